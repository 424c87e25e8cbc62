package com.alrorex.parent.support.helper;

import retrofit2.Response;

/**
 * Result of a single media upload: the 200 reply, or the status code (0 without one) and error body.
 */
public interface ChatActivityInterface {

    void onRequestSuc(int code, Response response);

    void onRequestFail(int code, String responseString);
}
