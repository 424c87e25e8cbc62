/*
 * Loads the detail of one event and wraps it for the service callback. executeUseCase passes the
 * event id and read flag to the Repository and subscribes with a ProgressDialogObserver built from
 * the base class's context. Each EventDetailBean it receives becomes a ResponseValue. No errorMsg
 * override exists here, so from this code only timeout, generic error and success reach the
 * callback.
 */
package com.alrorex.parent.cleanservice.event;

import android.app.Activity;

import com.alrorex.parent.bean.event.EventDetailBean;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.ProgressDialogObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.service.Service;

public class GetEventDetailService extends Service<GetEventDetailService.RequestValues, GetEventDetailService.ResponseValue> {

    private final Repository repository;

    /**
     * Public and not final, so any class can reassign this key string.
     */
    public static String GET_EVENT_DETAIL_SERVICE = "getEventDetail";

    private static final String TAG = "GetEventDetailService";

    public GetEventDetailService(Activity activity) {
        super(activity);
        repository = new Repository(activity);
    }

    @Override
    protected void executeUseCase(RequestValues requestValues) {
        // Reads the private isRead field directly instead of the isRead() getter; both give the
        // same value.
        repository.getEventDetail(getRequestValues().getEventId(), getRequestValues().isRead)
                .compose(RxSchedulersHelper.to_Main())
                .compose(getActivityLifecycleProvider().bindToLifecycle())
                .subscribe(new ProgressDialogObserver<EventDetailBean>(context) {
                    @Override
                    public void timeOut() {
                        getServiceCallback().onTimeOut();
                    }

                    @Override
                    public void error() {
                        getServiceCallback().onError();
                    }

                    @Override
                    public void success(EventDetailBean eventDetailBean) {
                        // Wraps the bean in a ResponseValue without copying it.
                        getServiceCallback().onSuccess(new ResponseValue(eventDetailBean));
                    }
                });
    }

    /**
     * Both values are fixed at construction; there are no setters.
     */
    public static final class RequestValues implements Service.RequestValues {
        private String eventId;
        private boolean isRead;

        public RequestValues(String eventId, boolean isRead) {
            this.eventId = eventId;
            this.isRead = isRead;
        }

        public String getEventId() {
            return eventId;
        }

        public boolean isRead() {
            return isRead;
        }
    }

    public static final class ResponseValue implements Service.ResponseValue {
        private EventDetailBean eventDetailBean;
        public ResponseValue(EventDetailBean eventDetailBean) {
            this.eventDetailBean = eventDetailBean;
        }

        public EventDetailBean getEventDetail() {
            return eventDetailBean;
        }
    }
}
