/*
 * Sends one phone number to the repository's retrieve call and reports the outcome to the service
 * callback. executeUseCase builds the Rx chain, applies the scheduler and activity-lifecycle
 * transformers, then subscribes an observer whose four hooks each forward to a matching callback
 * method. The response body is discarded, and success is reported with an empty ResponseValue, so
 * callers learn only that the call finished.
 */
package com.alrorex.parent.cleanservice.inviteparent;

import android.app.Activity;

import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.RxBaseObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.service.Service;

import okhttp3.ResponseBody;

public class RetrieveService extends Service<RetrieveService.RequestValues, RetrieveService.ResponseValue> {

    public static String SENDCODE = "sendCode";

    private final Repository repository;

    public RetrieveService(Activity context) {
        super(context);
        repository = new Repository(context);
    }

    @Override
    protected void executeUseCase(RequestValues requestValues) {
        // Unlike the other services in this package, the observer here is a plain RxBaseObserver
        // rather than a ProgressDialogObserver, so no context is handed to it.
        repository.retrieve(requestValues.getPhone())
                .compose(RxSchedulersHelper.to_Main())
                .compose(getActivityLifecycleProvider().bindToLifecycle())
                .subscribe(new RxBaseObserver<ResponseBody>() {
                    @Override
                    public void timeOut() {
                        getServiceCallback().onTimeOut();
                    }

                    @Override
                    public void error() {
                        getServiceCallback().onError();
                    }

                    @Override
                    public void errorMsg(ErrorBean msg) {
                        // The base observer's own handling runs first, and then the message goes
                        // to the callback.
                        super.errorMsg(msg);
                        getServiceCallback().errorMsg(msg);
                    }

                    @Override
                    public void success(ResponseBody value) {
                        getServiceCallback().onSuccess(new ResponseValue());
                    }
                });
    }

    public static final class RequestValues implements Service.RequestValues {

        String phone;

        public RequestValues(String phone) {
            this.phone = phone;
        }

        public String getPhone() {
            return phone;
        }
    }

    public static final class ResponseValue implements Service.ResponseValue {
    }
}
