package com.alrorex.parent.bean.inviteparent;

/**
 * Request that carries only a phone number.
 */
public class PhoneBean {
    private String phoneNumber;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
