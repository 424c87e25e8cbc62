package com.alrorex.parent.ui.inKind;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One in-kind entry: type, date, duration (or miles), remarks and review status
 * (pending, success, failure). Stored locally and passed to the edit screen.
 */
@Entity
public class InKindBean implements Parcelable {
    @Id(autoincrement = true)
    private Long id;
    private String type;
    private String date;
    private String duration;
    private String durationText;
    private String describe;
    private String status;

    public InKindBean(Long id, String type, String date, String duration, String durationText,
            String describe, String status) {
        this.id = id;
        this.type = type;
        this.date = date;
        this.duration = duration;
        this.durationText = durationText;
        this.describe = describe;
        this.status = status;
    }

    public InKindBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDurationText() {
        return durationText;
    }

    public void setDurationText(String durationText) {
        this.durationText = durationText;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.type);
        dest.writeString(this.date);
        dest.writeString(this.duration);
        dest.writeString(this.durationText);
        dest.writeString(this.describe);
        dest.writeString(this.status);
    }

    protected InKindBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.type = in.readString();
        this.date = in.readString();
        this.duration = in.readString();
        this.durationText = in.readString();
        this.describe = in.readString();
        this.status = in.readString();
    }

    public static final Creator<InKindBean> CREATOR = new Creator<InKindBean>() {
        @Override
        public InKindBean createFromParcel(Parcel source) {
            return new InKindBean(source);
        }

        @Override
        public InKindBean[] newArray(int size) {
            return new InKindBean[size];
        }
    };
}
