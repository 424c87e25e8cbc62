/*
 * Uploads a user profile request body through Repository and reports the result to the service
 * callback. executeUseCase builds one Rx chain: the upload call, RxSchedulersHelper.to_Main(),
 * then a binding to the activity lifecycle. The chain ends in an RxBaseObserver whose four hooks
 * each forward to getServiceCallback(). On success the server's string is wrapped in
 * ResponseValue.
 */
package com.alrorex.parent.cleanservice;

import android.app.Activity;

import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.RxBaseObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.service.Service;

import okhttp3.RequestBody;

public class UploadUserProfileService extends Service<UploadUserProfileService.RequestValues, UploadUserProfileService.ResponseValue> {

    final private Repository mRepository;

    /**
     * Each instance gets its own Repository, built from the same activity that is passed to the
     * base Service.
     */
    public UploadUserProfileService(Activity context) {
        super(context);
        mRepository = new Repository(context);
    }


    @Override
    protected void executeUseCase(final UploadUserProfileService.RequestValues requestValues) {

        // Subscribing starts the upload; the lifecycle binding disposes it when the activity goes
        // away, so no hook fires for a finished screen.
        mRepository
                .uploadUserProfile(requestValues.getRequestBody())
                .compose(RxSchedulersHelper.to_Main())
                .compose(getActivityLifecycleProvider().bindToLifecycle())
                .subscribe(new RxBaseObserver<String>() {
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
                        // Lets RxBaseObserver do its own handling of the error body before the
                        // callback sees it.
                        super.errorMsg(msg);
                        getServiceCallback().errorMsg(msg);
                    }


                    @Override
                    public void success(String s) {
                        getServiceCallback().onSuccess(new UploadUserProfileService.ResponseValue(s));
                    }
                });
    }

    /**
     * Carries the OkHttp body exactly as the caller built it.
     */
    public static final class RequestValues implements Service.RequestValues {

        private RequestBody mRequestBody;


        public RequestValues(RequestBody requestBody) {
            mRequestBody = requestBody;

        }

        public RequestBody getRequestBody() {
            return mRequestBody;
        }
    }

    /**
     * Keeps the raw string the server returned on success.
     */
    public static final class ResponseValue implements Service.ResponseValue {
        private String result;
        public ResponseValue(String s) {
            this.result = s;
        }
    }
}
