/*
 * Completes parent registration by sending the phone number, chosen child ids, display name,
 * relationship, password and union id to RegisterParentService in one request. On success the view
 * receives the verification login response through finishAct. Network failures, timeouts and
 * server errors each show a toast instead.
 */
package com.alrorex.parent.presenter.inviteparent;

import android.app.Activity;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.cleanservice.inviteparent.RegisterParentService;
import com.alrorex.parent.constants.SetPasswordContract;
import com.alrorex.parent.framework.presenter.MultistatePresenter;
import com.alrorex.parent.framework.service.Service;

import java.util.List;

public class SetPasswordPresenter extends MultistatePresenter<SetPasswordContract.View> implements SetPasswordContract.Presenter {

    private final RegisterParentService registerParentService;

    public SetPasswordPresenter(Activity ctx) {
        super(ctx);
        registerParentService = new RegisterParentService(ctx);
    }

    /**
     * All six values are forwarded in the order received, and this presenter applies no checks to
     * them first.
     */
    @Override
    public void setPassword(String phoneNum, List<String> childIds, String displayName, String relationship, String password, String unionId) {
        serviceHandler.execute(registerParentService, new RegisterParentService.RequestValues(phoneNum, childIds,
                displayName, relationship, password, unionId), new Service.ServiceCallback<RegisterParentService.ResponseValue>() {
            @Override
            public void onSuccess(RegisterParentService.ResponseValue responseValues) {
                // The response object itself is handed to finishAct, not a JSON string as in
                // CodeLoginPresenter's loginSuccess call.
                mView.finishAct(responseValues.getVerificationLoginResponse());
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
