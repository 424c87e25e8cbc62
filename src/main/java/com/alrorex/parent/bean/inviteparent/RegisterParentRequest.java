package com.alrorex.parent.bean.inviteparent;

import java.util.List;

/**
 * Request that registers an invited parent by phone number.
 */
public class RegisterParentRequest {
    private String phoneNum;
    private List<String> childIds;
    private String display_name;
    private String relationship;
    private String password;
    private String unionId;

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setChildIds(List<String> childIds) {
        this.childIds = childIds;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}
