/*
 * Loads the children linked to a phone number and drives the multistate view from the outcome
 * instead of showing toasts. getContactChilds sends the number with a fixed true flag through
 * serviceHandler. Success switches to the content view before handing over the child list and
 * relationship, a failure or server error shows the error view, and a timeout shows the network
 * error view.
 */
package com.alrorex.parent.presenter.inviteparent;

import android.app.Activity;

import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.cleanservice.inviteparent.GetContactChildService2;
import com.alrorex.parent.constants.InviteOtherContract;
import com.alrorex.parent.framework.presenter.MultistatePresenter;
import com.alrorex.parent.framework.service.Service;

public class InviteOtherPresenter extends MultistatePresenter<InviteOtherContract.View> implements InviteOtherContract.Presenter {

    private final GetContactChildService2 getContactChildService;

    public InviteOtherPresenter(Activity context) {
        super(context);
        getContactChildService = new GetContactChildService2(context);
    }

    @Override
    public void getContactChilds(String phoneNum) {
        serviceHandler.execute(getContactChildService, new GetContactChildService2.RequestValues(phoneNum, true), new Service.ServiceCallback<GetContactChildService2.ResponseValue>() {
            @Override
            public void onSuccess(GetContactChildService2.ResponseValue responseValues) {
                mView.showSuccessView();
                mView.fillData(responseValues.getContactChildBeans(), responseValues.getRelationShip());
            }

            @Override
            public void onError() {
                mView.showErrorView();
            }

            @Override
            public void onTimeOut() {
                mView.showNetWorkErrorView();
            }

            @Override
            public void errorMsg(ErrorBean errorBean) {
                // A server-side error is handled the same way as onError, so no message text from
                // the ErrorBean reaches the user here.
                mView.showErrorView();
            }
        });

    }
}
