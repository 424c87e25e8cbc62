/*
 * Deletes one quick-note template by id through Repository.deleteTemplate and reports back through
 * the service callback. The request follows to_Main(), then the lifecycle binding, then a
 * ProgressDialogObserver on context. That observer's timeout, error, error-message and success
 * hooks forward to the matching callback methods. The reply is read as a CalendarDateBean and
 * wrapped in ResponseValue.
 */
package com.alrorex.parent.cleanservice.checkin;

import android.app.Activity;

import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.bean.checkin.CalendarDateBean;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.ProgressDialogObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.service.Service;

public class DeleteQuickNoteTemplateService extends Service<DeleteQuickNoteTemplateService.RequestValues, DeleteQuickNoteTemplateService.ResponseValue> {

    final private Repository mRepository;


    public DeleteQuickNoteTemplateService(Activity context) {
        super(context);
        mRepository = new Repository(context);
    }

    @Override
    protected void executeUseCase(DeleteQuickNoteTemplateService.RequestValues requestValues) {
        // The id goes to the repository unchanged; no null or empty check happens here.
        mRepository
                .deleteTemplate(requestValues.getId())
                .compose(RxSchedulersHelper.to_Main())
                .compose(getActivityLifecycleProvider().bindToLifecycle())
                .subscribe(new ProgressDialogObserver<CalendarDateBean>(context) {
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
                        // Base handling of the ErrorBean runs before it is forwarded.
                        super.errorMsg(msg);
                        getServiceCallback().errorMsg(msg);
                    }

                    @Override
                    public void success(CalendarDateBean calendarDateBean) {
                        getServiceCallback().onSuccess(new DeleteQuickNoteTemplateService.ResponseValue(calendarDateBean));
                    }
                });
    }

    /**
     * Exposes the CalendarDateBean from a successful delete through getCalendarDateBean.
     */
    public static final class ResponseValue implements Service.ResponseValue {
        private CalendarDateBean mCalendarDateBean;

        public ResponseValue(CalendarDateBean calendarDateBean) {
            mCalendarDateBean = calendarDateBean;
        }

        public CalendarDateBean getCalendarDateBean() {
            return mCalendarDateBean;
        }
    }

    /**
     * Holds the template id; setId swaps it if called before the service executes.
     */
    public static final class RequestValues implements Service.RequestValues {

        private String id;


        public RequestValues(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

}
