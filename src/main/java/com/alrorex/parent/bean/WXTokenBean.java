package com.alrorex.parent.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * WeChat access token passed to the sign-up screen.
 */
public class WXTokenBean implements Parcelable {
    public WXTokenBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected WXTokenBean(Parcel in) {
    }

    public static final Creator<WXTokenBean> CREATOR = new Creator<WXTokenBean>() {
        @Override
        public WXTokenBean createFromParcel(Parcel source) {
            return new WXTokenBean(source);
        }

        @Override
        public WXTokenBean[] newArray(int size) {
            return new WXTokenBean[size];
        }
    };
}
