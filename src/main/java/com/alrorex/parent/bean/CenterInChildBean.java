package com.alrorex.parent.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The center (school) a child belongs to; also stored per child as child id and center id.
 */
public class CenterInChildBean implements Parcelable {
    private String id;
    private String name;
    private String childId;

    public CenterInChildBean(String childId) {
        this.childId = childId;
    }

    public CenterInChildBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getChildId() {
        return childId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.childId);
    }

    protected CenterInChildBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.childId = in.readString();
    }

    public static final Creator<CenterInChildBean> CREATOR = new Creator<CenterInChildBean>() {
        @Override
        public CenterInChildBean createFromParcel(Parcel source) {
            return new CenterInChildBean(source);
        }

        @Override
        public CenterInChildBean[] newArray(int size) {
            return new CenterInChildBean[size];
        }
    };
}
