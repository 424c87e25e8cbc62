/*
 * Holds a single success flag, read with isSuccess and set with setSuccess.
 */
package com.alrorex.parent.bean.event;

public class SetEventReadedBean {

    private boolean isSuccess;

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}
