/*
 * Drives a phone-number login by one-time code. sendCode asks the backend for a code tagged
 * "APP_LOGIN" and, on success, tells the view to start its countdown; codeLogin then submits the
 * phone, code and union id. Both calls go through the inherited serviceHandler, whose callbacks
 * report back to mView. Every failure path ends in a toast rather than a change of view state. The
 * code is requested before codeLogin in normal use, but nothing here enforces that order.
 */
package com.alrorex.parent.presenter.inviteparent;

import android.app.Activity;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.cleanservice.inviteparent.CodeLoginService;
import com.alrorex.parent.cleanservice.inviteparent.SendCodeService;
import com.alrorex.parent.constants.CodeLoginContract;
import com.alrorex.parent.framework.presenter.MultistatePresenter;
import com.alrorex.parent.framework.service.Service;

public class CodeLoginPresenter extends MultistatePresenter<CodeLoginContract.View> implements CodeLoginContract.Presenter {

    /**
     * Both services are built once in the constructor from the same activity and reused for every
     * request this presenter makes.
     */
    private final SendCodeService sendCodeService;
    private final CodeLoginService codeLoginService;

    public CodeLoginPresenter(Activity ctx) {
        super(ctx);
        sendCodeService = new SendCodeService(ctx);
        codeLoginService = new CodeLoginService(ctx);
    }

    @Override
    public void sendCode(String phone) {
        // The fixed "APP_LOGIN" value is the purpose sent with the code request;
        // SetPhoneNumPresenter sends "PHONENUM_BIND" through the same service type.
        serviceHandler.execute(sendCodeService, new SendCodeService.RequestValues(phone, "APP_LOGIN"), new Service.ServiceCallback<SendCodeService.ResponseValue>() {
            @Override
            public void onSuccess(SendCodeService.ResponseValue responseValues) {
                mView.countDown();
            }

            @Override
            public void onError() {
                // Generic failures and timeouts use fixed string resources, while errorMsg shows
                // the message carried by the ErrorBean.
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
    public void codeLogin(String phone, String code, String unionId) {
        serviceHandler.execute(codeLoginService, new CodeLoginService.RequestValues(phone, code, unionId), new Service.ServiceCallback<CodeLoginService.ResponseValue>() {
            @Override
            public void onSuccess(CodeLoginService.ResponseValue responseValues) {
                // The response decides between two screens. If the account exists, its login
                // response is serialized to JSON with the inherited gson and passed to
                // loginSuccess; otherwise the view moves on to startSureChildAct instead.
                if (responseValues.getVerificationLoginResponse().isExist()) {
                    mView.loginSuccess(gson.toJson(responseValues.getVerificationLoginResponse().getLoginResponse()));
                } else {
                    mView.startSureChildAct();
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


}
