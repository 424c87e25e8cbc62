package com.alrorex.parent.contract.events;

import com.alrorex.parent.bean.event.EventDetailBean;
import com.alrorex.parent.cleanservice.event.SubmitEventSignatureService;
import com.alrorex.parent.framework.contract.MultistateContract;

/**
 * Signing for an event: load the event, submit the signature.
 */
public interface EventSignatureContract {

    interface View extends MultistateContract.View {

        void fillData(EventDetailBean eventDetailBean);

        void submitEventSignatureSuccess(SubmitEventSignatureService.ResponseValue responseValue);

        void error();
    }

    interface Presenter extends MultistateContract.Presenter<View> {

        void getEventDetailFromNet(String eventId, boolean isRead);

        void submitEventSignature(String eventId, String signatureId, String type, boolean isSignIn);
    }
}
