package com.alrorex.parent.bean;

/**
 * App upgrade status from the server: newest version code, whether and how to ask for an update.
 */
public class APPUpdateBean {
    private String newVersion;
    private boolean show;
    private String type;
    private String updateDescription;
    private String downloadUrl;

    public String getNewVersion() {
        return newVersion;
    }

    public boolean isShow() {
        return show;
    }

    public String getType() {
        return type;
    }

    public String getUpdateDescription() {
        return updateDescription;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
