/*
 * Shows the signed-in account's settings screen: avatar and name, the account's children with a
 * footer for adding a child or logging out, and entries for auto-translate, language, quick notes,
 * notifications and a provider PIN. Account and children come from GlobalApplication's in-memory
 * data. Picking a child stores it through UserDataSPHelper, posts a RefreshReportEvent and closes
 * the screen. Logout is confirmed in a dialog, then ends the EMClient IM session asynchronously;
 * on success it clears the stored oauth entry, reloads the account and replaces this screen with a
 * login screen. The auto-translate switch sends a request and copies the outcome onto the shared
 * account bean.
 */
package com.alrorex.parent.ui.main;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.alrorex.parent.R;
import com.alrorex.parent.api.PushNotificationApi;
import com.alrorex.parent.bean.AutoTranslateBody;
import com.alrorex.parent.bean.ChildDetailBean;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.http.HttpFactory;
import com.alrorex.parent.support.communication.hyphnate.MessageNotifier;
import com.alrorex.parent.support.event.RefreshReportEvent;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.shareprefernceshelper.SharePrefernceUtil;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.ProgressDialogUtil;
import com.alrorex.parent.support.utility.PropertyUtil;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.parent.ui.adapter.ChildAdapter;
import com.alrorex.parent.ui.checkin.QuickNoteSettingActivity;
import com.alrorex.parent.ui.oauth.LoginActivityLG;
import com.alrorex.parent.ui.oauth.LoginActivityPLG;
import com.alrorex.parent.ui.widget.CustomProgressDialog;
import com.alrorex.parent.utils.LanguageUtil;
import com.alrorex.publicmodel.base.BaseActivity;
import com.alrorex.publicmodel.base.BaseObserver;
import com.alrorex.publicmodel.base.NoBodyEntity;
import com.alrorex.publicmodel.utils.RecycleViewUtils;
import com.alrorex.publicmodel.utils.RxSchedulers;
import com.alrorex.publicmodel.utils.StatusBarUtil;
import com.alrorex.publicmodel.widget.view.CircleImageView;

import io.reactivex.Observable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置
 */

public class SettingActivityLG extends BaseActivity implements View.OnClickListener {


    private static final String USER_ID = "userId";
    private static final String PIN_TYPE = "PinType";
    /**
     * Built in initView; shown while the IM logout runs and dismissed on either outcome.
     */
    CustomProgressDialog customProgressDialog;
    @BindView(R.id.imv_avatar)
    CircleImageView imv_avatar;
    @BindView(R.id.tv_user)
    TextView tv_user;
    @BindView(R.id.tv_quick_note)
    TextView tvQuickNote;
    @BindView(R.id.leftmenu_enterpin_provider)
    TextView leftmenu_enterpin_provider;
    @BindView(R.id.recy_child_list)
    RecyclerView recyChildList;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    private EditText editText;
    private ChildAdapter mChildAdapter;
    /**
     * Footer views are inflated by hand rather than bound by ButterKnife, so their clicks reach
     * onClick instead of onViewClicked.
     */
    ImageView imvFootChildAdd;
    LinearLayout rlayFootChildItem;
    /**
     * Filled in initData and sent with every auto-translate request.
     */
    private String userId;
    /**
     * Tied to the main looper; the EMCallBack methods post through it so dialog, toast and
     * navigation work runs on the main thread whatever thread the callback arrives on.
     */
    Handler handler=new Handler(Looper.getMainLooper());
    private View footView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public void initRootView() {
        StatusBarUtil.setStatusBarColor(this, R.color.status_bar_color_new2);
        setContentView(R.layout.activity_settinglg);
    }

