package com.alrorex.parent.support.communication.easeui.model;

/**
 * One picture of a home-observation text message: its attribute name (picture1 to picture4), its
 * server URL and, on the sending phone, its local file.
 */
public class EaseTextImageBean {
    private final String key;
    private final String url;
    private final String localPath;

    public EaseTextImageBean(String key, String url, String localPath) {
        this.key = key;
        this.url = url;
        this.localPath = localPath;
    }

    public String getKey() {
        return key;
    }

    public String getUrl() {
        return url;
    }

    public String getLocalPath() {
        return localPath;
    }
}
