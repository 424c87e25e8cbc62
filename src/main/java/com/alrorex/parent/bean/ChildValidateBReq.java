package com.alrorex.parent.bean;

/**
 * Request that checks a child's first name against an invitation code.
 */
public class ChildValidateBReq {
    private String first_name;
    private String invitation_token;

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setInvitation_token(String invitation_token) {
        this.invitation_token = invitation_token;
    }
}
