package com.alrorex.parent.bean.inviteparent;

/**
 * Request that checks a captcha.
 */
public class CaptchaBean {
    private String phoneNumber;
    private String captcha;
    private String type;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setType(String type) {
        this.type = type;
    }
}
