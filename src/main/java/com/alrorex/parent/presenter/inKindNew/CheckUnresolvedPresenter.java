/*
 * Loads a child's unresolved in-kind check data and the in-kind descriptions for a center, each
 * through its own service created in the constructor and reused. The two requests are separate
 * methods sharing only the view. Check results go to fillData after the success view is shown, and
 * descriptions go to setInKindDescriptions. Both paths report network errors and timeouts through
 * the same no-argument error() call.
 */
package com.alrorex.parent.presenter.inKindNew;

import android.app.Activity;

import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.cleanservice.inKindNew.GetCheckUnresolvedService;
import com.alrorex.parent.cleanservice.inKindNew.GetInKindDescriptionsService;
import com.alrorex.parent.contract.inKindNew.CheckUnresolvedContract;
import com.alrorex.parent.framework.presenter.MultistatePresenter;
import com.alrorex.parent.framework.service.Service;

import java.util.Map;

public class CheckUnresolvedPresenter extends MultistatePresenter<CheckUnresolvedContract.View> implements CheckUnresolvedContract.Presenter {
    private final GetCheckUnresolvedService mGetCheckUnresolvedService;
    private final GetInKindDescriptionsService mGetInKindDescriptionsService;

    public CheckUnresolvedPresenter(Activity content) {
        super(content);
        mGetCheckUnresolvedService = new GetCheckUnresolvedService(content);
        mGetInKindDescriptionsService = new GetInKindDescriptionsService(content);
    }

    /**
     * The enrollment value and the query map are passed into the request as given. On success,
     * showSuccessView is called before fillData, so the success state is entered first and then
     * populated.
     */
    @Override
    public void getCheckUnresolved(String enrollment, Map<String,Object>  queryBody) {
        serviceHandler.execute(mGetCheckUnresolvedService, new GetCheckUnresolvedService.RequestValues(enrollment, queryBody), new Service.ServiceCallback<GetCheckUnresolvedService.ResponseValue>() {
            @Override
            public void onSuccess(GetCheckUnresolvedService.ResponseValue response) {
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

            // Server-reported errors on the descriptions request are ignored, so there only network
            // errors and timeouts reach error().
            @Override
            public void errorMsg(ErrorBean errorMsg) {
                // For this request a server error is handled like a network failure: it calls
                // error() and shows no toast.
                mView.error();
            }
        });
    }

    /**
     * Unlike getCheckUnresolved, this path never calls showSuccessView. Its failures call the same
     * error() method, so that call alone does not tell the view which of the two requests failed.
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
                mView.error();
            }

            @Override
            public void onTimeOut() {
                mView.error();
            }

            @Override
            public void errorMsg(ErrorBean errorMsg) {

            }
        });
    }
}
