/*
 * Submits a parent's RSVP for an event and returns the server's result through the service
 * callback. The caller fills a RequestValues through its setters with the event id, feedback,
 * vote, sign-in and read flags, update and local times and a type. executeUseCase passes that
 * object unchanged to the Repository, using a ProgressDialogObserver built from the activity. The
 * RsvpResultBean received on success is wrapped in ResponseValue, while timeout and generic error
 * go straight to the callback. No errorMsg override appears here, so this code never calls the
 * callback's errorMsg.
 */
package com.alrorex.parent.cleanservice.event;

import android.app.Activity;
import android.content.Context;

import com.alrorex.parent.bean.event.RsvpResultBean;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.ProgressDialogObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.service.Service;

public class SubmitRsvpService extends Service<SubmitRsvpService.RequestValues, SubmitRsvpService.ResponseValue> {

    private final Repository repository;
    private static final String TAG = "GetEventDetailService";
    public static String SUBMIT_RSVP_SERVICE = "submitRsvp";
    private Context mContext = null;

    public SubmitRsvpService(Activity activity) {
        super(activity);
        // Points the base class's context field at the activity so the observer below can be built
        // from it.
        context = activity;
        repository = new Repository(activity);
    }

    @Override
    protected void executeUseCase(SubmitRsvpService.RequestValues requestValues) {
        // The repository receives the whole RequestValues object returned by getRequestValues(),
        // not the requestValues parameter.
        repository.submitRsvp(getRequestValues())
                .compose(RxSchedulersHelper.to_Main())
                .compose(getActivityLifecycleProvider().bindToLifecycle())
                .subscribe(new ProgressDialogObserver<RsvpResultBean>(context) {
                    @Override
                    public void timeOut() {
                        getServiceCallback().onTimeOut();
                    }

                    @Override
                    public void error() {
                        getServiceCallback().onError();
                    }

                    @Override
                    public void success(RsvpResultBean rsvpResultBean) {
                        // Wraps the result bean without copying it.
                        getServiceCallback().onSuccess(new ResponseValue(rsvpResultBean));
                    }
                });
    }

    /**
     * There is no explicit constructor, so every string starts null and both flags start false.
     * Any value the caller leaves unset is sent in that state.
     */
    public static final class RequestValues implements Service.RequestValues {
        private String eventId;
        private String feedBack;
        private boolean isSignIn;
        private boolean isRead;
        private String vote;
        private String updateTime;
        private String localTime;
        private String type;

        public String getEventId() {
            return eventId;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public String getFeedBack() {
            return feedBack;
        }

        public void setFeedBack(String feedBack) {
            this.feedBack = feedBack;
        }

        public boolean isIsSignIn() {
            return isSignIn;
        }

        public void setIsSignIn(boolean isSignIn) {
            this.isSignIn = isSignIn;
        }

        public boolean isIsRead() {
            return isRead;
        }

        public void setIsRead(boolean isRead) {
            this.isRead = isRead;
        }

        public String getVote() {
            return vote;
        }

        public void setVote(String vote) {
            this.vote = vote;
        }

        /**
         * updateTime and localTime are both plain strings; nothing here parses, compares or checks
         * them.
         */
        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getLocalTime() {
            return localTime;
        }

        public void setLocalTime(String localTime) {
            this.localTime = localTime;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public static final class ResponseValue implements Service.ResponseValue {
        /**
         * Holds the RsvpResultBean given to the constructor; there is no setter, so it is fixed
         * once wrapped.
         */
        private RsvpResultBean rsvpResultBean;

        public ResponseValue(RsvpResultBean resultBean) {
            this.rsvpResultBean = resultBean;
        }

        public RsvpResultBean getRsvpResultBean() {
            return rsvpResultBean;
        }
    }
}
