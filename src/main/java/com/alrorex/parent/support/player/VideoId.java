/*
 * Wraps a video identifier string given at construction and returns it unchanged through getId.
 */
package com.alrorex.parent.support.player;

public class VideoId {
    protected String mId;

    public VideoId(String pId) {
        mId = pId;
    }

    public String getId() {
        return mId;
    }
}
