/*
 * Holds the device token and language sent when registering a device, plus a static helper that
 * chooses the current push token and uploads it. uploadFCMToken reads a token saved in private
 * shared preferences and compares it with the token Firebase reports now. It prefers the Firebase
 * token when that token is non-empty and differs from the saved one. It then sends the token and
 * the header language through NetRepositoryImpl.registerDevice. Success records the token status
 * through UserDataSPHelper, while errors and timeouts are only logged.
 */
package com.alrorex.parent.bean;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.alrorex.parent.framework.repository.data.impl.NetRepositoryImpl;
import com.alrorex.parent.framework.rx.RxBaseObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.PropertyUtil;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.publicmodel.utils.LogUtils;

import okhttp3.ResponseBody;

public class RegisterDeviceBean {
    private String deviceToken;
    private String language;


    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }


    /**
     * Does nothing when activity is null, or when neither the saved token nor the Firebase token
     * is non-empty.
     */
    public static void uploadFCMToken(Activity activity){

        if (activity != null) {
            String token = activity.getSharedPreferences("FCMTokenSPKey",
                    Context.MODE_PRIVATE).getString("FCMTokenSPKey", "");
            String refreshedToken = FirebaseInstanceId.getInstance().getToken();
            // Examples: saved "" and Firebase "abc" sends "abc"; saved "old" and Firebase null
            // keeps "old"; saved "old" and Firebase "new" sends "new".
            if(TextUtils.isEmpty(token)){
                token = refreshedToken;
            }else{
                if(!TextUtils.isEmpty(refreshedToken) && !refreshedToken.equals(token)){
                    token = refreshedToken;
                }
            }
            if (!TextUtils.isEmpty(token)) {
                // The token goes only through LogUtils.printPrivate, which is told whether the APK
                // is a debug build.
                LogUtils.printPrivate("Google Token: " + token, PropertyUtil.isApkInDebug(activity));
                NetRepositoryImpl netRepository = new NetRepositoryImpl(activity);
                RegisterDeviceBean registerDeviceBean = new RegisterDeviceBean();
                registerDeviceBean.setDeviceToken(token);
                registerDeviceBean.setLanguage(Utility.getLocalLanguageForHttpHeader());
                // The observable is composed with RxSchedulersHelper.to_Main() before subscribing,
                // so the callbacks below run on the schedulers it supplies.
                netRepository.registerDevice(registerDeviceBean).compose(RxSchedulersHelper.to_Main()).subscribe(new RxBaseObserver<ResponseBody>() {
                    @Override
                    public void timeOut() {
                       Log.i("fcmupload","googlg fcm token 上传超时");
                    }


                    @Override
                    public void error() {
                        Log.i("fcmupload","googlg fcm token 上传出错");
                    }

                    @Override
                    public void errorMsg(ErrorBean msg) {
                        // Runs the base handling first, then logs the server's error message.
                        super.errorMsg(msg);
                        Log.i("fcmupload","googlg fcm token 上传出错"+msg.getError_message());

                    }

                    @Override
                    public void success(ResponseBody response) {
                       // Only the success path updates the stored device-token status.
                       UserDataSPHelper.setDeviceTokenStatus();
                        Log.i("fcmupload","googlg fcm token 上传成功");

                    }
                });
            }
        }
    }



}
