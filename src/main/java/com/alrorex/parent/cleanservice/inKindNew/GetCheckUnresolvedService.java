/*
 * Fetches in-kind reports for one enrollment through repository.getCheckUnresolved and hands the
 * result to the service callback. The enrollment string and a map of multipart query entries
 * travel in RequestValues. executeUseCase reads them via getRequestValues() and applies the
 * scheduler transformer and lifecycle binding. Success becomes a ResponseValue wrapping an
 * InKindReportBean, while timeout and error go straight to onTimeOut and onError.
 */
package com.alrorex.parent.cleanservice.inKindNew;

import android.app.Activity;

import com.alrorex.parent.bean.inKindNew.InKindReportBean;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.RxBaseObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.service.Service;

import java.util.Map;

public class GetCheckUnresolvedService extends Service<GetCheckUnresolvedService.RequestValues, GetCheckUnresolvedService.ResponseValue>{
    private static final String TAG = GetCheckUnresolvedService.class.getSimpleName();
    private final Repository repository ;
    public static String GET_CHECK_UNRESOLVED_REPORTS = "getCheckUnresolvedReports";
    public GetCheckUnresolvedService(Activity context) {
        super(context );
        repository = new Repository(context );
    }
    @Override
    protected void executeUseCase(RequestValues requestValues) {
        // Both inputs come from getRequestValues(); the requestValues parameter itself is not
        // read.
        repository.getCheckUnresolved(getRequestValues().getEnrollment(),getRequestValues( ).getMultipartQueryMap()).compose( RxSchedulersHelper.to_Main()).compose( getActivityLifecycleProvider().bindToLifecycle()).subscribe( new RxBaseObserver<InKindReportBean>() {
            @Override
            public void timeOut() {
                getServiceCallback().onTimeOut( );
            }
            @Override
            public void error() {
                getServiceCallback().onError( );
            }
            @Override
            public void success(InKindReportBean inKindReportBean) {
                getServiceCallback().onSuccess(new ResponseValue( inKindReportBean ) );

            }
        });
    }
    public static final class ResponseValue implements Service.ResponseValue{


        private InKindReportBean mInKindReportBean ;
        public ResponseValue(InKindReportBean inKindReportBean ){
            this. mInKindReportBean  = inKindReportBean ;
        }
        /**
         * The getter is named for child reports but returns the InKindReportBean from the
         * unresolved check, the same bean type GetInKindReportListService returns.
         */
        public InKindReportBean getChildInKindResponse(){
            return mInKindReportBean;
        }

    }
    public static final class  RequestValues implements Service.RequestValues{
     private String enrollment;
     /**
      * The map is kept by reference, not copied, so entries the caller adds or removes after
      * construction are what getMultipartQueryMap hands to the repository.
      */
     private Map<String,Object > multipartQueryMap ;
        public RequestValues(String enrollment,Map<String,Object > multipartQueryMap){
            this.enrollment = enrollment;
            this.multipartQueryMap = multipartQueryMap ;
        }
        public String getEnrollment(){
          return enrollment;
        }
        public Map<String,Object > getMultipartQueryMap(){
            return multipartQueryMap;
        }
    }
}
