/*
 * Looks up parent attendance information from a scanned QR result through
 * Repository.getParentAttendanceInfo and reports the outcome to the service callback. The request
 * goes through to_Main() and the activity lifecycle binding. A ProgressDialogObserver built from
 * context then forwards timeouts, generic errors, server error bodies and results to the matching
 * callback methods. A result arrives as a ParentAttendanceInfoBean wrapped in ResponseValue.
 */
package com.alrorex.parent.cleanservice.checkin;

import android.app.Activity;

import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.bean.checkin.ParentAttendanceInfoBean;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.ProgressDialogObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.service.Service;

public class GetParentAttendanceInfoService extends Service<GetParentAttendanceInfoService.RequestValues, GetParentAttendanceInfoService.ResponseValue> {

    final private Repository mRepository;

    public GetParentAttendanceInfoService(Activity context) {
        super(context);
        mRepository = new Repository(context);
    }

    @Override
    protected void executeUseCase(GetParentAttendanceInfoService.RequestValues requestValues) {

        // The QR result string is sent unchanged; whatever was scanned becomes the request
        // argument.
        mRepository.getParentAttendanceInfo(requestValues.getQrResult())
                .compose(RxSchedulersHelper.to_Main())
                .compose(getActivityLifecycleProvider().bindToLifecycle())
                .subscribe(new ProgressDialogObserver<ParentAttendanceInfoBean>(context) {

            @Override
            public void timeOut() {
                getServiceCallback().onTimeOut();
            }

            @Override
            public void error() {
                getServiceCallback().onError();
            }

            @Override
            public void errorMsg(ErrorBean msg) {
                // Base error handling runs first, then the same ErrorBean reaches the callback.
                super.errorMsg(msg);
                getServiceCallback().errorMsg(msg);
            }

            @Override
            public void success(ParentAttendanceInfoBean parentAttendanceInfoBean) {
                getServiceCallback().onSuccess(new ResponseValue(parentAttendanceInfoBean));
            }
        });
    }

    /**
     * Holds the ParentAttendanceInfoBean of a successful lookup.
     */
    public static final class ResponseValue implements Service.ResponseValue {
        private ParentAttendanceInfoBean mParentAttendanceInfoBean;

        public ParentAttendanceInfoBean getParentAttendanceInfoBean() {
            return mParentAttendanceInfoBean;
        }

        public ResponseValue(ParentAttendanceInfoBean parentAttendanceInfoBean) {
            mParentAttendanceInfoBean = parentAttendanceInfoBean;
        }
    }

    /**
     * Wraps the raw QR result text supplied by the caller; with no setter, it is fixed at
     * construction.
     */
    public static final class RequestValues implements Service.RequestValues {

        private String qrResult;


        public RequestValues(String qrResult) {
            this.qrResult = qrResult;
        }

        public String getQrResult() {
            return qrResult;
        }
    }
}
