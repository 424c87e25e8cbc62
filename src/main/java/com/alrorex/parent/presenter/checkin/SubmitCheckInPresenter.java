/*
 * Drives the attendance check-in flow. getParentAttendanceInfo looks up attendance details from a
 * scanned QR result, and submitAttendance sends a prepared attendance request. Both run through
 * the inherited serviceHandler with an anonymous callback that either reports success to the view
 * or shows a toast. Only the submit callbacks call dismissDialog, and they do it first on every
 * outcome, so a dialog the view opens before submitting is closed whether the request succeeds,
 * fails, times out or returns a server error.
 */
package com.alrorex.parent.presenter.checkin;

import android.app.Activity;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.cleanservice.checkin.GetParentAttendanceInfoService;
import com.alrorex.parent.cleanservice.checkin.SubmitAttendanceService;
import com.alrorex.parent.contract.checkin.SubmitCheckInContract;
import com.alrorex.parent.framework.presenter.MultistatePresenter;
import com.alrorex.parent.framework.service.Service;

public class SubmitCheckInPresenter extends MultistatePresenter<SubmitCheckInContract.View> implements SubmitCheckInContract.Presenter {
    /**
     * Both services are built once in the constructor and reused for every lookup and submission.
     */
    private final GetParentAttendanceInfoService mGetParentAttendanceInfoService;
    private final SubmitAttendanceService mSubmitAttendanceService;

    public SubmitCheckInPresenter(Activity content) {
        super(content);
        mGetParentAttendanceInfoService = new GetParentAttendanceInfoService(content);
        mSubmitAttendanceService = new SubmitAttendanceService(content);
    }

    @Override
    public void getParentAttendanceInfo(String qrResult) {
        serviceHandler.execute(mGetParentAttendanceInfoService,
                new GetParentAttendanceInfoService.RequestValues(qrResult),
                new Service.ServiceCallback<GetParentAttendanceInfoService.ResponseValue>() {
                    @Override
                    public void onSuccess(GetParentAttendanceInfoService.ResponseValue result) {
                        mView.getParentAttendanceInfoSuccess(result.getParentAttendanceInfoBean());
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
    public void submitAttendance(SubmitAttendanceService.RequestValues requestValues) {
        serviceHandler.execute(mSubmitAttendanceService,
                requestValues,
                new Service.ServiceCallback<SubmitAttendanceService.ResponseValue>() {
                    @Override
                    public void onSuccess(SubmitAttendanceService.ResponseValue result) {
                        // The dialog is dismissed before the success call, so the view handles the
                        // result with the dialog already closed.
                        mView.dismissDialog();
                        mView.submitAttendanceSuccess(result);
                    }

                    @Override
                    public void onError() {
                        // Each failure path also dismisses the dialog before the toast, so no
                        // outcome leaves it open.
                        mView.dismissDialog();
                        mView.showToast(content.getResources().getString(R.string.net_error_toast));
                    }

                    @Override
                    public void onTimeOut() {
                        mView.dismissDialog();
                        mView.showToast(content.getResources().getString(R.string.net_error_time_out));
                    }

                    @Override
                    public void errorMsg(ErrorBean errorMsg) {
                        mView.dismissDialog();
                        mView.showToast(errorMsg.getError_message());
                    }
                });
    }

}
