/*
 * Loads in-kind statistics and the list of children for the in-kind home view, handing each
 * request, with its RequestValues and a callback, to the serviceHandler inherited from
 * MultistatePresenter. Both statistics overloads deliver their bean through mView.fillData, so the
 * view receives whole-period and ranged results through one entry point. Every request splits
 * failure the same way: network errors and timeouts call mView.error(), while a server ErrorBean
 * goes to mView.errorMsg. Apart from the three services built in the constructor, the presenter
 * holds no state between calls.
 */
package com.alrorex.parent.presenter.inKindNew;

import android.app.Activity;

import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.cleanservice.inKindNew.GetInKindChildrenService;
import com.alrorex.parent.cleanservice.inKindNew.GetInKindStatsByDayService;
import com.alrorex.parent.cleanservice.inKindNew.GetInKindStatsService;
import com.alrorex.parent.contract.inKindNew.InKindHomeContract;
import com.alrorex.parent.framework.presenter.MultistatePresenter;
import com.alrorex.parent.framework.service.Service;

public class InKindHomePresenter extends MultistatePresenter<InKindHomeContract.View> implements InKindHomeContract.Presenter {

    /**
     * Each service is built once from the activity given to the constructor and reused on every
     * call of its matching method; the fields are never reassigned in this class.
     */
    private GetInKindStatsService mGetInKindStatsService;
    private GetInKindChildrenService mGetInKindChildrenService;
    private GetInKindStatsByDayService mGetInKindStatsByDayService;

    public InKindHomePresenter(Activity context) {
        super(context);
        mGetInKindStatsService = new GetInKindStatsService(context);
        mGetInKindChildrenService = new GetInKindChildrenService(context);
        mGetInKindStatsByDayService = new GetInKindStatsByDayService(context);
    }

    @Override
    public void getInKindStatsFromNet(String date, String enrollmentId, String schoolYearId) {
        serviceHandler.execute(mGetInKindStatsService, new GetInKindStatsService.RequestValues(date, enrollmentId, schoolYearId),
                new Service.ServiceCallback<GetInKindStatsService.ResponseValue>() {
                    @Override
                    public void onSuccess(GetInKindStatsService.ResponseValue response) {
                        mView.fillData(response.getInKindsStatsBean());
                    }

                    // Network failures and timeouts collapse into the same generic error state;
                    // only the server-error path below keeps the ErrorBean so the view can show
                    // its message.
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
    public void getInKindChildrenFromNet() {

        serviceHandler.execute(mGetInKindChildrenService, new GetInKindChildrenService.RequestValues(), new Service.ServiceCallback<GetInKindChildrenService.ResponseValue>() {
            @Override
            public void onSuccess(GetInKindChildrenService.ResponseValue response) {
                mView.getChildrenSuccess(response.getInKindChildrenBean());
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
    public void getInKindStatsFromNet(String date, String enrollmentId, String schoolYearId, String fromDate, String toDate) {
        serviceHandler.execute(mGetInKindStatsByDayService, new GetInKindStatsByDayService.RequestValues(date, enrollmentId, schoolYearId,
                                                                                                         fromDate, toDate),
                new Service.ServiceCallback<GetInKindStatsByDayService.ResponseValue>() {
                    @Override
                    public void onSuccess(GetInKindStatsByDayService.ResponseValue response) {
                        mView.fillData(response.getInKindsStatsBean());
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

}
