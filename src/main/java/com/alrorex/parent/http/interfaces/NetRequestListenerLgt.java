package com.alrorex.parent.http.interfaces;

import retrofit2.Response;

/**
 * Result of a RetrofitBase call: the 200 reply, or the status code (0 without one) and error body.
 */
public interface NetRequestListenerLgt {

    void onRequestSuc(int code, Response response);

    void onRequestFail(int code, String responseString);
}
