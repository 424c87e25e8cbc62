/*
 * Holds the signed-in user's account data: identity, access tokens, role, language, communication
 * settings and avatar and profile fields. Several getters return a default instead of null or an
 * empty value, and getRole turns the stored role string into a Role enum once and then caches it.
 * saveToLocal writes the bean as JSON through the shared Gson instance into the user-data
 * preferences. writeToParcel and the Parcel constructor move the bean between Android components
 * and must handle the same fields in the same order.
 */
package com.alrorex.parent.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alrorex.parent.support.enums.Role;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.GsonParseUtil;

public class AccountBean implements Parcelable {
    /**
     * Fallback that getWxmpUserName returns when no name has been set.
     */
    private final static String WXMP_USER_NAME = "gh_000000000000";

    private String user_id;     //用户id
    private String display_name; //用户名称
    private String primary_email; //email
    private String access_token;  //校验时token
    /**
     * Raw role string as received; getRole parses it lazily into roleEnum, which then serves as
     * the cached result.
     */
    private String role;
    private Role roleEnum;

    /**zh CN en*/
    private String language;

    private CommunicationInfo commInfo;
    private String commKey; //该用户的通信名称
    private String phoneNumber; //该用户的的通信电话号码
    private boolean comm_open; //是否开启通信
    private boolean imTranslationOpen; //是否开启翻译

    private String avatar_url; //头像URL
    private String wxmpUserName;
    private String avatar_media_id; //头像ID
    private String firstName;
    private String lastName;
    private String h5Server;


    private String token;     //校验token
    private String password; //用户密码

    public String getH5Server() {
        return h5Server;
    }

    public void setH5Server(String h5Server) {
        this.h5Server = h5Server;
    }

    public String getWxmpUserName() {
        // Null and empty both fall back to WXMP_USER_NAME, so callers never get an empty value.
        return !TextUtils.isEmpty(wxmpUserName) ? wxmpUserName : WXMP_USER_NAME;
    }

    public void setWxmpUserName(String wxmpUserName) {
        this.wxmpUserName = wxmpUserName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    private boolean firstLogin;

    public boolean isPrimary() {
        return isPrimary;
    }

    public void setPrimary(boolean primary) {
        isPrimary = primary;
    }

    private boolean isPrimary = false;

    public boolean isFirstLogin() {
        return firstLogin;
    }

    public void setFirstLogin(boolean firstLogin) {
        this.firstLogin = firstLogin;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getPhoneNumber() {
        // Never returns null; a missing number becomes the empty string.
        return phoneNumber == null ? "" : phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCommKey() {
        return commKey;
    }

    public void setCommKey(String commKey) {
        this.commKey = commKey;
    }

    public void setComm_open(boolean comm_open) {
        this.comm_open = comm_open;
    }

    public boolean isImTranslationOpen() {
        return imTranslationOpen;
    }

    public void setImTranslationOpen(boolean imTranslationOpen) {
        this.imTranslationOpen = imTranslationOpen;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Returns this so the call can be chained.
     */
    public AccountBean setLanguage(String language) {
        this.language = language;
        return this;
    }

    /**
     * 判断这个帐号信息是否有意义
     */
    public Boolean isMakeSense() {
        // True only when user_id is non-null and non-empty; a bean without an id is treated as
        // holding no account.
        return !TextUtils.isEmpty(user_id);
    }

    public boolean isParent() {
        // Goes through getRole, so a missing role string counts as owner and is therefore not a
        // parent.
        return Role.parent.equals(getRole());
    }

    public String getUser_name() {
        // Alias for display_name; there is no separate user-name field.
        return display_name;
    }

    public String getPrimary_email() {
        return primary_email;
    }

    public String getAccessToken() {
        return access_token;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getFirstName() {
        // Falls back to display_name when firstName is null or empty.
        return TextUtils.isEmpty(firstName) ? display_name : firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAvatar_media_id() {
        return avatar_media_id;
    }

    public void setAvatar_media_id(String avatar_media_id) {
        this.avatar_media_id = avatar_media_id;
    }

    public Role getRole() {
        // Parses only on the first call and caches the result. A null role string yields owner.
        // Otherwise the string is lower-cased before Role.valueOf, so "PARENT" and "parent" both
        // map to Role.parent. A string that matches no constant makes valueOf throw
        // IllegalArgumentException, and nothing is cached.
        if (roleEnum == null) {
            if (role == null) {
                roleEnum = Role.owner;
            } else {
                roleEnum = Role.valueOf(role.toLowerCase());
            }
        }
        if (roleEnum == null) {
            roleEnum = Role.owner;
        }
        return roleEnum;
    }

    public CommunicationInfo getCommInfo() {
        return commInfo;
    }

    public void setCommInfo(CommunicationInfo commInfo) {
        this.commInfo = commInfo;
    }

    public boolean isComm_open() {
        return comm_open;
    }
    public void saveToLocal() {
        // The bean is serialized through the shared Gson instance before being stored, so the
        // saved copy holds whatever fields that Gson setup includes.
        String accountString = GsonParseUtil.getGson().toJson(this);
        // 保存本地备份
        UserDataSPHelper.saveAccount(accountString);
    }
    public AccountBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order of the Parcel constructor. Adding, removing or
        // reordering a field needs the same change there, or every later field is read from the
        // wrong slot.
        dest.writeString(this.user_id);
        dest.writeString(this.display_name);
        dest.writeString(this.primary_email);
        dest.writeString(this.access_token);
        dest.writeString(this.role);
        // The enum travels as its ordinal, with -1 standing for null; this relies on Role having
        // the same constant order on the reading side.
        dest.writeInt(this.roleEnum == null ? -1 : this.roleEnum.ordinal());
        dest.writeString(this.language);
        dest.writeSerializable(this.commInfo);
        dest.writeString(this.commKey);
        dest.writeString(this.phoneNumber);
        // Booleans go out as one byte, 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte(this.comm_open ? (byte) 1 : (byte) 0);
        dest.writeByte((byte) (this.imTranslationOpen ? 1 : 0));
        dest.writeString(this.token);
        dest.writeString(this.avatar_url);
        dest.writeString(this.wxmpUserName);
        dest.writeString(this.avatar_media_id);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
    }

    protected AccountBean(Parcel in) {
        this.user_id = in.readString();
        this.display_name = in.readString();
        this.primary_email = in.readString();
        this.access_token = in.readString();
        this.role = in.readString();
        int tmpRoleEnum = in.readInt();
        // -1 maps back to null, so the next getRole call parses the role string again.
        this.roleEnum = tmpRoleEnum == -1 ? null : Role.values()[tmpRoleEnum];
        this.language = in.readString();
        // readSerializable returns an Object that is cast back; a null commInfo is written as null
        // and read back as null.
        this.commInfo = (CommunicationInfo) in.readSerializable();
        this.commKey = in.readString();
        this.phoneNumber = in.readString();
        this.comm_open = in.readByte() != 0;
        this.imTranslationOpen = in.readByte() != 0;
        this.token = in.readString();
        this.avatar_url = in.readString();
        this.wxmpUserName = in.readString();
        this.avatar_media_id = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
    }

    public static final Parcelable.Creator<AccountBean> CREATOR = new Parcelable.Creator<AccountBean>() {
        @Override
        public AccountBean createFromParcel(Parcel source) {
            return new AccountBean(source);
        }

        @Override
        public AccountBean[] newArray(int size) {
            return new AccountBean[size];
        }
    };
}
