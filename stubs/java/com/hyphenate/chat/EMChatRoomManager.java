/*
 * Stand-in for the Hyphenate chat SDK's EMChatRoomManager, with no chat server: rooms live in
 * memory; joining a room makes it if it does not exist yet, and members joining or leaving are told
 * to the listeners.
 */
package com.hyphenate.chat;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatRoomManager {
    private final Map<String, EMChatRoom> rooms = new HashMap<>();
    private final List<EMChatRoomChangeListener> listeners = new CopyOnWriteArrayList<>();

    EMChatRoomManager() {
    }

    public synchronized EMChatRoom getChatRoom(String roomId) {
        return rooms.get(roomId);
    }

    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callback) {
        String user = EMClient.getInstance().getCurrentUser();
        if (roomId == null || roomId.isEmpty()) {
            callback.onError(EMError.CHATROOM_INVALID_ID, "invalid chat room id");
            return;
        }
        EMChatRoom room;
        synchronized (this) {
            room = rooms.get(roomId);
            if (room == null) {
                rooms.put(roomId, room = new EMChatRoom(roomId, roomId));
            }
            synchronized (room) {
                if (!room.members.contains(user)) {
                    room.members.add(user);
                }
            }
        }
        for (EMChatRoomChangeListener l : listeners) {
            l.onMemberJoined(roomId, user);
        }
        callback.onSuccess(room);
    }

    public void leaveChatRoom(String roomId) {
        String user = EMClient.getInstance().getCurrentUser();
        EMChatRoom room = getChatRoom(roomId);
        boolean left;
        if (room == null) {
            return;
        }
        synchronized (room) {
            left = room.members.remove(user);
        }
        if (left) {
            for (EMChatRoomChangeListener l : listeners) {
                l.onMemberExited(roomId, room.getName(), user);
            }
        }
    }

    public void addChatRoomChangeListener(EMChatRoomChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeChatRoomListener(EMChatRoomChangeListener listener) {
        listeners.remove(listener);
    }
}
