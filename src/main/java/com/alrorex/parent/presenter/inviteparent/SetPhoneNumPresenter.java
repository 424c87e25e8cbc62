/*
 * Binds a phone number to the account in up to two server steps. sendCode requests a code tagged
 * "PHONENUM_BIND" and starts the view's countdown. bindPhone then submits the phone, captcha and
 * type, and the response decides what comes next. With no contact children, it calls bindPhone2
 * itself; otherwise the view is asked to confirm a relationship and can later call bindPhone2 with
 * the chosen children and relationship. Only bindPhone2's success reports the binding as done, and
 * failures at any step just show a toast.
 */
package com.alrorex.parent.presenter.inviteparent;

import android.app.Activity;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.cleanservice.inviteparent.BindPhoneNumService;
import com.alrorex.parent.cleanservice.inviteparent.BindPhoneNumService2;
import com.alrorex.parent.cleanservice.inviteparent.SendCodeService;
import com.alrorex.parent.constants.SetPhoneNumContract;
import com.alrorex.parent.framework.presenter.MultistatePresenter;
import com.alrorex.parent.framework.service.Service;

import java.util.List;

public class SetPhoneNumPresenter extends MultistatePresenter<SetPhoneNumContract.View> implements SetPhoneNumContract.Presenter {

    private final BindPhoneNumService bindPhoneNumService;
    private final SendCodeService sendCodeService;
    /**
     * This is the second-step service. The automatic path from bindPhone uses it, and so does the
     * view's own call after the relationship is confirmed.
     */
    private final BindPhoneNumService2 bindPhoneNumService2;

    public SetPhoneNumPresenter(Activity ctx) {
        super(ctx);
        bindPhoneNumService = new BindPhoneNumService(ctx);
        sendCodeService = new SendCodeService(ctx);
        bindPhoneNumService2 = new BindPhoneNumService2(ctx);
    }

    /**
     * phoneNumber and captcha are final because the success callback reuses them to call
     * bindPhone2; type is sent only in this first request.
     */
    @Override
    public void bindPhone(final String phoneNumber, final String captcha, String type) {
        serviceHandler.execute(bindPhoneNumService, new BindPhoneNumService.RequestValues(phoneNumber, captcha, type), new Service.ServiceCallback<BindPhoneNumService.ResponseValue>() {
            @Override
            public void onSuccess(BindPhoneNumService.ResponseValue responseValues) {
                // The view hears of success only from bindPhone2, or from SureChindAct's result.
                //和其他孩子绑定
                if (responseValues.getContactChildBeanList() == null || responseValues.getContactChildBeanList().size() == 0) {
                    // A null list and an empty list are treated alike, and the null check comes
                    // first, so size() is never called on null. For example, a list of size 0
                    // leads here, and bindPhone2 receives null child ids and a null relationship
                    // with the same phone number and captcha.
                    bindPhone2(null, null, phoneNumber, captcha);
                } else { //确认亲属关系
                    // The child list from the response is not passed on here, because
                    // sureRelationship takes no arguments.
                    mView.sureRelationship();
                }
            }

            @Override
            public void onError() {
                mView.showToast(content.getResources().getString(R.string.net_error_toast));
            }

            @Override
            public void onTimeOut() {
                mView.showToast(content.getResources().getString(R.string.net_error_time_out));
            }

            @Override
            public void errorMsg(ErrorBean errorBean) {
                mView.showToast(errorBean.getError_message());
            }
        });
    }

    /**
     * childIds and relationship may be null, as on the automatic path from bindPhone; they are
     * forwarded into the request as given.
     */
    @Override
    public void bindPhone2(List<String> childIds, String relationship, String phoneNumber, String captcha) {
        serviceHandler.execute(bindPhoneNumService2, new BindPhoneNumService2.RequestValues(childIds, relationship,
                phoneNumber, captcha), new Service.ServiceCallback<BindPhoneNumService2.ResponseValue>() {
            @Override
            public void onSuccess(BindPhoneNumService2.ResponseValue responseValues) {
                mView.bindPhoneSuccess();
            }

            @Override
            public void onError() {
                mView.showToast(content.getResources().getString(R.string.net_error_toast));
            }

            @Override
            public void onTimeOut() {
                mView.showToast(content.getResources().getString(R.string.net_error_time_out));
            }

            @Override
            public void errorMsg(ErrorBean errorBean) {
                mView.showToast(errorBean.getError_message());
            }
        });
    }

    @Override
    public void sendCode(final String phone) {
        // The "PHONENUM_BIND" purpose separates this code from the "APP_LOGIN" one that
        // CodeLoginPresenter sends through the same service type.
        serviceHandler.execute(sendCodeService, new SendCodeService.RequestValues(phone, "PHONENUM_BIND"), new Service.ServiceCallback<SendCodeService.ResponseValue>() {
            @Override
            public void onSuccess(SendCodeService.ResponseValue responseValues) {
                mView.countDown();
            }

            @Override
            public void onError() {
                mView.showToast(content.getResources().getString(R.string.net_error_toast));
            }

            @Override
            public void onTimeOut() {
                mView.showToast(content.getResources().getString(R.string.net_error_time_out));
            }

            @Override
            public void errorMsg(ErrorBean errorBean) {
                mView.showToast(errorBean.getError_message());
            }

        });
    }


}