    @Override
    public void initView() {
        // Gives the child list a vertical layout manager before initData sets its adapter.
        RecycleViewUtils.getVerticalLayoutManager(this, recyChildList);
        customProgressDialog = new CustomProgressDialog(this);
        customProgressDialog.setAttr(getResources().getString(R.string.progressdialog_loading));

        // Inflated with no parent because the adapter takes it as a footer; both footer entries
        // use this activity as their click listener.
        footView= LayoutInflater.from(this).inflate(R.layout.foot_child_item,null);
        rlayFootChildItem=footView.findViewById(R.id.choose_child_ll);
        rlayFootChildItem.setOnClickListener(this);
        TextView footLogoutView=footView.findViewById(R.id.foot_logout);
        footLogoutView.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The adapter is built over the application's student list, so the rows reflect whatever
        // that list held when the screen opened.
        List<ChildDetailBean> list = GlobalApplication.getInstance().getAllStudentsInfo();
        mChildAdapter = new ChildAdapter(R.layout.item_child_list, list);

        // The footer is attached before setAdapter, so the add-child and logout entries always sit
        // below the last child row.
        mChildAdapter.addFooterView(footView);
        recyChildList.setAdapter(mChildAdapter);

        String username = GlobalApplication.getInstance().getAccountBean().getDisplay_name();
        String avatarUrl = GlobalApplication.getInstance().getAccountBean().getAvatar_url();
        userId = GlobalApplication.getInstance().getUserId_2();
        tv_user.setText(username);
        // Appending "" turns a null URL into the text "null", so Glide never receives null; a
        // failed or bad URL falls back to avata_defaults.
        Glide.with(this).load(avatarUrl + "").error(R.drawable.avata_defaults).into(imv_avatar);
    }

