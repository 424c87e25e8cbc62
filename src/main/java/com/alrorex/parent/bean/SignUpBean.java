package com.alrorex.parent.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alrorex.parent.support.helper.JsonCreator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sign-up data collected over the sign-up screens; builds the sign-up and sign-in request bodies.
 */
public class SignUpBean implements Parcelable {
    private String email;
    private String password;
    private String username;
    private String first_name;
    private String last_name;
    private String invitation_token;
    private String captcha;
    private String relationship;

    public SignUpBean() {
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getInvitation_token() {
        return invitation_token;
    }

    public void setInvitation_token(String invitation_token) {
        this.invitation_token = invitation_token;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public JSONObject createParentPostJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("first_name", first_name);
            json.put("last_name", last_name);
            json.put("email", email);
            json.put("password", password);
            json.put("relationship", relationship);
            json.put("invitation_token", invitation_token);
            json.put("username", username);
            json.put("captcha", captcha);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Signs in with the user name when one was entered, else with the email (or phone number).
     */
    public JSONObject createSigninRequestJson() {
        return JsonCreator.createSigninRequestJson(username != null && !username.isEmpty() ? username : email, password);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.email);
        dest.writeString(this.password);
        dest.writeString(this.username);
        dest.writeString(this.first_name);
        dest.writeString(this.last_name);
        dest.writeString(this.invitation_token);
        dest.writeString(this.captcha);
        dest.writeString(this.relationship);
    }

    protected SignUpBean(Parcel in) {
        this.email = in.readString();
        this.password = in.readString();
        this.username = in.readString();
        this.first_name = in.readString();
        this.last_name = in.readString();
        this.invitation_token = in.readString();
        this.captcha = in.readString();
        this.relationship = in.readString();
    }

    public static final Creator<SignUpBean> CREATOR = new Creator<SignUpBean>() {
        @Override
        public SignUpBean createFromParcel(Parcel source) {
            return new SignUpBean(source);
        }

        @Override
        public SignUpBean[] newArray(int size) {
            return new SignUpBean[size];
        }
    };
}
