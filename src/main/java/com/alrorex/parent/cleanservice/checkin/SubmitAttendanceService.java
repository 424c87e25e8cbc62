/*
 * Sends a batch of attendance entries to the server and reports the outcome through the service
 * callback. The caller wraps a list of SubmitAttendanceRequestBean in RequestValues.
 * executeUseCase hands that wrapper to the Repository and forwards the stream's timeout, error,
 * error-message and success signals to the matching callback methods. The status string in
 * ResponseValue comes from the repository stream untouched.
 */
package com.alrorex.parent.cleanservice.checkin;

import android.app.Activity;

import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.bean.checkin.SubmitAttendanceRequestBean;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.RxBaseObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.service.Service;

import java.util.List;

public class SubmitAttendanceService extends Service<SubmitAttendanceService.RequestValues, SubmitAttendanceService.ResponseValue> {

    private final Repository mRepository;

    public SubmitAttendanceService(Activity activity){
        super(activity);
        mRepository = new Repository(activity);
    }

    @Override
    protected void executeUseCase(RequestValues requestValues) {

        // The repository receives the object returned by the base class's getRequestValues(), not
        // the requestValues parameter. It gets the whole wrapper rather than the bare list.
        mRepository.submitAttendance(getRequestValues())
                .compose(RxSchedulersHelper.to_Main())
                .compose(getActivityLifecycleProvider().bindToLifecycle())
                .subscribe(new RxBaseObserver<ResponseValue>() {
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
                        // Lets the base observer handle the ErrorBean before the callback sees it.
                        super.errorMsg(msg);
                        getServiceCallback().errorMsg(msg);
                    }

                    @Override
                    public void success(ResponseValue responseValue) {
                        // Forwards the emitted ResponseValue instance itself.
                        getServiceCallback().onSuccess(responseValue);
                    }
                });
    }

    public static final class RequestValues implements Service.RequestValues {

        private List<SubmitAttendanceRequestBean> requestList;

        /**
         * Stores the caller's list reference without copying it. An empty or null list is kept
         * without any check.
         */
        public RequestValues(List<SubmitAttendanceRequestBean> submitAttendanceRequestBeans) {
            requestList = submitAttendanceRequestBeans;
        }

        public List<SubmitAttendanceRequestBean> getRequestList() {
            return requestList;
        }

        public void setRequestList(List<SubmitAttendanceRequestBean> requestList) {
            this.requestList = requestList;
        }
    }

    /**
     * Carries only a status string, set through the constructor or setStatus.
     */
    public static final class ResponseValue implements Service.ResponseValue {
        private String status;

        public ResponseValue(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

}
