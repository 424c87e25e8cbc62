/*
 * Translates a list of message entries into a chosen language for a description-editing screen,
 * using one translation service built in the constructor and reused on each call. Every request is
 * bracketed by the view's loading indicator and ends in either translated info or a toast about
 * the failure.
 */
package com.alrorex.parent.presenter.inKindNew;

import android.app.Activity;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.bean.TranslateBody;
import com.alrorex.parent.cleanservice.event.GetTranslateTextService;
import com.alrorex.parent.contract.inKindNew.CustomizeDescriptionContract;
import com.alrorex.parent.framework.presenter.MultistatePresenter;
import com.alrorex.parent.framework.service.Service;

import java.util.List;

public class CustomizeDescriptionPresenter extends MultistatePresenter<CustomizeDescriptionContract.View> implements CustomizeDescriptionContract.Presenter {
    private final GetTranslateTextService getTranslateTextService;

    public CustomizeDescriptionPresenter(Activity context) {
        super(context);
        getTranslateTextService = new GetTranslateTextService(context);
    }

    /**
     * showLoading is called before the request is handed to serviceHandler. All four callbacks
     * call hideLoading after reporting, so the indicator is never left on once any callback has
     * run.
     */
    @Override
    public void getTranslateText(String lang, List<TranslateBody.TranslateMessageInfoBean> translateMessageInfoBeans) {
        mView.showLoading();
        serviceHandler.execute(getTranslateTextService, new GetTranslateTextService.RequestValues(lang,translateMessageInfoBeans), new Service.ServiceCallback< GetTranslateTextService.ResponseValue>() {



            @Override
            public void onSuccess(GetTranslateTextService.ResponseValue response) {
                mView.translateTextSuccess(response.getTranslateInfo());
                mView.hideLoading();
            }


            @Override
            public void onError() {
                mView.showToast(content.getString(R.string.net_error_toast));
                mView.hideLoading();
            }

            @Override
            public void onTimeOut() {
                mView.showToast(content.getString(R.string.net_error_time_out));
                mView.hideLoading();
            }

            @Override
            public void errorMsg(ErrorBean errorMsg) {
                // A server error shows the message carried in the ErrorBean. Network errors and
                // timeouts instead use string resources looked up from content.
                mView.showToast(errorMsg.getError_message());
                mView.hideLoading();
            }
        });
    }
}
