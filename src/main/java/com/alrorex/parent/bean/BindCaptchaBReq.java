package com.alrorex.parent.bean;

/**
 * Request for a captcha to bind a social account to a phone number.
 */
public class BindCaptchaBReq {
    private String phoneNumber;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
