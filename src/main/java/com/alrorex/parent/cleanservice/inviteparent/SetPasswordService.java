/*
 * Sends a new password to the repository's addPassword call and forwards the outcome to the
 * service callback through a ProgressDialogObserver. Each observer hook maps to one callback
 * method, and success carries an empty ResponseValue because the response body is not read.
 */
package com.alrorex.parent.cleanservice.inviteparent;

import android.app.Activity;

import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.ProgressDialogObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.service.Service;

import okhttp3.ResponseBody;

public class SetPasswordService extends Service<SetPasswordService.RequestValues, SetPasswordService.ResponseValue> {

    public static String SETPASSWORD = "setPassword";

    private final Repository repository;

    public SetPasswordService(Activity context) {
        super(context);
        repository = new Repository(context);
    }

    @Override
    protected void executeUseCase(RequestValues requestValues) {
        // The password comes from getRequestValues(), not from the requestValues parameter. Only
        // the scheduler transformer is composed, and unlike the other services in this package, no
        // activity-lifecycle binding is applied to this subscription.
        repository.addPassword(getRequestValues().getPassword())
                .compose(RxSchedulersHelper.to_Main())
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
                        // The base error handling runs before the message is forwarded to the
                        // callback.
                        super.errorMsg(msg);
                        getServiceCallback().errorMsg(msg);
                    }

                    @Override
                    public void success(ResponseBody value) {
                        getServiceCallback().onSuccess(new ResponseValue());
                    }
                });
    }

    /**
     * Carries only the password, so no phone number or captcha is sent with this request.
     */
    public static final class RequestValues implements Service.RequestValues {

        String password;

        public RequestValues(String password) {
            this.password = password;
        }

        public String getPassword() {
            return password;
        }
    }

    public static final class ResponseValue implements Service.ResponseValue {
    }
}
