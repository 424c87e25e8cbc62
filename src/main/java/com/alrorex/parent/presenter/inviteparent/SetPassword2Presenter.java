/*
 * Handles the code-request step of password recovery. sendCode passes only the phone number to
 * RetrieveService and starts the view's countdown when the request succeeds. Failures show a toast
 * from a string resource or from the ErrorBean message, and the countdown does not start.
 */
package com.alrorex.parent.presenter.inviteparent;

import android.app.Activity;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.cleanservice.inviteparent.RetrieveService;
import com.alrorex.parent.constants.SetPassword2Contract;
import com.alrorex.parent.framework.presenter.MultistatePresenter;
import com.alrorex.parent.framework.service.Service;

public class SetPassword2Presenter extends MultistatePresenter<SetPassword2Contract.View> implements SetPassword2Contract.Presenter {

    /**
     * Created once with the activity and reused for each code request.
     */
    private final RetrieveService retrieveService;

    public SetPassword2Presenter(Activity ctx) {
        super(ctx);
        retrieveService = new RetrieveService(ctx);
    }

    @Override
    public void sendCode(String phone) {
        // Unlike the login and binding presenters, no purpose value is sent; RetrieveService gets
        // the phone number alone.
        serviceHandler.execute(retrieveService, new RetrieveService.RequestValues(phone), new Service.ServiceCallback<RetrieveService.ResponseValue>() {
            @Override
            public void onSuccess(RetrieveService.ResponseValue responseValues) {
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
