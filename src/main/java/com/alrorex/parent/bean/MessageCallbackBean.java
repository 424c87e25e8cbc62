package com.alrorex.parent.bean;

import java.util.List;

/**
 * Request telling the server a chat message was sent, so it can push it to the group.
 */
public class MessageCallbackBean {
    private String messageId;
    private String from;
    private String chatGroupId;
    private List<String> to;
    private String messageType;
    private String payload;

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setChatGroupId(String chatGroupId) {
        this.chatGroupId = chatGroupId;
    }

    public void setTo(List<String> to) {
        this.to = to;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }
}
