package com.alrorex.parent.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The report header of one day in the report source data; no caller reads its content.
 */
public class ReportBean implements Parcelable {
    public ReportBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected ReportBean(Parcel in) {
    }

    public static final Creator<ReportBean> CREATOR = new Creator<ReportBean>() {
        @Override
        public ReportBean createFromParcel(Parcel source) {
            return new ReportBean(source);
        }

        @Override
        public ReportBean[] newArray(int size) {
            return new ReportBean[size];
        }
    };
}
