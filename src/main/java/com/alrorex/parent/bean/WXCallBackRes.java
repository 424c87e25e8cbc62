package com.alrorex.parent.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reply to the WeChat sign-in callback: bound or not, the login and the WeChat user.
 */
public class WXCallBackRes implements Parcelable {
    private boolean bind;
    private AccountBean loginResponse;
    private SocialUserInfoBean socialUserInfo;

    public WXCallBackRes() {
    }

    public boolean isBind() {
        return bind;
    }

    public AccountBean getLoginResponse() {
        return loginResponse;
    }

    public SocialUserInfoBean getSocialUserInfo() {
        return socialUserInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.bind ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.loginResponse, flags);
        dest.writeParcelable(this.socialUserInfo, flags);
    }

    protected WXCallBackRes(Parcel in) {
        this.bind = in.readByte() != 0;
        this.loginResponse = in.readParcelable(AccountBean.class.getClassLoader());
        this.socialUserInfo = in.readParcelable(SocialUserInfoBean.class.getClassLoader());
    }

    public static final Creator<WXCallBackRes> CREATOR = new Creator<WXCallBackRes>() {
        @Override
        public WXCallBackRes createFromParcel(Parcel source) {
            return new WXCallBackRes(source);
        }

        @Override
        public WXCallBackRes[] newArray(int size) {
            return new WXCallBackRes[size];
        }
    };

    public static class SocialUserInfoBean implements Parcelable {
        private String unionId;
        private String nickName;

        public SocialUserInfoBean() {
        }

        public String getUnionId() {
            return unionId;
        }

        public String getNickName() {
            return nickName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.unionId);
            dest.writeString(this.nickName);
        }

        protected SocialUserInfoBean(Parcel in) {
            this.unionId = in.readString();
            this.nickName = in.readString();
        }

        public static final Creator<SocialUserInfoBean> CREATOR = new Creator<SocialUserInfoBean>() {
            @Override
            public SocialUserInfoBean createFromParcel(Parcel source) {
                return new SocialUserInfoBean(source);
            }

            @Override
            public SocialUserInfoBean[] newArray(int size) {
                return new SocialUserInfoBean[size];
            }
        };
    }
}
