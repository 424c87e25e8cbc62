/*
 * Turns group member ids into SimpleUserInfo rows for the member list and keeps them current. For
 * each id it first reads the local store, falls back to a placeholder with an empty name, and
 * returns that sorted list at once. It then asks the server for the same user. On success it saves
 * the reply locally and hands it to the view's updateUserInfo.
 */
package com.alrorex.parent.ui.communication;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.communication.SimpleUserInfo;
import com.alrorex.parent.support.communication.model.UserInfoModel;
import com.alrorex.parent.support.communication.model_imp.UserInfoModelImp;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.libs.http.FilterTokenHttpResponseHandler;
import com.alrorex.parent.support.utility.GsonParseUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.http.Header;

public class GroupMemberPresenter {
    private UserInfoModel userInfoModel = new UserInfoModelImp();
    private GroupMeberView view;

    public GroupMemberPresenter(GroupMeberView view) {
        this.view = view;
    }

    public List<SimpleUserInfo> getSimpleUserFromGroupMemberInfo(List<String> list){
        List<SimpleUserInfo> result = new ArrayList<>();
        SimpleUserInfo simpleUserInfo;
        SimpleUserInfo emptyUserInfo;
        for (String string : list) {
            // Every id loses its last two characters before lookup, so an id shorter than two
            // characters makes substring throw.
            String user_id = string.substring(0, string.length() - 2);
            simpleUserInfo = userInfoModel.getUserInfoByIdFromLocal(user_id);
            if (simpleUserInfo != null) {
                result.add(simpleUserInfo);
            }else {
                emptyUserInfo = new SimpleUserInfo();
                emptyUserInfo.setId(user_id);
                emptyUserInfo.setName("");
                result.add(emptyUserInfo);
            }

            // Sorting inside the loop keeps result in SimpleUserInfo's natural order after each
            // insertion.
            Collections.sort(result);
            // 从网络异步获取群成员信息，并刷新对应的ListView
            userInfoModel.getUserInfoByIdFromNet(user_id, new FilterTokenHttpResponseHandler() {
                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    super.onFailure(statusCode, headers, responseString, throwable);
                    // A failed request only shows a toast; the placeholder or cached row stays in
                    // the list.
                    ToastShowHelper.showToast(R.string.network_unavailable,false,false);
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    super.onSuccess(statusCode, headers, responseString);
                    try {
                        // Parsing errors are caught below and only printed, so a bad reply leaves
                        // the row unchanged.
                        SimpleUserInfo simpleUserInfo = GsonParseUtil.parseBeanFromJson(responseString, SimpleUserInfo.class);

                        if (simpleUserInfo != null) {
                            userInfoModel.insertUserInfoToLocal(simpleUserInfo);
                            view.updateUserInfo(simpleUserInfo);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        return result;
    }
}