    @Override
    public void initListener() {
        // Relies on initData having created mChildAdapter; called before it, this line throws.
        mChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem can return null for a position outside the data, which the check below
                // skips so nothing is saved.
                ChildDetailBean childDetailBean= (ChildDetailBean) adapter.getItem(position);
                if(childDetailBean!=null){
                    // Id and name are stored before the event is posted, so the stored selection
                    // already matches the event's id when it is delivered.
                    UserDataSPHelper.setCurrentChildren(childDetailBean.getId());
                    UserDataSPHelper.saveCurrentName(childDetailBean.getDisplay_name());
                    EventBus.getDefault().post(new RefreshReportEvent(childDetailBean.getId()));
                    finish();
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the two footer views route here; every other clickable view is wired through
        // onViewClicked.
        switch (v.getId()){
            case R.id.choose_child_ll:
                Intent intent=new Intent(this,AddChildActivity.class);
                startActivity(intent);
                break;

            case R.id.foot_logout:
                onLogOut();
                break;
        }
    }


    @OnClick({R.id.iv_back, R.id.tv_auto_translate, R.id.tv_more_language, R.id.tv_quick_note, R.id.tv_notification_setting, R.id.leftmenu_enterpin_provider, R.id.leftmenu_changepassword})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // RESULT_OK tells a caller that started this screen for a result that the user
                // left normally.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.tv_auto_translate:
                onAutoTranslate();
                break;
            case R.id.tv_more_language:
                startActivity(new Intent(this,SettingLanguageActivity.class));
                break;
            case R.id.tv_quick_note:
                startActivity(new Intent(this, QuickNoteSettingActivity.class));
                break;
            case R.id.tv_notification_setting:
                startActivity(new Intent(this,PushNotificationSettingActivity.class));
                break;
            case R.id.leftmenu_enterpin_provider:
                onEnterPinForProvider();
                break;
            case R.id.leftmenu_changepassword:
                onChangePassword();
                break;
        }
    }

    private void onChangePassword() {
        ChangePassWordFragment mChangePassword = ChangePassWordFragment.newInstance(GlobalApplication.getInstance().getAccountBean().getUser_id());
        mChangePassword.show(getSupportFragmentManager(), ChangePassWordFragment.class.getName());
    }

    /**
     * Opens the PIN dialog for the current user with the PROVIDER pin type.
     */
    private void onEnterPinForProvider() {
        EnterPinFragment fragment = EnterPinFragment.newInstance(GlobalApplication.getInstance().getAccountBean().getUser_id(), LeftSlidMenu.PinType.PROVIDER);
        fragment.show(getSupportFragmentManager(),  EnterPinFragment.class.getName());
    }

    /**
     * Nothing happens until the user confirms; the negative button has no listener and only closes
     * the dialog.
     */
    public void onLogOut() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.dialog_title_logout)
                .setMessage(R.string.msg_logout)
                .setPositiveButton(R.string.dialog_button_yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // 去做退出
                        onLogOutFinish();
                    }
                })
                .setNegativeButton(R.string.dialog_button_no, null)
                .create().show();
    }

    private void onLogOutFinish(){
        // The progress dialog is shown only while the activity is not finishing, since a finishing
        // activity cannot reliably host a dialog.
        if (!isFinishing()) {
            ProgressDialogUtil.showLoading(customProgressDialog);
        }
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onLogoutIMSuccess();
                    }
                });
            }

            @Override
            public void onError(int code, String error) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // On failure the error text is shown and the spinner dismissed; the stored
                        // login is left as it is and the user stays on this screen.
                        ToastShowHelper.showToast(error, true, true);
                        if (!isFinishing()) {
                            ProgressDialogUtil.dismissDialog(customProgressDialog);
                        }
                    }
                });
            }

            // Progress updates are ignored; the spinner alone covers the wait.
            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    /**
     * Runs on the main thread only after a successful IM logout, so the server session is not
     * ended and local credentials are never cleared while the IM session is still active.
     */
    private void onLogoutIMSuccess() {
        SettingActivity.logout();
        if (!isFinishing()) {
            ProgressDialogUtil.dismissDialog(customProgressDialog);
        }
        // The stored oauth entry is deleted before the reload below, so the reload reads
        // preferences that no longer hold it.
        SharePrefernceUtil.deleteOneData("alrorex_2.5plus", "oauth_respose");
        GlobalApplication.getInstance().reloadAccountBean();

        // Clears shown message notifications so none remain from the account that just logged out.
        MessageNotifier.ccancelAllNotification(this);
        // PropertyUtil.isCn() decides which login screen replaces this one: LoginActivityPLG when
        // true, LoginActivityLG otherwise.
        if (PropertyUtil.isCn()) {
            Utility.startNewAndFinishOld(this, LoginActivityPLG.class);
        } else {
            Utility.startNewAndFinishOld(this, LoginActivityLG.class);
        }
    }


    private void onEnterPin() {
        EnterPinFragment fragment = EnterPinFragment.newInstance(GlobalApplication.getInstance().getAccountBean().getUser_id(), LeftSlidMenu.PinType.CHILD);
        fragment.show(getSupportFragmentManager(),  EnterPinFragment.class.getName());
    }

    /**
     * Builds the auto-translate dialog with a switch showing the current flag from the account
     * bean.
     */
    private void onAutoTranslate() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_auto_translate, null);
        final Switch autoTranslateSwitch = view.findViewById(R.id.auto_translate_switch);
        // The initial state is set before any listener exists, so opening the dialog never sends a
        // request.
        autoTranslateSwitch.setChecked(GlobalApplication.getInstance().getAccountBean().isImTranslationOpen());

        builder.setView(view);
        builder.setTitle(getResources().getString(R.string.auto_translate));

        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        autoTranslateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean open) {
                if (compoundButton.getId() == R.id.auto_translate_switch) {
                    if (open) {
                        // Each toggle sends its own request; switching on then off quickly sends
                        // two requests in that order.
                        setAutoTranslate(true, userId, autoTranslateSwitch, this);
                    } else {
                        setAutoTranslate(false, userId, autoTranslateSwitch, this);
                    }
                }
            }
        });
    }

    /**
     * Sends the new flag for the given user; the account bean is written only when the response
     * arrives, not when the switch moves.
     */
    private void setAutoTranslate(final boolean open, String userId, final Switch autoTranslateSwitch,
                                  final CompoundButton.OnCheckedChangeListener listener) {
        AutoTranslateBody body = new AutoTranslateBody(open, userId);
        Observable<NoBodyEntity> observable = HttpFactory.getInstance().initHttp(PushNotificationApi.class).setAutoTranslate(body);
        observable.compose(RxSchedulers.<NoBodyEntity>compose())
                .subscribe(new BaseObserver<NoBodyEntity>() {
                    @Override
                    protected void onHandleSuccess(NoBodyEntity noBodyEntity) {
                        GlobalApplication.getInstance().getAccountBean().setImTranslationOpen(open);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        ToastShowHelper.showToast(msg,true,false);
                        // On failure the bean and the switch get the opposite of the requested
                        // value, the value before this toggle; e.g. a failed request to turn it on
                        // leaves the bean at false.
                        GlobalApplication.getInstance().getAccountBean().setImTranslationOpen(!open);
                        autoTranslateSwitch.setOnCheckedChangeListener(null);
                        autoTranslateSwitch.setChecked(!open);
                        autoTranslateSwitch.setOnCheckedChangeListener(listener);
                    }
                });
    }

    private String getRelationship() {
        return  !TextUtils.isEmpty(GlobalApplication.getInstance().getRelationshipMap().get(UserDataSPHelper.getCurrentChildren())) ? GlobalApplication.getInstance().getRelationshipMap().get(UserDataSPHelper.getCurrentChildren()) :
                UserDataSPHelper.getChildrenRelation();
    }

    /**
     * The base context is passed through LanguageUtil before the activity uses it, so resources
     * for this screen load through that wrapped context.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase));
    }

}
