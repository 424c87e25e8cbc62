package com.alrorex.parent.bean.inviteparent;

import java.util.List;

/**
 * Request that confirms which children the parent keeps.
 */
public class ConfirmChange {
    private List<String> childIds;

    public void setChildIds(List<String> childIds) {
        this.childIds = childIds;
    }
}
