/*
 * Reacts to a new or changed Firebase instance token by registering it for push delivery. On the
 * CN build the token goes straight to the Hyphenate client through sendFCMTokenToServer. Otherwise
 * the token is compared with the one kept in a private preferences file and saved there when it
 * differs. It is posted through NetRepositoryImpl.registerDevice, together with the local
 * language, only if it is non-empty, new and the user is logged in. A successful response then
 * updates UserDataSPHelper's device-token status.
 */
package com.alrorex.parent.support.communication.FCM;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.hyphenate.chat.EMClient;
import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.bean.RegisterDeviceBean;
import com.alrorex.parent.framework.repository.data.impl.NetRepositoryImpl;
import com.alrorex.parent.framework.rx.RxBaseObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.utils.LoginStateUtils;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.PropertyUtil;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.publicmodel.utils.LogUtils;

import okhttp3.ResponseBody;

/**
 * FCM Service
 */

public class EMFCMTokenRefreshService extends FirebaseInstanceIdService {
    private static final String TAG = "FCMTokenRefreshService";

    /**
     * Both constants hold the same string, so the preferences file name and the key inside it are
     * identical.
     */
    public static final String FCMSPKEY = "FCMTokenSPKey";
    public static final String FCMTOKENKEY = "FCMTokenSPKey";

    /**
     * Called if InstanceID token is updated. Note that this is called when the InstanceID token
     * is initially generated so this is where the token is retrieved.
     */
    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.i("PushLog", "家长端 googlg fcm token 上传");

        // IM 服务端
        if (PropertyUtil.isCn()) {
            EMClient.getInstance().sendFCMTokenToServer(refreshedToken);
        } else {

            Context context = getApplicationContext();
            SharedPreferences mySharedPreferences = context.getSharedPreferences(FCMSPKEY, android.content.Context.MODE_PRIVATE);

            // The empty default means that on a first run any non-empty token counts as a change.
            String oldFCMToken = mySharedPreferences.getString(FCMTOKENKEY, "");
            if (!TextUtils.isEmpty(refreshedToken) && !refreshedToken.equals(oldFCMToken)) {
                // The token is saved here, before the login check and the upload below, so it is
                // stored even when nothing is sent.
                mySharedPreferences.edit().putString(FCMTOKENKEY, refreshedToken).apply();
            }

            LogUtils.printPrivate("Google Token old: " + oldFCMToken, PropertyUtil.isApkInDebug(GlobalApplication.getInstance().getApplicationContext()));
            LogUtils.printPrivate("Google Token new: " + refreshedToken, PropertyUtil.isApkInDebug(GlobalApplication.getInstance().getApplicationContext()));

            // Example: with "A" stored, a refresh to "A" returns here. A refresh to "B" while
            // logged out is saved above but also returns here, so it is not uploaded.
            if (TextUtils.isEmpty(refreshedToken) || refreshedToken.equals(oldFCMToken) || !LoginStateUtils.appIsLogin(context)) {
                // Token 为空、没有改变或未登录时不上传
                return;
            }

            NetRepositoryImpl netRepository = new NetRepositoryImpl(context);
            RegisterDeviceBean registerDeviceBean = new RegisterDeviceBean();
            registerDeviceBean.setDeviceToken(refreshedToken);
            registerDeviceBean.setLanguage(Utility.getLocalLanguageForHttpHeader());

            // The timeOut, error and errorMsg callbacks below only log; success is the only one
            // that changes state.
            netRepository.registerDevice(registerDeviceBean)
                    .compose(RxSchedulersHelper.to_Main())
                    .subscribe(new RxBaseObserver<ResponseBody>() {
                        @Override
                        public void timeOut() {
                            Log.i("PushLog", "googlg fcm token 上传超时");
                        }

                        @Override
                        public void error() {
                            Log.i("PushLog", "googlg fcm token 上传出错");
                        }

                        @Override
                        public void errorMsg(ErrorBean msg) {
                            super.errorMsg(msg);
                            Log.i("PushLog", "googlg fcm token 上传出错" + msg.getError_message());
                        }

                        @Override
                        public void success(ResponseBody result) {
                            // Runs only after the server has accepted the registerDevice call.
                            UserDataSPHelper.setDeviceTokenStatus();
                            Log.i("PushLog", "googlg fcm token 上传成功");
                        }
                    });
        }
    }
}
