/*
 * Fetches the in-kind report list for one enrollment, filtered by a caller-built query map, and
 * moves the view between its success and error states. No failure path forwards an ErrorBean or
 * message text: network errors, timeouts and server errors all end in mView.error().
 */
package com.alrorex.parent.presenter.inKindNew;

import android.app.Activity;

import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.cleanservice.inKindNew.GetInKindReportListService;
import com.alrorex.parent.contract.inKindNew.InKindReportContract;
import com.alrorex.parent.framework.presenter.MultistatePresenter;
import com.alrorex.parent.framework.service.Service;

import java.util.Map;

public class InKindReportListPresenter extends MultistatePresenter<InKindReportContract.View> implements InKindReportContract.Presenter {

    private final GetInKindReportListService mGetInKindReportListService;

    public InKindReportListPresenter(Activity context) {
        super(context);
        mGetInKindReportListService = new GetInKindReportListService(context);
    }

    @Override
    public void getInKindReportListFromNet(String enrollment, Map<String, Object> queryBody) {
        serviceHandler.execute(mGetInKindReportListService, new GetInKindReportListService.RequestValues(enrollment, queryBody), new Service.ServiceCallback<GetInKindReportListService.ResponseValue>() {
            @Override
            public void onSuccess(GetInKindReportListService.ResponseValue response) {
                // The view is switched to its success state before the child report response is
                // handed to fillData.
                mView.showSuccessView();
                mView.fillData(response.getChildInKindResponse());
            }

            @Override
            public void onError() {
                mView.error();
            }

            @Override
            public void onTimeOut() {
                mView.error();

            }

            // Server-side errors switch the view to its error state.
            @Override
            public void errorMsg(ErrorBean errorMsg) {
                mView.error();
            }
        });
    }
}
