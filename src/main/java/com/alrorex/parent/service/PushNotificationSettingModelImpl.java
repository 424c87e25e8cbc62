/*
 * Reads and writes push-notification settings through PushNotificationApi and reports results to
 * listener callbacks. Each method takes a new API instance from HttpFactory and applies the
 * RxSchedulers.compose transformer before subscribing. BaseObserver routes each result to
 * onHandleSuccess or onHandleError, which forward it to the listener.
 */
package com.alrorex.parent.service;

import com.alrorex.parent.api.PushNotificationApi;
import com.alrorex.parent.bean.PushNotificationSettingInfo;
import com.alrorex.parent.bean.PutNotificationBody;
import com.alrorex.parent.contract.PushNotificationSettingContract;
import com.alrorex.parent.http.HttpFactory;
import com.alrorex.parent.listener.OnGetPushSettingListener;
import com.alrorex.parent.listener.OnSetPushSettingListener;
import com.alrorex.publicmodel.base.BaseObserver;
import com.alrorex.publicmodel.utils.RxSchedulers;

import io.reactivex.Observable;

public class PushNotificationSettingModelImpl implements PushNotificationSettingContract.PushNotificationSettingContractModel{

    PushNotificationApi pushNotificationApi;
    Observable<PushNotificationSettingInfo> settingInfoObservable;


    public PushNotificationSettingModelImpl() {
    }

    /**
     * Stores the given API and observable; the two methods below build their own from HttpFactory.
     */
    public PushNotificationSettingModelImpl(PushNotificationApi pushNotificationApi, Observable<PushNotificationSettingInfo> infoObservable) {
        this.pushNotificationApi = pushNotificationApi;
        this.settingInfoObservable = infoObservable;
    }

    @Override
    public void getItemSettingList(final OnGetPushSettingListener onGetPushSettingListener) {
        // Subscribing triggers the request. The listener is called from BaseObserver's success or
        // error hook.
        Observable<PushNotificationSettingInfo> setting =
                HttpFactory.getInstance().initHttp(PushNotificationApi.class).getPushSetting();
        setting.compose(RxSchedulers.<PushNotificationSettingInfo>compose()).subscribe(new BaseObserver<PushNotificationSettingInfo>() {
            @Override
            protected void onHandleSuccess(PushNotificationSettingInfo pushNotificationSettingInfo) {
                onGetPushSettingListener.onGetPushSettingSuccess(pushNotificationSettingInfo);
            }

            @Override
            protected void onHandleError(String msg) {
                onGetPushSettingListener.onGetPushSettingError(msg);
            }
        });
    }

    @Override
    public void setPushSetting(PutNotificationBody body, final OnSetPushSettingListener onSetPushSettingListener) {
        // Raw Observable and BaseObserver types are used here. The response body is not passed on:
        // success only calls onSetPushSettingSuccess.
        Observable observable = HttpFactory.getInstance().initHttp(PushNotificationApi.class).setPushSetting(body);
        observable.compose(RxSchedulers.compose()).subscribe(new BaseObserver() {
            @Override
            protected void onHandleSuccess(Object o) {
                onSetPushSettingListener.onSetPushSettingSuccess();
            }

            @Override
            protected void onHandleError(String msg) {
                onSetPushSettingListener.onSetPushSettingError(msg);
            }
        });
    }
}
