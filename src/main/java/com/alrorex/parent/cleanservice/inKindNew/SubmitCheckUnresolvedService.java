/*
 * Sends an update of an existing in-kind report through Repository.updateInKindsReport. It reuses
 * SubmitInKindReportService's RequestValues and ResponseValue, so callers fill the same request
 * object as for a first submission. The stream runs through RxSchedulersHelper.to_Main() and the
 * lifecycle binding into a ProgressDialogObserver. Besides success, timeout and error, a server
 * ErrorBean is forwarded to the callback through errorMsg.
 */
package com.alrorex.parent.cleanservice.inKindNew;

import android.app.Activity;

import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.bean.inKindNew.AddInKindSuccessBean;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.ProgressDialogObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.service.Service;

public class SubmitCheckUnresolvedService extends Service<SubmitInKindReportService.RequestValues, SubmitInKindReportService.ResponseValue> {
    public static String UPDATE_IN_KIND_SERVICE = "updateInKinds";

    private static final String TAG = "SubmitCheckUnresolvedService";

    public SubmitCheckUnresolvedService(Activity context) {
        super(context);
        repository = new Repository(context);
    }

    private final Repository repository;

    @Override
    protected void executeUseCase(SubmitInKindReportService.RequestValues requestValues) {
        // The whole request object from getRequestValues() is passed to the repository, not single
        // fields.
        repository.updateInKindsReport(getRequestValues()).compose(RxSchedulersHelper.to_Main())
                .compose(getActivityLifecycleProvider().bindToLifecycle())
                .subscribe(new ProgressDialogObserver<AddInKindSuccessBean>(context) {
            @Override
            public void timeOut() {
                getServiceCallback().onTimeOut();
            }

            @Override
            public void error() {
                getServiceCallback().onError();
            }

            @Override
            public void success(AddInKindSuccessBean value) {
                getServiceCallback().onSuccess(new SubmitInKindReportService.ResponseValue(value));
            }

            // super.errorMsg runs first, so the observer's own handling happens before the
            // callback receives the ErrorBean. Unlike SubmitInKindReportService, no toast is shown
            // here.
            @Override
            public void errorMsg(ErrorBean msg) {
                super.errorMsg(msg);
                getServiceCallback().errorMsg(msg);
            }
        });
    }
}
