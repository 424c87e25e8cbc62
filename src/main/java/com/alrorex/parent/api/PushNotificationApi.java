package com.alrorex.parent.api;

import com.alrorex.parent.bean.AutoTranslateBody;
import com.alrorex.parent.bean.PushNotificationSettingInfo;
import com.alrorex.parent.bean.PutNotificationBody;
import com.alrorex.publicmodel.base.NoBodyEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;

/**
 * Push notification and auto-translate settings. The two PUTs ignore the reply body, which
 * NullConverterFactory turns into a NoBodyEntity.
 */
public interface PushNotificationApi {

    @GET("notification/setting")
    Observable<PushNotificationSettingInfo> getPushSetting();

    @PUT("notification/setting")
    Observable<NoBodyEntity> setPushSetting(@Body PutNotificationBody body);

    @PUT("users/autoTranslate")
    Observable<NoBodyEntity> setAutoTranslate(@Body AutoTranslateBody body);
}
