/*
 * Presenter for a screen where a parent confirms which children to link and sets their
 * relationship to them. Each public method sends one request through the inherited serviceHandler
 * and turns the callback into calls on mView. getContactChilds drives the page's loading states.
 * bindPhone and bindPhone2 run as a chain: the first call's result supplies the child ids for the
 * second. updateRelationship finishes the screen once the server accepts the change.
 */
package com.alrorex.parent.presenter.inviteparent;

import android.app.Activity;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.cleanservice.inviteparent.BindPhoneNumService;
import com.alrorex.parent.cleanservice.inviteparent.BindPhoneNumService2;
import com.alrorex.parent.cleanservice.inviteparent.GetContactChildService;
import com.alrorex.parent.cleanservice.inviteparent.UpdateRelationshipService;
import com.alrorex.parent.constants.SureChildContract;
import com.alrorex.parent.framework.presenter.MultistatePresenter;
import com.alrorex.parent.framework.service.Service;

import java.util.ArrayList;
import java.util.List;

/**
 * The serviceHandler, mView and content fields used below come from MultistatePresenter.
 */
public class SureChildPresenter extends MultistatePresenter<SureChildContract.View> implements SureChildContract.Presenter {

    /**
     * Each service is built once in the constructor with the same Activity and reused for every
     * call of its method.
     */
    private final GetContactChildService getContactChildService;
    private final BindPhoneNumService bindPhoneNumService;
    private final BindPhoneNumService2 bindPhoneNumService2;
    private final UpdateRelationshipService updateRelationshipService;

    public SureChildPresenter(Activity activity) {
        super(activity);
        getContactChildService = new GetContactChildService(activity);
        bindPhoneNumService2 = new BindPhoneNumService2(activity);
        bindPhoneNumService = new BindPhoneNumService(activity);
        updateRelationshipService = new UpdateRelationshipService(activity);
    }

    @Override
    public void getContactChilds(String parentid) {
        // The false flag is passed as given to GetContactChildService.RequestValues.
        serviceHandler.execute(getContactChildService, new GetContactChildService.RequestValues(parentid, false), new Service.ServiceCallback<GetContactChildService.ResponseValue>() {
            @Override
            public void onSuccess(GetContactChildService.ResponseValue response) {
                // The success state is shown before fillData, so the list is filled into a view
                // that is already visible.
                mView.showSuccessView();
                mView.fillData(response.getContactChildBeans(), response.getRelationShip());
            }

            @Override
            public void onError() {
                // A server error message is handled the same way as a generic error: it shows the
                // error view, not a toast.
                mView.showErrorView();
            }

            @Override
            public void onTimeOut() {
                mView.showNetWorkErrorView();
            }

            @Override
            public void errorMsg(ErrorBean errorMsg) {
                mView.showErrorView();
            }
        });
    }

    @Override
    public void bindPhone(String phoneCode, String captcha, String captchatype, final String relationship) {
        // This is step one of binding. A failure here shows a toast and stops, so bindPhone2 is
        // never reached.
        serviceHandler.execute(bindPhoneNumService, new BindPhoneNumService.RequestValues(phoneCode, captcha, captchatype), new Service.ServiceCallback<BindPhoneNumService.ResponseValue>() {
            @Override
            public void onSuccess(BindPhoneNumService.ResponseValue response) {
                // The list stays empty when the response has no children, and bindPhone2 is still
                // called with that empty list.
                List<String> stringList = new ArrayList<>();
                if (response.getContactChildBeanList() != null && response.getContactChildBeanList().size() != 0) {
                    for (int i = 0; i < response.getContactChildBeanList().size(); i++) {
                        // Entries are read as ContactChildBean (an implicit cast), so the list must hold
                        // only that type or a ClassCastException is thrown.
                        stringList.add(response.getContactChildBeanList().get(i).getId());
                    }
                }
                // relationship is passed as currentTag, and the same phoneCode and captcha are
                // reused. For example, two returned children with ids "a" and "b" give ids
                // ["a","b"].
                bindPhone2(stringList, relationship, phoneCode, captcha);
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
            public void errorMsg(ErrorBean errorMsg) {
                mView.showToast(errorMsg.getError_message());
            }
        });
    }

    @Override
    public void bindPhone2(List<String> ids, String currentTag, String phoneCode, String captcha) {
        // bindPhoneSuccess is reached only when both bindPhone and this call succeed. Every
        // failure path in either step ends in a toast.
        serviceHandler.execute(bindPhoneNumService2, new BindPhoneNumService2.RequestValues(ids, currentTag, phoneCode, captcha), new Service.ServiceCallback<BindPhoneNumService2.ResponseValue>() {
            @Override
            public void onSuccess(BindPhoneNumService2.ResponseValue response) {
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
            public void errorMsg(ErrorBean errorMsg) {
                mView.showToast(errorMsg.getError_message());
            }
        });
    }

    @Override
    public void updateRelationship(String parentid, String relationship) {
        // On success the view is asked to finish the screen. On failure it stays open with a
        // toast.
        serviceHandler.execute(updateRelationshipService, new UpdateRelationshipService.RequestValues(parentid, relationship), new Service.ServiceCallback<UpdateRelationshipService.ResponseValue>() {
            @Override
            public void onSuccess(UpdateRelationshipService.ResponseValue response) {
                mView.finishSureAct();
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
            public void errorMsg(ErrorBean errorMsg) {
                mView.showToast(errorMsg.getError_message());
            }
        });
    }
}
