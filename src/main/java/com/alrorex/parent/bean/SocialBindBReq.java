package com.alrorex.parent.bean;

/**
 * Request that binds a WeChat account (union id) to a phone number.
 */
public class SocialBindBReq {
    private String email;
    private String unionid;
    private String captcha;
    private String invitation_token;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setInvitation_token(String invitation_token) {
        this.invitation_token = invitation_token;
    }
}
