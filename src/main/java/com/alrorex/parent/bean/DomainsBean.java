package com.alrorex.parent.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A learning domain tagged on a note.
 */
public class DomainsBean implements Parcelable {
    private String name;
    private String abbreviation;

    public DomainsBean() {
    }

    public String getName() {
        return name;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.abbreviation);
    }

    protected DomainsBean(Parcel in) {
        this.name = in.readString();
        this.abbreviation = in.readString();
    }

    public static final Creator<DomainsBean> CREATOR = new Creator<DomainsBean>() {
        @Override
        public DomainsBean createFromParcel(Parcel source) {
            return new DomainsBean(source);
        }

        @Override
        public DomainsBean[] newArray(int size) {
            return new DomainsBean[size];
        }
    };
}
