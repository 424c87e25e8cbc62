package com.alrorex.parent.bean;

/**
 * Reply to a captcha request: whether it was sent.
 */
public class BindCaptchaBRes {
    private boolean status;

    public boolean isStatus() {
        return status;
    }
}
