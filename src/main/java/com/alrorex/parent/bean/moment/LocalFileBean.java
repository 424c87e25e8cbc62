package com.alrorex.parent.bean.moment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A photo or video found on the device.
 */
public class LocalFileBean implements Parcelable {
    private String type;
    private String filePath;
    private String originalUri;
    private String thumbnailUri;
    private String thumbnailPath;
    private int orientation;
    private int size;

    public LocalFileBean() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getOriginalUri() {
        return originalUri;
    }

    public void setOriginalUri(String originalUri) {
        this.originalUri = originalUri;
    }

    public void setThumbnailUri(String thumbnailUri) {
        this.thumbnailUri = thumbnailUri;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setSize(int size) {
        this.size = size;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.filePath);
        dest.writeString(this.originalUri);
        dest.writeString(this.thumbnailUri);
        dest.writeString(this.thumbnailPath);
        dest.writeInt(this.orientation);
        dest.writeInt(this.size);
    }

    protected LocalFileBean(Parcel in) {
        this.type = in.readString();
        this.filePath = in.readString();
        this.originalUri = in.readString();
        this.thumbnailUri = in.readString();
        this.thumbnailPath = in.readString();
        this.orientation = in.readInt();
        this.size = in.readInt();
    }

    public static final Creator<LocalFileBean> CREATOR = new Creator<LocalFileBean>() {
        @Override
        public LocalFileBean createFromParcel(Parcel source) {
            return new LocalFileBean(source);
        }

        @Override
        public LocalFileBean[] newArray(int size) {
            return new LocalFileBean[size];
        }
    };
}
