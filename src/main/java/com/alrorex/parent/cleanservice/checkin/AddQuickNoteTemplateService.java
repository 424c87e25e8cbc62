/*
 * Adds a quick-note template by sending a prepared request body through Repository.addTemplate and
 * hands the outcome to the service callback. The call runs through RxSchedulersHelper.to_Main()
 * and the activity lifecycle binding, and a ProgressDialogObserver built from context receives it.
 * That observer maps timeout, generic error, server error body and success onto onTimeOut,
 * onError, errorMsg and onSuccess. A successful reply arrives as a CalendarDateBean, wrapped in
 * ResponseValue.
 */
package com.alrorex.parent.cleanservice.checkin;

import android.app.Activity;

import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.bean.checkin.CalendarDateBean;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.ProgressDialogObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.service.Service;

import okhttp3.RequestBody;

public class AddQuickNoteTemplateService extends Service<AddQuickNoteTemplateService.RequestValues, AddQuickNoteTemplateService.ResponseValue> {

    final private Repository mRepository;


    public AddQuickNoteTemplateService(Activity context) {
        super(context);
        mRepository = new Repository(context);
    }

    @Override
    protected void executeUseCase(AddQuickNoteTemplateService.RequestValues requestValues) {
        // Subscribing here starts the request; binding to the lifecycle disposes it when the
        // activity ends, so no callback fires after that.
        mRepository
                .addTemplate(requestValues.getJsonString())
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
                        // The base observer handles the error body first, then the callback gets
                        // the same ErrorBean.
                        super.errorMsg(msg);
                        getServiceCallback().errorMsg(msg);
                    }

                    @Override
                    public void success(CalendarDateBean calendarDateBean) {
                        getServiceCallback().onSuccess(new AddQuickNoteTemplateService.ResponseValue(calendarDateBean));
                    }
                });
    }

    /**
     * Exposes the CalendarDateBean from a successful add through getCalendarDateBean.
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
     * jsonString holds an OkHttp RequestBody, not text; the setter can replace it only up to the
     * point where executeUseCase reads it.
     */
    public static final class RequestValues implements Service.RequestValues {

        private RequestBody jsonString;


        public RequestValues(RequestBody jsonString) {
            this.jsonString = jsonString;
        }

        public RequestBody getJsonString() {
            return jsonString;
        }

        public void setJsonString(RequestBody jsonString) {
            this.jsonString = jsonString;
        }
    }

}
