/*
 * Binds a parent's phone number to the chosen children through one Repository call that also
 * carries a captcha. The raw ResponseBody returned on success is not read, so the callback learns
 * only that the call succeeded, through an empty ResponseValue. Timeout, error and ErrorBean
 * outcomes go to the base Service's callback, and errorMsg runs the superclass handling before
 * forwarding the ErrorBean.
 */
package com.alrorex.parent.cleanservice.inviteparent;

import android.app.Activity;

import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.ProgressDialogObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.service.Service;

import java.util.List;

import okhttp3.ResponseBody;

/**
 * 将家长手机号绑定到所选的宝贝
 */
public class BindPhoneNumService2 extends Service<BindPhoneNumService2.RequestValues,BindPhoneNumService2.ResponseValue> {
    /**
     * Holds the same value as BindPhoneNumService.BINDPHONE.
     */
    public static String BINDPHONE="bindPhone";

    private final Repository repository;

    public BindPhoneNumService2(Activity context) {
        super(context);
        repository = new Repository(context);
    }


    @Override
    protected void executeUseCase(final RequestValues requestValues) {

        // The repository takes relationship before childIds, while the RequestValues constructor
        // takes childIds first, so the getters must be matched by name, not by position. The
        // stream passes through the to_Main transformer and the lifecycle binding before the
        // observer subscribes.
        repository.bindParentPhoneNum(requestValues.getRelationship(),requestValues.getChildIds(),
                requestValues.getPhoneNumber(),requestValues.getCaptcha())
                .compose(RxSchedulersHelper.<ResponseBody>to_Main())
                .compose(getActivityLifecycleProvider().<ResponseBody>bindToLifecycle())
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
                        // The superclass handling runs first; the callback then receives the same
                        // ErrorBean.
                        getServiceCallback().errorMsg(msg);
                    }

                    @Override
                    public void success(ResponseBody value) {
                        // The body is discarded; success carries no data.
                        getServiceCallback().onSuccess(new ResponseValue());
                    }
                });

    }

    /**
     * All four values are sent together in a single bind request; none is checked here for null or
     * empty.
     */
    public static final class RequestValues implements Service.RequestValues{
        List<String> childIds;
        String relationship;
        String phoneNumber;
        String captcha;

        public RequestValues(List<String> childIds, String relationship, String phoneNumber, String captcha) {
            this.childIds = childIds;
            this.relationship = relationship;
            this.phoneNumber = phoneNumber;
            this.captcha = captcha;
        }

        public List<String> getChildIds() {
            return childIds;
        }

        public String getRelationship() {
            return relationship;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getCaptcha() {
            return captcha;
        }
    }

    /**
     * Empty marker type so the callback can signal success without a payload.
     */
    public static final class ResponseValue implements Service.ResponseValue{

    }
}
