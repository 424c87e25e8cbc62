/*
 * Keeps simple user profiles in the local database through UserInfoDBDao. It also fetches a
 * profile by id from the server through CommunicationTask. Local calls go straight to the DAO, and
 * the network fetch reports only through the given handler.
 */
package com.alrorex.parent.support.communication.model_imp;

import android.support.annotation.NonNull;

import com.alrorex.parent.bean.communication.SimpleUserInfo;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.support.communication.model.UserInfoModel;
import com.alrorex.parent.support.database.UserInfoDBDao;
import com.alrorex.parent.support.libs.http.TextHttpResponseHandler;
import com.alrorex.parent.support.utility.http.CommunicationTask;

public class UserInfoModelImp implements UserInfoModel {
    @Override
    public void insertUserInfoToLocal(SimpleUserInfo userInfo) {
        UserInfoDBDao.insertUserInfo(userInfo);
    }

    @Override
    public void deleteUserInfoFromLocal(SimpleUserInfo userInfo) {
        // A null profile is ignored, and deletion uses the profile's id only.
        if (userInfo != null) {
            UserInfoDBDao.deleteUserInfo(userInfo.getId());
        }
    }

    @Override
    public void updateUserInfoFromLocal(SimpleUserInfo userInfo) {
        UserInfoDBDao.updateUserInfo(userInfo);
    }

    @Override
    public SimpleUserInfo getUserInfoByIdFromLocal(@NonNull String id) {
        return UserInfoDBDao.getUserInfo(id);
    }

    @Override
    public void getUserInfoByIdFromNet(String userId, TextHttpResponseHandler handler) {
        // The application instance is passed as the request context, so no activity is needed for
        // this call.
        CommunicationTask.getUserInfoByIdFromNet(GlobalApplication.getInstance(), userId, handler);
    }
}
