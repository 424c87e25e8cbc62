/* Stand-in for the Hyphenate chat SDK's HyphenateException: a failed chat call with its EMError code. */
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    private final int errorCode;

    public HyphenateException(int errorCode, String desc) {
        super(desc);
        this.errorCode = errorCode;
    }

    public HyphenateException(String desc) {
        this(com.hyphenate.EMError.GENERAL_ERROR, desc);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getDescription() {
        return getMessage();
    }
}
