package com.alrorex.parent.api.body;

import java.util.List;

/**
 * The centers asked about, and the reply whether event scanning is open for them.
 */
public class EventOpenCenterID {
    private List<String> centerIds;
    private boolean eventOpen;

    public EventOpenCenterID(List<String> centerIds) {
        this.centerIds = centerIds;
    }

    public boolean isEventOpen() {
        return eventOpen;
    }
}
