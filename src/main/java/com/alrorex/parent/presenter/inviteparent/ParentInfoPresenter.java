/*
 * Manages the list of parents bound to the current account: it loads the list, removes a binding
 * and changes a relationship, each through one of three services called via the inherited
 * serviceHandler. Results come back to mView through callbacks, and every failure path only shows
 * a toast, leaving the list as it was. Methods that edit one row carry that row's position into
 * the callback as a final parameter, so the view can update the row once the server confirms the
 * change.
 */
package com.alrorex.parent.presenter.inviteparent;

import android.app.Activity;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.cleanservice.inviteparent.GetParentInfoService;
import com.alrorex.parent.cleanservice.inviteparent.RemoveBindParentService;
import com.alrorex.parent.cleanservice.inviteparent.UpdateRelationshipService;
import com.alrorex.parent.constants.ParentInfoContract;
import com.alrorex.parent.framework.presenter.MultistatePresenter;
import com.alrorex.parent.framework.service.Service;

public class ParentInfoPresenter extends MultistatePresenter<ParentInfoContract.View> implements ParentInfoContract.Presenter {

    private final GetParentInfoService getParentInfoService;
    private final RemoveBindParentService removeBindParentService;
    /**
     * One instance serves both updateSelfRelationship and updateOtherRelationship; the two differ
     * only in what they tell the view afterwards.
     */
    private  final UpdateRelationshipService updateRelationshipService;

    public ParentInfoPresenter(Activity ctx) {
        super(ctx);
        getParentInfoService = new GetParentInfoService(ctx);
        removeBindParentService = new RemoveBindParentService(ctx);
        updateRelationshipService = new UpdateRelationshipService(ctx);
    }

    @Override
    public void getParentList() {
        serviceHandler.execute(getParentInfoService, new GetParentInfoService.RequestValues(),
                new Service.ServiceCallback<GetParentInfoService.ResponseValue>() {
                    @Override
                    public void onSuccess(GetParentInfoService.ResponseValue responseValues) {
                        // Only this success path changes the view's state; the error paths below
                        // toast and leave the view in whatever state it was.
                        mView.showSuccessView();
                        mView.fillData(responseValues.getParentInfoResponse(),responseValues.getRelationShip());
                    }

                    @Override
                    public void onError() {
                        mView.showToast(content.getResources().getString(R.string.net_error_toast));
                    }

                    @Override
                    public void onTimeOut() {
                        mView.showToast(content.getResources().getString(R.string.net_error_time_out));
                    }

                    @Override
                    public void errorMsg(ErrorBean errorBean) {
                        mView.showToast(errorBean.getError_message());
                    }
                });
    }

    /**
     * position is not sent to the server; the callback holds it so removeBindSuccess can drop the
     * matching row. For example, removing the parent at position 2 calls removeBindSuccess(2), and
     * only after the server accepts.
     */
    @Override
    public void removeBindParent(String parentId,final int position) {
        serviceHandler.execute(removeBindParentService, new RemoveBindParentService.RequestValues(parentId),
                new Service.ServiceCallback<RemoveBindParentService.ResponseValue>() {
                    @Override
                    public void onSuccess(RemoveBindParentService.ResponseValue responseValues) {
                        mView.removeBindSuccess(position);
                    }

                    @Override
                    public void onError() {
                        mView.showToast(content.getResources().getString(R.string.net_error_toast));
                    }

                    @Override
                    public void onTimeOut() {
                        mView.showToast(content.getResources().getString(R.string.net_error_time_out));
                    }

                    @Override
                    public void errorMsg(ErrorBean errorBean) {
                        mView.showToast(errorBean.getError_message());
                    }
                });
    }

    /**
     * Uses the same service and request as updateOtherRelationship, but on success the view
     * receives only the new relationship, with no row position.
     */
    @Override
    public void updateSelfRelationship(String parentId, final String relationship) {
        serviceHandler.execute(updateRelationshipService,new UpdateRelationshipService.RequestValues
                (parentId,relationship), new Service.ServiceCallback<UpdateRelationshipService.ResponseValue>() {
            @Override
            public void onSuccess(UpdateRelationshipService.ResponseValue responseValues) {
                // The relationship passed in is echoed to the view, not a value from the response,
                // so the view shows what was sent once the server accepts it.
                mView.uptateSelfRelationship(relationship);
            }

            @Override
            public void onError() {
                mView.showToast(content.getResources().getString(R.string.net_error_toast));
            }

            @Override
            public void onTimeOut() {
                mView.showToast(content.getResources().getString(R.string.net_error_time_out));
            }

            @Override
            public void errorMsg(ErrorBean errorBean) {
                mView.showToast(errorBean.getError_message());
            }
        });
    }

    /**
     * Unlike the self update, the row position is carried into the callback so the view can change
     * that single entry. For example, updating the parent at position 1 calls
     * updateOtherRelationship(relationship, 1) on success.
     */
    @Override
    public void updateOtherRelationship(String parentId, final String relationship, final int position) {
        serviceHandler.execute(updateRelationshipService,new UpdateRelationshipService.RequestValues
                (parentId,relationship), new Service.ServiceCallback<UpdateRelationshipService.ResponseValue>() {
            @Override
            public void onSuccess(UpdateRelationshipService.ResponseValue responseValues) {
                mView.updateOtherRelationship(relationship,position);
            }

            @Override
            public void onError() {
                mView.showToast(content.getResources().getString(R.string.net_error_toast));
            }

            @Override
            public void onTimeOut() {
                mView.showToast(content.getResources().getString(R.string.net_error_time_out));
            }

            @Override
            public void errorMsg(ErrorBean errorBean) {
                mView.showToast(errorBean.getError_message());
            }
        });
    }
}
