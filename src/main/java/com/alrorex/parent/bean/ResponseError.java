/*
 * Holds an error code and message and turns them into display text. getMessage looks up a string
 * resource named "error_" plus the code in the app package and falls back to "Failed";
 * getError_message prefers the raw message over the code.
 */
package com.alrorex.parent.bean;

import android.text.TextUtils;

import com.alrorex.parent.global.GlobalApplication;

public class ResponseError {

    private String error_code;
    private String error_message;

    public ResponseError(String code, String error_msg) {
        this.error_code = code;
        this.error_message = error_msg;
    }



    public String getMessage() {
        GlobalApplication mContext= GlobalApplication.getInstance();
        // Example: code "401" looks up the resource "error_401"; a null code looks up
        // "error_null".
        int resId = mContext.getResources().getIdentifier("error_" + error_code, "string", "com.alrorex.parent");
        // Unknown error codes have no string resource and fall back to "Failed"
        String custom_error = resId != 0 ? mContext.getString(resId) : null;
        if(TextUtils.isEmpty(custom_error)){
            custom_error = "Failed";
        }
        return custom_error;
    }

    public String getError_message(){
        return !TextUtils.isEmpty(error_message) ? error_message :error_code;
    }

    public String getErrorCode() {
        return error_code == null ? "" : error_code;
    }

}
