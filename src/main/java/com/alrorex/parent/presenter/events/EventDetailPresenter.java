/*
 * Runs an event detail screen by sending four kinds of request through the inherited
 * serviceHandler: loading the event, submitting an RSVP, translating text and submitting a
 * signature. Each public method wraps its arguments in the matching service's RequestValues and
 * passes a callback that sends the outcome to mView. The four services are created once in the
 * constructor from the same Activity, and every later call reuses them. In the load, RSVP and
 * signature paths, server-reported errors (ErrorBean) are shown as toasts through the application
 * context, while network failures and timeouts go to view methods.
 */
package com.alrorex.parent.presenter.events;

import android.app.Activity;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.bean.TranslateBody;
import com.alrorex.parent.cleanservice.event.GetEventDetailService;
import com.alrorex.parent.cleanservice.event.GetTranslateTextService;
import com.alrorex.parent.cleanservice.event.SubmitEventSignatureService;
import com.alrorex.parent.cleanservice.event.SubmitRsvpService;
import com.alrorex.parent.contract.events.EventDetailContract;
import com.alrorex.parent.framework.presenter.MultistatePresenter;
import com.alrorex.parent.framework.service.Service;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.publicmodel.utils.ToastUtils;

import java.util.List;

public class EventDetailPresenter extends MultistatePresenter<EventDetailContract.View> implements EventDetailContract.Presenter {

    private final GetEventDetailService mGetEventDetailService;
    private final SubmitRsvpService mSubmitRsvpService;
    private final GetTranslateTextService getTranslateTextService;
    private final SubmitEventSignatureService  mSubmitEventSignatureService;


    /**
     * Each service is built here once, from the Activity also handed to the superclass. Every
     * request below reuses these final instances instead of building a service per call.
     */
    public EventDetailPresenter(Activity content) {
        super(content);
        mGetEventDetailService = new GetEventDetailService(content);
        mSubmitRsvpService = new SubmitRsvpService(content);
        getTranslateTextService =new GetTranslateTextService (content);
        mSubmitEventSignatureService =new SubmitEventSignatureService (content);
    }

    /**
     * Loads one event by id, and isRead goes into the request unchanged. On success the detail
     * goes to fillData before showSuccessView, so the success state appears with its content
     * already set. Every failure path switches to the error view instead.
     */
    @Override
    public void getEventDetailFromNet(String eventId, boolean isRead) {
        serviceHandler.execute(mGetEventDetailService, new GetEventDetailService.RequestValues(eventId, isRead), new Service.ServiceCallback<GetEventDetailService.ResponseValue>() {
            @Override
            public void onSuccess(GetEventDetailService.ResponseValue response) {
                mView.fillData(response.getEventDetail());
                mView.showSuccessView();
            }

            @Override
            public void onError() {
                mView.showErrorView();
            }

            @Override
            public void onTimeOut() {
                mView.showErrorView();
            }

            @Override
            public void errorMsg(ErrorBean errorMsg) {
                // A server-reported error shows the error view and also toasts the server's own
                // message. The toast uses the application context from GlobalApplication rather
                // than content.
                mView.showErrorView();
                ToastUtils.showToast(GlobalApplication.getInstance().getApplicationContext(), errorMsg.getError_message());
            }
        });
    }
    /**
     * Unlike the other methods, this one takes a RequestValues the caller has already built. It
     * never switches the multistate view, so the screen keeps its current state. Success hands the
     * RSVP result bean to getRsvpCallback, and network errors and timeouts both end in RsvpError.
     */
    @Override
    public void submitRsvpToNet(SubmitRsvpService.RequestValues requestValues) {
        serviceHandler.execute(mSubmitRsvpService, requestValues, new Service.ServiceCallback<SubmitRsvpService.ResponseValue>() {
            @Override
            public void onSuccess(SubmitRsvpService.ResponseValue response) {
                mView.getRsvpCallback(response.getRsvpResultBean());
            }

            @Override
            public void onError() {
                mView.RsvpError();
            }

            @Override
            public void onTimeOut() {
                mView.RsvpError();
            }

            // Server error messages for RSVP end in RsvpError and are also shown by toast.
            @Override
            public void errorMsg(ErrorBean errorMsg) {
                mView.RsvpError();
                ToastUtils.showToast(GlobalApplication.getInstance().getApplicationContext(), errorMsg.getError_message());
            }
        });
    }

    /**
     * Sends the target language and the list of message entries together in one request. On
     * success the translated info goes to TranslateTextSuccess.
     */
    @Override
    public void getTranslateText(String lang, List<TranslateBody.TranslateMessageInfoBean> translateMessageInfoBeans) {
        serviceHandler.execute(getTranslateTextService, new GetTranslateTextService.RequestValues(lang,translateMessageInfoBeans), new Service.ServiceCallback< GetTranslateTextService.ResponseValue>() {



            @Override
            public void onSuccess(GetTranslateTextService.ResponseValue response) {
                mView.TranslateTextSuccess(response.getTranslateInfo());

            }


            @Override
            public void onError() {

            }

            @Override
            public void onTimeOut() {

            }

            @Override
            public void errorMsg(ErrorBean errorMsg) {

            }
        });

    }

    /**
     * Submits a signature for an event and passes the whole response object, not an extracted
     * bean, to the view. This path leaves the multistate view unchanged.
     */
    @Override
    public void submitEventSignature(String eventId, String signatureId, String type, boolean isSignIn) {
        serviceHandler.execute(mSubmitEventSignatureService, new SubmitEventSignatureService.RequestValues(eventId, signatureId, type, isSignIn), new Service.ServiceCallback<SubmitEventSignatureService.ResponseValue>() {
            @Override
            public void onSuccess(SubmitEventSignatureService.ResponseValue response) {
                mView.submitEventSignatureSuccess(response);
            }

            @Override
            public void onError() {
                // Network errors and timeouts each toast their own string resource through
                // mView.showToast, resolved from content. Server errors instead toast the message
                // carried in the ErrorBean.
                mView.showToast(content.getResources().getString(R.string.net_error_toast));
            }

            @Override
            public void onTimeOut() {
                mView.showToast(content.getResources().getString(R.string.net_error_time_out));
            }

            @Override
            public void errorMsg(ErrorBean errorMsg) {
                ToastUtils.showToast(GlobalApplication.getInstance().getApplicationContext(), errorMsg.getError_message());
            }
        });
    }
}
