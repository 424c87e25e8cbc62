// Stand-in for Boxing 1.x BaseMedia: one picked media file.
package com.bilibili.boxing.model.entity;

public class BaseMedia {
    protected String mId;
    protected String mPath;
    protected long mSize;

    public BaseMedia(String id, String path, long size) {
        mId = id;
        mPath = path;
        mSize = size;
    }

    public String getId() {
        return mId;
    }

    public String getPath() {
        return mPath;
    }

    public long getSize() {
        return mSize;
    }
}
