/*
 * Uploads a parent's attendance avatar as a prepared OkHttp RequestBody and reports the result to
 * the service callback. The caller builds the body and wraps it in RequestValues. executeUseCase
 * passes it to the Repository's setAttendanceAvatar and routes timeout, error, error message and
 * success to the callback. On success only the status string is carried forward, in a newly built
 * ResponseValue.
 */
package com.alrorex.parent.cleanservice.checkin;

import android.app.Activity;

import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.RxBaseObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.service.Service;

import okhttp3.RequestBody;

public class SubmitUserReallyAvatarService extends Service<SubmitUserReallyAvatarService.RequestValues, SubmitUserReallyAvatarService.ResponseValue> {

    private final Repository mRepository;

    public SubmitUserReallyAvatarService(Activity activity) {
        super(activity);
        mRepository = new Repository(activity);
    }

    @Override
    protected void executeUseCase(RequestValues requestValues) {
         // The body is passed exactly as the caller built it; nothing here sets content type or
         // parts.
         mRepository.setAttendanceAvatar(requestValues.getRequestBody())
                .compose(RxSchedulersHelper.to_Main())
                .compose(getActivityLifecycleProvider().bindToLifecycle())
                .subscribe(new RxBaseObserver<ResponseValue>() {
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
                        // Base handling of the ErrorBean runs before the callback receives it.
                        super.errorMsg(msg);
                        getServiceCallback().errorMsg(msg);
                    }

                    @Override
                    public void success(ResponseValue responseValue) {
                        // Builds a fresh ResponseValue holding only the status, so the callback
                        // never receives the instance the stream emitted.
                        getServiceCallback().onSuccess(new ResponseValue(responseValue.getStatus()));
                    }
                });
    }

    /**
     * Has no setter, so the body is fixed once constructed.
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
     * The status is set in the constructor and can still be changed through setStatus.
     */
    public static final class ResponseValue implements Service.ResponseValue{

        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public ResponseValue(String status) {

            this.status = status;
        }
    }
}
