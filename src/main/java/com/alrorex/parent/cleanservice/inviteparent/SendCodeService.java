/*
 * Asks the repository for a verification code for a phone number and a type, then reports the
 * result through the service callback. The chain is composed with the scheduler and
 * activity-lifecycle transformers before a ProgressDialogObserver built from the service's context
 * is subscribed. Each observer hook forwards to one callback method. The response body is not
 * read, so success carries an empty ResponseValue.
 */
package com.alrorex.parent.cleanservice.inviteparent;

import android.app.Activity;

import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.ProgressDialogObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.service.Service;

import okhttp3.ResponseBody;

public class SendCodeService extends Service<SendCodeService.RequestValues, SendCodeService.ResponseValue> {

    public static String SENDCODE = "sendCode";

    private final Repository repository;

    public SendCodeService(Activity context) {
        super(context);
        repository = new Repository(context);
    }

    @Override
    protected void executeUseCase(RequestValues requestValues) {
        // The inputs are read through getRequestValues() instead of the requestValues parameter,
        // so they come from whatever values the base Service holds when this runs.
        repository.getVerificationCode(getRequestValues().getPhoneNum(), getRequestValues().getType())
                .compose(RxSchedulersHelper.to_Main())
                .compose(getActivityLifecycleProvider().bindToLifecycle())
                .subscribe(new ProgressDialogObserver<ResponseBody>(context) {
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
                        // super.errorMsg runs before the callback, so the progress observer's own
                        // error handling happens first.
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
        String phoneNum;
        String type;

        public RequestValues(String phoneNum, String type) {
            this.phoneNum = phoneNum;
            this.type = type;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public String getType() {
            return type;
        }
    }

    public static final class ResponseValue implements Service.ResponseValue {
    }
}
