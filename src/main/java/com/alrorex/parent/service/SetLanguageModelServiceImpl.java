/*
 * Supplies the language list from either the network or a local preferences cache, and writes
 * fetched lists back to that cache. Both read paths return JSON text plus the LanguageListBean
 * class through OnNetCallBackListener, so the caller parses the two sources the same way.
 * setLanguageListToLocal stores the list as JSON together with its timestamp.
 */
package com.alrorex.parent.service;

import android.content.Context;
import android.text.TextUtils;

import com.alrorex.parent.R;
import com.alrorex.parent.api.Api;
import com.alrorex.parent.bean.LanguageListBean;
import com.alrorex.parent.contract.SetLanguageContract;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.http.HttpFactory;
import com.alrorex.parent.listener.OnNetCallBackListener;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.GsonParseUtil;
import com.alrorex.parent.support.utility.NetConnectUtil;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.publicmodel.base.BaseObserver;
import com.alrorex.publicmodel.utils.LogUtils;
import com.alrorex.publicmodel.utils.RxSchedulers;
import com.alrorex.publicmodel.utils.ToastUtils;

import io.reactivex.Observable;

public class SetLanguageModelServiceImpl implements SetLanguageContract.SetLanguageModelService{

    @Override
    public void getLanguageListFromNet(long time,String deviceLanguage, final OnNetCallBackListener callBackListener) {
        final Context mContext = GlobalApplication.getInstance().getApplicationContext();
        // With no network only a toast is shown. The listener gets neither onSuccess nor onFail.
        if (!NetConnectUtil.isNetworkConnected(mContext)) {
            ToastUtils.showToast(mContext,GlobalApplication.getInstance().getApplicationContext().getResources().getString(R.string.network_not_connect));
        }else {
            // A null or empty language falls back to the system language. For example, "" becomes
            // the value from Utility.getSystemLanguage().
            if(deviceLanguage == null || deviceLanguage.equals("")){
                deviceLanguage = Utility.getSystemLanguage();
            }
            String deviceToken = deviceLanguage;
            Observable<LanguageListBean> observable = HttpFactory.getInstance().initHttp(Api.class)
                    .getLanguageList(time,deviceToken);
            observable.compose(RxSchedulers.<LanguageListBean>compose()).subscribe(new BaseObserver<LanguageListBean>() {
                @Override
                protected void onHandleSuccess(LanguageListBean languageListBean) {
                    // The bean is serialized to JSON so the network result matches the string form
                    // that getLanguageListFromLocal returns.
                    callBackListener.onSuccess(GsonParseUtil.getGson().toJson(languageListBean), languageListBean.getClass());
                }

                @Override
                protected void onHandleError(String msg) {
                    callBackListener.onFail(msg);
                }
            });
        }
    }

    @Override
    public void getLanguageListFromLocal(OnNetCallBackListener callBackListener) {
        String localLanguageJson  = UserDataSPHelper.getLanguageList();
        // If nothing is cached, the listener is never called.
        if(!TextUtils.isEmpty(localLanguageJson)){
            callBackListener.onSuccess(localLanguageJson, LanguageListBean.class);
            LogUtils.print("本地获取语言列表成功！");
        }
    }

    @Override
    public void setLanguageListToLocal(LanguageListBean languageListBean) {
        String language = GsonParseUtil.getGson().toJson(languageListBean);
        // Stores the list and its timestamp under separate keys, the list first.
        UserDataSPHelper.saveLanguageList(language);
        LogUtils.print("语言列表存储本地成功！");
        UserDataSPHelper.saveLanguageTime(languageListBean.getTimeStamp());
        LogUtils.print("语言列表时间戳为："+languageListBean.getTimeStamp());
    }
}
