/*
 * Backs a signature screen with two requests sent through the inherited serviceHandler: loading an
 * event's detail and submitting a signature for it. Both services are built once from the Activity
 * and reused on every call. Loading drives the multistate view: fillData and then showSuccessView,
 * or showErrorView on any failure. Submitting sends the full response to the view on success, and
 * every failure path both shows a toast and calls mView.error().
 */
package com.alrorex.parent.presenter.events;

import android.app.Activity;
import android.util.Log;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.cleanservice.event.GetEventDetailService;
import com.alrorex.parent.cleanservice.event.SubmitEventSignatureService;
import com.alrorex.parent.contract.events.EventSignatureContract;
import com.alrorex.parent.framework.presenter.MultistatePresenter;
import com.alrorex.parent.framework.service.Service;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.publicmodel.utils.ToastUtils;

public class EventSignaturePresenter extends MultistatePresenter<EventSignatureContract.View> implements EventSignatureContract.Presenter {
    private final GetEventDetailService mGetEventDetailService;
    private final SubmitEventSignatureService mSubmitEventSignatureService;

    public EventSignaturePresenter(Activity content) {
        super(content);
        mGetEventDetailService = new GetEventDetailService(content);
        mSubmitEventSignatureService =new SubmitEventSignatureService (content);
    }

    /**
     * Loading works the same way as on the detail screen: data is filled before the success view
     * is shown, and each failure shows the error view. A server error also toasts its message
     * through the application context.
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
                mView.showErrorView();
                ToastUtils.showToast(GlobalApplication.getInstance().getApplicationContext(), errorMsg.getError_message());
            }
        });
    }

    /**
     * eventId, signatureId, type and isSignIn are copied unchanged into the request. None of the
     * outcomes touches the multistate view; they report only through submitEventSignatureSuccess,
     * showToast and error().
     */
    @Override
    public  void   submitEventSignature(String eventId, String signatureId, String type, boolean isSignIn){
        serviceHandler.execute(mSubmitEventSignatureService, new SubmitEventSignatureService.RequestValues(eventId, signatureId, type, isSignIn), new Service.ServiceCallback<SubmitEventSignatureService.ResponseValue>() {
            @Override
            public void onSuccess(SubmitEventSignatureService.ResponseValue response) {
               Log.d("","");
                mView.submitEventSignatureSuccess(response);
            }

            @Override
            public void onError() {
                // For network errors and timeouts, the toast is shown before error() is called.
                // Each uses its own string resource, looked up from content.
                mView.showToast(content.getResources().getString(R.string.net_error_toast));
                mView.error();
            }

            @Override
            public void onTimeOut() {
                mView.showToast(content.getResources().getString(R.string.net_error_time_out));
                mView.error();
            }

            @Override
            public void errorMsg(ErrorBean errorMsg) {
                // For a server error, error() runs first, and then the ErrorBean's message is
                // toasted through the application context. So each of the three failure paths ends
                // with both a toast and a call to error().
                mView.error();
                ToastUtils.showToast(GlobalApplication.getInstance().getApplicationContext(), errorMsg.getError_message());
            }
        });
    }
}
