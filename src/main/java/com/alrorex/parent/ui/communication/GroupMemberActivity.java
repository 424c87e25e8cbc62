/*
 * Loads the members of one chat group from the Hyphenate server on a background thread, page by
 * page, and shows them in a list. The group id, a type and a ChildDetailBean come from the intent,
 * and the bean is passed to the adapter. The collected ids go to GroupMemberPresenter, which turns
 * them into SimpleUserInfo rows from local data at once and later pushes refreshed rows back
 * through updateUserInfo. A RequestHolder counts running work so the shared progress dialog is
 * dismissed only after every started task has finished.
 */
package com.alrorex.parent.ui.communication;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCursorResult;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.exceptions.HyphenateException;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.ChildDetailBean;
import com.alrorex.parent.bean.communication.SimpleUserInfo;
import com.alrorex.parent.support.helper.RequestHolder;
import com.alrorex.parent.support.utility.ProgressDialogUtil;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.parent.ui.BaseActivity;
import com.alrorex.parent.ui.adapter.communication.ProfileSummaryAdapter;
import com.alrorex.parent.ui.widget.CustomProgressDialog;
import com.alrorex.publicmodel.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupMemberActivity extends BaseActivity implements GroupMeberView{

    ListView listView;
    /**
     * The adapter holds this list too; it is only cleared, refilled or edited, never reassigned,
     * so the adapter keeps seeing the current rows.
     */
    List<SimpleUserInfo> list = new ArrayList<>();
    GroupMemberPresenter mPresenter;
    ProfileSummaryAdapter adapter ;
    String groupId,type;
    ChildDetailBean childBean ;

    int retry = 0 ;
    /**
     * Keyed and valued by member id, so an id returned on more than one page is counted once.
     */
    private Map<String, String> members = new HashMap<>();
    private EMGroup group;

    /**
     * Holds the paging cursor; because it is null before the first fetch, that fetch starts with
     * an empty cursor.
     */
    EMCursorResult<String> result = null;
    final int pageSize = 20;
    CustomProgressDialog dialog ;
    RequestHolder holder=new RequestHolder();

    private ImageView imv_act_top_back;
    private TextView text_act_top;
    private ImageView imv_act_top_right;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this,R.color.status_bar_color_new2);

        // initView sets the layout, so it has to come before initActionBar and before the adapter
        // setup in initData, both of which look up views.
        initView();
        initData();
        // Running this after initData works because onPostExecute, which writes text_act_top, is
        // posted to the main thread and so runs after onCreate returns.
        initActionBar();
    }

    private void initActionBar() {
        imv_act_top_back = (ImageView) findViewById(R.id.imv_act_top_back);
        imv_act_top_right = (ImageView) findViewById(R.id.imv_act_top_right);
        text_act_top = (TextView) findViewById(R.id.text_act_top);
        text_act_top.setText(R.string.group_member_info);
        text_act_top.setTextColor(ContextCompat.getColor(this,R.color.black_353535));

        imv_act_top_right.setVisibility(View.GONE);
        imv_act_top_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    private void initData() {

        groupId = getIntent().getStringExtra("groupId");
        type = getIntent().getStringExtra("type");
        childBean = getIntent().getParcelableExtra("childBean");
        mPresenter = new GroupMemberPresenter(this);
        dialog = new CustomProgressDialog(this);
        ProgressDialogUtil.bindRequests(holder,dialog);

        adapter = new ProfileSummaryAdapter(this, R.layout.item_profile_summary, list);
        adapter.setChildBean(childBean);
        listView.setAdapter(adapter);
        getGroupInfoFromNet();
    }

    private void getGroupInfoFromNet() {
        AsyncTask<String,Integer,Void> asyncTask = new AsyncTask<String, Integer, Void>() {
            @Override
            protected void onPreExecute() {
                onHttpAsyncThreadStart(true, -1);
            }

            @Override
            protected Void doInBackground(String... params) {
                members.clear();
                // Pages continue while the server returns a non-empty cursor and a full page. With
                // 45 members and pageSize 20, the loop reads 20, 20 and 5 and stops at the short
                // third page.
                while (true) {
                    try {
                        //always get members from server first
                        result = EMClient.getInstance().groupManager().fetchGroupMembers(groupId, result != null ? result.getCursor() : "", pageSize);
                        // collect every page, not only the last one
                        if(result != null) {
                            for (String member : result.getData()) {
                                members.put(member,member);
                            }
                        }
                        if(!TextUtils.isEmpty(result.getCursor()) && result.getData().size() == pageSize) {
                            continue;
                        }
                        break;
                    } catch (HyphenateException e) {
                        // On any Hyphenate error the task releases its thread count, logs out of
                        // IM and closes the screen without showing members.
                        e.printStackTrace();
                        onHttpAsyncThreadFinish();
                        Utility.onLogoutIM();
                        finish();
                        return null;
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // The title shows the count of unique ids. The list is replaced only when the
                // presenter returns at least one row; otherwise the old rows stay.
                if (!members.isEmpty()){
                    text_act_top.setText(getString(R.string.group_member_info) + "（" + members.size() + "）");
                    List<String> lists = new ArrayList<String>(members.values());
                    List<SimpleUserInfo> userInfoList ;
                    userInfoList = mPresenter.getSimpleUserFromGroupMemberInfo(lists);
                    if (userInfoList != null && !userInfoList.isEmpty()) {
                        list.clear();
                        list.addAll(userInfoList);
                    }
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                onHttpAsyncThreadFinish();
            }
        };
        asyncTask.execute(groupId);
    }

    private void initView() {
        setContentView(R.layout.activity_group_member);
        listView = (ListView) findViewById(R.id.list);
    }

    @Override
    public void updateUserInfo(SimpleUserInfo userInfo) {
        // Matching relies on SimpleUserInfo equality. The updated object replaces the old one and
        // the list is re-sorted by its natural order, while users not already shown are ignored.
        if (list.contains(userInfo)) {
            list.remove(userInfo);
            list.add(userInfo);
            Collections.sort(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Each start increments the holder count. An mResId of -1 shows the default loading dialog;
     * any other value shows that resource.
     */
    public synchronized void onHttpAsyncThreadStart(boolean isShowProgress,int mResId) {
        holder.plusThreadCount();
        Log.d("TAG","puls 1 running thead："+holder.getRunningThreadCount());
        if (isShowProgress && this != null && !isFinishing()) {
            if (mResId != -1) {
                ProgressDialogUtil.show(dialog, mResId);
            }else{
                ProgressDialogUtil.showLoading(dialog);
            }
        }
    }

    /**
     * The dialog is dismissed only when the count shows no work still running, so overlapping
     * tasks keep it visible until the last one ends.
     */
    public synchronized void onHttpAsyncThreadFinish() {
        holder.reduceThreadCount();
        if (holder.isAllThreadComplete() && this != null && !isFinishing()) {
            ProgressDialogUtil.dismissDialog(dialog);
        }
    }
}
