/*
 * Runs the same pipeline as GetContactChildService: the relationship list and the children for a
 * phone number are requested together and combined with Observable.zip. Only when both sources
 * have emitted does the observer receive a ResponseValue, and an error in either request goes to
 * the error hooks instead. Results go through RxBaseObserver to the base Service callback.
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
public class GetContactChildService2 extends Service<GetContactChildService2.RequestValues,GetContactChildService2.ResponseValue> {
    /**
     * Same string value as GetContactChildService.GETCONTACTCHIDLS.
     */
    public static String GETCONTACTCHIDLS="getContactChilds";

    private final Repository repository;

    public GetContactChildService2(Activity context) {
        super(context);
        repository = new Repository(context);
    }


    @Override
    protected void executeUseCase(RequestValues requestValues) {

       // Zip pairs items by position: the first relationship emission with the first child list. A
       // source that completes empty means no result and no success call.
       Observable.zip(repository.relationShip(),repository.getContactChildren(requestValues.getPhoneNum(),requestValues.isInvitate()),
               new BiFunction<RelationShip, List<ContactChildBean>, ResponseValue>() {
           @Override
           public ResponseValue apply(RelationShip relationShip, List<ContactChildBean> contactChildBeans) throws Exception {
               // Arguments are swapped relative to apply: the child list goes first, the
               // relationship second.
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
                    // The superclass handling runs before the callback gets the ErrorBean.
                    super.errorMsg(msg);
                    getServiceCallback().errorMsg(msg);
                   }

                   @Override
                   public void success(ResponseValue value) {
                    // The value built in apply is handed on directly.
                    getServiceCallback().onSuccess(value);
                   }
               });

    }

    /**
     * phoneNum selects whose children are fetched, and isInvitate is passed unchanged as the
     * second getContactChildren argument.
     */
    public static final class RequestValues implements Service.RequestValues{
     String phoneNum;
     boolean isInvitate;

        public RequestValues(String phoneNum, boolean isInvitate) {
            this.phoneNum = phoneNum;
            this.isInvitate = isInvitate;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public boolean isInvitate() {
            return isInvitate;
        }
    }

    /**
     * Pairs the child list and the relationship from a single zip emission.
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
