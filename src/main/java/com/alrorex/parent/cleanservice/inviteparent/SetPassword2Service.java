/*
 * Checks a captcha and, only if the server accepts it, sets a new password through smsRetieve,
 * reporting a single outcome to the service callback. flatMap chains the two repository calls into
 * one stream, so the scheduler and lifecycle transformers and the ProgressDialogObserver cover
 * both requests together. A rejected captcha ends the stream with an exception before the second
 * call is made. Success is reported with an empty ResponseValue, and the response body is ignored.
 */
package com.alrorex.parent.cleanservice.inviteparent;

import android.app.Activity;

import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.bean.inviteparent.CaptchaResponse;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.ProgressDialogObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.service.Service;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

public class SetPassword2Service extends Service<SetPassword2Service.RequestValues, SetPassword2Service.ResponseValue> {

    public static String SETPASSWORD = "setPassword";

    private final Repository repository;

    public SetPassword2Service(Activity context) {
        super(context);
        repository = new Repository(context);
    }

    @Override
    protected void executeUseCase(RequestValues requestValues) {
        // The type value is used only by the captcha check, and the password only by the second
        // call.
        repository.checkCaptcha(requestValues.getCaptcha(), requestValues.getPhoneNumber(), requestValues.getType())
                .flatMap(new Function<CaptchaResponse, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(CaptchaResponse captchaResponse) throws Exception {
                        // When isStatus() is false, the thrown RuntimeException becomes an error
                        // on the stream, so smsRetieve is never subscribed and the observer
                        // receives the failure instead of success.
                        if (!captchaResponse.isStatus()) {
                            // if not then construct exceptions
                            throw new RuntimeException("哈哈，错了");
                        } else {
                            // The argument order here is captcha, password, phone number, which
                            // differs from the RequestValues constructor order of captcha, phone
                            // number, password, type. For example, new RequestValues("1234", p,
                            // "pw", t) sends ("1234", "pw", p).
                            return repository.smsRetieve(requestValues.getCaptcha(), requestValues.getPassword(),requestValues.getPhoneNumber());
                        }
                    }
                })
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
     * Holds all four inputs for both chained requests, and none of them is checked for null here.
     */
    public static final class RequestValues implements Service.RequestValues {

        String captcha;
        String phoneNumber;
        String password;
        String type;

        public RequestValues(String captcha, String phoneNumber, String password, String type) {
            this.captcha = captcha;
            this.phoneNumber = phoneNumber;
            this.password = password;
            this.type = type;
        }

        public String getPassword() {
            return password;
        }

        public String getCaptcha() {
            return captcha;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getType() {
            return type;
        }
    }

    public static final class ResponseValue implements Service.ResponseValue {
    }
}
