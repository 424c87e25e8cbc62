package com.alrorex.parent.bean;

/**
 * Error body of a 400 reply: error code and message, plus the plain code some calls send.
 */
public class ErrorBean extends ResponseError {
    private String code;

    public String getCode() {
        return code;
    }

    public ErrorBean() {
        super(null, null);
    }
}
