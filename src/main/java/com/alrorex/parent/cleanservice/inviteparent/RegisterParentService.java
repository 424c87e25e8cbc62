/*
 * Registers a parent account from a phone number, the selected children, a display name, a
 * relationship, a password and a unionId, in one Repository call. The server answers with a
 * VerificationLoginResponse, the same type CodeLoginService gets from its login call, and success
 * wraps it in a ResponseValue. Timeout, error and ErrorBean outcomes go to the base Service
 * callback.
 */
package com.alrorex.parent.cleanservice.inviteparent;

import android.app.Activity;

import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.bean.inviteparent.VerificationLoginResponse;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.ProgressDialogObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.service.Service;

import java.util.List;

/**
 * 注册账号 service
 */
public class RegisterParentService extends Service<RegisterParentService.RequestValues,RegisterParentService.ResponseValue> {

    /**
     * Public, non-final string key for this service.
     */
    public static String REGISTERPARENT="registerParent";

    private final Repository repository;

    public RegisterParentService(Activity context) {
        super(context);
        repository = new Repository(context);
    }

    @Override
    protected void executeUseCase(RequestValues requestValues) {
        // Arguments are phone, childIds, display name, relationship, password and unionId, the
        // same order as the RequestValues constructor. childIds is read from the field directly
        // and the rest through getters, which give the same values. All come from
        // getRequestValues() on the base Service, not from the parameter.
        repository.registerParent(getRequestValues().getPhoneNum(),getRequestValues().childIds,
                getRequestValues().getDisplayName(),getRequestValues().getRelationship(),
                getRequestValues().getPassword(),getRequestValues().getUnionId())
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
                    public void errorMsg(ErrorBean msg) {
                        // Superclass handling runs before the ErrorBean is forwarded.
                        super.errorMsg(msg);
                        getServiceCallback().errorMsg(msg);
                    }

                    @Override
                    public void success(VerificationLoginResponse value) {
                        // The registration response is wrapped unchanged.
                        getServiceCallback().onSuccess(new ResponseValue(value));
                    }
                });
    }

    /**
     * Values are stored as given; none is checked for null or empty before being sent.
     */
    public static final class RequestValues implements Service.RequestValues{
        String phoneNum;
        List<String> childIds;
        String displayName;
        String relationship;
        String password;
        String unionId;

        public RequestValues(String phoneNum, List<String> childIds, String displayName, String relationship, String password, String unionId) {
            this.phoneNum = phoneNum;
            this.childIds = childIds;
            this.displayName = displayName;
            this.relationship = relationship;
            this.password = password;
            this.unionId = unionId;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public List<String> getChildIds() {
            return childIds;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getRelationship() {
            return relationship;
        }

        public String getPassword() {
            return password;
        }

        public String getUnionId() {
            return unionId;
        }
    }
    /**
     * Exposes the response from registerParent as emitted.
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
