/*
 * Fetches in-kind statistics for an enrollment, school year and date range and hands them to the
 * service callback. Unlike the sibling services, executeUseCase reads the five request strings
 * from its requestValues parameter rather than getRequestValues(). It passes them to
 * repository.getInKindsStats, applies the scheduler transformer and lifecycle binding, and
 * subscribes a ProgressDialogObserver built with the service's context. Success wraps the
 * InKindsStatsBean in a ResponseValue; timeout and error call onTimeOut or onError with no data.
 */
package com.alrorex.parent.cleanservice.inKindNew;

import android.app.Activity;

import com.alrorex.parent.bean.inKindNew.InKindsStatsBean;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.ProgressDialogObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.service.Service;

public class GetInKindStatsByDayService extends Service<GetInKindStatsByDayService.RequestValues, GetInKindStatsByDayService.ResponseValue>{

    private final Repository repository ;
    public GetInKindStatsByDayService(Activity context ) {
        super(context  );
        repository = new Repository( context );
    }
    @Override
    protected void executeUseCase(RequestValues requestValues) {
        // Arguments are positional: date, enrollmentId, schoolYearId, fromDate, toDate, matching
        // the constructor order; a null requestValues would throw here before any request starts.
        repository.getInKindsStats( requestValues.getDate(),requestValues.getEnrollmentId(),requestValues.getSchoolYearId(),requestValues.getFromDate(),requestValues.getToDate()).compose( RxSchedulersHelper.to_Main()).compose( getActivityLifecycleProvider().bindToLifecycle()).subscribe( new ProgressDialogObserver<InKindsStatsBean>(context) {
            @Override
            public void success(InKindsStatsBean inKindsStatsBean) {
                  getServiceCallback().onSuccess(new ResponseValue( inKindsStatsBean )) ;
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
        private InKindsStatsBean mInKindsStatsBean ;
        public ResponseValue(InKindsStatsBean inKindsStatsBean ){
              this. mInKindsStatsBean  = inKindsStatsBean ;

        }
         public InKindsStatsBean getInKindsStatsBean(){
            return mInKindsStatsBean;
         }

    }
    public  static final class RequestValues implements Service.RequestValues{


        /**
         * Kept separately from the fromDate and toDate range; none of the three is parsed or
         * checked in this class.
         */
        private String date ;
        private String enrollmentId ;
        private String  schoolYearId;
        private String fromDate;
        private String  toDate;

        /**
         * All five parameters are Strings, so swapping any two, for example fromDate and toDate,
         * still compiles and sends the wrong value.
         */
        public RequestValues(String date,String enrollmentId,String schoolYearId,String fromDate,String  toDate){
           this.  date = date ;
           this.  enrollmentId = enrollmentId ;
           this.  schoolYearId = schoolYearId;
           this.  fromDate = fromDate;
           this. toDate = toDate;
        }
        public String getFromDate(){
                return  fromDate;
        }
        public String  getToDate(){
            return toDate;
        }
        public String getSchoolYearId(){
            return schoolYearId;
        }
        public String getEnrollmentId(){
            return enrollmentId;
        }
        public String getDate(){
            return date;
        }

    }
}
