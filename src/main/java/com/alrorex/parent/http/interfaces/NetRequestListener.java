package com.alrorex.parent.http.interfaces;

import retrofit2.Response;

/**
 * Result of an upload batch: the reply plus the strings taken from it, or a failure code and text.
 */
public interface NetRequestListener {

    void onRequestSuc(int code, Response response, String[] args);

    void onRequestFail(int code, String responseString);
}
