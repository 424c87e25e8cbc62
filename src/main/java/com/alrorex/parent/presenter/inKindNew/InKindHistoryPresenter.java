/*
 * Fetches in-kind history for a date, enrollment and school year through the inherited
 * serviceHandler and hands the result to the view. The service is created once in the constructor.
 * No toast is raised here and the multistate view is never switched; all messaging is left to the
 * view.
 */
package com.alrorex.parent.presenter.inKindNew;

import android.app.Activity;

import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.cleanservice.inKindNew.GetInKindsHistoryService;
import com.alrorex.parent.contract.inKindNew.InKindHistoryContract;
import com.alrorex.parent.framework.presenter.MultistatePresenter;
import com.alrorex.parent.framework.service.Service;

public class InKindHistoryPresenter extends MultistatePresenter<InKindHistoryContract.View> implements InKindHistoryContract.Presenter {

    private GetInKindsHistoryService mGetInKindsHistoryService;

    public InKindHistoryPresenter(Activity content) {
        super(content);
        mGetInKindsHistoryService = new GetInKindsHistoryService(content);
    }

    /**
     * Arguments go into the request in the order date, enrollmentId, schoolYearId. On success the
     * response's revises bean goes to fillData.
     */
    @Override
    public void getHistoryFromNet(String date, String enrollmentId, String schoolYearId) {
        serviceHandler.execute(mGetInKindsHistoryService, new GetInKindsHistoryService.RequestValues(date, enrollmentId, schoolYearId), new Service.ServiceCallback<GetInKindsHistoryService.ResponseValue>() {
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

            // A server error is not turned into a toast here; the whole ErrorBean is forwarded to
            // the view's errorMsg. Network errors and timeouts only call error().
            @Override
            public void errorMsg(ErrorBean errorMsg) {
                mView.errorMsg(errorMsg);
            }
        });

    }
}
