/*
 * Fetches the relationship list and the children linked to a phone number, then delivers both as
 * one ResponseValue. Observable.zip subscribes to both repository calls and pairs their first
 * emissions, so the callback fires only after each has produced a value, and an error from either
 * fails the whole result. It subscribes with RxBaseObserver rather than ProgressDialogObserver, as
 * the bind and login services in this package do.
 */
package com.alrorex.parent.cleanservice.inviteparent;

import android.app.Activity;

import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.bean.inviteparent.ContactChildBean;
import com.alrorex.parent.bean.inviteparent.RelationShip;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.RxBaseObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.service.Service;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.List;

/**
 * 邀请家长页面获取连接到当前手机号的宝贝 接口集合
 */
public class GetContactChildService extends Service<GetContactChildService.RequestValues,GetContactChildService.ResponseValue> {
    /**
     * Shares its value with GetContactChildService2.GETCONTACTCHIDLS.
     */
    public static String GETCONTACTCHIDLS="getContactChilds";

    private final Repository repository;

    public GetContactChildService(Activity context) {
        super(context);
        repository = new Repository(context);
    }


    @Override
    protected void executeUseCase(RequestValues requestValues) {

       // The BiFunction receives the relationship first and the children second, in the order the
       // two sources are listed. If either source completes without emitting, zip produces no
       // ResponseValue and success is never called.
       Observable.zip(repository.relationShip(),repository.getContactChildren(requestValues.getPhoneNum(),requestValues.isInvitate()),
               new BiFunction<RelationShip, List<ContactChildBean>, ResponseValue>() {
           @Override
           public ResponseValue apply(RelationShip relationShip, List<ContactChildBean> contactChildBeans) throws Exception {
               // The constructor takes the list first and the relationship second, the reverse of
               // apply's parameter order.
               return new ResponseValue(contactChildBeans,relationShip);
           }
       })
               .compose(RxSchedulersHelper.<ResponseValue>to_Main())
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
                    // Superclass handling runs first, then the same ErrorBean reaches the
                    // callback.
                    super.errorMsg(msg);
                    getServiceCallback().errorMsg(msg);
                   }

                   @Override
                   public void success(ResponseValue value) {
                    // The zipped ResponseValue already holds both results, so it is passed through
                    // without further wrapping.
                    getServiceCallback().onSuccess(value);
                   }
               });

    }

    /**
     * isInvitate becomes the second argument of getContactChildren; BindPhoneNumService always
     * sends false in that slot.
     */
    public static final class RequestValues implements Service.RequestValues{
     String phoneNum;
     boolean isInvitate;

        public RequestValues(String phoneNum, boolean isInvitate) {
            this.phoneNum = phoneNum;
            this.isInvitate = isInvitate;
        }

        public boolean isInvitate() {
            return isInvitate;
        }

        public String getPhoneNum() {
            return phoneNum;
        }
    }

    /**
     * Both fields come from one zip emission, so a ResponseValue always carries a list and a
     * relationship from the same pair of responses.
     */
    public static final class ResponseValue implements Service.ResponseValue{
        List<ContactChildBean> contactChildBeans;
        RelationShip relationShip;

        public ResponseValue(List<ContactChildBean> contactChildBeans, RelationShip relationShip) {
            this.contactChildBeans = contactChildBeans;
            this.relationShip = relationShip;
        }

        public List<ContactChildBean> getContactChildBeans() {
            return contactChildBeans;
        }

        public RelationShip getRelationShip() {
            return relationShip;
        }
    }
}
