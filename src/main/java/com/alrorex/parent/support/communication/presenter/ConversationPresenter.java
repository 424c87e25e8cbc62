/*
 * Builds the conversation list shown by a ConversationView, with one entry per child that has
 * communication open and a matching chat group. getConversation reads the parent's children from
 * the database on a background task. If none are stored, it fetches them from the server and
 * rewrites the database with the result. The enabled children are kept in the list field. The
 * group list is then read from the IM client's local cache and again from the IM server, and each
 * result is matched against the list and passed to initView, so the view can be refreshed twice.
 * The view must also be an Activity, because it is cast to one.
 */
package com.alrorex.parent.support.communication.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.alrorex.parent.bean.ChildDetailBean;
import com.alrorex.parent.bean.communication.NomalConversation;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.support.communication.viewfeture.ConversationView;
import com.alrorex.parent.support.database.ParentChildrenDBDao;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.libs.http.TextHttpResponseHandler;
import com.alrorex.parent.support.utility.GsonParseUtil;
import com.alrorex.parent.support.utility.http.ReportTask;
import com.alrorex.publicmodel.utils.LogUtils;
import com.alrorex.publicmodel.utils.SharedPreferencesUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.http.Header;

public class ConversationPresenter {
    /**
     * Holds the children with communication open; it is cleared and refilled on each load and read
     * by onGetGroupSuccess whenever a group result arrives.
     */
    private List<ChildDetailBean> list = new ArrayList<>();
    private ConversationView view;
    private static final String TAG = "ConversationPresenter";

    public ConversationPresenter(ConversationView view) {
        this.view = view;
    }


    public void getConversation() {
        // The view is cast to Activity here, so a view that is not an Activity throws
        // ClassCastException.
        ChildrenDBAsyncTask childrenDBAsyncTask = new ChildrenDBAsyncTask((Activity) view, getParentId());
        childrenDBAsyncTask.execute();
    }

    /**
     * 从服务器获取grouplist
     */
    private void getGroupsFromNet() {
        // On success a null list is ignored, and errors are only logged, so the view keeps
        // whatever the local pass gave it.
        EMClient.getInstance().groupManager().asyncGetJoinedGroupsFromServer(new EMValueCallBack<List<EMGroup>>() {
            @Override
            public void onSuccess(List<EMGroup> value) {
                if (value != null) {
                    onGetGroupSuccess(value);
                }
            }

            @Override
            public void onError(int error, String errorMsg) {
                Log.d("TAG", "error :" + error + "  errorMsg:" + errorMsg);
            }
        });

    }

    /**
     * 从本地获取grouplist
     */
    public void getGroupsFromLocal() {
        List<EMGroup> localEmGroups = EMClient.getInstance().groupManager().getAllGroups();
        if (localEmGroups != null) {
            onGetGroupSuccess(localEmGroups);
        }


    }

    /**
     * 匹对小孩group的数据，生成conversation
     */
    private void onGetGroupSuccess(List<EMGroup> emgroups) {
        List<NomalConversation> conversations;
        // Nothing reaches the view when either the children or the groups are empty, so the view
        // keeps its previous content in that case.
        if (list != null && !list.isEmpty() && emgroups != null && !emgroups.isEmpty()) {
            conversations = new ArrayList<>();
            Set<String> groups = new HashSet<>();
            try {
                // This is the saved set of chat group ids. If reading it throws, the empty set
                // created above stays in place and no group matches. If it returns null, the check
                // below skips every group, and initView receives an empty list.
                groups = SharedPreferencesUtils.getStringSet(GlobalApplication.getInstance().getBaseContext(), "chat_groups");

            } catch (Exception e) {
                LogUtils.print("获取本地列表错误");
            }

            for (int i = 0; i < list.size(); i++) {
                ChildDetailBean childBean = list.get(i);
                for (int j = 0; j < emgroups.size(); j++) {
                    EMGroup group = emgroups.get(j);
                    if (groups != null) {
                        // A group matches when its id is in the saved set and its description
                        // equals the child's id ignoring case, so child "A12" matches description
                        // "a12". A child gets one entry for each group that matches.
                        if (groups.contains(group.getGroupId()) && childBean.getId().equalsIgnoreCase(group.getDescription())) {
                            // The final true asks the SDK to create the group conversation if it
                            // does not exist yet.
                            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(group.getGroupId(), EMConversation.EMConversationType.GroupChat, true);
                            NomalConversation nomalConversation = new NomalConversation(conversation);
                            nomalConversation.setChildBean(childBean);
                            conversations.add(nomalConversation);
                        }
                    }
                }
            }

            if (!conversations.isEmpty()) {
                // The list is sorted by NomalConversation's natural order. An empty result is
                // passed to initView as well.
                Collections.sort(conversations);
                view.initView(conversations);
            } else {
                view.initView(conversations);
            }

        }

    }

