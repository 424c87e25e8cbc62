/*
 * Implements the IM login model. It logs in through LoginBusiness and checks a group by fetching
 * it from the Hyphenate server. It also asks the app's own server, through ReportTask, to create
 * or join a child's group. Each result is reported only through the callback or handler passed in.
 */
package com.alrorex.parent.support.communication.model_imp;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.alrorex.parent.support.communication.business.LoginBusiness;
import com.alrorex.parent.support.communication.model.LoginImModel;
import com.alrorex.parent.support.libs.http.TextHttpResponseHandler;
import com.alrorex.parent.support.utility.http.ReportTask;

public class LoginImModelImp implements LoginImModel {
    int retry = 0;

    @Override
    public void loginIM(String userId, String pwd, EMCallBack callBack) {
        // An empty or null user id fails at once with code -1 and never reaches LoginBusiness.
        if (!TextUtils.isEmpty(userId)) {
            LoginBusiness.loginIm(userId, pwd, callBack);
        } else {
            callBack.onError(-1, "Userid is null");
        }
    }

    @Override
    public void isGroupExits(String groupId, EMValueCallBack callBack) {
        // The callback receives either the group fetched from the server or an error code, and the
        // caller decides from that whether the group exists.
        EMClient.getInstance().groupManager().asyncGetGroupFromServer(groupId, callBack);
    }

    @Override
    public void createImGroup(Context context, String childId, TextHttpResponseHandler textHttpResponseHandler) {
        ReportTask.createOrJionChildGroup(context, childId, textHttpResponseHandler);
    }

}
