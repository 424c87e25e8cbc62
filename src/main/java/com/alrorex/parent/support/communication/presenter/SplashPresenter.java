/*
 * Runs the splash screen's start-up step. With no network it only shows a toast and hides the
 * progress dialog. Otherwise it moves the view to the home screen and, when PropertyUtil.isCn()
 * holds, logs into the Hyphenate chat client through LoginImModel using the same credentials. A
 * successful chat login loads groups and conversations and sets the chat nickname from the stored
 * account.
 */
package com.alrorex.parent.support.communication.presenter;

import android.content.Context;
import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.AccountBean;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.support.communication.model.LoginImModel;
import com.alrorex.parent.support.communication.model_imp.LoginImModelImp;
import com.alrorex.parent.support.communication.viewfeture.SplashView;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.utility.NetConnectUtil;
import com.alrorex.parent.support.utility.PropertyUtil;

public class SplashPresenter {

    SplashView view;
    LoginImModel model;

    /**
     * The view is also cast to Context in start, so the object passed here must be both a
     * SplashView and a Context.
     */
    public SplashPresenter(SplashView view) {
        this.view = view;
        model = new LoginImModelImp();
    }

    public void start(String username, String psw) {
        // Without a connection nothing navigates, so the user stays on the splash screen.
        if (!NetConnectUtil.isNetworkConnected(((Context) view))) {
            ToastShowHelper.showToast(R.string.network_unavailable, false, false);
            view.dissmissProgressDialog();
        } else {
            //不管登录成功登失败都进行页面跳转
            Log.i("splash_dev","navToHome1");
            // Navigation runs before the chat login starts and does not wait for it, so a slow or
            // failed login never holds the user on the splash screen.
            view.navToHome();
            //只有国内才登录即时通讯，所以这里判断一下地域
            if (PropertyUtil.isCn()) {
                //使用当前账号密码登录即时通讯
                loginInTencetIM(username, psw);
            }
        }
    }

    /**
     * Shows the progress dialog before the asynchronous login. The onError callback below
     * dismisses it.
     */
    public void loginInTencetIM(String username, String psw) {
        view.showProgressDialog();
        model.loginIM(username, psw, new EMCallBack() {
            @Override
            public void onSuccess() {
                //获取群组列表
                EMClient.getInstance().groupManager().loadAllGroups();
                //获取会话列表
                EMClient.getInstance().chatManager().loadAllConversations();

                //修改用户昵称
                AccountBean accountBean = GlobalApplication.getInstance().getAccountBean();
                // With no cached account, the nickname update is skipped, but groups and
                // conversations are still loaded.
                if(accountBean != null) {
                    String userNick = accountBean.getUser_name();
                    Log.i("TAG", "用户昵称是-------------" + userNick);
                    EMClient.getInstance().updateCurrentUserNick(userNick);
                }
            }

            @Override
            public void onError(int code, String error) {
                Log.d("TAG",code+" : " +error);
                view.dissmissProgressDialog();
            }

            // Progress reports are only logged and do not update the dialog.
            @Override
            public void onProgress(int progress, String status) {
                Log.d("TAG","progress:"+progress+" status:"+status);
            }
        });
    }

}
