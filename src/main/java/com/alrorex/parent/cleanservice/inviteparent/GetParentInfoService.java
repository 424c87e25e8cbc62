/*
 * Loads the account's parent information together with the relationship list and returns both as
 * one ResponseValue. The two Repository calls are combined with Observable.zip, so the callback
 * gets a result only once each has emitted, and if either call fails the error hooks run instead.
 * No input is needed, so the request values are empty.
 */
package com.alrorex.parent.cleanservice.inviteparent;

import android.app.Activity;

import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.bean.inviteparent.ParentInfoResponse;
import com.alrorex.parent.bean.inviteparent.RelationShip;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.RxBaseObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.service.Service;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

/**
 * 获取账户的家长信息和关系列表
 */
public class GetParentInfoService extends Service<GetParentInfoService.RequestValues,GetParentInfoService.ResponseValue> {
    /**
     * Public, non-final string key for this service.
     */
    public static String GETPARENTINFO = "getParentInfo";
    private final Repository repository;

    public GetParentInfoService(Activity context) {
        super(context);
        repository = new Repository(context);
    }

    @Override
    protected void executeUseCase(RequestValues requestValues) {
        // Sources are listed as parent info then relationship, matching both the BiFunction
        // parameters and the ResponseValue constructor order.
        Observable.zip(repository.getAccountParentsInfo(), repository.relationShip(),
                new BiFunction<ParentInfoResponse, RelationShip,ResponseValue>() {
            @Override
            public ResponseValue apply(ParentInfoResponse parentInfoResponse, RelationShip relationShip) throws Exception {
                return new ResponseValue(parentInfoResponse,relationShip);
            }
        }).compose(RxSchedulersHelper.<ResponseValue>to_Main())
                .compose(getActivityLifecycleProvider().<ResponseValue>bindToLifecycle())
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
                        // Superclass handling runs first; the callback then receives the same
                        // ErrorBean.
                        super.errorMsg(msg);
                        getServiceCallback().errorMsg(msg);
                    }

                    @Override
                    public void success(ResponseValue value) {
                       // The zipped result is forwarded without rewrapping.
                       getServiceCallback().onSuccess(value);
                    }
                });
    }

    /**
     * Carries no fields; executeUseCase reads nothing from its argument.
     */
    public static final class RequestValues implements Service.RequestValues {


        public RequestValues() {

        }
    }

    /**
     * Both values come from the same zip emission.
     */
    public static final class ResponseValue implements Service.ResponseValue {
        ParentInfoResponse parentInfoResponse;
        RelationShip relationShip;

        public ResponseValue(ParentInfoResponse parentInfoResponse, RelationShip relationShip) {
            this.parentInfoResponse = parentInfoResponse;
            this.relationShip = relationShip;
        }

        public ParentInfoResponse getParentInfoResponse() {
            return parentInfoResponse;
        }

        public RelationShip getRelationShip() {
            return relationShip;
        }
    }

}
