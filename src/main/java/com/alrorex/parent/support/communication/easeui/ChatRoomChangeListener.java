package com.alrorex.parent.support.communication.easeui;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.util.EMLog;

/**
 * Base of a chat screen's chat-room listener: logs a room's end and members coming and going;
 * the screen adds what it shows.
 */
public abstract class ChatRoomChangeListener implements EMChatRoomChangeListener {
    private static final String TAG = "ChatRoomChangeListener";

    @Override
    public void onChatRoomDestroyed(String roomId, String roomName) {
        EMLog.i(TAG, "chat room " + roomId + " (" + roomName + ") destroyed");
    }

    @Override
    public void onMemberJoined(String roomId, String participant) {
        EMLog.i(TAG, participant + " joined chat room " + roomId);
    }

    @Override
    public void onMemberExited(String roomId, String roomName, String participant) {
        EMLog.i(TAG, participant + " left chat room " + roomId);
    }
}
