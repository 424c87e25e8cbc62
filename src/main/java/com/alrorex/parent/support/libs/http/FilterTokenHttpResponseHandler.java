package com.alrorex.parent.support.libs.http;

import android.util.Log;

import com.alrorex.parent.support.utility.Utility;

import org.apache.http.Header;

/**
 * Text handler that filters out an expired token: a 401 signs the user out (Utility.onLogoutIM)
 * instead of reaching onFailure.
 */
public abstract class FilterTokenHttpResponseHandler extends TextHttpResponseHandler {
    private static final String TAG = "FilterTokenHandler";

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        if (statusCode == 401) {
            Log.i(TAG, "token expired, logging out");
            Utility.onLogoutIM();
            return;
        }
        super.onFailure(statusCode, headers, responseBody, error);
    }
}
