package com.alrorex.parent.bean;

/**
 * Reply to a file upload: the media id.
 */
public class UpLoadFileResult {
    private String id;

    public String getId() {
        return id;
    }
}
