/*
 * Fetches, adds and deletes quick note templates for the check-in settings screen. Each of the
 * three public methods wraps its argument in the matching service's RequestValues and runs it
 * through the inherited serviceHandler. An anonymous callback reports success to a separate view
 * method for each operation. All three callbacks handle failures the same way: network errors and
 * timeouts show fixed string resources as toasts, and server errors show the message from the
 * ErrorBean. The three services are built once in the constructor and shared by all calls, so the
 * presenter keeps no other state between requests.
 */
package com.alrorex.parent.presenter.checkin;

import android.app.Activity;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.cleanservice.checkin.AddQuickNoteTemplateService;
import com.alrorex.parent.cleanservice.checkin.DeleteQuickNoteTemplateService;
import com.alrorex.parent.cleanservice.checkin.GetQuickNoteTemplateService;
import com.alrorex.parent.contract.checkin.QuickNoteSettingContract;
import com.alrorex.parent.framework.presenter.MultistatePresenter;
import com.alrorex.parent.framework.service.Service;

import okhttp3.RequestBody;

public class QuickNoteSettingPresenter extends MultistatePresenter<QuickNoteSettingContract.View> implements QuickNoteSettingContract.Presenter {
    /**
     * One service instance per operation, each built from the same activity the presenter
     * receives.
     */
    private final GetQuickNoteTemplateService mGetQuickNoteTemplateService;
    private final AddQuickNoteTemplateService mAddQuickNoteTemplateService;
    private final DeleteQuickNoteTemplateService mDeleteQuickNoteTemplateService;
    public QuickNoteSettingPresenter(Activity content) {
        super(content);
        mGetQuickNoteTemplateService = new GetQuickNoteTemplateService(content);
        mAddQuickNoteTemplateService = new AddQuickNoteTemplateService(content);
        mDeleteQuickNoteTemplateService = new DeleteQuickNoteTemplateService(content);
    }

    /**
     * Requests the template list for the given type. On success the view receives the result's
     * CheckInTemplateListBean; on any failure it gets only a toast and no list callback.
     */
    @Override
    public void getQuickNoteTemplate(String type) {
        serviceHandler.execute(mGetQuickNoteTemplateService,
                new GetQuickNoteTemplateService.RequestValues(type),
                new Service.ServiceCallback<GetQuickNoteTemplateService.ResponseValue>() {
                    @Override
                    public void onSuccess(GetQuickNoteTemplateService.ResponseValue result) {
                        mView.getQuickNoteTemplateSuccess(result.getCheckInTemplateListBean());
                    }

                    // None of these callbacks touch a dialog; a toast is the only sign of failure.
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

    /**
     * Sends the caller-built request body unchanged, so the presenter neither builds nor checks
     * the JSON and its shape is up to the caller. On success the view receives the result's
     * getCalendarDateBean value.
     */
    @Override
    public void addQuickNoteTemplate(RequestBody jsonBody) {
        serviceHandler.execute(mAddQuickNoteTemplateService,
                new AddQuickNoteTemplateService.RequestValues(jsonBody),
                new Service.ServiceCallback<AddQuickNoteTemplateService.ResponseValue>() {

                    @Override
                    public void onSuccess(AddQuickNoteTemplateService.ResponseValue result) {
                        mView.addQuickNoteTemplateSuccess(result.getCalendarDateBean());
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
    public void deleteQuickNoteTemplate(String id) {
        serviceHandler.execute(mDeleteQuickNoteTemplateService,
                new DeleteQuickNoteTemplateService.RequestValues(id),
                new Service.ServiceCallback<DeleteQuickNoteTemplateService.ResponseValue>() {
                    @Override
                    public void onSuccess(DeleteQuickNoteTemplateService.ResponseValue result) {
                        mView.deleteQuickNoteTemplateSuccess(result.getCalendarDateBean());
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
