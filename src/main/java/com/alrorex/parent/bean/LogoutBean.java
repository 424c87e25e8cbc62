package com.alrorex.parent.bean;

/**
 * Reply to a logout request.
 */
public class LogoutBean {
    private boolean status;

    public boolean isStatus() {
        return status;
    }
}
