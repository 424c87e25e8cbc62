/*
 * Submits the final password-reset step. setPassword sends the captcha, phone number and new
 * password through SetPassword2Service and tells the view on success; every failure ends in a
 * toast.
 */
package com.alrorex.parent.presenter.inviteparent;

import android.app.Activity;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.cleanservice.inviteparent.SetPassword2Service;
import com.alrorex.parent.constants.SetPassword3Contract;
import com.alrorex.parent.framework.presenter.MultistatePresenter;
import com.alrorex.parent.framework.service.Service;

public class SetPassword3Presenter extends MultistatePresenter<SetPassword3Contract.View> implements SetPassword3Contract.Presenter {

    private final SetPassword2Service setPassword2Service;

    public SetPassword3Presenter(Activity ctx) {
        super(ctx);
        setPassword2Service = new SetPassword2Service(ctx);
    }

    /**
     * The parameters arrive as captcha, password, phone number, but RequestValues takes captcha,
     * phone number, password, so the middle two swap places when the request is built. Keep this
     * mapping in step if either signature changes.
     */
    @Override
    public void setPassword(String captcha, String password, String phoneNumber) {
        // The fixed "retrieve" value is sent as the fourth request field on every call, so this
        // presenter submits only that one kind of password request.
        serviceHandler.execute(setPassword2Service, new SetPassword2Service.RequestValues(captcha, phoneNumber, password,"retrieve"), new Service.ServiceCallback<SetPassword2Service.ResponseValue>() {
            @Override
            public void onSuccess(SetPassword2Service.ResponseValue responseValues) {
                mView.setPasswordSuccess();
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
