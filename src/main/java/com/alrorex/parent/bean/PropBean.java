package com.alrorex.parent.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One note property as a key/value pair (e.g. songInfo, bookInfo).
 */
public class PropBean implements Parcelable {
    private String meta_key;
    private String meta_value;

    public PropBean() {
    }

    public String getMeta_key() {
        return meta_key;
    }

    public String getMeta_value() {
        return meta_value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.meta_key);
        dest.writeString(this.meta_value);
    }

    protected PropBean(Parcel in) {
        this.meta_key = in.readString();
        this.meta_value = in.readString();
    }

    public static final Creator<PropBean> CREATOR = new Creator<PropBean>() {
        @Override
        public PropBean createFromParcel(Parcel source) {
            return new PropBean(source);
        }

        @Override
        public PropBean[] newArray(int size) {
            return new PropBean[size];
        }
    };
}
