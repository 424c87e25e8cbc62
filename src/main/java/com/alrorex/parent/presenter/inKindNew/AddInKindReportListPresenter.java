/*
 * Requests the in-kind descriptions for a center on a given date through the inherited
 * serviceHandler and passes the result to the view. The service is created once in the constructor
 * from the Activity and reused for each request.
 */
package com.alrorex.parent.presenter.inKindNew;

import android.app.Activity;

import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.cleanservice.inKindNew.GetInKindDescriptionsService;
import com.alrorex.parent.contract.inKindNew.AddInKindReportContract;
import com.alrorex.parent.framework.presenter.MultistatePresenter;
import com.alrorex.parent.framework.service.Service;

public class AddInKindReportListPresenter extends MultistatePresenter<AddInKindReportContract.View> implements AddInKindReportContract.Presenter {
    private final GetInKindDescriptionsService mGetInKindDescriptionsService;

    public AddInKindReportListPresenter(Activity content) {
        super(content);
        mGetInKindDescriptionsService = new GetInKindDescriptionsService(content);
    }

    /**
     * centerId and date go into the request in that order. On success the descriptions bean goes
     * to setInKindDescriptions, and the multistate view is not switched.
     */
    @Override
    public void getInKindDescriptions(String centerId,String date) {
        serviceHandler.execute(mGetInKindDescriptionsService, new GetInKindDescriptionsService.RequestValues(centerId,date), new Service.ServiceCallback<GetInKindDescriptionsService.ResponseValue>() {
            @Override
            public void onSuccess(GetInKindDescriptionsService.ResponseValue response) {
                mView.setInKindDescriptions(response.getInKindDescriptionsBean());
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
}
