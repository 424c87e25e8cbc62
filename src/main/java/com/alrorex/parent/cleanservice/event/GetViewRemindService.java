/*
 * Fetches view-reminder data for an enrollment and note at a given time and delivers it to the
 * service callback. executeUseCase reads the three strings from RequestValues and passes them to
 * the Repository, using a ProgressDialogObserver built from the base class's context. Success is
 * wrapped in ResponseValue, while timeout and generic error go straight to the callback. No
 * errorMsg override appears here.
 */
package com.alrorex.parent.cleanservice.event;

import android.app.Activity;

import com.alrorex.parent.bean.ViewRemindBean;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.ProgressDialogObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.service.Service;

public class GetViewRemindService extends Service<GetViewRemindService.RequestValues, GetViewRemindService.ResponseValue> {

    private final Repository repository;

    public static String GET_VIEW_REMIND_SERVICE = "getViewRemindService";


    public GetViewRemindService(Activity activity) {
        super(activity);
        repository = new Repository(activity);
    }

    @Override
    protected void executeUseCase(RequestValues requestValues) {
        // Arguments go in the order enrollment id, note id, time, the same as the constructor. All
        // three are strings, so swapping two would still compile and would send the wrong values.
        repository.getViewRemind(getRequestValues().getEnrollmentId(), getRequestValues().getNoteId(),
                getRequestValues().getTime())
                .compose(RxSchedulersHelper.to_Main())
                .compose(getActivityLifecycleProvider().bindToLifecycle())
                .subscribe(new ProgressDialogObserver<ViewRemindBean>(context) {
                    @Override
                    public void timeOut() {
                        getServiceCallback().onTimeOut();
                    }

                    @Override
                    public void error() {
                        getServiceCallback().onError();
                    }

                    @Override
                    public void success(ViewRemindBean viewRemindBean) {
                        // Wraps the ViewRemindBean without copying it.
                        getServiceCallback().onSuccess(new ResponseValue(viewRemindBean));
                    }
                });

    }

    public static final class RequestValues implements Service.RequestValues {
        String enrollmentId;
        String noteId;
        String time;

        /**
         * Time is stored as a plain string; no parsing or format check happens here.
         */
        public RequestValues(String enrollmentId, String noteId, String time) {
            this.enrollmentId = enrollmentId;
            this.noteId = noteId;
            this.time = time;
        }

        public String getTime() {
            return time;
        }

        public String getEnrollmentId() {
            return enrollmentId;
        }

        public String getNoteId() {
            return noteId;
        }
    }

    public static final class ResponseValue implements Service.ResponseValue {
        ViewRemindBean viewRemindBean;

        /**
         * Holds the bean unchanged; no setter exists.
         */
        public ResponseValue(ViewRemindBean viewRemindBean){
            this.viewRemindBean = viewRemindBean;
        }

        public ViewRemindBean getViewRemindBean() {
            return viewRemindBean;
        }
    }
}
