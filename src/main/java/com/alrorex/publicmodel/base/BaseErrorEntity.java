package com.alrorex.publicmodel.base;

/**
 * Response entity that may carry a server error; BaseObserver treats a non-empty error_message as
 * a failure.
 */
public class BaseErrorEntity {

    private String error_message;

    public String getError_message() {
        return error_message;
    }
}
