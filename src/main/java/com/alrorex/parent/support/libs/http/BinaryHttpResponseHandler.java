package com.alrorex.parent.support.libs.http;

import org.apache.http.Header;
import org.apache.http.client.HttpResponseException;

/**
 * Hands the reply body on as bytes. The reply must carry exactly one Content-Type, matching one of
 * the allowed patterns (regular expressions); otherwise the request fails.
 */
public abstract class BinaryHttpResponseHandler extends AsyncHttpResponseHandler {

    private final String[] allowedContentTypes;

    public BinaryHttpResponseHandler(String[] allowedContentTypes) {
        this.allowedContentTypes = allowedContentTypes;
    }

    @Override
    public void sendSuccessMessage(int statusCode, Header[] headers, byte[] responseBody) {
        Header contentType = null;
        int count = 0;
        for (Header header : headers) {
            if ("Content-Type".equalsIgnoreCase(header.getName())) {
                contentType = header;
                count++;
            }
        }
        if (count != 1) {
            sendFailureMessage(statusCode, headers, null,
                    new HttpResponseException(statusCode, "None, or more than one, Content-Type Header found!"));
            return;
        }
        for (String allowed : allowedContentTypes) {
            if (contentType.getValue().matches(allowed)) {
                super.sendSuccessMessage(statusCode, headers, responseBody);
                return;
            }
        }
        sendFailureMessage(statusCode, headers, null,
                new HttpResponseException(statusCode, "Content-Type (" + contentType.getValue() + ") not allowed!"));
    }
}
