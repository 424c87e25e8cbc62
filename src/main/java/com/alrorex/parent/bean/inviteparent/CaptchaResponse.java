package com.alrorex.parent.bean.inviteparent;

/**
 * Reply to a captcha check.
 */
public class CaptchaResponse {
    private boolean status;

    public boolean isStatus() {
        return status;
    }
}
