/*
 * Requests a translation through Api.getTranslateText and reports the result to
 * OnTranslateListener. The EMMessage is not sent: it is only carried through to both callbacks, so
 * the listener can tell which message a translation or error belongs to.
 */
package com.alrorex.parent.service;

import com.hyphenate.chat.EMMessage;
import com.alrorex.parent.api.Api;
import com.alrorex.parent.bean.TranslateBody;
import com.alrorex.parent.bean.TranslateInfo;
import com.alrorex.parent.http.HttpFactory;
import com.alrorex.parent.listener.OnTranslateListener;
import com.alrorex.parent.service.mInterface.TranslateService;
import com.alrorex.publicmodel.base.BaseObserver;
import com.alrorex.publicmodel.utils.RxSchedulers;

import io.reactivex.Observable;

public class TranslateServiceImpl implements TranslateService {
    @Override
    public void getTranslate(TranslateBody body, final EMMessage emMessage, final OnTranslateListener onTranslateListener) {
        final Observable<TranslateInfo> translateInfo = HttpFactory.getInstance().initHttp(Api.class).getTranslateText(body);
        // The observable is built and subscribed in one call, so each call sends a new request.
        translateInfo.compose(RxSchedulers.<TranslateInfo>compose()).subscribe(new BaseObserver<TranslateInfo>() {
            @Override
            protected void onHandleSuccess(TranslateInfo translateInfo) {
                onTranslateListener.onTranslateSuccess(translateInfo,emMessage);
            }

            @Override
            protected void onHandleError(String msg) {
                onTranslateListener.onTranslateError(msg,emMessage);
            }
        });
    }
}
