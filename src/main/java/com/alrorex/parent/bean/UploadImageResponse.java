package com.alrorex.parent.bean;

/**
 * Reply to an image upload: media id and its public URL.
 */
public class UploadImageResponse {
    private String id;
    private String public_url;

    public String getId() {
        return id;
    }

    public String getPublic_url() {
        return public_url;
    }
}
