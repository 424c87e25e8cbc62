package com.alrorex.parent.support.communication.model;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.alrorex.parent.support.libs.http.TextHttpResponseHandler;

/**
 * Chat (IM) login and the child's chat group.
 */
public interface LoginImModel {

    void loginIM(String userId, String pwd, EMCallBack callBack);

    void isGroupExits(String groupId, EMValueCallBack callBack);

    void createImGroup(Context context, String childId, TextHttpResponseHandler textHttpResponseHandler);
}
