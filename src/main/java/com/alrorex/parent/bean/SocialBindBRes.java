package com.alrorex.parent.bean;

/**
 * Reply to a social bind: the login of the bound account.
 */
public class SocialBindBRes {
    private AccountBean loginResponse;

    public AccountBean getLoginResponse() {
        return loginResponse;
    }
}
