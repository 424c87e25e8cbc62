package com.alrorex.parent.bean;

import java.util.List;

/**
 * Request that saves the push settings: all on/off and the item types switched on.
 */
public class PutNotificationBody {
    private boolean all;
    private List<String> itemValues;

    public void setAll(boolean all) {
        this.all = all;
    }

    public void setItemValues(List<String> itemValues) {
        this.itemValues = itemValues;
    }
}