    /**
     * 初始化Conversation的内容
     */
    private void initConversation(List<ChildDetailBean> childDetailBeans) {
        if (childDetailBeans != null && !childDetailBeans.isEmpty()) {
            //初始化会话
            getGroupsFromLocal();
            getGroupsFromNet();
        }
    }


    /**
     * Reads the parent's children from the database off the main thread. On the main thread it
     * then either falls back to the server or carries on with the stored children.
     */
    class ChildrenDBAsyncTask
            extends AsyncTask<String, Integer, List<ChildDetailBean>> {
        private WeakReference<Activity> reference;
        private Boolean isLoadFromNetAfterDBLoad = true;
        private String parentId;

        ChildrenDBAsyncTask(Activity context, String parentId) {
            this.reference = new WeakReference<>(context);
            this.parentId = parentId;
        }

        @Override
        protected List<ChildDetailBean> doInBackground(String... params) {
            return ParentChildrenDBDao.getChildren(parentId);
        }

        @Override
        protected void onPostExecute(List<ChildDetailBean> childDetailBeans) {
            super.onPostExecute(childDetailBeans);
            // An empty or missing result triggers a server load. Stored children are used as they
            // are, with isFromNet false, so nothing is written back.
            if (childDetailBeans == null || childDetailBeans.size() == 0) {
                loadChildrenFromNet(parentId);
            } else {
                onLoadChildrenSuccess(childDetailBeans,false);
            }
        }
    }

    /**
     * 从网络加载小孩的数据
     *
     * @param parentId 父母id
     */
    public void loadChildrenFromNet(final String parentId) {
        ReportTask.getChildren(((Context) view), parentId, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                ToastShowHelper.showSourceErrorToast((Activity) (view), statusCode, responseString);
            }


            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.d("TAG", "loadChildrenFromNet>>responseString=" + responseString);
                super.onSuccess(statusCode, headers, responseString);
                try {
                    // Any exception from parsing or from the steps below lands in the catch, which
                    // shows an empty list and an error toast.
                    List<ChildDetailBean> tempList = GsonParseUtil.parseBeanFromJson(
                            responseString, new TypeToken<List<ChildDetailBean>>() {
                            });
                    if (tempList.size() > 0) {
                        ChildDetailBean.createRelationshipMap(tempList);
                    }
                    onLoadChildrenSuccess(tempList, true);

                }catch (Exception e){
                    e.printStackTrace();
                    view.initView(new ArrayList<NomalConversation>());
                    ToastShowHelper.showSourceErrorToast((Activity) (view), statusCode, responseString);
                }
            }

        });
    }

    /**
     * 获取小孩信息成功后进行下一步初始化
     */
    private void onLoadChildrenSuccess(List<ChildDetailBean> childDetailBeans,boolean isFromNet) {
        // Only children whose comm_open flag is set are kept for matching. A null argument leaves
        // the list and the database untouched.
        if (childDetailBeans != null) {
            list.clear();
            for (ChildDetailBean childeDetailBean : childDetailBeans) {
                if (childeDetailBean.isComm_open()) {
                    list.add(childeDetailBean);
                }
            }
            initConversation(list);

            // Only server results are written back: the parent's rows are deleted, and then all
            // fetched children are inserted, including those with communication closed.
            if(isFromNet) {
                ParentChildrenDBDao.deleteChild(getParentId());
                ParentChildrenDBDao.insertChidren(getParentId(), childDetailBeans);
            }
        }
    }

    private String getParentId() {
        // The parent id is the user id of the logged-in account.
        return GlobalApplication.getInstance().getAccountBean().getUser_id();
    }

}
