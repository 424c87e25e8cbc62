package com.alrorex.parent.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The group (class) a child belongs to.
 */
public class GroupInChildBean implements Parcelable {
    private String id;
    private String name;
    private String icon_url;

    public GroupInChildBean() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon_url() {
        return icon_url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.icon_url);
    }

    protected GroupInChildBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.icon_url = in.readString();
    }

    public static final Creator<GroupInChildBean> CREATOR = new Creator<GroupInChildBean>() {
        @Override
        public GroupInChildBean createFromParcel(Parcel source) {
            return new GroupInChildBean(source);
        }

        @Override
        public GroupInChildBean[] newArray(int size) {
            return new GroupInChildBean[size];
        }
    };
}
