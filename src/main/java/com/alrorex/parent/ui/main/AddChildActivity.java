/*
 * Links a child to the signed-in parent using an invitation code. The confirm button sends the
 * code through UserService. On success the screen reloads the parent's children from the server,
 * rewrites the ParentChildrenDBDao rows, posts a RefreshReportEvent for the child judged new, then
 * opens a report screen and finishes. An IM initialisation call runs alongside. All three requests
 * share one CustomProgressDialog. The @BindView fields and onViewClicked are wired by
 * AddChildActivity_ViewBinding.
 */
package com.alrorex.parent.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.ChildDetailBean;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.service.UserServiceImpl;
import com.alrorex.parent.service.mInterface.UserService;
import com.alrorex.parent.support.database.ParentChildrenDBDao;
import com.alrorex.parent.support.event.RefreshReportEvent;
import com.alrorex.parent.support.helper.RequestHolder;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.libs.http.FilterTokenHttpResponseHandler;
import com.alrorex.parent.support.libs.http.RequestHandle;
import com.alrorex.parent.support.utility.GsonParseUtil;
import com.alrorex.parent.support.utility.ProgressDialogUtil;
import com.alrorex.parent.support.utility.PropertyUtil;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.parent.support.utility.http.CommunicationTask;
import com.alrorex.parent.support.utility.http.ReportTask;
import com.alrorex.parent.ui.widget.CustomProgressDialog;
import com.alrorex.parent.utils.LanguageUtil;
import com.alrorex.publicmodel.base.BaseActivity;
import com.alrorex.publicmodel.utils.StatusBarUtil;

import java.util.List;

