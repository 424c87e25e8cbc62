/*
 * Fetches the user signature through Repository.getUserSignature and passes it to the service
 * callback. The call takes no arguments, so RequestValues is empty. The result stream is composed
 * with RxSchedulersHelper.to_Main() and the activity lifecycle binding, then observed by a
 * ProgressDialogObserver on the same activity. Success wraps the SignatureBean in ResponseValue,
 * and a timeout or error is reported through onTimeOut or onError with no payload.
 */
package com.alrorex.parent.cleanservice.inKindNew;

import android.app.Activity;

import com.alrorex.parent.bean.inKindNew.SignatureBean;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.ProgressDialogObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.service.Service;

public class GetSignatureService extends Service<GetSignatureService.RequestValues, GetSignatureService.ResponseValue> {
    private static final String TAG = "GetSignatureService";
    public static String GET_USER_SIGNATURE = "getUserSignature";

    public GetSignatureService(Activity context) {
        super(context);
        repository = new Repository(context);
    }

    private final Repository repository;

    @Override
    protected void executeUseCase(final RequestValues requestValues) {

        // The lifecycle binding ends this subscription at the activity's matching lifecycle event,
        // so callbacks are not delivered after that.
        repository.getUserSignature().compose(RxSchedulersHelper.to_Main())
                .compose(getActivityLifecycleProvider().bindToLifecycle())
                .subscribe(new ProgressDialogObserver<SignatureBean>(context) {
                    @Override
                    public void timeOut() {
                        getServiceCallback().onTimeOut();
                    }

                    @Override
                    public void error() {
                        getServiceCallback().onError();
                    }

                    @Override
                    public void success(SignatureBean value) {
                        getServiceCallback().onSuccess(new ResponseValue(value));

                    }
                });
    }

    /**
     * Has no fields because the repository call needs no input; it only fills the request type
     * parameter of Service.
     */
    public static final class RequestValues implements Service.RequestValues {

    }

    /**
     * Wraps the SignatureBean exactly as the observer received it, for onSuccess.
     */
    public static final class ResponseValue implements Service.ResponseValue {
        private SignatureBean mSignatureBean;

        public SignatureBean getSignatureBean() {
            return mSignatureBean;
        }

        public ResponseValue(SignatureBean signatureBean) {
            mSignatureBean = signatureBean;
        }
    }
}
