/*
 * Stand-in for the Hyphenate chat SDK's EMMessage: one chat message. Its state lives in the
 * EMAMessage it wraps; EMChatManager sends and stores it locally.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.adapter.message.EMAMessage;

import org.json.JSONObject;

import java.io.File;
import java.util.Map;

public class EMMessage {
    public enum Type {TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD}

    public enum Direct {SEND, RECEIVE}

    public enum ChatType {Chat, GroupChat, ChatRoom}

    public enum Status {SUCCESS, FAIL, INPROGRESS, CREATE}

    /** EMAMessage status code of each Status, in Status order. */
    private static final int[] CODES = {EMAMessage.SUCCESS, EMAMessage.FAIL, EMAMessage.DELIVERING, EMAMessage.NEW};

    private final EMAMessage core;
    EMCallBack statusCallback;
    private int progress;

    public EMMessage(EMAMessage core) {
        this.core = core;
    }

    public static EMMessage createSendMessage(Type type) {
        return new EMMessage(EMAMessage.createSendMessage(EMClient.getInstance().getCurrentUser(), null, null, 0));
    }

    public static EMMessage createReceiveMessage(Type type) {
        EMMessage m = new EMMessage(EMAMessage.createReceiveMessage(null, EMClient.getInstance().getCurrentUser(), null, 0));
        m.setStatus(Status.SUCCESS);
        return m;
    }

    private static EMMessage send(EMMessageBody body, String to) {
        EMMessage m = createSendMessage(body.type());
        m.addBody(body);
        m.setTo(to);
        return m;
    }

    /** File messages are only made for an existing file, as there is nothing to send otherwise. */
    private static boolean missing(String path) {
        return path == null || !new File(path).exists();
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        return send(new EMTextMessageBody(content), to);
    }

    public static EMMessage createVoiceSendMessage(String path, int length, String to) {
        return missing(path) ? null : send(new EMVoiceMessageBody(new File(path), length), to);
    }

    public static EMMessage createImageSendMessage(String path, boolean sendOriginal, String to) {
        if (missing(path)) {
            return null;
        }
        EMImageMessageBody body = new EMImageMessageBody(new File(path));
        body.setSendOriginalImage(sendOriginal);
        return send(body, to);
    }

    public static EMMessage createVideoSendMessage(String videoPath, String thumbPath, int length, String to) {
        return missing(videoPath) ? null : send(new EMVideoMessageBody(videoPath, thumbPath, length), to);
    }

    public static EMMessage createFileSendMessage(String path, String to) {
        return missing(path) ? null : send(new EMNormalFileMessageBody(new File(path)), to);
    }

    public static EMMessage createLocationSendMessage(double latitude, double longitude, String address, String to) {
        return send(new EMLocationMessageBody(address, latitude, longitude), to);
    }

    public Type getType() {
        return core.body() == null ? Type.TXT : core.body().type();
    }

    public EMMessageBody getBody() { return core.body(); }
    public void addBody(EMMessageBody body) { core.setBody(body); }
    public String getMsgId() { return core.msgId(); }
    public void setMsgId(String msgId) { core.setMsgId(msgId); }
    public String getFrom() { return core.from(); }
    public void setFrom(String from) { core.setFrom(from); }
    public String getTo() { return core.to(); }
    public void setTo(String to) { core.setTo(to); }
    public Direct direct() { return Direct.values()[core.direction()]; }
    public void setDirection(Direct direct) { core.setDirection(direct.ordinal()); }
    public ChatType getChatType() { return ChatType.values()[core.chatType().ordinal()]; }
    public void setChatType(ChatType type) { core.setChatType(EMAMessage.EMAChatType.values()[type.ordinal()]); }
    public boolean isAcked() { return core.isAcked(); }
    public void setAcked(boolean acked) { core.setIsAcked(acked); }
    public boolean isDelivered() { return core.isDeliverAcked(); }
    public void setDelivered(boolean delivered) { core.setIsDeliverAcked(delivered); }
    public boolean isListened() { return core.isListened(); }
    public void setListened(boolean listened) { core.setListened(listened); }
    public boolean isUnread() { return !core.isRead(); }
    public void setUnread(boolean unread) { core.setIsRead(!unread); }
    public long getMsgTime() { return core.timeStamp(); }
    public void setMsgTime(long time) { core.setTimeStamp(time); }
    public long localTime() { return core.localTime(); }
    public void setLocalTime(long time) { core.setLocalTime(time); }
    public int progress() { return progress; }
    public void setProgress(int progress) { this.progress = progress; }
    public void setMessageStatusCallback(EMCallBack callback) { statusCallback = callback; }
    public Map<String, Object> ext() { return core.ext(); }

    /** A group or room message belongs to its recipient; a one-to-one message to the other party. */
    public String conversationId() {
        if (core.conversationId() != null) {
            return core.conversationId();
        }
        return getChatType() != ChatType.Chat || direct() == Direct.SEND ? getTo() : getFrom();
    }

    public Status status() {
        for (Status s : Status.values()) {
            if (CODES[s.ordinal()] == core.status()) {
                return s;
            }
        }
        return Status.CREATE;
    }

    public void setStatus(Status status) {
        core.setStatus(CODES[status.ordinal()]);
    }

    public void setAttribute(String key, String value) { core.setAttribute(key, value); }
    public void setAttribute(String key, boolean value) { core.setAttribute(key, value); }
    public void setAttribute(String key, int value) { core.setAttribute(key, value); }
    public void setAttribute(String key, long value) { core.setAttribute(key, value); }
    public void setAttribute(String key, JSONObject value) { core.ext().put(key, value); }

    public String getStringAttribute(String key, String defaultValue) {
        Object v = core.ext().get(key);
        return v == null ? defaultValue : v.toString();
    }

    public boolean getBooleanAttribute(String key, boolean defaultValue) {
        Object v = core.ext().get(key);
        return v instanceof Boolean ? (Boolean) v : v == null ? defaultValue : "true".equalsIgnoreCase(v.toString());
    }

    public int getIntAttribute(String key, int defaultValue) {
        Object v = core.ext().get(key);
        try {
            return v instanceof Number ? ((Number) v).intValue() : v == null ? defaultValue : Integer.parseInt(v.toString());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }


    @Override
    public String toString() {
        return "msg{from:" + getFrom() + ", to:" + getTo() + " body:" + getBody() + "}";
    }
}
