/*
 * Runs the account settings screen: switching app language, toggling automatic message
 * translation, opening the password, notification and about screens, and logging out or deleting
 * the account. Views are bound by ButterKnife annotations and filled through the initRootView,
 * initView, initData and initListener hooks, and the userId loaded in initData feeds the
 * translation requests. A language change saves the choice locally and reports it through Utility,
 * then closes every activity and reopens Report2Activity. Logout first signs out of the Hyphenate
 * chat client. On success it clears stored credentials and opens the matching login screen, while
 * a server logout request runs alongside.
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
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.alrorex.parent.R;
import com.alrorex.parent.api.PushNotificationApi;
import com.alrorex.parent.bean.AutoTranslateBody;
import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.bean.LogoutBean;
import com.alrorex.parent.bean.inviteparent.ParentInfoResponse;
import com.alrorex.parent.framework.repository.data.impl.NetRepositoryImpl;
import com.alrorex.parent.framework.rx.ProgressDialogObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.http.HttpFactory;
import com.alrorex.parent.http.UserApi;
import com.alrorex.parent.support.communication.hyphnate.MessageNotifier;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.shareprefernceshelper.SharePrefernceUtil;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.ProgressDialogUtil;
import com.alrorex.parent.support.utility.PropertyUtil;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.parent.ui.AboutActivity;
import com.alrorex.parent.ui.inviteparent.SetPasswordAct2;
import com.alrorex.parent.ui.oauth.ChangePwdActivity;
import com.alrorex.parent.ui.oauth.LoginActivityLG;
import com.alrorex.parent.ui.oauth.LoginActivityPLG;
import com.alrorex.parent.ui.widget.CustomProgressDialog;
import com.alrorex.parent.utils.LanguageUtil;
import com.alrorex.publicmodel.base.BaseActivity;
import com.alrorex.publicmodel.base.BaseObserver;
import com.alrorex.publicmodel.base.NoBodyEntity;
import com.alrorex.publicmodel.utils.AppManager;
import com.alrorex.publicmodel.utils.RxSchedulers;
import com.alrorex.publicmodel.utils.StatusBarUtil;

import io.reactivex.Observable;

public class SettingActivity extends BaseActivity {

    /**
     * Labels shown in the language dialog; the tapped index goes to changeLanguage, where 0 maps
     * to en-US and 1 to zh-CN, so both must stay in the same order.
     */
    private static final String[] languages= {"English","简体中文"};

    @BindView(R.id.rlay_act_top)
    RelativeLayout rlayActTop;
    @BindView(R.id.imv_act_top_back)
    ImageView imvActTopBack;
    @BindView(R.id.imv_act_top_right)
    ImageView imvActTopRight;
    @BindView(R.id.tv_act_top_right)
    TextView tvActTopRight;
    @BindView(R.id.text_act_top)
    TextView textActTop;
    @BindView(R.id.tv_current_language)
    TextView tvCurrentLanguage;
    @BindView(R.id.ll_setting_language)
    LinearLayout llSettingLanguage;
    @BindView(R.id.tv_change_pwd)
    TextView tvChangePwd;
    @BindView(R.id.tv_notify)
    TextView tvNotify;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.tv_delete_account)
    TextView tvDeleteAccount;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.auto_translate_switch)
    Switch autoTranslateSwitch;

    /**
     * Tag for the log lines written in logout.
     */
    private static final String TAG = "SettingActivity";
    /**
     * Account id read in initData and sent with every auto-translate request.
     */
    private String userId;
    private CustomProgressDialog progressDialog;
    /**
     * Tied to the main looper so the chat client's callbacks can post their view work onto the
     * main thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Created at the end of onCreate; checkPassword is its only user, so it is ready once onCreate
     * has returned.
     */
    private NetRepositoryImpl repository;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tvChangePwd is already bound here, so super.onCreate must have set the layout and bound
        // the views. When PropertyUtil.isCn() is true, an account without a phone number has its
        // change-password row hidden.
        if(PropertyUtil.isCn()) {
            String phone = UserDataSPHelper.getAccount().getPhoneNumber();
            if(phone==null || TextUtils.isEmpty(phone))tvChangePwd.setVisibility(View.GONE);
        }
        repository=new NetRepositoryImpl(this);
    }

    @Override
    public void initRootView() {
        setContentView(R.layout.activity_setting);
    }

    @Override
    public void initView() {
        // Styles the shared top bar: back icon and title, the status bar and bar background in one
        // colour, and the right-hand icon hidden.
        imvActTopBack.setImageResource(R.drawable.icon_in_kind_left_back);
        textActTop.setText(getResources().getString(R.string.title_setting));
        StatusBarUtil.setStatusBarColor(this,R.color.status_bar_color_new2);
        rlayActTop.setBackgroundColor(getResources().getColor(R.color.status_bar_color_new2));
        imvActTopRight.setVisibility(View.GONE);

        progressDialog = new CustomProgressDialog(this);
    }


    @Override
    public void initData() {
        // The switch mirrors the cached account flag.
        autoTranslateSwitch.setChecked(GlobalApplication.getInstance().getAccountBean().isImTranslationOpen());
        userId = GlobalApplication.getInstance().getUserId_2();
    }

    @Override
    public void initListener() {
        // Turning the switch on only opens a confirmation dialog, while turning it off sends the
        // request at once. Calls to setChecked from code reach this listener as well.
        autoTranslateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                switch (compoundButton.getId()){
                    case R.id.auto_translate_switch:
                        if(isChecked){
                            showAutoTranslate();
                        }else{
                            setAutoTranslate(false,userId);
                        }
                        break;
                }
            }
        });

        llSettingLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain list dialog; tapping an item closes it and applies the language at that
                // index.
                AlertDialog dialog = new AlertDialog.Builder(SettingActivity.this)
                        .setItems(languages, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                changeLanguage(which);
                            }
                        })
                        .create();
                dialog.show();
            }
        });
    }

    private void changeLanguage(int which) {
        // Records the language in effect before the switch, then applies the chosen one; indexes
        // other than 0 and 1 do nothing.
        String nowSystemLanguage = Utility.getCurrentAppLanguage1();
        switch (which) {
            case 0:
                UserDataSPHelper.saveLastLocalLanguage(nowSystemLanguage);
                postLanguageToNet("en-US");
                break;
            case 1:
                UserDataSPHelper.saveLastLocalLanguage(nowSystemLanguage);
                postLanguageToNet("zh-CN");
                break;
        }
    }

    /**
     * 保存所选语言并重启界面
     */
    protected void postLanguageToNet(final String languageID) {
        // The same id is stored both as the UI language and as the translation target before
        // Utility does its follow-up work and the app restarts.
        UserDataSPHelper.saveUserLanguage(languageID);
        UserDataSPHelper.saveTranslateLanguage(languageID);
        Utility.onPostLanguageToNetSuccess(this,languageID);
        reStartActivity();
    }

    /**
     * 切换语言后,关闭所有界面并重新打开 Report2Activity
     */
    private  void reStartActivity(){
        // The intent is built from the current activity before finishAllActivity closes every
        // screen, this one included; startActivity then runs on this finishing activity, and the
        // zero transitions suppress the close and open animations.
        Intent intent = new Intent(GlobalApplication.getInstance().getCurrentActivity(), Report2Activity.class);
        overridePendingTransition(0, 0);
        AppManager.getAppManager().finishAllActivity();
        overridePendingTransition(0, 0);
        startActivity(intent);

    }

    /**
     * Confirming sends the enable request. Declining flips the switch back off and clears the
     * cached flag, and because setChecked(false) reaches the switch listener, it also sends a
     * disable request.
     */
    private void showAutoTranslate() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.plg_translate_tip))
                .setPositiveButton(R.string.dialog_button_yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        setAutoTranslate(true,userId);
                    }
                })
                .setNegativeButton(R.string.dialog_button_no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        autoTranslateSwitch.setChecked(false);
                        GlobalApplication.getInstance().getAccountBean().setImTranslationOpen(false);
                    }
                }).create().show();
    }

    private void setAutoTranslate(final boolean open, String userId) {
        // Posts the new state for userId; on success, only the cached account flag is updated.
        AutoTranslateBody body = new AutoTranslateBody(open,userId);
        Observable<NoBodyEntity> push = HttpFactory.getInstance().initHttp(PushNotificationApi.class).setAutoTranslate(body);
        push.compose(RxSchedulers.<NoBodyEntity>compose())
                .subscribe(new BaseObserver<NoBodyEntity>() {
                    @Override
                    protected void onHandleSuccess(NoBodyEntity noBodyEntity) {
                        GlobalApplication.getInstance().getAccountBean().setImTranslationOpen(open);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        ToastShowHelper.showToast(msg,true,false);
                        // On failure the server message is toasted and the cached flag and the
                        // switch are set to the opposite of the requested value.
                        GlobalApplication.getInstance().getAccountBean().setImTranslationOpen(!open);
                        autoTranslateSwitch.setOnCheckedChangeListener(null);
                        autoTranslateSwitch.setChecked(!open);
                        initListener();
                    }
                });
    }

    /**
     * ButterKnife routes taps on these six views here; the language row and the translate switch
     * use the listeners set in initListener instead.
     */
    @OnClick({R.id.imv_act_top_back,R.id.tv_logout,R.id.tv_change_pwd,R.id.tv_notify,R.id.tv_about,R.id.tv_delete_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.imv_act_top_back://返回
                finish();
                break;
            case R.id.tv_logout://退出登录
                onLogOut();
                break;
            case R.id.tv_change_pwd:
                // When PropertyUtil.isCn() is true, the server is asked first whether a password
                // exists; otherwise the change screen opens directly.
                if(PropertyUtil.isCn()){
                    checkPassword();
                }else {
                    startActivity(new Intent(this,ChangePwdActivity.class));
                }
                break;
            case R.id.tv_notify:
                Intent intent=new Intent(this,PushNotificationSettingActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_about:
                Intent inetent=new Intent(this,AboutActivity.class);
                startActivity(inetent);
                break;
            case R.id.tv_delete_account:
                deleteAccount();
                break;
            default:
                break;
        }
    }


    /**
     * Confirming starts the chat sign-out; the server logout is sent only once the chat sign-out
     * succeeds.
     */
    public void onLogOut() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.dialog_title_logout)
                .setMessage(R.string.msg_logout)
                .setPositiveButton(R.string.dialog_button_yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        onLogOutFinish();
                    }
                })
                .setNegativeButton(R.string.dialog_button_no, null)
                .create().show();
    }

    /**
     * Shows its own title and warning but, once confirmed, runs the same chat sign-out and server
     * logout as onLogOut.
     */
    public void deleteAccount() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.delete_account)
                .setMessage(R.string.delete_account_tip)
                .setPositiveButton(R.string.dialog_button_yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        onLogOutFinish();
                    }
                })
                .setNegativeButton(R.string.dialog_button_no, null)
                .create().show();
    }


    /**
     * 退出当前的私信消息帐号
     */
    private void onLogOutFinish() {
        // Shows a spinner unless the activity is finishing; it is dismissed either in
        // onLogoutIMSuccess or on the error path below.
        if (!(this == null || this.isFinishing())) {
            ProgressDialogUtil.showLoading(progressDialog);
        }
        // The chat sign-out is asynchronous; both success and error are handed to the main-thread
        // handler because they touch views.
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
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, final String error) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // On error the reason is toasted and the spinner hidden; stored
                        // credentials are kept and the user stays on this screen.
                        ToastShowHelper.showToast(error, true, true);
                        if (!(SettingActivity.this == null || SettingActivity.this.isFinishing())) {
                            ProgressDialogUtil.dismissDialog(progressDialog);
                        }
                    }
                });
            }
        });
    }

    /**
     * 关闭当前的私信服务后　做的事件
     */
    private void onLogoutIMSuccess() {
        logout();
        if (!(this == null || this.isFinishing())) {
            ProgressDialogUtil.dismissDialog(progressDialog);
        }
        // Deletes the oauth_respose entry from the alrorex_2.5plus preferences before the
        // account bean is reloaded.
        SharePrefernceUtil.deleteOneData("alrorex_2.5plus", "oauth_respose");
        //清空当前保存的帐号信息
        GlobalApplication.getInstance().reloadAccountBean();
        // Clears pending chat notifications, then replaces this screen with a login activity:
        // LoginActivityPLG when PropertyUtil.isCn() is true, LoginActivityLG otherwise.
        MessageNotifier.ccancelAllNotification(this);
        if(PropertyUtil.isCn()) {
            Utility.startNewAndFinishOld(this, LoginActivityPLG.class);
        }else {
            Utility.startNewAndFinishOld(this, LoginActivityLG.class);
        }
    }


    /**
     * 注销帐号
     */
    public static void logout() {
        // Static and tied to no activity, so it keeps running after this screen closes; the
        // response is only logged and errors are ignored.
        Observable<LogoutBean> logoutBeanObservable = HttpFactory.getInstance().initHttp(UserApi.class).logout();
       logoutBeanObservable.compose(RxSchedulers.<LogoutBean>compose())
                .subscribe(new BaseObserver<LogoutBean>() {
                    @Override
                    protected void onHandleSuccess(LogoutBean logoutBean) {
                       if(logoutBean!=null){
                           if(logoutBean.isStatus()){
                               Log.i(TAG, "true");
                           }else{
                               Log.i(TAG, "false");
                           }
                       }
                    }

                    @Override
                    protected void onHandleError(String msg) {

                    }
                });

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Swaps in the context returned by LanguageUtil before attaching, so every resource lookup
        // on this screen goes through that context.
        newBase = LanguageUtil.attachBaseContext(newBase);
        super.attachBaseContext(newBase);
    }

    /**
     * Fetches the parent's account info; only an account with both a password and a phone number
     * goes to ChangePwdActivity, and any other goes to SetPasswordAct2.
     */
    public void checkPassword(){
        repository.getAccountParentsInfo()
                .compose(RxSchedulersHelper.<ParentInfoResponse>to_Main())
                .subscribe(new ProgressDialogObserver<ParentInfoResponse>(this) {
                    @Override
                    public void timeOut() {

                    }

                    @Override
                    public void error() {

                    }

                    @Override
                    public void errorMsg(ErrorBean msg) {
                        super.errorMsg(msg);
                    }

                    @Override
                    public void success(ParentInfoResponse value) {
                        if(value.isHasPassword() && !TextUtils.isEmpty(value.getPhoneNumber())){
                            startActivity(new Intent(SettingActivity.this,ChangePwdActivity.class));
                        }else{
                            SetPasswordAct2.startSetPassword(SettingActivity.this);
                        }
                    }
                });
    }
}
