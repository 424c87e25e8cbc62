package com.alrorex.parent.bean.inviteparent;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A child linked to a phone number, with the chat group of the child's class.
 */
public class ContactChildBean implements Parcelable {
    private String id;
    private String name;
    private String gender;
    private String birthDate;
    private String childAvatarUrl;
    private String centerName;
    private String groupName;
    private String chatGroupId;

    public ContactChildBean() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getChildAvatarUrl() {
        return childAvatarUrl;
    }

    public String getCenterName() {
        return centerName;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getChatGroupId() {
        return chatGroupId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.gender);
        dest.writeString(this.birthDate);
        dest.writeString(this.childAvatarUrl);
        dest.writeString(this.centerName);
        dest.writeString(this.groupName);
        dest.writeString(this.chatGroupId);
    }

    protected ContactChildBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.gender = in.readString();
        this.birthDate = in.readString();
        this.childAvatarUrl = in.readString();
        this.centerName = in.readString();
        this.groupName = in.readString();
        this.chatGroupId = in.readString();
    }

    public static final Creator<ContactChildBean> CREATOR = new Creator<ContactChildBean>() {
        @Override
        public ContactChildBean createFromParcel(Parcel source) {
            return new ContactChildBean(source);
        }

        @Override
        public ContactChildBean[] newArray(int size) {
            return new ContactChildBean[size];
        }
    };
}
