/*
 * Pairs a list of languages with a timestamp and carries both through a Parcel, writing and
 * reading the list as a typed list through LanguageBean's CREATOR.
 */
package com.alrorex.parent.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 类描述：语言列表及其时间戳
 */
public class LanguageListBean implements Parcelable {

    //时间戳
    private long timeStamp;
    //语言列表
    private List<LanguageBean> languageList;

    public long getTimeStamp() {
        return timeStamp;
    }

    /**
     * Takes an int, which is widened into the long field.
     */
    public void setTimeStamp(int timeStamp) {
        this.timeStamp = timeStamp;
    }

    public List<LanguageBean> getLanguageList() {
        return languageList;
    }

    public void setLanguageList(List<LanguageBean> languageList) {
        this.languageList = languageList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.timeStamp);
        // A null list is written as the count -1, and createTypedArrayList turns that back into
        // null rather than an empty list.
        dest.writeTypedList(this.languageList);
    }

    public LanguageListBean() {
    }

    protected LanguageListBean(Parcel in) {
        this.timeStamp = in.readLong();
        this.languageList = in.createTypedArrayList(LanguageBean.CREATOR);
    }

    public static final Parcelable.Creator<LanguageListBean> CREATOR = new Parcelable.Creator<LanguageListBean>() {
        @Override
        public LanguageListBean createFromParcel(Parcel source) {
            return new LanguageListBean(source);
        }

        @Override
        public LanguageListBean[] newArray(int size) {
            return new LanguageListBean[size];
        }
    };
}
