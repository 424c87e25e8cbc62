/*
 * Carries a verification-login result: a flag telling whether the account exists, plus the
 * AccountBean returned with it, each with a plain getter and setter.
 */
package com.alrorex.parent.bean.inviteparent;

import com.alrorex.parent.bean.AccountBean;

public class VerificationLoginResponse {

    private boolean isExist;
    private AccountBean loginResponse;

    public boolean isExist() {
        return isExist;
    }

    public void setExist(boolean exist) {
        isExist = exist;
    }

    public AccountBean getLoginResponse() {
        return loginResponse;
    }

    public void setLoginResponse(AccountBean loginResponse) {
        this.loginResponse = loginResponse;
    }
}
