/*
 * Lets a user set a new password in one of two modes: with the old password through ReportTask,
 * or, when phoneNumber and captcha extras are present, through UserService using the captcha and
 * no old password. Views are bound with ButterKnife annotations, and onCreate reads the extras
 * before the superclass creation runs. Each request shows a progress dialog when it starts and
 * dismisses it on success, failure and finish. After success the user is sent to one of two login
 * screens chosen by PropertyUtil.isCn(); on the non-CN old-password path the chat client is logged
 * out and stored account data is cleared first.
 */
package com.alrorex.parent.ui.oauth;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.alrorex.parent.R;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.service.UserServiceImpl;
import com.alrorex.parent.service.mInterface.UserService;
import com.alrorex.parent.support.communication.hyphnate.MessageNotifier;
import com.alrorex.parent.support.helper.JsonCreator;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.libs.http.TextHttpResponseHandler;
import com.alrorex.parent.support.shareprefernceshelper.SharePrefernceUtil;
import com.alrorex.parent.support.utility.ProgressDialogUtil;
import com.alrorex.parent.support.utility.PropertyUtil;
import com.alrorex.parent.support.utility.http.ReportTask;
import com.alrorex.parent.ui.main.SettingActivity;
import com.alrorex.parent.ui.widget.CustomProgressDialog;
import com.alrorex.parent.utils.LanguageUtil;
import com.alrorex.publicmodel.base.BaseActivity;
import com.alrorex.publicmodel.utils.StatusBarUtil;
import com.alrorex.publicmodel.utils.Utility;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * Modify password activity
 */

