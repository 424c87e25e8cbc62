/*
 * Stand-in for the Hyphenate chat SDK's EMConversation: the stored messages of one chat, oldest
 * first. Like the SDK it keeps a window of the newest messages in memory (getAllMessages), which
 * loadMoreMsgFromDB widens toward older ones; counts and unread state cover every stored message.
 */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    public enum EMConversationType {Chat, GroupChat, ChatRoom}

    private final String id;
    private final EMConversationType type;
    private final List<EMMessage> stored = new ArrayList<>();
    /** Number of newest stored messages held in memory. */
    private int loaded;

    EMConversation(String id, EMConversationType type) {
        this.id = id;
        this.type = type;
    }

    public String conversationId() { return id; }
    public EMConversationType getType() { return type; }
    public boolean isGroup() { return type == EMConversationType.GroupChat; }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(stored.subList(stored.size() - loaded, stored.size()));
    }

    public synchronized int getAllMsgCount() {
        return stored.size();
    }

    public synchronized EMMessage getLastMessage() {
        return stored.isEmpty() ? null : stored.get(stored.size() - 1);
    }

    public synchronized int getUnreadMsgCount() {
        int n = 0;
        for (EMMessage m : stored) {
            if (m.isUnread()) {
                n++;
            }
        }
        return n;
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage m : stored) {
            m.setUnread(false);
        }
    }

    public synchronized EMMessage getMessage(String msgId, boolean markAsRead) {
        int i = indexOf(msgId);
        if (i < 0) {
            return null;
        }
        if (markAsRead) {
            stored.get(i).setUnread(false);
        }
        return stored.get(i);
    }

    /** Loads up to pageSize messages older than startMsgId (when null, older than those in memory) into memory. */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        int end = startMsgId == null ? stored.size() - loaded : indexOf(startMsgId);
        if (end < 0) {
            return new ArrayList<>();
        }
        int start = Math.max(0, end - Math.max(pageSize, 0));
        loaded = Math.max(loaded, stored.size() - start);
        return new ArrayList<>(stored.subList(start, end));
    }

    /** Stores the message in time order; one whose id is already stored is left out. */
    public synchronized boolean insertMessage(EMMessage message) {
        if (message == null || indexOf(message.getMsgId()) >= 0) {
            return false;
        }
        int i = stored.size();
        while (i > 0 && stored.get(i - 1).getMsgTime() > message.getMsgTime()) {
            i--;
        }
        stored.add(i, message);
        if (i >= stored.size() - 1 - loaded) {
            loaded++;
        }
        return true;
    }

    public synchronized boolean updateMessage(EMMessage message) {
        int i = message == null ? -1 : indexOf(message.getMsgId());
        if (i >= 0) {
            stored.set(i, message);
        }
        return i >= 0;
    }

    public synchronized void removeMessage(String msgId) {
        int i = indexOf(msgId);
        if (i >= 0) {
            if (i >= stored.size() - loaded) {
                loaded--;
            }
            stored.remove(i);
        }
    }

    /** Shows only the newest message again, as after a fresh load. */
    synchronized void resetWindow() {
        loaded = Math.min(1, stored.size());
    }

    private int indexOf(String msgId) {
        for (int i = 0; i < stored.size(); i++) {
            if (stored.get(i).getMsgId().equals(msgId)) {
                return i;
            }
        }
        return -1;
    }
}
