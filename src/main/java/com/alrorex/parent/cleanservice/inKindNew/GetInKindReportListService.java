/*
 * Fetches a child's in-kind reports for one enrollment and reports the result to the service
 * callback. executeUseCase passes the enrollment and the multipart query map from
 * getRequestValues() to repository.getChildInKinds. It applies the scheduler transformer and
 * lifecycle binding and subscribes an RxBaseObserver. Success wraps the InKindReportBean in a
 * ResponseValue, while timeout and error call onTimeOut or onError and then write a fixed info
 * line to the log.
 */
package com.alrorex.parent.cleanservice.inKindNew;

import android.app.Activity;
import android.util.Log;

import com.alrorex.parent.bean.inKindNew.InKindReportBean;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.RxBaseObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.service.Service;

import java.util.Map;

public class GetInKindReportListService extends Service<GetInKindReportListService.RequestValues, GetInKindReportListService.ResponseValue> {
    private static final String TAG = GetInKindReportListService.class.getSimpleName();
    private final Repository repository ;
    public static String GET_CHILD_IN_KIND_REPORTS  = "getChildInKindReports";
    public GetInKindReportListService(Activity context ) {
        super(context );
        repository = new Repository( context );
    }
    @Override
    protected void executeUseCase(RequestValues requestValues) {
        repository.getChildInKinds(getRequestValues().getEnrollment(),getRequestValues().getMultipartQueryMap()).compose( RxSchedulersHelper.to_Main()).compose( getActivityLifecycleProvider().bindToLifecycle()).subscribe( new RxBaseObserver<InKindReportBean>() {
            @Override
            public void success(InKindReportBean inKindReportBean) {
            // The nested ResponseValue is qualified with its outer class here, but it resolves to
            // the same type as the bare name would.
            getServiceCallback().onSuccess(new GetInKindReportListService.ResponseValue( inKindReportBean ) );
            }

            @Override
            public void timeOut() {
                getServiceCallback().onTimeOut( );
                // The log call runs after the callback, so it is skipped if onTimeOut throws.
                Log.i( "devlog" ,"sss");
            }

            @Override
            public void error() {
             getServiceCallback().onError( );
             // Same ordering as the timeout path: notify first, log second.
             Log.i( "devlog" ,"ssss");

            }
        });
    }
    public static final class ResponseValue implements Service.ResponseValue{
        private InKindReportBean mInKindReportBean ;
         public ResponseValue(InKindReportBean inKindReportBean  ){
            this.mInKindReportBean = inKindReportBean;
        }
        public InKindReportBean getChildInKindResponse(){
            return mInKindReportBean;
        }
    }
    public static final class  RequestValues implements Service.RequestValues{
        private String enrollment;
        /**
         * Kept by reference, so entries the caller changes after construction are what
         * getMultipartQueryMap returns.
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
