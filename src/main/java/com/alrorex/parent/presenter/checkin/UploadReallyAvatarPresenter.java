/*
 * Reuses the user-info editing presenter but sends the profile body to the real-avatar submission
 * service instead. Overriding UploadUserProfile without calling super replaces the inherited
 * upload for this presenter. Every outcome calls hideDialog before reporting, so the view's dialog
 * closes on success and on each kind of failure.
 */
package com.alrorex.parent.presenter.checkin;

import android.app.Activity;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.cleanservice.checkin.SubmitUserReallyAvatarService;
import com.alrorex.parent.framework.service.Service;
import com.alrorex.parent.presenter.EditUserInfoPresenter;

import okhttp3.RequestBody;

public class UploadReallyAvatarPresenter extends EditUserInfoPresenter {
    /**
     * Created in the constructor after the parent's own setup has run through super.
     */
    private final SubmitUserReallyAvatarService mSubmitUserReallyAvatarService;

    public UploadReallyAvatarPresenter(Activity content) {
        super(content);
        mSubmitUserReallyAvatarService = new SubmitUserReallyAvatarService(content);
    }

    @Override
    public void UploadUserProfile(RequestBody jsonBody) {
        serviceHandler.execute(mSubmitUserReallyAvatarService,
                new SubmitUserReallyAvatarService.RequestValues(jsonBody),
                new Service.ServiceCallback<SubmitUserReallyAvatarService.ResponseValue>() {
                    @Override
                    public void onSuccess(SubmitUserReallyAvatarService.ResponseValue result) {
                        mView.hideDialog();
                        mView.uploadInfoSuccess();
                    }

                    // Network failures and timeouts show fixed string resources, while a server
                    // error shows the message from its ErrorBean.
                    @Override
                    public void onError() {
                        mView.hideDialog();
                        mView.showToast(content.getResources().getString(R.string.net_error_toast));
                    }

                    @Override
                    public void onTimeOut() {
                        mView.hideDialog();
                        mView.showToast(content.getResources().getString(R.string.net_error_time_out));
                    }

                    @Override
                    public void errorMsg(ErrorBean errorMsg) {
                        mView.hideDialog();
                        mView.showToast(errorMsg.getError_message());
                    }
                });
    }
}
