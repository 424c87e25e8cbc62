package com.alrorex.parent.bean.communication;

import java.io.Serializable;

/**
 * A saved quick-reply text.
 */
public class CommunicationCustomEntity implements Serializable {
    private String id;
    private String content;

    public CommunicationCustomEntity() {
    }

    public CommunicationCustomEntity(String content, String id) {
        this.content = content;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
