/*
 * Verifies a captcha for a phone number and, once the server accepts it, loads the children linked
 * to that number. executeUseCase chains the two Repository calls with flatMap, so the child lookup
 * starts only after checkCaptcha emits. A failure in either call skips the rest of the chain and
 * lands in the observer's timeout, error or ErrorBean hooks. Each outcome is forwarded to the base
 * Service's callback, with the child list wrapped in a ResponseValue.
 */
package com.alrorex.parent.cleanservice.inviteparent;

import android.app.Activity;

import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.bean.inviteparent.CaptchaResponse;
import com.alrorex.parent.bean.inviteparent.ContactChildBean;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.ProgressDialogObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.service.Service;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * 邀请家长页面获取连接到当前手机号的宝贝 接口集合
 */
public class BindPhoneNumService extends Service<BindPhoneNumService.RequestValues,BindPhoneNumService.ResponseValue> {
    /**
     * Public, non-final string key; BindPhoneNumService2 declares the same value under the same
     * name.
     */
    public static String BINDPHONE="bindPhone";

    /**
     * Created per service instance from the activity given to the constructor; both requests in
     * executeUseCase go through it.
     */
    private final Repository repository;

    public BindPhoneNumService(Activity context) {
        super(context);
        repository = new Repository(context);
    }


    @Override
    protected void executeUseCase(final RequestValues requestValues) {

        // Arguments go in the order captcha, phone number, type, which differs from the
        // RequestValues constructor order of phone number, captcha, type. The chained stream then
        // passes through RxSchedulersHelper.to_Main() and is bound to the activity lifecycle
        // provider before the observer subscribes.
        repository.checkCaptcha(requestValues.getCaptcha(),requestValues.getPhoneNumber(),requestValues.getType())
                .flatMap(new Function<CaptchaResponse, ObservableSource<List<ContactChildBean>>>() {
                    @Override
                    public ObservableSource<List<ContactChildBean>> apply(CaptchaResponse captchaResponse) throws Exception {
                        // The CaptchaResponse is not inspected; reaching this line only means
                        // checkCaptcha emitted a value. The second argument is fixed to false,
                        // whereas GetContactChildService passes its isInvitate flag in that
                        // position.
                        return repository.getContactChildren(requestValues.getPhoneNumber(),false);
                    }
                })
                .compose(RxSchedulersHelper.<List<ContactChildBean>>to_Main())
                .compose(getActivityLifecycleProvider().<List<ContactChildBean>>bindToLifecycle())
                .subscribe(new ProgressDialogObserver<List<ContactChildBean>>(context) {
                    @Override
                    public void timeOut() {
                        getServiceCallback().onTimeOut();
                    }

                    @Override
                    public void error() {
                        getServiceCallback().onError();
                    }

                    // Runs the superclass handling first, then passes the same ErrorBean on to the
                    // callback.
                    @Override
                    public void errorMsg(ErrorBean msg) {
                        super.errorMsg(msg);
                        getServiceCallback().errorMsg(msg);
                    }

                    @Override
                    public void success(List<ContactChildBean> value) {
                        // The emitted list is wrapped unchanged, so an empty list from the server
                        // is still reported as success.
                        getServiceCallback().onSuccess(new ResponseValue(value));
                    }
                });

    }

    /**
     * The phone number is used by both requests, while captcha and type go only to checkCaptcha.
     */
    public static final class RequestValues implements Service.RequestValues{
        String type;

        public RequestValues(String phoneNumber, String captcha, String type) {
            this.phoneNumber = phoneNumber;
            this.captcha = captcha;
            this.type = type;
        }

        String phoneNumber;
        String captcha;

        public String getType() {
            return type;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getCaptcha() {
            return captcha;
        }
    }

    /**
     * Holds the list from getContactChildren exactly as the repository emitted it.
     */
    public static final class ResponseValue implements Service.ResponseValue{
        List<ContactChildBean> contactChildBeanList;

        public ResponseValue(List<ContactChildBean> contactChildBeanList) {
            this.contactChildBeanList = contactChildBeanList;
        }

        public List<ContactChildBean> getContactChildBeanList() {
            return contactChildBeanList;
        }
    }
}
