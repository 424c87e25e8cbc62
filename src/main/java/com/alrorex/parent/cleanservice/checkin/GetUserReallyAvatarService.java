/*
 * Fetches the attendance avatar stored for a parent and hands it to the caller's service callback.
 * executeUseCase sends the parent id and type from RequestValues to the Repository. Each outcome
 * of the stream goes to one callback method: timeout, generic error, error message or success. The
 * repository stream already emits ResponseValue, so nothing maps the data between the request and
 * the callback.
 */
package com.alrorex.parent.cleanservice.checkin;

import android.app.Activity;

import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.RxBaseObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.service.Service;

public class GetUserReallyAvatarService extends Service<GetUserReallyAvatarService.RequestValues, GetUserReallyAvatarService.ResponseValue> {

    /**
     * Built once per service from the same activity given to the base class, then reused for every
     * execution.
     */
    private final Repository mRepository;


    public GetUserReallyAvatarService(Activity activity){
        super(activity);
        mRepository = new Repository(activity);
    }

    @Override
    protected void executeUseCase(GetUserReallyAvatarService.RequestValues requestValues) {

        // Parent id goes first and parent type second. The scheduler transformer is applied before
        // the lifecycle binding, so the subscription is tied to the activity's lifecycle provider.
        mRepository.getAttendanceAvatar(requestValues.getParentId(), requestValues.getParentType())
                .compose(RxSchedulersHelper.to_Main())
                .compose(getActivityLifecycleProvider().bindToLifecycle())
                .subscribe(new RxBaseObserver<ResponseValue>() {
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
                        // The base observer processes the ErrorBean first, then the same object
                        // goes to the callback.
                        super.errorMsg(msg);
                        getServiceCallback().errorMsg(msg);
                    }

                    @Override
                    public void success(ResponseValue responseValue) {
                        // The emitted instance is passed on unchanged, with no copy or
                        // re-wrapping.
                        getServiceCallback().onSuccess(responseValue);
                    }
                });
    }

    /**
     * The setters allow either value to be replaced after construction, as long as that happens
     * before execution reads them.
     */
    public static final class RequestValues implements Service.RequestValues {

        private String parentId;

        private String parentType;

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getParentType() {
            return parentType;
        }

        public void setParentType(String parentType) {
            this.parentType = parentType;
        }

        public RequestValues(String parentId, String parentType) {
            this.parentId = parentId;
            this.parentType = parentType;
        }
    }

    /**
     * Only the default constructor exists, so attendanceAvatar stays null until
     * setAttendanceAvatar is called.
     */
    public static final class ResponseValue implements Service.ResponseValue {

        private String attendanceAvatar;

        public String getAttendanceAvatar() {
            return attendanceAvatar;
        }

        public void setAttendanceAvatar(String attendanceAvatar) {
            this.attendanceAvatar = attendanceAvatar;
        }
    }
}
