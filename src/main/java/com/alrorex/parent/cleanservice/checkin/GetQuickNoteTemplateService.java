/*
 * Fetches the list of quick-note templates of one type through Repository.getTemplateList and
 * passes the result to the service callback. The call is routed through to_Main() and the activity
 * lifecycle binding. A ProgressDialogObserver built from context maps timeout, generic error,
 * server error body and success onto onTimeOut, onError, errorMsg and onSuccess. A returned
 * CheckInTemplateListBean is wrapped in ResponseValue.
 */
package com.alrorex.parent.cleanservice.checkin;

import android.app.Activity;

import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.bean.checkin.CheckInTemplateListBean;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.ProgressDialogObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.service.Service;

public class GetQuickNoteTemplateService extends Service<GetQuickNoteTemplateService.RequestValues, GetQuickNoteTemplateService.ResponseValue> {

    final private Repository mRepository;


    public GetQuickNoteTemplateService(Activity context) {
        super(context);
        mRepository = new Repository(context);
    }

    @Override
    protected void executeUseCase(GetQuickNoteTemplateService.RequestValues requestValues) {
        // The type string goes to the repository as given; this class defines no allowed values
        // for it.
        mRepository
                .getTemplateList(requestValues.getType())
                .compose(RxSchedulersHelper.to_Main())
                .compose(getActivityLifecycleProvider().bindToLifecycle())
                .subscribe(new ProgressDialogObserver<CheckInTemplateListBean>(context) {
                    @Override
                    public void timeOut() {
                        getServiceCallback().onTimeOut();
                    }

                    @Override
                    public void error() {
                        getServiceCallback().onError();
                    }

                    @Override
                    public void errorMsg(ErrorBean msg) {
                        // Base handling of the ErrorBean runs before it is forwarded to the
                        // callback.
                        super.errorMsg(msg);
                        getServiceCallback().errorMsg(msg);
                    }

                    @Override
                    public void success(CheckInTemplateListBean checkInTemplateListBean) {
                        getServiceCallback().onSuccess(new GetQuickNoteTemplateService.ResponseValue(checkInTemplateListBean));
                    }
                });
    }

    /**
     * Exposes the template list from a successful fetch through getCheckInTemplateListBean.
     */
    public static final class ResponseValue implements Service.ResponseValue {
        private CheckInTemplateListBean mCheckInTemplateListBean;

        public ResponseValue(CheckInTemplateListBean checkInTemplateListBean) {
            mCheckInTemplateListBean = checkInTemplateListBean;
        }

        public CheckInTemplateListBean getCheckInTemplateListBean() {
            return mCheckInTemplateListBean;
        }
    }

    /**
     * Holds the template type; setType replaces it if called before the service executes.
     */
    public static final class RequestValues implements Service.RequestValues {

        private String type;


        public RequestValues(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

}
