/*
 * Submits a signature record for an event and tells the service callback when it completes.
 * RequestValues carries the event id, signature id, type and sign-in flag, and executeUseCase
 * passes the whole object to the Repository. A ProgressDialogObserver built from the activity
 * forwards timeout, error and success. The ResponseValue has no fields, so success carries no data
 * beyond completion.
 */
package com.alrorex.parent.cleanservice.event;

import android.app.Activity;
import android.content.Context;

import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.ProgressDialogObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.service.Service;

public class SubmitEventSignatureService extends Service<SubmitEventSignatureService.RequestValues, SubmitEventSignatureService.ResponseValue> {

    private final Repository repository;
    private Context mContext;

    public SubmitEventSignatureService(Activity activity) {
        super(activity);
        // Sets the base class's context field to the same activity, which the
        // ProgressDialogObserver below is built from.
        context = activity;
        repository = new Repository(activity);
    }

    @Override
    protected void executeUseCase(RequestValues requestValues) {
        // The whole RequestValues object reaches the repository, so all four fields travel
        // together.
        repository.submitEventSignature(getRequestValues())
                .compose(RxSchedulersHelper.to_Main())
                .compose(getActivityLifecycleProvider().bindToLifecycle())
                .subscribe(new ProgressDialogObserver<ResponseValue>(context) {
                    @Override
                    public void timeOut() {
                        getServiceCallback().onTimeOut();
                    }

                    @Override
                    public void error() {
                        getServiceCallback().onError();
                    }

                    @Override
                    public void success(ResponseValue s) {
                        // Forwards the emitted instance unchanged; it holds no data.
                        getServiceCallback().onSuccess(s);
                    }
                });
    }

    public static final class RequestValues implements Service.RequestValues {
        private String eventId;
        private String signatureId;
        private String type;
        private boolean isSignIn;

        /**
         * Full form used when signature id, type and sign-in flag are all known.
         */
        public RequestValues(String eventId, String signatureId, String type, boolean isSignIn) {
            this.eventId = eventId;
            this.signatureId = signatureId;
            this.type = type;
            this.isSignIn = isSignIn;
        }

        /**
         * Event-id-only form: signatureId and type stay null and isSignIn stays false unless the
         * setters change them.
         */
        public RequestValues(String eventId) {
            this.eventId = eventId;
        }

        public String getEventId() {
            return eventId;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public String getSignatureId() {
            return signatureId;
        }

        public void setSignatureId(String signatureId) {
            this.signatureId = signatureId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isSignIn() {
            return isSignIn;
        }

        public void setSignIn(boolean signIn) {
            isSignIn = signIn;
        }
    }


    /**
     * Declares no fields or methods, so it only marks that the call succeeded.
     */
    public static final class ResponseValue implements Service.ResponseValue {
    }
}
