/*
 * Loads the in-kind revision history for one date, enrollment and school year and delivers it
 * through the service callback. executeUseCase calls Repository.getInKindsHistory with the strings
 * from RequestValues. It applies RxSchedulersHelper.to_Main() and the activity lifecycle binding,
 * then subscribes a ProgressDialogObserver on the same activity. A successful InKindsRevisesBean
 * is wrapped in ResponseValue for onSuccess, and a timeout or error reaches the callback as
 * onTimeOut or onError without details. The request and response shapes match
 * GetInKindStatsService, but the result type differs.
 */
package com.alrorex.parent.cleanservice.inKindNew;

import android.app.Activity;

import com.alrorex.parent.bean.inKindNew.InKindsRevisesBean;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.ProgressDialogObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.service.Service;

public class GetInKindsHistoryService extends Service<GetInKindsHistoryService.RequestValues, GetInKindsHistoryService.ResponseValue> {
    private static final String TAG = "GetInKindsHistoryService";

    public GetInKindsHistoryService(Activity context) {
        super(context);
        // The repository is created per service instance from the given Activity.
        repository = new Repository(context);
    }

    private final Repository repository;

    @Override
    protected void executeUseCase(RequestValues inKindsRequestValues) {
        // The values come from getRequestValues() in date, enrollment id, school year id order;
        // the call binds them by position, so reordering would send the wrong fields. The
        // lifecycle binding stops delivery once the activity reaches its matching end event.
        repository.getInKindsHistory(getRequestValues().getDate(),getRequestValues().getEnrollmentId(),
                getRequestValues().getSchoolYearId()).compose(RxSchedulersHelper.to_Main())
                .compose(getActivityLifecycleProvider().bindToLifecycle())
                .subscribe(new ProgressDialogObserver<InKindsRevisesBean>(context) {
            @Override
            public void success(InKindsRevisesBean value) {
                getServiceCallback().onSuccess(new ResponseValue(value));
            }

            @Override
            public void timeOut() {
                getServiceCallback().onTimeOut();
            }

            @Override
            public void error() {
                getServiceCallback().onError();
            }
        });
    }

    public static final class ResponseValue implements Service.ResponseValue {
        private InKindsRevisesBean mInKindsRevisesBean;

        public ResponseValue(InKindsRevisesBean inKindsRevisesBean) {
            mInKindsRevisesBean = inKindsRevisesBean;
        }

        public InKindsRevisesBean getInKindsRevisesBean() {
            return mInKindsRevisesBean;
        }
    }

    /**
     * Keeps the three query strings fixed after construction. None of them is validated here, so
     * null or empty values pass to the repository as given.
     */
    public static final class RequestValues implements Service.RequestValues {
        private String date;
        private String enrollmentId;
        private String schoolYearId;

        public RequestValues(String date, String enrollmentId, String schoolYearId) {
            this.date = date;
            this.enrollmentId = enrollmentId;
            this.schoolYearId = schoolYearId;
        }

        public String getSchoolYearId() {
            return schoolYearId;
        }

        public String getEnrollmentId() {
            return enrollmentId;
        }

        public String getDate() {
            return date;
        }
    }
}
