/*
 * Loads in-kind activities for one enrollment and school year, and translates selected message
 * entries into another language, reporting both to the description view. Activity results go to
 * mView.fillData, and their failures call mView.error() or hand the ErrorBean to mView.errorMsg.
 * Translation follows a different pattern: it shows the loading indicator first, delivers results
 * through translateTextSuccess and reports failures as toasts, hiding the indicator on every
 * outcome.
 */
package com.alrorex.parent.presenter.inKindNew;

import android.app.Activity;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.bean.TranslateBody;
import com.alrorex.parent.cleanservice.event.GetTranslateTextService;
import com.alrorex.parent.cleanservice.inKindNew.GetInKindActivitiesService;
import com.alrorex.parent.contract.inKindNew.InKindSelectDescriptionContract;
import com.alrorex.parent.framework.presenter.MultistatePresenter;
import com.alrorex.parent.framework.service.Service;

import java.util.List;

public class InKindSelectDescriptionPresenter extends MultistatePresenter<InKindSelectDescriptionContract.View>
        implements InKindSelectDescriptionContract.Presenter {

    /**
     * The activities service is assigned only in the constructor, like the final translation
     * service, and both are reused across calls.
     */
    private GetInKindActivitiesService mGetInKindActivitiesService;
    private final GetTranslateTextService getTranslateTextService;

    public InKindSelectDescriptionPresenter(Activity context) {
        super(context);
        mGetInKindActivitiesService = new GetInKindActivitiesService(context);
        getTranslateTextService = new GetTranslateTextService(context);
    }

    @Override
    public void getActivitiesFromNet(String enrollmentId, String schoolYearId) {
        serviceHandler.execute(mGetInKindActivitiesService, new GetInKindActivitiesService.RequestValues(enrollmentId, schoolYearId),
                new Service.ServiceCallback<GetInKindActivitiesService.ResponseValue>() {
                    @Override
                    public void onSuccess(GetInKindActivitiesService.ResponseValue response) {
                        mView.fillData(response.getInKindsActivitiesBean());
                    }

                    @Override
                    public void onError() {
                        mView.error();
                    }

                    @Override
                    public void onTimeOut() {
                        mView.error();
                    }

                    @Override
                    public void errorMsg(ErrorBean errorMsg) {
                        mView.errorMsg(errorMsg);

                    }
                });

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

                    // Network errors and timeouts toast two different localized strings read
                    // through the inherited content field; a server error toasts the ErrorBean
                    // message.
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
