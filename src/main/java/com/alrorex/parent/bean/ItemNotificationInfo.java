package com.alrorex.parent.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One push notification setting: type, shown name and on/off.
 */
public class ItemNotificationInfo implements Parcelable {
    private String type;
    private String name;
    private boolean status;

    public ItemNotificationInfo() {
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.name);
        dest.writeByte(this.status ? (byte) 1 : (byte) 0);
    }

    protected ItemNotificationInfo(Parcel in) {
        this.type = in.readString();
        this.name = in.readString();
        this.status = in.readByte() != 0;
    }

    public static final Creator<ItemNotificationInfo> CREATOR = new Creator<ItemNotificationInfo>() {
        @Override
        public ItemNotificationInfo createFromParcel(Parcel source) {
            return new ItemNotificationInfo(source);
        }

        @Override
        public ItemNotificationInfo[] newArray(int size) {
            return new ItemNotificationInfo[size];
        }
    };
}
