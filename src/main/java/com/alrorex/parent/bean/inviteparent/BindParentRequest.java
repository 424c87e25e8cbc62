package com.alrorex.parent.bean.inviteparent;

import java.util.List;

/**
 * Request that binds a phone number to the parent for the given children.
 */
public class BindParentRequest {
    private String phoneNumber;
    private String captcha;
    private List<String> childIds;
    private String relationship;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setChildIds(List<String> childIds) {
        this.childIds = childIds;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }
}
