/*
 * Looks up in-kind descriptions for a center on a given date and returns them through the service
 * callback. executeUseCase reads centerId and date from getRequestValues() and calls
 * repository.getInKindDescriptions in that order. It applies the scheduler transformer and
 * lifecycle binding and subscribes a ProgressDialogObserver built with the service's context.
 * Success wraps the InKindDescriptionsBean in a ResponseValue; timeout and error notify without
 * data.
 */
package com.alrorex.parent.cleanservice.inKindNew;

import android.app.Activity;

import com.alrorex.parent.bean.inKindNew.InKindDescriptionsBean;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.ProgressDialogObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.service.Service;

public class GetInKindDescriptionsService extends Service<GetInKindDescriptionsService.RequestValues, GetInKindDescriptionsService.ResponseValue>{
    private static final String TAG = GetInKindDescriptionsService.class.getSimpleName();
    private final Repository repository ;
    /**
     * Public static name string for this request; nothing in this class reads it.
     */
    public static String  GET_IN_KIND_DESCRIPTIONS_SERVICE  = "getInKindDescriptions";
    public GetInKindDescriptionsService(Activity context ) {
        super(context );
        repository = new Repository( context );
    }
    @Override
    protected void executeUseCase(RequestValues requestValues) {
        // Center id comes first and date second in the repository call, the same order as the
        // RequestValues constructor.
        repository.getInKindDescriptions(getRequestValues().getCenterId(),getRequestValues( ).getDate()).compose( RxSchedulersHelper.to_Main()).compose( getActivityLifecycleProvider().bindToLifecycle()).subscribe( new ProgressDialogObserver<InKindDescriptionsBean>( context ) {
            @Override
            public void timeOut() {
                getServiceCallback().onTimeOut();
            }
            @Override
            public void error() {
                getServiceCallback().onError();
            }

            @Override
            public void success(InKindDescriptionsBean inKindDescriptionsBean) {
                getServiceCallback().onSuccess( new ResponseValue( inKindDescriptionsBean ) );
            }
        });
    }
    public static final class ResponseValue implements Service.ResponseValue{

        /**
         * The field and the constructor share one line; the constructor stores the bean unchanged.
         */
        private InKindDescriptionsBean mInKindDescriptionsBean ;        public ResponseValue(InKindDescriptionsBean inKindDescriptionsBean ){
         this. mInKindDescriptionsBean  = inKindDescriptionsBean      ;
        }
        public InKindDescriptionsBean getInKindDescriptionsBean() {
            return mInKindDescriptionsBean;
        }
    }
    public static final class RequestValues implements Service.RequestValues {
        private String centerId;
        /**
         * Kept as a String with no parsing or format check in this class.
         */
        private String date ;
        public RequestValues(String centerId,String date){
            this.centerId = centerId;
            this.date = date ;
        }
        public String getCenterId(){
            return centerId;
        }
        public String getDate(){
            return date ;
        }
    }
}
