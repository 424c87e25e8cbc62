/*
 * Stand-in for the Hyphenate chat SDK's EMAMessage: the stored state of one chat message. An
 * EMMessage built on it reads and writes this same state, so later changes here show there too.
 */
package com.hyphenate.chat.adapter.message;

import com.hyphenate.chat.EMMessageBody;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class EMAMessage {
    public enum EMAChatType {SINGLE, GROUP, CHATROOM}

    public enum EMADirection {SEND, RECEIVE}

    /** Status codes: NEW is not sent yet, DELIVERING in progress, then SUCCESS or FAIL. */
    public static final int NEW = 0, DELIVERING = 1, SUCCESS = 2, FAIL = 3;

    private String msgId = UUID.randomUUID().toString().replace("-", "");
    private String from, to, conversationId;
    private EMAChatType chatType = EMAChatType.SINGLE;
    private int direction, status = NEW;
    private boolean acked, deliverAcked, read, listened;
    private long localTime = System.currentTimeMillis(), timeStamp = localTime;
    private EMMessageBody body;
    private final Map<String, Object> ext = new LinkedHashMap<>();

    private static EMAMessage create(String from, String to, EMMessageBody body, int chatType, EMADirection direction) {
        EMAMessage m = new EMAMessage();
        m.from = from;
        m.to = to;
        m.body = body;
        m.chatType = EMAChatType.values()[chatType];
        m.direction = direction.ordinal();
        m.read = direction == EMADirection.SEND;
        return m;
    }

    public static EMAMessage createSendMessage(String from, String to, EMMessageBody body, int chatType) {
        return create(from, to, body, chatType, EMADirection.SEND);
    }

    public static EMAMessage createReceiveMessage(String from, String to, EMMessageBody body, int chatType) {
        return create(from, to, body, chatType, EMADirection.RECEIVE);
    }

    public String msgId() { return msgId; }
    public void setMsgId(String msgId) { this.msgId = msgId; }
    public String from() { return from; }
    public void setFrom(String from) { this.from = from; }
    public String to() { return to; }
    public void setTo(String to) { this.to = to; }
    public String conversationId() { return conversationId; }
    public void setConversationId(String id) { conversationId = id; }
    public EMAChatType chatType() { return chatType; }
    public void setChatType(EMAChatType chatType) { this.chatType = chatType; }
    public int direction() { return direction; }
    public void setDirection(int direction) { this.direction = direction; }
    public int status() { return status; }
    public void setStatus(int status) { this.status = status; }
    public boolean isAcked() { return acked; }
    public void setIsAcked(boolean acked) { this.acked = acked; }
    public boolean isDeliverAcked() { return deliverAcked; }
    public void setIsDeliverAcked(boolean deliverAcked) { this.deliverAcked = deliverAcked; }
    public boolean isRead() { return read; }
    public void setIsRead(boolean read) { this.read = read; }
    public boolean isListened() { return listened; }
    public void setListened(boolean listened) { this.listened = listened; }
    public long localTime() { return localTime; }
    public void setLocalTime(long localTime) { this.localTime = localTime; }
    public long timeStamp() { return timeStamp; }
    public void setTimeStamp(long timeStamp) { this.timeStamp = timeStamp; }
    public EMMessageBody body() { return body; }
    public void setBody(EMMessageBody body) { this.body = body; }
    public Map<String, Object> ext() { return ext; }

    public void setAttribute(String key, String value) { ext.put(key, value); }
    public void setAttribute(String key, boolean value) { ext.put(key, value); }
    public void setAttribute(String key, int value) { ext.put(key, value); }
    public void setAttribute(String key, long value) { ext.put(key, value); }
}
