/*
 * Requests translations of event message texts into one language and returns the server's
 * TranslateInfo through the service callback. The caller supplies a language and a list of message
 * entries. RequestValues turns them into a TranslateBody on demand, and executeUseCase hands that
 * body to the Repository. Timeout, error and success are forwarded, with the success data wrapped
 * in ResponseValue.
 */
package com.alrorex.parent.cleanservice.event;

import android.app.Activity;

import com.alrorex.parent.bean.TranslateBody;
import com.alrorex.parent.bean.TranslateInfo;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.RxBaseObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.service.Service;

import java.util.List;

public class GetTranslateTextService extends Service<GetTranslateTextService.RequestValues, GetTranslateTextService.ResponseValue> {

    private final Repository repository;

    public static String GET_TRANSLATE_TEXT = "getTranslateText";

    public GetTranslateTextService(Activity activity) {
        super(activity);
        repository = new Repository(activity);
    }

    @Override
    protected void executeUseCase(RequestValues requestValues) {
        // getTranslateBody() builds a new TranslateBody on every call; this is the only place the
        // service asks for one.
        repository.getTranslateText(getRequestValues().getTranslateBody())
                .compose(RxSchedulersHelper.to_Main())
                .compose(getActivityLifecycleProvider().bindToLifecycle())
                .subscribe(new RxBaseObserver<TranslateInfo>() {
                    @Override
                    public void timeOut() {
                        getServiceCallback().onTimeOut();
                    }

                    @Override
                    public void error() {
                        getServiceCallback().onError();
                    }

                    @Override
                    public void success(TranslateInfo translateInfo) {
                        // Wraps the TranslateInfo without copying it.
                        getServiceCallback().onSuccess(new ResponseValue(translateInfo));
                    }
                });

    }

    public static final class RequestValues implements Service.RequestValues {
        String lang;
        List<TranslateBody.TranslateMessageInfoBean> translateMessageInfo;
        TranslateBody translateBody;

        /**
         * Keeps the caller's list reference as is; a null or empty list is not checked.
         */
        public RequestValues(String lang, List<TranslateBody.TranslateMessageInfoBean> translateMessageInfo) {
            this.lang = lang;
            this.translateMessageInfo = translateMessageInfo;
        }

        public String getLang() {
            return lang;
        }

        public List<TranslateBody.TranslateMessageInfoBean> getTranslateMessageInfo() {
            return translateMessageInfo;
        }

        /**
         * Assembles the request body from lang and the message list and always sets feature to
         * "EVENT". For example, lang "es" with a two-item list gives a body with lang "es", that
         * same list and feature "EVENT". A new body is created on each call, so changing a
         * returned body does not affect later calls.
         */
        public TranslateBody getTranslateBody() {
            TranslateBody body = new TranslateBody();
            body.setLang(getLang());
            body.setTranslateMessageInfo(getTranslateMessageInfo());
            body.setFeature("EVENT");
            return body;
        }
    }

    /**
     * Holds the TranslateInfo given to the constructor; it has no setter.
     */
    public static final class ResponseValue implements Service.ResponseValue {
        TranslateInfo translateInfo;

        public ResponseValue(TranslateInfo data) {
            this.translateInfo = data;
        }

        public TranslateInfo getTranslateInfo() {
            return translateInfo;
        }
    }
}
