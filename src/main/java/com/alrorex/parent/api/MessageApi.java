package com.alrorex.parent.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/**
 * Message centre and chat history calls. Each takes the full address built by UrlUtil and returns
 * the raw reply text, which RetrofitBase hands to the listener on a 200.
 */
public interface MessageApi {

    /**
     * Also used for the in-kind red point address.
     */
    @GET
    Call<String> getMessageTypes(@Url String url);

    @GET
    Call<String> getMessagesList(@Url String url);

    @GET
    Call<String> getMessagesDetailSingle(@Url String url);

    /**
     * Marks a message read; the request has no body.
     */
    @PUT
    Call<String> setMessagesDetails(@Url String url);

    @GET
    Call<String> getChattingRecords(@Url String url);
}
