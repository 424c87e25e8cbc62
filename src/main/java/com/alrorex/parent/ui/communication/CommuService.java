/*
 * Fetches a parent's chat group list from the server and caches the groups in shared preferences
 * under CHAT_GROUPS. The request is scheduled through RxSchedulers, and a GroupListener is told
 * whether the fetch succeeded or failed.
 */
package com.alrorex.parent.ui.communication;

import com.alrorex.parent.bean.communication.ContactResult;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.http.Api;
import com.alrorex.parent.http.HttpFactory;
import com.alrorex.publicmodel.base.BaseObserver;
import com.alrorex.publicmodel.utils.LogUtils;
import com.alrorex.publicmodel.utils.RxSchedulers;
import com.alrorex.publicmodel.utils.SharedPreferencesUtils;

import io.reactivex.Observable;

public class CommuService {
    //群组列表的存储键
    public static final String CHAT_GROUPS = "chat_groups";

    /**
     * The listener may be null, in which case the outcome is only logged.
     */
    public void getGroupForNet(String prentID,GroupListener groupListener){
        Observable<ContactResult> contactResultObservable = HttpFactory.getInstance().initHttp(Api.class).getGroutForNet(prentID);
        contactResultObservable.compose(RxSchedulers.<ContactResult>compose()).subscribe(new BaseObserver<ContactResult>() {
            @Override
            protected void onHandleSuccess(ContactResult contactResult) {
                LogUtils.print("本地服务器获取群组列表成功");
                if(contactResult!=null){
                    // If the result marks the parent as not in any chat group, nothing is written,
                    // so any previously cached set stays.
                    if(!contactResult.isNotInChatGroup()){
                        saveGroupToLoacl(contactResult);
                    }
                }
                // This fires even when the result was null or nothing was saved.
                if(groupListener!=null){
                    groupListener.onSuccess();
                }
            }

            @Override
            protected void onHandleError(String msg) {
                LogUtils.print("本地服务器获取群组列表失败"+msg);
                if(groupListener!=null){
                    groupListener.onFail();
                }
            }
        });
    }

    public void saveGroupToLoacl(ContactResult contactResult) {
        // A null group set skips the write and leaves the stored value unchanged.
        if(contactResult.getGroups()!=null){
            SharedPreferencesUtils.putStringSet(GlobalApplication.getInstance().getBaseContext(),CHAT_GROUPS,contactResult.getGroups());
        }
    }

    /**
     * The callbacks carry no data, so the group set is only reachable through the CHAT_GROUPS
     * preference.
     */
    public interface GroupListener{
        void onSuccess();
        void onFail();
    }
}
