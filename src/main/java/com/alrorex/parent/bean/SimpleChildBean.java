/*
 * Parcelable summary of a child: an id, a display name, a title, a small avatar, a numeric status
 * and a private-photo flag. writeToParcel writes the fields in declaration order. The protected
 * constructor reads them back in that same order, and CREATOR calls it.
 */
package com.alrorex.parent.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SimpleChildBean implements Parcelable {
    private String id_str;
    private String displayName;
    private String title;
    private String avatarSmall;
    /**
     * The status is stored as a plain int; this class gives its values no meaning.
     */
    private int currentStatus;
    private boolean private_photo;

    public String getId_str() {
        return id_str;
    }

    public void setId_str(String id_str) {
        this.id_str = id_str;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
    }

    public boolean isPrivate_photo() {
        return private_photo;
    }

    public void setPrivate_photo(boolean private_photo) {
        this.private_photo = private_photo;
    }

    public String getAvatarSmall() {
        return avatarSmall;
    }

    public void setAvatarSmall(String avatarSmall) {
        this.avatarSmall = avatarSmall;
    }

    public static final Creator<SimpleChildBean> CREATOR = new Creator<SimpleChildBean>() {
        @Override
        public SimpleChildBean createFromParcel(Parcel in) {
            return new SimpleChildBean(in);
        }

        @Override
        public SimpleChildBean[] newArray(int size) {
            return new SimpleChildBean[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later field.
     */
    protected SimpleChildBean(Parcel in) {
        id_str = in.readString();
        displayName = in.readString();
        title = in.readString();
        avatarSmall = in.readString();
        currentStatus = in.readInt();
        // Any non-zero byte reads back as true.
        private_photo = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id_str);
        dest.writeString(displayName);
        dest.writeString(title);
        dest.writeString(avatarSmall);
        dest.writeInt(currentStatus);
        // The flag is sent as one byte, 1 for true and 0 for false, and the constructor decodes it
        // the same way.
        dest.writeByte((byte) (private_photo ? 1 : 0));
    }
}
