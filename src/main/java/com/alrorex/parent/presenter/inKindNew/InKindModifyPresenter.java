/*
 * Asks the translation service to render a list of message entries in a chosen language and
 * reports the outcome to the modify view. The single final service is created in the constructor.
 * Each request shows the loading indicator first, and every callback path hides it after its own
 * view update.
 */
package com.alrorex.parent.presenter.inKindNew;

import android.app.Activity;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.bean.TranslateBody;
import com.alrorex.parent.cleanservice.event.GetTranslateTextService;
import com.alrorex.parent.contract.inKindNew.InKindModifyContract;
import com.alrorex.parent.framework.presenter.MultistatePresenter;
import com.alrorex.parent.framework.service.Service;

import java.util.List;

public class InKindModifyPresenter extends MultistatePresenter<InKindModifyContract.View> implements InKindModifyContract.Presenter {

    private final GetTranslateTextService getTranslateTextService;

    public InKindModifyPresenter(Activity context) {
        super(context);
        getTranslateTextService = new GetTranslateTextService(context);
    }

    @Override
    public void getTranslateText(String lang, List<TranslateBody.TranslateMessageInfoBean> translateMessageInfoBeans) {

        mView.showLoading();
        serviceHandler.execute(getTranslateTextService,
                new GetTranslateTextService.RequestValues(lang, translateMessageInfoBeans),
                new Service.ServiceCallback<GetTranslateTextService.ResponseValue>() {
                    @Override
                    public void onSuccess(GetTranslateTextService.ResponseValue response) {
                        mView.translateTextSuccess(response.getTranslateInfo());
                        mView.hideLoading();
                    }

                    // Network errors and timeouts show different localized toast strings read
                    // through the inherited content field; a server error shows the ErrorBean's
                    // own message instead.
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
                        mView.showToast(errorMsg.getError_message());
                        mView.hideLoading();
                    }
                });

    }
}
