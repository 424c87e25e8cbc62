package com.alrorex.parent.bean.inviteparent;

/**
 * Request that signs in with a phone number and SMS captcha.
 */
public class VerificationLoginRequest {
    private String phoneNumber;
    private String captcha;
    private String unionId;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}
