package com.alrorex.parent.http;

import com.alrorex.parent.bean.communication.ContactResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Chat group list of a parent, obtained through HttpFactory.initHttp.
 */
public interface Api {

    @GET("comm/groups")
    Observable<ContactResult> getGroutForNet(@Query("parentId") String parentId);
}
