package com.alrorex.parent.bean;

/**
 * Request that checks an invitation code.
 */
public class ValidateBReq {
    private String invitation_token;

    public void setInvitation_token(String invitation_token) {
        this.invitation_token = invitation_token;
    }
}
