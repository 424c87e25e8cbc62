/*
 * Parcelable account record that tells a registered user, who has a userId, from an invited one
 * known only by invitionId. getDisplay_name builds the shown name from the first and last names
 * and falls back to display_name. getIdAutoJudge picks whichever id applies. writeToParcel and the
 * private Parcel constructor move the eight strings in one fixed order, and CREATOR lets Android
 * rebuild the object from a Parcel.
 */
package com.alrorex.parent.bean.notifymessage;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class AccountEditableBean implements Parcelable {
    private String userId;
    private String invitionId;
    private String display_name;
    private String first_name;
    private String last_name;

    private String primary_email;
    private String avatar_media_id;
    private String avatar_media_url;

    /**
     * Stores all eight values as given; any of them may be null.
     */
    public AccountEditableBean(String userId, String invitionId, String display_name, String first_name, String last_name, String primary_email, String avatar_media_id, String avatar_media_url) {
        this.userId = userId;
        this.invitionId = invitionId;
        this.display_name = display_name;
        this.first_name = first_name;
        this.last_name = last_name;
        this.primary_email = primary_email;
        this.avatar_media_id = avatar_media_id;
        this.avatar_media_url = avatar_media_url;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Falls back to display_name only when both first and last name are null or empty; otherwise
     * joins them with one space, so "Ann" and "Lee" give "Ann Lee" while "Ann" and "" give "Ann "
     * with a trailing space.
     */
    public String getDisplay_name() {
        if (TextUtils.isEmpty(first_name) && TextUtils.isEmpty(last_name)) {
            return display_name;
        }
        return first_name + " " + last_name;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getPrimary_email() {
        return primary_email;
    }

    public String getAvatar_media_id() {
        return avatar_media_id;
    }

    public String getAvatar_media_url() {
        return avatar_media_url;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public void setAvatar_media_id(String avatar_media_id) {
        this.avatar_media_id = avatar_media_id;
    }

    public void setAvatar_media_url(String avatar_media_url) {
        this.avatar_media_url = avatar_media_url;
    }

    public String getInvitionId() {
        return invitionId;
    }

    /**
     * True only when userId is neither null nor empty.
     */
    public boolean isSignedUser() {
        if (TextUtils.isEmpty(userId))
            return false;
        return true;
    }

    /**
     * Returns userId for a signed user, otherwise invitionId, which can itself be null.
     */
    public String getIdAutoJudge() {
        if (isSignedUser()) {
            return userId;
        } else {
            return invitionId;
        }
    }

    public void setInvitionId(String invitionId) {
        this.invitionId = invitionId;
    }

    /**
     * Leaves every field null, so isSignedUser is false and getIdAutoJudge returns invitionId,
     * which stays null until setInvitionId is called.
     */
    public AccountEditableBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.invitionId);
        dest.writeString(this.display_name);
        dest.writeString(this.first_name);
        dest.writeString(this.last_name);
        dest.writeString(this.primary_email);
        dest.writeString(this.avatar_media_id);
        dest.writeString(this.avatar_media_url);
    }

    private AccountEditableBean(Parcel in) {
        this.userId = in.readString();
        this.invitionId = in.readString();
        this.display_name = in.readString();
        this.first_name = in.readString();
        this.last_name = in.readString();
        this.primary_email = in.readString();
        this.avatar_media_id = in.readString();
        this.avatar_media_url = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to size arrays of them.
     */
    public static Parcelable.Creator<AccountEditableBean> CREATOR = new Parcelable.Creator<AccountEditableBean>() {
        @Override
        public AccountEditableBean createFromParcel(Parcel source) {
            return new AccountEditableBean(source);
        }

        @Override
        public AccountEditableBean[] newArray(int size) {
            return new AccountEditableBean[size];
        }
    };
}
