/*
 * Parcelable holding a validation result: applicant and creator user ids, child name, a confirmed
 * flag, creation time as text, id, token, user display name and email. Each field has a plain
 * getter and setter. writeToParcel and the protected constructor move all nine values through a
 * Parcel in one fixed order, and CREATOR rebuilds instances from it.
 */
package com.alrorex.parent.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ValidateBRes implements Parcelable{
    private String applyUserId;
    private String childName;
    private boolean confirmed;
    /**
     * Kept as a raw string; this class does no parsing or time-zone conversion.
     */
    private String createAtUtc;
    private String createUserId;
    private String id;
    private String token;
    private String userDisplayName;
    private String userEmail;


    public String getApplyUserId() {
        return applyUserId;
    }

    public void setApplyUserId(String applyUserId) {
        this.applyUserId = applyUserId;
    }

    public String getChildName() {
        return childName;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    public String getCreateAtUtc() {
        return createAtUtc;
    }

    public void setCreateAtUtc(String createAtUtc) {
        this.createAtUtc = createAtUtc;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserDisplayName() {
        return userDisplayName;
    }

    public void setUserDisplayName(String userDisplayName) {
        this.userDisplayName = userDisplayName;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is applyUserId, childName, confirmed, createAtUtc, createUserId, id, token,
     * userDisplayName, userEmail; the constructor below must read in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.applyUserId);
        dest.writeString(this.childName);
        // confirmed goes as one byte, 1 or 0, between the first two strings and the other six.
        dest.writeByte(this.confirmed ? (byte) 1 : (byte) 0);
        dest.writeString(this.createAtUtc);
        dest.writeString(this.createUserId);
        dest.writeString(this.id);
        dest.writeString(this.token);
        dest.writeString(this.userDisplayName);
        dest.writeString(this.userEmail);
    }

    /**
     * No-argument constructor for building the bean through its setters.
     */
    public ValidateBRes() {
    }

    /**
     * Reads the nine values in writeToParcel's order; the third value is a byte, and any non-zero
     * byte makes confirmed true.
     */
    protected ValidateBRes(Parcel in) {
        this.applyUserId = in.readString();
        this.childName = in.readString();
        this.confirmed = in.readByte() != 0;
        this.createAtUtc = in.readString();
        this.createUserId = in.readString();
        this.id = in.readString();
        this.token = in.readString();
        this.userDisplayName = in.readString();
        this.userEmail = in.readString();
    }

    /**
     * CREATOR is the static field Android uses to rebuild instances and typed arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<ValidateBRes> CREATOR = new Parcelable.Creator<ValidateBRes>() {
        @Override
        public ValidateBRes createFromParcel(Parcel source) {
            return new ValidateBRes(source);
        }

        @Override
        public ValidateBRes[] newArray(int size) {
            return new ValidateBRes[size];
        }
    };
}
