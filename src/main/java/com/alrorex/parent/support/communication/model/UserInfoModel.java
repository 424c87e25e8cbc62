package com.alrorex.parent.support.communication.model;

import com.alrorex.parent.bean.communication.SimpleUserInfo;
import com.alrorex.parent.support.libs.http.TextHttpResponseHandler;

/**
 * Chat users' details, kept in the local database and fetched from the server.
 */
public interface UserInfoModel {

    void insertUserInfoToLocal(SimpleUserInfo userInfo);

    void deleteUserInfoFromLocal(SimpleUserInfo userInfo);

    void updateUserInfoFromLocal(SimpleUserInfo userInfo);

    SimpleUserInfo getUserInfoByIdFromLocal(String id);

    void getUserInfoByIdFromNet(String userId, TextHttpResponseHandler handler);
}
