package com.alrorex.parent.contract.events;

import com.alrorex.parent.bean.TranslateBody;
import com.alrorex.parent.bean.TranslateInfo;
import com.alrorex.parent.bean.event.EventDetailBean;
import com.alrorex.parent.bean.event.RsvpResultBean;
import com.alrorex.parent.cleanservice.event.SubmitEventSignatureService;
import com.alrorex.parent.cleanservice.event.SubmitRsvpService;
import com.alrorex.parent.framework.contract.MultistateContract;

import java.util.List;

/**
 * One event: details, RSVP, translation and sign-in signature.
 */
public interface EventDetailContract {

    interface View extends MultistateContract.View {

        void fillData(EventDetailBean eventDetailBean);

        void getRsvpCallback(RsvpResultBean rsvpResultBean);

        void RsvpError();

        void TranslateTextSuccess(TranslateInfo info);

        void submitEventSignatureSuccess(SubmitEventSignatureService.ResponseValue response);
    }

    interface Presenter extends MultistateContract.Presenter<View> {

        void getEventDetailFromNet(String eventId, boolean isRead);

        void submitRsvpToNet(SubmitRsvpService.RequestValues requestValues);

        void getTranslateText(String lang, List<TranslateBody.TranslateMessageInfoBean> translateMessageInfoBeans);

        void submitEventSignature(String eventId, String signatureId, String type, boolean isSignIn);
    }
}
