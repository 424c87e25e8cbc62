/*
 * Sends a parent id and a relationship value to the repository's updateRelationship call and
 * reports the result to the service callback. The request is composed with the scheduler and
 * activity-lifecycle transformers, then observed by a ProgressDialogObserver created from the
 * service's context. Each hook forwards to the matching callback method, and success returns an
 * empty ResponseValue since the body is not read.
 */
package com.alrorex.parent.cleanservice.inviteparent;

import android.app.Activity;

import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.ProgressDialogObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.service.Service;

import okhttp3.ResponseBody;

public class UpdateRelationshipService extends Service<UpdateRelationshipService.RequestValues, UpdateRelationshipService.ResponseValue> {

    public static String UPDATERELATIONSHIP = "updateRelationship";

    private final Repository repository;


    public UpdateRelationshipService(Activity context) {
        super(context);
        repository = new Repository(context);
    }

    @Override
    protected void executeUseCase(RequestValues requestValues) {
        // Both values are read through getRequestValues() rather than the requestValues parameter.
        repository.updateRelationship(getRequestValues().getParetId(), getRequestValues().getRelationship())
                .compose(RxSchedulersHelper.to_Main())
                .compose(getActivityLifecycleProvider().bindToLifecycle())
                .subscribe(new ProgressDialogObserver<ResponseBody>(context) {
                    @Override
                    public void timeOut() {
                        getServiceCallback().onTimeOut();
                    }

                    @Override
                    public void error() {
                        getServiceCallback().onError();
                    }

                    @Override
                    public void errorMsg(ErrorBean msg) {
                        // The observer's own errorMsg handling runs before the callback sees the
                        // message.
                        super.errorMsg(msg);
                        getServiceCallback().errorMsg(msg);
                    }

                    @Override
                    public void success(ResponseBody value) {
                        getServiceCallback().onSuccess(new ResponseValue());
                    }
                });
    }

    public static final class RequestValues implements Service.RequestValues {

        /**
         * paretId is passed to the repository as the first argument and relationship as the
         * second, matching the constructor order.
         */
        String paretId;
        String relationship;

        public RequestValues(String paretId, String relationship) {
            this.paretId = paretId;
            this.relationship = relationship;
        }

        public String getParetId() {
            return paretId;
        }

        public String getRelationship() {
            return relationship;
        }
    }

    public static final class ResponseValue implements Service.ResponseValue {
    }
}
