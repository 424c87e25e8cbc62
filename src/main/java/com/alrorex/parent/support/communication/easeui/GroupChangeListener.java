package com.alrorex.parent.support.communication.easeui;

import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.util.EMLog;

/**
 * Base of a chat screen's group listener: logs that the user left a group or that it ended; the
 * screen adds what it does then and handles the other group events.
 */
public abstract class GroupChangeListener implements EMGroupChangeListener {
    private static final String TAG = "GroupChangeListener";

    @Override
    public void onUserRemoved(String groupId, String groupName) {
        EMLog.i(TAG, "removed from group " + groupId + " (" + groupName + ")");
    }

    @Override
    public void onGroupDestroyed(String groupId, String groupName) {
        EMLog.i(TAG, "group " + groupId + " (" + groupName + ") destroyed");
    }
}
