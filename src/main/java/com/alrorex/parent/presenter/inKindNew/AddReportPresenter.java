/*
 * Translates a list of message entries into a given language for a report-adding screen, using one
 * translation service that is created in the constructor and reused. Each request brackets the
 * call with the view's loading indicator and then reports either the translated info or a toast
 * describing the failure.
 */
package com.alrorex.parent.presenter.inKindNew;

import android.app.Activity;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.bean.TranslateBody;
import com.alrorex.parent.cleanservice.event.GetTranslateTextService;
import com.alrorex.parent.contract.inKindNew.AddReportContract;
import com.alrorex.parent.framework.presenter.MultistatePresenter;
import com.alrorex.parent.framework.service.Service;

import java.util.List;

public class AddReportPresenter extends MultistatePresenter<AddReportContract.View> implements AddReportContract.Presenter {

    private final GetTranslateTextService getTranslateTextService;


    public AddReportPresenter(Activity context) {
        super(context);
        getTranslateTextService = new GetTranslateTextService(context);
    }

    /**
     * showLoading runs before the request is queued. Each of the four callbacks calls hideLoading
     * after its own view update, so the indicator is cleared whatever the outcome.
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
                // A server error toasts the ErrorBean's message through the view. onError and
                // onTimeOut instead show fixed string resources resolved from content.
                mView.showToast(errorMsg.getError_message());
                mView.hideLoading();
            }
        });
    }
}
