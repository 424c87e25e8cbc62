/*
 * Loads in-kind activities for an enrollment within a school year and delivers them to the service
 * callback. executeUseCase passes enrollmentId and schoolYearId from getRequestValues() to
 * repository.getInKindsActivities and applies the scheduler transformer and lifecycle binding. It
 * then subscribes a ProgressDialogObserver built with the service's context. Success wraps the
 * InKindsActivitiesBean in a ResponseValue, while timeout and error call onTimeOut and onError
 * without data.
 */
package com.alrorex.parent.cleanservice.inKindNew;

import android.app.Activity;

import com.alrorex.parent.bean.inKindNew.InKindsActivitiesBean;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.ProgressDialogObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.service.Service;

public class GetInKindActivitiesService extends Service<GetInKindActivitiesService.RequestValues, GetInKindActivitiesService.ResponseValue>{

    private static final String TAG = "GetInKindStatsService";
    private final Repository repository ;

    public GetInKindActivitiesService(Activity context) {
        super(context  );
        repository = new Repository( context );
    }
    @Override
    protected void executeUseCase(RequestValues requestValues) {
        // Unlike the argument-free RxBaseObserver used by the report services, this observer is
        // constructed with the service's context.
        repository.getInKindsActivities(getRequestValues().getEnrollmentId(),getRequestValues().getSchoolYearId()).compose( RxSchedulersHelper.to_Main()).compose( getActivityLifecycleProvider().bindToLifecycle() ).subscribe( new ProgressDialogObserver<InKindsActivitiesBean>(context) {
            @Override
            public void success(InKindsActivitiesBean inKindsActivitiesBean) {
                 getServiceCallback().onSuccess(new ResponseValue( inKindsActivitiesBean ));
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
    public static final class ResponseValue implements Service.ResponseValue{
        /**
         * Holds the bean as received, with no copy or check, so a null bean from the observer
         * passes straight through.
         */
        private InKindsActivitiesBean mInKindsActivitiesBean ;

        public ResponseValue(InKindsActivitiesBean inKindsActivitiesBean ){
              this. mInKindsActivitiesBean  = inKindsActivitiesBean ;
        }
        public InKindsActivitiesBean getInKindsActivitiesBean(){
            return mInKindsActivitiesBean;
        }
    }
    public static final class  RequestValues implements Service.RequestValues{

        private String enrollmentId ;
        private String schoolYearId ;
        /**
         * Arguments go in as enrollment first and school year second, matching the repository
         * call; both are Strings, so swapped arguments still compile.
         */
        public RequestValues(String enrollmentId, String schoolYearId ){
                this. enrollmentId = enrollmentId ;
               this. schoolYearId = schoolYearId ;
        }
        public String getEnrollmentId(){
            return enrollmentId;
        }
        public String getSchoolYearId(){
            return schoolYearId  ;
        }
    }

}
