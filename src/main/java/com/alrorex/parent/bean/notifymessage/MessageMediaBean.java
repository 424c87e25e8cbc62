package com.alrorex.parent.bean.notifymessage;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An attachment of a notification message.
 */
public class MessageMediaBean implements Parcelable {
    private String fileName;
    private String fileType;
    private int size;
    private String relativePath;
    private String snapshotUrl;

    public MessageMediaBean() {
    }

    public MessageMediaBean(String fileName, String fileType, int size, String relativePath, String snapshotUrl) {
        this.fileName = fileName;
        this.fileType = fileType;
        this.size = size;
        this.relativePath = relativePath;
        this.snapshotUrl = snapshotUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public String getRelativePath() {
        return relativePath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fileName);
        dest.writeString(this.fileType);
        dest.writeInt(this.size);
        dest.writeString(this.relativePath);
        dest.writeString(this.snapshotUrl);
    }

    protected MessageMediaBean(Parcel in) {
        this.fileName = in.readString();
        this.fileType = in.readString();
        this.size = in.readInt();
        this.relativePath = in.readString();
        this.snapshotUrl = in.readString();
    }

    public static final Creator<MessageMediaBean> CREATOR = new Creator<MessageMediaBean>() {
        @Override
        public MessageMediaBean createFromParcel(Parcel source) {
            return new MessageMediaBean(source);
        }

        @Override
        public MessageMediaBean[] newArray(int size) {
            return new MessageMediaBean[size];
        }
    };
}
