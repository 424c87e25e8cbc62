/*
 * Fetches a child's attendance calendar for a given date string through
 * Repository.getChildAttendanceCalendar and returns it through the service callback.
 * executeUseCase passes childId then dateStr, applies to_Main() and the activity lifecycle
 * binding, and subscribes a ProgressDialogObserver created from context. Its four hooks forward
 * timeouts, generic errors, server error bodies and successful results to getServiceCallback(),
 * the last wrapped in ResponseValue.
 */
package com.alrorex.parent.cleanservice.checkin;

import android.app.Activity;

import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.bean.checkin.ChildAttendanceCalendarBean;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.ProgressDialogObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.service.Service;

public class GetChildAttendanceCalendarService extends Service<GetChildAttendanceCalendarService.RequestValues, GetChildAttendanceCalendarService.ResponseValue> {

    final private Repository mRepository;

    public GetChildAttendanceCalendarService(Activity context) {
        super(context);
        mRepository = new Repository(context);
    }

    @Override
    protected void executeUseCase(GetChildAttendanceCalendarService.RequestValues requestValues) {

        // The argument order is childId first, dateStr second; swapping them would send the date
        // as the child id.
        mRepository.getChildAttendanceCalendar(requestValues.getChildId(), requestValues.getDateStr())
                .compose(RxSchedulersHelper.to_Main())
                .compose(getActivityLifecycleProvider().bindToLifecycle())
                .subscribe(new ProgressDialogObserver<ChildAttendanceCalendarBean>(context) {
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
                        // The base observer processes the ErrorBean before the callback receives
                        // it.
                        super.errorMsg(msg);
                        getServiceCallback().errorMsg(msg);
                    }

                    @Override
                    public void success(ChildAttendanceCalendarBean childAttendanceCalendarBean) {
                        getServiceCallback().onSuccess(new ResponseValue(childAttendanceCalendarBean));
                    }
                });
    }

    /**
     * The field mParentAttendanceInfoBean and the getter getParentAttendanceInfoBean hold and
     * return the ChildAttendanceCalendarBean from a successful call.
     */
    public static final class ResponseValue implements Service.ResponseValue {
        private ChildAttendanceCalendarBean mParentAttendanceInfoBean;

        public ChildAttendanceCalendarBean getParentAttendanceInfoBean() {
            return mParentAttendanceInfoBean;
        }

        public ResponseValue(ChildAttendanceCalendarBean parentAttendanceInfoBean) {
            mParentAttendanceInfoBean = parentAttendanceInfoBean;
        }
    }

    /**
     * Both values are forwarded to the repository as given; the date's format is whatever the
     * caller supplies.
     */
    public static final class RequestValues implements Service.RequestValues {

        private String childId;
        private String dateStr;

        public RequestValues(String childId, String dateStr) {
            this.childId = childId;
            this.dateStr = dateStr;
        }

        public String getDateStr() {
            return dateStr;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public String getChildId() {
            return childId;
        }

        public void setChildId(String childId) {
            this.childId = childId;
        }
    }
}
