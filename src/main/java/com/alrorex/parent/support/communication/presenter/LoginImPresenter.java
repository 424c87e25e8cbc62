/*
 * Logs the user into the IM service through LoginImModelImp and reports the outcome to
 * LoginImView. On success it first loads all groups and conversations from the SDK's local store
 * into memory. Only after that does it call view.loginImSuccess, so the view sees the loaded data.
 */
package com.alrorex.parent.support.communication.presenter;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.alrorex.parent.support.communication.model.LoginImModel;
import com.alrorex.parent.support.communication.model_imp.LoginImModelImp;
import com.alrorex.parent.support.communication.viewfeture.LoginImView;

public class LoginImPresenter {
    private LoginImView view;
    private LoginImModel loginImModel;
    private int retry = 0;


    public LoginImPresenter(LoginImView view) {
        this.view = view;
        loginImModel = new LoginImModelImp();
    }

    public void loginIM(String userId, String pwd) {
        loginImModel.loginIM(userId, pwd, new EMCallBack() {

            @Override
            public void onSuccess() {
                loginImSuccess();
                view.loginImSuccess();
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(final int code, final String message) {
                // The error code and message are dropped, so the view only learns that login
                // failed, including the -1 case for an empty user id.
                view.loginImFail();
            }
        });
    }

    /**
     * 登录成功同步群组数据
     */
    public void loginImSuccess() {
        // Groups and conversations are loaded from the SDK's local store into memory. Without this
        // step, later reads such as getAllGroups can return nothing after login.
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
    }

}
