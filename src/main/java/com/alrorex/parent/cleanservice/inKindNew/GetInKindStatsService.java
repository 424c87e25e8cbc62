/*
 * Fetches in-kind statistics for one date, enrollment and school year and hands them to the
 * service callback. executeUseCase asks the Repository for the stats using the three strings held
 * in RequestValues. It composes the stream with RxSchedulersHelper.to_Main() and the activity
 * lifecycle binding, then subscribes a ProgressDialogObserver built on the same activity. Each
 * outcome maps to one callback: success wraps the bean in a ResponseValue, while timeout and error
 * call onTimeOut and onError with no payload.
 */
package com.alrorex.parent.cleanservice.inKindNew;

import android.app.Activity;

import com.alrorex.parent.bean.inKindNew.InKindsStatsBean;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.ProgressDialogObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.service.Service;

public class GetInKindStatsService extends Service<GetInKindStatsService.RequestValues, GetInKindStatsService.ResponseValue> {
    private static final String TAG = "GetInKindStatsService";

    public GetInKindStatsService(Activity context) {
        super(context);
        // Each service instance creates its own Repository from the same Activity it hands to the
        // base class.
        repository = new Repository(context);
    }

    private final Repository repository;

    @Override
    protected void executeUseCase(RequestValues requestValues) {
        // The strings are read through getRequestValues() and passed by position as date,
        // enrollment id, school year id, so they must keep this order. bindToLifecycle ends the
        // subscription at the matching lifecycle event of the activity.
        repository.getInKindsStats(getRequestValues().getDate(),getRequestValues().getEnrollmentId(),
                getRequestValues().getSchoolYearId()).compose(RxSchedulersHelper.to_Main())
                .compose(getActivityLifecycleProvider().bindToLifecycle())
                .subscribe(new ProgressDialogObserver<InKindsStatsBean>(context) {
            @Override
            public void success(InKindsStatsBean value) {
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
        private InKindsStatsBean mInKindsStatsBean;

        public ResponseValue(InKindsStatsBean inKindsStatsBean) {
            mInKindsStatsBean = inKindsStatsBean;
        }

        public InKindsStatsBean getInKindsStatsBean() {
            return mInKindsStatsBean;
        }
    }

    /**
     * Immutable holder of the three query strings. Nothing here checks them for null or empty, so
     * whatever the caller gives goes straight to the repository.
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
