package com.alrorex.parent.bean.inviteparent;

/**
 * Request that resets the password with an SMS captcha.
 */
public class SmsRetrieveBean {
    private String captcha;
    private String password;
    private String phoneNumber;

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