import org.apache.http.Header;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class AddChildActivity extends BaseActivity{
    /**
     * Receives the RequestHandle of both the add request and the reload request.
     */
    private RequestHolder childHolder = new RequestHolder();
    @BindView(R.id.imv_act_top_back)
    ImageView imvActTopBack;
    @BindView(R.id.text_act_top)
    TextView textActTop;
    @BindView(R.id.imv_act_top_right)
    ImageView imvActTopRight;
    @BindView(R.id.tv_act_top_right)
    TextView tvActTopRight;
    @BindView(R.id.rlay_act_top)
    RelativeLayout rlayActTop;
    @BindView(R.id.tv_parents_code_title)
    TextView tvParentsCodeTitle;
    @BindView(R.id.tv_parents_code_detail)
    TextView tvParentsCodeDetail;
    @BindView(R.id.edit_child_invitation_code)
    EditText editChildInvitationCode;
    @BindView(R.id.btn_add_child_ok)
    Button btnAddChildOk;
    @BindView(R.id.et_relationship)
    TextView etRelationship;
    @BindView(R.id.ll_relationship)
    LinearLayout llRelationship;
    JSONObject jsonObject = new JSONObject();
    /**
     * One dialog for the add, reload and IM requests; each request's callbacks show or dismiss it
     * independently.
     */
    private CustomProgressDialog progressDialog;
    private UserService mUserService;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initRootView() {
        setContentView(R.layout.activity_add_child);
    }

    /**
     * Hides both right-side top-bar controls and gives the title bar and status bar the same
     * colour resource.
     */
    @Override
    public void initView() {
        tvActTopRight.setVisibility(View.GONE);
        imvActTopRight.setVisibility(View.GONE);
        imvActTopBack.setImageResource(R.drawable.icon_in_kind_left_back);
        textActTop.setText(getResources().getString(R.string.leftmenu_enterpin));
        textActTop.setTextColor(ContextCompat.getColor(this,R.color.black_353535));
        StatusBarUtil.setStatusBarColor(this,R.color.status_bar_color_new2);
        rlayActTop.setBackgroundColor(getResources().getColor(R.color.status_bar_color_new2));
    }

    @Override
    public void initData() {
        // addChild and every callback depend on these two objects, so they must exist before the
        // confirm button is used.
        mUserService =new UserServiceImpl(this);
        progressDialog = new CustomProgressDialog(this);
    }

    @Override
    public void initListener() {

    }


    @OnClick({R.id.imv_act_top_back, R.id.btn_add_child_ok, R.id.ll_relationship})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imv_act_top_back:
                finish();
                break;
            case R.id.btn_add_child_ok:
                //EditText->String
                String code = editChildInvitationCode.getText().toString().trim();
                String relationship = etRelationship.getText().toString();
                // The code is trimmed and every space removed, so "AB 12 CD " is sent as "AB12CD".
                // The user id comes from GlobalApplication.getUserId_2(), and the relationship
                // argument is always an empty string.
                addChild(GlobalApplication.getInstance().getUserId_2(), editChildInvitationCode.getText().toString().trim().replaceAll(" ", ""), "");
                break;
            default:
                break;
        }
    }
    public void addChild(String userid, String childCode, String relationship) {

        // onStart shows the dialog. onFailure dismisses it and toasts the server's error text.
        // onSuccess dismisses it, then starts the reload, shows the success toast and begins IM
        // initialisation, none of which waits for the others.
        RequestHandle requestHandle = mUserService.addChild(userid, childCode, relationship, new FilterTokenHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                ProgressDialogUtil.dismissDialog(progressDialog);
                ToastShowHelper.showToast(Utility.getErrorString(responseString),true,false);

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                super.onSuccess(statusCode, headers, responseString);
                ProgressDialogUtil.dismissDialog(progressDialog);
                //网络数据 刷新数据库
                loadChildrenFromNet(true);
                //添加宝贝成功
                addChildSuccess();
                // startT is captured by the inner handler to log elapsed milliseconds: a start of
                // 1000 and an end of 1850 log 850.
                long startT = System.currentTimeMillis();
                Log.i("hApple","开始加载环信："+startT);
                CommunicationTask.initTecentIM(getApplicationContext(), new FilterTokenHttpResponseHandler(){

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String responseString) {
                        // Dismisses the shared dialog even if the reload's onStart has shown it
                        // again meanwhile.
                        ProgressDialogUtil.dismissDialog(progressDialog);
                        long endT = System.currentTimeMillis();
                        long time = endT-startT;
                        Log.i("hApple","加载环信结束："+endT+"用时："+time);
                        super.onSuccess(statusCode, headers, responseString);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        ProgressDialogUtil.dismissDialog(progressDialog);
                        super.onFailure(statusCode, headers, responseString, throwable);
                        ToastShowHelper.showToast(Utility.getErrorString(responseString),true,false);
                    }
                });
            }
            @Override
            public void onStart() {
                super.onStart();
                ProgressDialogUtil.showLoading(progressDialog);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
        // Holder entry for the add request; the reload adds its own in loadChildrenFromNet.
        childHolder.addRequest(requestHandle);

    }

    public void loadChildrenFromNet(final boolean isUpdateChildWhenLoaded) {
        // isUpdateChildWhenLoaded 是否更新孩子
        loadChildrenFromNet(getParentId(), isUpdateChildWhenLoaded);
    }

    public void loadChildrenFromNet(String parentId, final boolean isUpdateChildWhenLoaded) {
        // Fetches the parent's children, replaces the stored rows, works out which child is new,
        // then navigates away and finishes.
        RequestHandle requestHandle = ReportTask.getChildren(this, parentId, new FilterTokenHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                // addChild passes true, so on that path a failed reload shows no toast here. With
                // false, the dialog is dismissed and a status-based error toast is shown.
                if (!isUpdateChildWhenLoaded){
                    ProgressDialogUtil.dismissDialog(progressDialog);
                    ToastShowHelper.showSourceErrorToast(AddChildActivity.this,statusCode,responseString);
                }
                //获取数据异常
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Log.d("TAG","loadChildrenFromNet>>responseString="+responseString);
                super.onSuccess(statusCode, headers, responseString);
                try {
                    // A parse failure throws into the catch below, which skips the database update
                    // and navigation but still reaches the dismiss at the end.
                    List<ChildDetailBean> tempList = GsonParseUtil.parseBeanFromJson(responseString, new TypeToken<List<ChildDetailBean>>() {
                    });

                    // A null or empty list leaves the database untouched but still goes on to
                    // navigation.
                    if (tempList !=null && tempList.size() >0){
                        ChildDetailBean newAddBean = null;
                        ChildDetailBean.createRelationshipMap(tempList);
                        //第一个参数，应该是父母的ID
                        List<ChildDetailBean> oldList = ParentChildrenDBDao.getChildren(getParentId());
                        // Delete followed by insert replaces the parent's stored rows wholesale
                        // with the server list.
                        ParentChildrenDBDao.deleteChild(getParentId());;
                        ParentChildrenDBDao.insertChidren(getParentId(), tempList);

                        // Empties the application-wide list returned by getAllStudentsInfo().
                        GlobalApplication.getInstance().getAllStudentsInfo().clear();
                        //===========================取出最新添加的宝贝======================
                        if (tempList.size() >= oldList.size()){
                            for (int i = 0; i < oldList.size(); i++) {
                                if (!(oldList.get(i).getId().equals(tempList.get(i).getId()))){//如果子列表有不同的id，就是最新的
                                    newAddBean = tempList.get(i);
                                    EventBus.getDefault().post(new RefreshReportEvent(newAddBean.getId(), newAddBean));
                                    break;
                                }
                            }
                            if (newAddBean == null){
                                newAddBean = tempList.get(tempList.size()-1);
                                EventBus.getDefault().post(new RefreshReportEvent(newAddBean.getId(), newAddBean));
                            }
                        }
                        //==================================================================

                    }

                    // Report2Activity when PropertyUtil.isCn() is true, otherwise
                    // DailyReportActivity; finish then drops this screen from the back stack.
                    if (PropertyUtil.isCn()) {
                        startActivity(new Intent(AddChildActivity.this, Report2Activity.class));
                    } else {
                        startActivity(new Intent(AddChildActivity.this, DailyReportActivity.class));
                    }
                    finish();






                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Reached after both normal completion and a caught exception, so the dialog is
                // dismissed either way.
                ProgressDialogUtil.dismissDialog(progressDialog);
            }


            @Override
            public void onCancel() {
                super.onCancel();
                if (!isUpdateChildWhenLoaded) {
                }
                // Dismisses the dialog on cancel whatever the flag.
                ProgressDialogUtil.dismissDialog(progressDialog);
            }

            @Override
            public void onStart() {
                super.onStart();
                // Shows the shared dialog again, after addChild's success callback has dismissed
                // it.
                ProgressDialogUtil.showLoading(progressDialog);
            }
        });
        childHolder.addRequest(requestHandle);
    }


    /**
     * 获取用户id
     */
    private String getParentId() {
        // The parent id is the account bean's user id, while addChild sends getUserId_2(); both
        // come from GlobalApplication.
        return GlobalApplication.getInstance().getAccountBean().getUser_id();
    }

    /**
     * 添加宝贝成功
     */
    private void addChildSuccess(){
        // Shown right after the add call succeeds, before the reload has finished.
        Toast.makeText(this,getString(R.string.toast_enterPinSuccess), Toast.LENGTH_SHORT).show();
        DailyReportActivity dailyReportActivity = new DailyReportActivity();
        dailyReportActivity.reLoadChildren();
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // Same LanguageUtil wrapping as the other screens, so resources follow the selected
        // language.
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase));
    }
}
