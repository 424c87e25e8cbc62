package com.alrorex.parent.http;

import com.alrorex.parent.bean.BindCaptchaBReq;
import com.alrorex.parent.bean.BindCaptchaBRes;
import com.alrorex.parent.bean.ChildValidateBReq;
import com.alrorex.parent.bean.LogoutBean;
import com.alrorex.parent.bean.SocialBindBReq;
import com.alrorex.parent.bean.SocialBindBRes;
import com.alrorex.parent.bean.ValidateBReq;
import com.alrorex.parent.bean.ValidateBRes;
import com.alrorex.parent.bean.WXCallBackRes;
import com.alrorex.parent.bean.relationship.PutRelationshipBody;
import com.alrorex.parent.bean.relationship.RelationshipBean;
import com.alrorex.parent.bean.relationship.RelationshipCallbackBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Account calls for invitation codes, WeChat binding, relationships and logout. childValidate is
 * read as plain text, so it is obtained through initHttpNull; the rest through initHttp.
 */
public interface UserApi {

    @GET("account/wechat/callback")
    Observable<WXCallBackRes> callBack(@Query("code") String code);

    @POST("enrollments/validate_invitation_code")
    Observable<ValidateBRes> validate(@Body ValidateBReq req);

    @POST("enrollments/validate_child")
    Observable<String> childValidate(@Body ChildValidateBReq req);

    @POST("account/social/captcha")
    Observable<BindCaptchaBRes> captcha(@Body BindCaptchaBReq req);

    @POST("account/social/bind")
    Observable<SocialBindBRes> socialBind(@Body SocialBindBReq req);

    @PUT("users/relationship")
    Observable<RelationshipCallbackBean> relationshipSetting(@Body PutRelationshipBody body);

    @POST("account/logout")
    Observable<LogoutBean> logout();

    @GET("users/relationship")
    Observable<RelationshipBean> getRelationshipCategory();
}
