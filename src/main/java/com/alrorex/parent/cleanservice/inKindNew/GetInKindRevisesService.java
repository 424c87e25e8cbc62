/*
 * Loads in-kind revises for an enrollment within a school year and passes them to the service
 * callback. executeUseCase reads enrollmentId and schoolYearId from getRequestValues() and calls
 * repository.getInKindsRevises with them in that order. It applies the scheduler transformer and
 * lifecycle binding and subscribes a ProgressDialogObserver built with the service's context.
 * Success wraps the InKindsRevisesBean in a ResponseValue, while timeout and error go to onTimeOut
 * and onError.
 */
package com.alrorex.parent.cleanservice.inKindNew;

import android.app.Activity;

import com.alrorex.parent.bean.inKindNew.InKindsRevisesBean;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.ProgressDialogObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.service.Service;

public class GetInKindRevisesService extends Service<GetInKindRevisesService.RequestValues, GetInKindRevisesService.ResponseValue> {
    private static final String TAG = GetInKindRevisesService.class.getSimpleName();
    private final Repository repository ;
    public GetInKindRevisesService(Activity context ) {
        super(context   );
        repository = new Repository( context );

    }

    @Override
    protected void executeUseCase(RequestValues requestValues) {

        // The requestValues parameter is not read; both ids come from getRequestValues().
        repository.getInKindsRevises(getRequestValues().getEnrollmentId(),getRequestValues().getSchoolYearId()).compose( RxSchedulersHelper.to_Main()).compose( getActivityLifecycleProvider().bindToLifecycle()).subscribe( new ProgressDialogObserver<InKindsRevisesBean>( context){
            @Override
            public void success(InKindsRevisesBean inKindsRevisesBean) {
                  getServiceCallback().onSuccess(new ResponseValue( inKindsRevisesBean ));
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
    public static final class  ResponseValue implements Service.ResponseValue{
        private InKindsRevisesBean mInKindsRevisesBean ;
        public ResponseValue(InKindsRevisesBean inKindsRevisesBean ){
            this. mInKindsRevisesBean  =  inKindsRevisesBean ;

        }
        /**
         * Returns the bean as the success callback supplied it.
         */
        public InKindsRevisesBean getInKindsRevisesBean(){
            return mInKindsRevisesBean;
        }
    }
    public static final class RequestValues implements Service.RequestValues{
        private String schoolYearId;
        private String enrollmentId ;

        /**
         * Fields are declared school year first, but the constructor takes enrollmentId first;
         * since both are Strings, passing them in declaration order would compile and silently
         * swap the ids.
         */
        public RequestValues(String enrollmentId,String schoolYearId){
             this. enrollmentId = enrollmentId ;
              this. schoolYearId = schoolYearId ;
        }
        public String getSchoolYearId(){
            return schoolYearId;
        }
        public String getEnrollmentId(){
            return enrollmentId;
        }

    }

}
