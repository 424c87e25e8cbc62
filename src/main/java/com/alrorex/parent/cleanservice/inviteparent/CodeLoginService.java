/*
 * Logs in with a phone number and a verification code, also sending a unionId, and hands the
 * server's VerificationLoginResponse to the callback. Each executeUseCase call issues one
 * captchaLogin request through the Repository created in the constructor. Timeout, error and
 * ErrorBean outcomes are routed to the base Service callback, and success wraps the response in a
 * ResponseValue.
 */
package com.alrorex.parent.cleanservice.inviteparent;

import android.app.Activity;

import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.bean.inviteparent.VerificationLoginResponse;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.ProgressDialogObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.service.Service;

public class CodeLoginService extends Service<CodeLoginService.RequestValues,CodeLoginService.ResponseValue> {
    /**
     * Public, non-final string key for this service.
     */
    public static String CODELOGIN="codeLogin";
    private final Repository repository;

    public CodeLoginService(Activity context) {
        super(context);
        repository = new Repository(context);
    }

    @Override
    protected void executeUseCase(RequestValues requestValues) {
        // Phone, code and unionId are read through getRequestValues() on the base Service, not
        // from the requestValues parameter. The stream then gets the same to_Main transformer and
        // lifecycle binding used by the other services in this package.
        repository.captchaLogin(getRequestValues().getPhone(),getRequestValues().getCode(),getRequestValues().getUnionId())
                .compose(RxSchedulersHelper.<VerificationLoginResponse>to_Main())
                .compose(getActivityLifecycleProvider().<VerificationLoginResponse>bindToLifecycle())
                .subscribe(new ProgressDialogObserver<VerificationLoginResponse>(context) {
                    @Override
                    public void timeOut() {
                        getServiceCallback().onTimeOut();
                    }

                    @Override
                    public void error() {
                        getServiceCallback().onError();
                    }

                    @Override
                    public void success(VerificationLoginResponse value) {
                        // The response object is wrapped unchanged; RegisterParentService also
                        // returns a VerificationLoginResponse.
                        getServiceCallback().onSuccess(new ResponseValue(value));
                    }

                    @Override
                    public void errorMsg(ErrorBean msg) {
                        // Superclass handling runs before the callback sees the ErrorBean.
                        super.errorMsg(msg);
                        getServiceCallback().errorMsg(msg);
                    }
                });
    }

    /**
     * Values are stored as given; unionId is forwarded as the third captchaLogin argument with no
     * null check here.
     */
    public static final class RequestValues implements Service.RequestValues{
String phone;
String code;
String unionId;

        public RequestValues(String phone, String code, String unionId) {
            this.phone = phone;
            this.code = code;
            this.unionId = unionId;
        }

        public String getPhone() {
            return phone;
        }

        public String getCode() {
            return code;
        }

        public String getUnionId() {
            return unionId;
        }
    }
    /**
     * Exposes the login response exactly as captchaLogin emitted it.
     */
    public static final class ResponseValue implements Service.ResponseValue{
        VerificationLoginResponse verificationLoginResponse;

        public ResponseValue(VerificationLoginResponse verificationLoginResponse) {
            this.verificationLoginResponse = verificationLoginResponse;
        }

        public VerificationLoginResponse getVerificationLoginResponse() {
            return verificationLoginResponse;
        }
    }
}