public class ChangePwdActivity extends BaseActivity {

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
    @BindView(R.id.edit_old_pwd)
    EditText editOldPwd;
    @BindView(R.id.tvin_old_pwd)
    TextInputLayout tvinOldPwd;
    @BindView(R.id.edit_new_pwd)
    EditText editNewPwd;
    @BindView(R.id.tvin_new_pwd)
    TextInputLayout tvinNewPwd;
    @BindView(R.id.edit_confirm_pwd)
    EditText editConfirmPwd;
    @BindView(R.id.tvin_confirm_pwd)
    TextInputLayout tvinConfirmPwd;
    @BindView(R.id.btn_signup)
    Button btnSignup;
    /**
     * Used only around the chat logout in onLogOutFinish and onLogoutIMSuccess, and dismissed
     * again in onDestroy.
     */
    CustomProgressDialog customProgressDialog;
    /**
     * Bound to the main looper so that chat-client callbacks can be posted back to the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    private UserService mUserService;

    /**
     * Both extras must be non-empty for initView to switch to the phone reset layout.
     */
    public final static String PHONE_NUMBER = "phoneNumber";
    public final static String CAPTCHA = "captcha";
    private String phoneNumber;
    private String captcha;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so these fields are already set when any code
        // the superclass runs during creation uses them.
        if (getIntent() != null) {
            phoneNumber = getIntent().getStringExtra(PHONE_NUMBER);
            captcha = getIntent().getStringExtra(CAPTCHA);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initRootView() {
        setContentView(R.layout.activity_change_pwd);
    }

    @Override
    public void initView() {
        tvActTopRight.setTextColor(Color.WHITE);
        tvActTopRight.setVisibility(View.VISIBLE);
        imvActTopBack.setImageResource(R.drawable.icon_in_kind_left_back);
        textActTop.setText(getResources().getString(R.string.dialog_title_changepsw));
        textActTop.setTextColor(ContextCompat.getColor(this, R.color.black_353535));
        StatusBarUtil.setStatusBarColor(this, R.color.status_bar_color_new2);
        rlayActTop.setBackgroundColor(getResources().getColor(R.color.status_bar_color_new2));
        imvActTopRight.setVisibility(View.GONE);
        //reset via phone and captcha: no old password needed
        if (!TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(captcha)) {
            // Example: non-empty phoneNumber and captcha hide the old-password input and show the
            // confirm input; if either is missing, the layout keeps its own visibility settings.
            tvinOldPwd.setVisibility(View.GONE);
            tvinConfirmPwd.setVisibility(View.VISIBLE);
        }
        // Created once here, and ProgressDialogUtil shows and dismisses this same instance.
        customProgressDialog = new CustomProgressDialog(this);
        customProgressDialog.setAttr(getResources().getString(R.string.progressdialog_loading));
    }

    @Override
    public void initData() {
        mUserService = new UserServiceImpl(ChangePwdActivity.this);
    }

    @Override
    public void initListener() {
        Utility.addEditLinster(editOldPwd, tvinOldPwd);
        Utility.addEditLinster(editNewPwd, tvinNewPwd);
        Utility.addEditLinster(editConfirmPwd, tvinConfirmPwd);
    }

    @OnClick({R.id.imv_act_top_back, R.id.btn_signup})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imv_act_top_back:
                finish();
                break;
            case R.id.btn_signup:
                // When no account bean is loaded, pressing the button does nothing.
                if (GlobalApplication.getInstance().getAccountBean() != null) {
                    // The first group needs the old and new fields filled and the new password
                    // equal to the confirm field; both new fields must then pass the length check
                    // before changePwdForOld runs. Only when the first group fails is the second
                    // group, which has no old password, tried for changePwdForPhone. A failed
                    // length check inside the first group does not fall through to the second.
                    if (com.alrorex.parent.support.utility.Utility.checkEdittextIsEmpty(this, tvinOldPwd) &&
                            com.alrorex.parent.support.utility.Utility.checkEdittextIsEmpty(this, tvinNewPwd) &&
                            com.alrorex.parent.support.utility.Utility.checkEdittextIsEquals(tvinNewPwd, tvinConfirmPwd, this)
                            ) {
                        if (com.alrorex.parent.support.utility.Utility.checkEdittextIsLong(this, tvinNewPwd) && com.alrorex.parent.support.utility.Utility.checkEdittextIsLong(this, tvinConfirmPwd)) {
                            changePwdForOld();
                        }

                    } else if (com.alrorex.parent.support.utility.Utility.checkEdittextIsEmpty(this, tvinNewPwd) &&
                            com.alrorex.parent.support.utility.Utility.checkEdittextIsEmpty(this, tvinConfirmPwd) &&
                            com.alrorex.parent.support.utility.Utility.checkEdittextIsEquals(tvinNewPwd, tvinConfirmPwd, this) &&
                            com.alrorex.parent.support.utility.Utility.checkEdittextIsLong(this, tvinNewPwd) && com.alrorex.parent.support.utility.Utility.checkEdittextIsLong(this, tvinConfirmPwd)) {
                        changePwdForPhone();
                    }
                }
                break;
        }
    }

    private void changePwdForPhone() {
        // The new password is trimmed here but not in changePwdForOld, and the captcha and phone
        // number come from the extras.
        mUserService.changePwdForPhone(captcha, editNewPwd.getText().toString().trim(), phoneNumber, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                dismissProcessDialog();
                ToastShowHelper.showToast(com.alrorex.parent.support.utility.Utility.getErrorString(responseString), true, false);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                super.onSuccess(statusCode, headers, responseString);
                dismissProcessDialog();
                // LoginActivityPLG opens when PropertyUtil.isCn() is true and LoginActivityLG
                // otherwise; this screen then finishes.
                if (PropertyUtil.isCn()) {
                    startActivity(new Intent(ChangePwdActivity.this, LoginActivityPLG.class));
                } else {
                    startActivity(new Intent(ChangePwdActivity.this, LoginActivityLG.class));
                }
                finish();
            }

            @Override
            public void onStart() {
                super.onStart();
                // The dialog cannot be cancelled and is dismissed in each result callback and
                // again in onFinish.
                showProcessDialog("", getResources().getString(R.string.progressdialog_loading), false);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissProcessDialog();
            }
        });
    }

    /**
     * Modify password interface
     */
    private void changePwdForOld() {
        // The request body holds the current user id plus the old and new passwords exactly as
        // typed, without trimming.
        JSONObject jsonObject = JsonCreator.createChangePswRequestJson(GlobalApplication.getInstance().getUserId_2(), editOldPwd.getText().toString(), editNewPwd.getText().toString());
        ReportTask.changePsw(ChangePwdActivity.this, jsonObject, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                dismissProcessDialog();
                ToastShowHelper.showToast(com.alrorex.parent.support.utility.Utility.getErrorString(responseString), true, false);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                super.onSuccess(statusCode, headers, responseString);
                dismissProcessDialog();
                //Modify password successfully
                if (PropertyUtil.isCn()) {
                    startActivity(new Intent(ChangePwdActivity.this, LoginActivityPLG.class));
                } else {
                    onLogOutFinish();
                }
                ToastShowHelper.showToast(ChangePwdActivity.this.getResources().getString(R.string.toast_changepswSuccess), true, true);
                // finish() runs right after the logout starts, so on the non-CN branch the
                // activity is already finishing when the logout callbacks arrive; the isFinishing
                // checks there then skip the dismissal, and onDestroy dismisses the dialog
                // instead.
                finish();
            }

            @Override
            public void onStart() {
                super.onStart();
                showProcessDialog("", getResources().getString(R.string.progressdialog_loading), false);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissProcessDialog();
            }
        });
    }

    /**
     * Passes true as the first argument to the chat client's logout and shows customProgressDialog
     * while it runs. Success continues in onLogoutIMSuccess; an error shows its message and
     * dismisses the dialog but leaves the stored account data in place.
     */
    private void onLogOutFinish() {
        // The dialog is shown only while the activity is not finishing.
        if (this != null && !ChangePwdActivity.this.isFinishing()) {
            ProgressDialogUtil.showLoading(customProgressDialog);
        }
        //Log out interface
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                // SDK callbacks are forwarded through handler so that the toasts, dialogs and
                // screen changes run on the main thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onLogoutIMSuccess();
                    }
                });
            }

            @Override
            public void onError(int code, String message) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastShowHelper.showToast(message, true, true);
                        if (ChangePwdActivity.this != null && !ChangePwdActivity.this.isFinishing()) {
                            ProgressDialogUtil.dismissDialog(customProgressDialog);
                        }

                    }
                });
            }

            @Override
            public void onProgress(int i, String s) {
            }
        });
    }

    /**
     * Steps in order: SettingActivity.logout, dialog dismissal, deleting the stored oauth
     * response, reloading the account bean, cancelling notifications, and finally replacing this
     * screen with the region's login screen.
     */
    private void onLogoutIMSuccess() {
        SettingActivity.logout();
        if (this != null && !ChangePwdActivity.this.isFinishing()) {
            ProgressDialogUtil.dismissDialog(customProgressDialog);
        }
        //Clean up user information
        SharePrefernceUtil.deleteOneData("alrorex_2.5plus", "oauth_respose");
        GlobalApplication.getInstance().reloadAccountBean();
        MessageNotifier.ccancelAllNotification(ChangePwdActivity.this);
        //Jump to login interface
        if (PropertyUtil.isCn()) {
            com.alrorex.parent.support.utility.Utility.startNewAndFinishOld(ChangePwdActivity.this, LoginActivityPLG.class);
        } else {
            com.alrorex.parent.support.utility.Utility.startNewAndFinishOld(ChangePwdActivity.this, LoginActivityLG.class);
        }
    }

    /**
     * Dismisses customProgressDialog when a logout callback skipped it because the activity was
     * already finishing.
     */
    @Override
    protected void onDestroy() {
        if (customProgressDialog != null) {
            ProgressDialogUtil.dismissDialog(customProgressDialog);
        }
        super.onDestroy();
    }

    /**
     * The incoming context is passed through LanguageUtil before the activity attaches to it, so
     * resources resolve from the returned context.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageUtil.attachBaseContext((newBase)));
    }
}
