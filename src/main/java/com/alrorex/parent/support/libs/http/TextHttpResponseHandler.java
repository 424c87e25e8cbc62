package com.alrorex.parent.support.libs.http;

import android.util.Log;

import org.apache.http.Header;

import java.io.UnsupportedEncodingException;

/**
 * Hands the reply body on as text, decoded as UTF-8 (null when there was no body). The text
 * callbacks only log here; subclasses override them and may call them through super.
 */
public abstract class TextHttpResponseHandler extends AsyncHttpResponseHandler {
    private static final String TAG = "TextHttpResponseHandler";

    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Log.d(TAG, "request succeeded, status " + statusCode);
    }

    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        Log.w(TAG, "request failed, status " + statusCode + ": " + responseString, throwable);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        onSuccess(statusCode, headers, toText(responseBody));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        onFailure(statusCode, headers, toText(responseBody), error);
    }

    private static String toText(byte[] body) {
        try {
            return body == null ? null : new String(body, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }
}
