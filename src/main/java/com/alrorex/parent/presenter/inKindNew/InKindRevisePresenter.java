/*
 * Serves the revise view with two data requests and one translation request, all run through the
 * inherited serviceHandler. Current revisions by enrollment and school year, and history for a
 * single date, both end in mView.fillData with a revises bean, so the view renders either result
 * through the same method. Data failures call mView.error() or pass the ErrorBean to
 * mView.errorMsg, while translation failures show a toast and hide the loading indicator. The
 * three services are created together in the constructor and reused for every call.
 */
package com.alrorex.parent.presenter.inKindNew;

import android.app.Activity;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.bean.TranslateBody;
import com.alrorex.parent.cleanservice.event.GetTranslateTextService;
import com.alrorex.parent.cleanservice.inKindNew.GetInKindRevisesService;
import com.alrorex.parent.cleanservice.inKindNew.GetInKindsHistoryService;
import com.alrorex.parent.contract.inKindNew.InKindReviseContract;
import com.alrorex.parent.framework.presenter.MultistatePresenter;
import com.alrorex.parent.framework.service.Service;

import java.util.List;

public class InKindRevisePresenter extends MultistatePresenter<InKindReviseContract.View> implements InKindReviseContract.Presenter {

    /**
     * The two data services are not final but are assigned only in the constructor; the
     * translation service is final.
     */
    private GetInKindRevisesService mGetInKindRevisesService;
    private GetInKindsHistoryService mGetInKindsHistoryService;
    private final GetTranslateTextService getTranslateTextService;


    public InKindRevisePresenter(Activity context) {
        super(context);
        mGetInKindRevisesService = new GetInKindRevisesService(context);
        mGetInKindsHistoryService = new GetInKindsHistoryService(context);
        getTranslateTextService = new GetTranslateTextService(context);

    }


    @Override
    public void getRevisesFromNet(String enrollmentId, String schoolYearId) {

        serviceHandler.execute(mGetInKindRevisesService, new GetInKindRevisesService.RequestValues(enrollmentId, schoolYearId), new Service.ServiceCallback<GetInKindRevisesService.ResponseValue>() {
            @Override
            public void onSuccess(GetInKindRevisesService.ResponseValue response) {
                mView.fillData(response.getInKindsRevisesBean());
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
    public void getHistoryFromNet(String date, String enrollmentId, String schoolYearId) {

        serviceHandler.execute(mGetInKindsHistoryService, new GetInKindsHistoryService.RequestValues(date, enrollmentId, schoolYearId),
                new Service.ServiceCallback<GetInKindsHistoryService.ResponseValue>() {
                    @Override
                    public void onSuccess(GetInKindsHistoryService.ResponseValue response) {
                        mView.fillData(response.getInKindsRevisesBean());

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

                    @Override
                    public void onError() {
                        // Network errors and timeouts use separate localized toast strings from
                        // the inherited content field, whereas a server error toasts the
                        // ErrorBean's error message text.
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
