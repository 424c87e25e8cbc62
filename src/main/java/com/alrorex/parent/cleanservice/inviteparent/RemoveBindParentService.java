/*
 * Removes a bound parent, identified by its parent id, through one Repository call. The
 * ResponseBody returned on success is not read, so the callback receives only an empty
 * ResponseValue. Timeout, error and ErrorBean outcomes are routed to the base Service callback.
 */
package com.alrorex.parent.cleanservice.inviteparent;

import android.app.Activity;

import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.ProgressDialogObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.service.Service;

import okhttp3.ResponseBody;

/**
 * 解除绑定的家长
 */
public class RemoveBindParentService extends Service<RemoveBindParentService.RequestValues,RemoveBindParentService.ResponseValue> {

    /**
     * Public, non-final string key for this service.
     */
    public static String REMOVEBINDPARENT="removeBindParent";

    private final Repository repository;

    public RemoveBindParentService(Activity context) {
        super(context);
        repository = new Repository(context);
    }

    @Override
    protected void executeUseCase(RequestValues requestValues) {
     // Only the parent id is sent; it is read through getRequestValues() rather than the
     // parameter. The stream gets the to_Main transformer and lifecycle binding before
     // subscribing.
     repository.removeBindParent(getRequestValues().getParentId())
             .compose(RxSchedulersHelper.<ResponseBody>to_Main())
             .compose(getActivityLifecycleProvider().<ResponseBody>bindToLifecycle())
             .subscribe(new ProgressDialogObserver<ResponseBody>(context) {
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
                     // Superclass handling runs first; the callback then receives the same
                     // ErrorBean.
                     super.errorMsg(msg);
                     getServiceCallback().errorMsg(msg);
                 }

                 @Override
                 public void success(ResponseBody value) {
                     // The body is discarded; an empty ResponseValue marks success.
                     getServiceCallback().onSuccess(new ResponseValue());
                 }
             });
    }

    /**
     * parentId is passed to removeBindParent unchanged, with no null check here.
     */
    public static final class RequestValues implements Service.RequestValues{
     String parentId;

        public RequestValues(String parentId) {
            this.parentId = parentId;
        }

        public String getParentId() {
            return parentId;
        }
    }
    /**
     * Empty marker type; success carries no data.
     */
    public static final class ResponseValue implements Service.ResponseValue{

    }
}
