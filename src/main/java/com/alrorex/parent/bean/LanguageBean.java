package com.alrorex.parent.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One language the app offers: code, own name, name in the device language.
 */
public class LanguageBean implements Parcelable {
    private String code;
    private String name;
    private String deviceLanguageName;
    private String originalName;

    public LanguageBean() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeviceLanguageName() {
        return deviceLanguageName;
    }

    public void setDeviceLanguageName(String deviceLanguageName) {
        this.deviceLanguageName = deviceLanguageName;
    }

    public String getOriginalName() {
        return originalName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeString(this.deviceLanguageName);
        dest.writeString(this.originalName);
    }

    protected LanguageBean(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
        this.deviceLanguageName = in.readString();
        this.originalName = in.readString();
    }

    public static final Creator<LanguageBean> CREATOR = new Creator<LanguageBean>() {
        @Override
        public LanguageBean createFromParcel(Parcel source) {
            return new LanguageBean(source);
        }

        @Override
        public LanguageBean[] newArray(int size) {
            return new LanguageBean[size];
        }
    };
}
