/*
 * Requests the in-kind children list, which needs no input, and passes it to the service callback.
 * The repository.getInKindChildren observable gets the scheduler transformer and lifecycle
 * binding. A ProgressDialogObserver built with the service's context then wraps a successful
 * InKindChildrenBean in a ResponseValue, while timeout and error go to onTimeOut and onError.
 */
package com.alrorex.parent.cleanservice.inKindNew;

import android.app.Activity;

import com.alrorex.parent.bean.inKindNew.InKindChildrenBean;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.ProgressDialogObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.service.Service;

public class GetInKindChildrenService extends Service<GetInKindChildrenService.RequestValues, GetInKindChildrenService.ResponseValue>{
    private static final String TAG = "GetInKindStatsService";
    private final Repository repository ;
    public GetInKindChildrenService(Activity context ) {
        super(context );
        repository = new Repository( context );
    }
    @Override
    protected void executeUseCase(RequestValues requestValues) {
        // The requestValues argument is ignored because the repository call takes no parameters.
        repository.getInKindChildren().compose( RxSchedulersHelper.to_Main()).compose( getActivityLifecycleProvider().bindToLifecycle()).subscribe( new ProgressDialogObserver<InKindChildrenBean>(context) {
            @Override
            public void success(InKindChildrenBean inKindChildrenBean) {
                getServiceCallback().onSuccess(new ResponseValue( inKindChildrenBean ));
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
        private InKindChildrenBean mInKindChildrenBean ;
        public ResponseValue(InKindChildrenBean inKindChildrenBean ){
           this. mInKindChildrenBean  = inKindChildrenBean ;
        }
        /**
         * Returns the bean exactly as the success callback supplied it.
         */
        public InKindChildrenBean getInKindChildrenBean(){
            return mInKindChildrenBean;
        }
    }
    /**
     * Has no fields; it only fills the Service type parameter, so any instance serves.
     */
    public static final class  RequestValues implements Service.RequestValues{

    }
}
