/*
 * Finishes an account sign-up by collecting a username and password, then logs in with the same
 * data and moves to Report2Activity. The rest of the sign-up details arrive in the launching
 * Intent as a SignUpBean. A tap on the complete button validates the fields, copies them into the
 * bean and posts the sign-up. When that succeeds, a sign-in request is sent; its JSON response is
 * parsed into an AccountBean, checked for the parent role, stored and, when chat credentials come
 * back, handed to SplashPresenter. The RequestHolder counts running work: showProgressDialog adds
 * one, dissmissProgressDialog removes one, and Report2Activity is started only once the holder
 * reports everything complete.
 */
package com.alrorex.parent.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.AccountBean;
import com.alrorex.parent.bean.SignUpBean;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.service.UserServiceImpl;
import com.alrorex.parent.service.mInterface.UserService;
import com.alrorex.parent.support.communication.presenter.SplashPresenter;
import com.alrorex.parent.support.communication.viewfeture.SplashView;
import com.alrorex.parent.support.enums.Role;
import com.alrorex.parent.support.helper.RequestHolder;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.libs.http.RequestHandle;
import com.alrorex.parent.support.libs.http.TextHttpResponseHandler;
import com.alrorex.parent.support.shareprefernceshelper.SharePrefernceUtil;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.GsonParseUtil;
import com.alrorex.parent.support.utility.ProgressDialogUtil;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.parent.support.utility.http.ReportTask;
import com.alrorex.parent.ui.widget.CustomProgressDialog;
import com.alrorex.parent.utils.LanguageUtil;
import com.alrorex.publicmodel.base.BaseActivity;
import com.alrorex.publicmodel.utils.SharedPreferencesUtils;

import org.apache.http.Header;

/**
 * As a SplashView it exposes navToHome, showProgressDialog and dissmissProgressDialog, and all
 * three share the holder's running count with the sign-up request.
 */
public class SignInDetailActivity extends BaseActivity implements SplashView {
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
    @BindView(R.id.imv_logo)
    ImageView imvLogo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_username)
    EditText editUsername;
    @BindView(R.id.tvin_username)
    TextInputLayout tvinUsername;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.tvin_email)
    TextInputLayout tvinEmail;
    @BindView(R.id.recy_email)
    RelativeLayout recyEmail;
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    @BindView(R.id.tvin_pwd)
    TextInputLayout tvinPwd;
    @BindView(R.id.edit_confirm)
    EditText editConfirm;
    @BindView(R.id.tvin_pwd_confirm)
    TextInputLayout tvinPwdConfirm;
    @BindView(R.id.btn_complete)
    Button btnComplete;
    @BindView(R.id.recy_forget)
    RelativeLayout recyForget;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.recy_agreement)
    RelativeLayout recyAgreement;

    private UserService mUserService;
    /**
     * Read from the Intent extra "signUpBean" in initData. signUp writes the entered username and
     * password into it, and signIn builds its request JSON from the same object.
     */
    private SignUpBean signUpBean;

    /**
     * Built with this activity as its SplashView; onSignInSuccess starts it with the chat username
     * and password.
     */
    private SplashPresenter presenter;
    private CustomProgressDialog progressDialog;
    /**
     * Counts running requests and is bound to progressDialog in initData. Whether
     * dissmissProgressDialog may leave for Report2Activity depends on this count.
     */
    private RequestHolder holder = new RequestHolder();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initRootView() {
        setContentView(R.layout.activity_plg_sign_detail);
    }

    @Override
    public void initView() {
        // Turns the top bar's back image into a close icon and hides the bar's title and
        // right-hand icon.
        imvActTopBack.setVisibility(View.VISIBLE);
        imvActTopBack.setImageResource(R.drawable.ic_dialog_close_dark);
        textActTop.setVisibility(View.GONE);
        imvActTopRight.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        mUserService = new UserServiceImpl(this);
        signUpBean = getIntent().getParcelableExtra("signUpBean");
        presenter = new SplashPresenter(this);
        progressDialog = new CustomProgressDialog(this);
        ProgressDialogUtil.bindRequests(holder, progressDialog);
    }

    @Override
    public void initListener() {
        editUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs in afterTextChanged, so it sees the text after the current edit. Trimming
                // means whitespace-only text counts as empty.
                if (!TextUtils.isEmpty(getUserName()))
                    tvinUsername.setErrorEnabled(false);
            }
        });

        editPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same rule as the username field: the password error clears once the trimmed
                // text is non-empty.
                if (!TextUtils.isEmpty(getPwd()))
                    tvinPwd.setErrorEnabled(false);
            }
        });

        editConfirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same rule again, here for the confirmation field. This also clears the mismatch
                // error set in onViewClicked.
                if (!TextUtils.isEmpty(getPwdConfirm()))
                    tvinPwdConfirm.setErrorEnabled(false);
            }
        });
    }


    @OnClick({R.id.imv_act_top_back, R.id.btn_complete, R.id.tv_agreement})
    public void onViewClicked(View view) {
        // The close icon finishes the screen, and the agreement text takes no action here.
        switch (view.getId()) {
            case R.id.imv_act_top_back:
                finish();
                break;
            case R.id.btn_complete:
                // Checks run in order and stop at the first failure. First the username must be
                // non-empty and Utility.checkPassword must pass on both password layouts. Next the
                // two trimmed passwords must match, and then both must pass the length check. Only
                // after all of these does signUp run.
                if (Utility.checkEdittextIsEmpty(this, tvinUsername) && Utility.checkPassword(this, tvinPwd, tvinPwdConfirm)) {
                    // The comparison uses trimmed text, so "abc " and "abc" match here, while
                    // signUp sends the untrimmed password.
                    if (getPwd().equals(getPwdConfirm())) {
                        if (Utility.checkEdittextIsLong(this, tvinPwd) && Utility.checkEdittextIsLong(this, tvinPwdConfirm)) {
                            signUp();
                        }
                    } else {
                        // On a mismatch the error goes on the confirmation layout only.
                        tvinPwdConfirm.setErrorEnabled(true);
                        tvinPwdConfirm.setError("两次密码不相同");
                    }
                }
                break;
            case R.id.tv_agreement:
                break;
        }
    }

    private void signUp() {
        if (signUpBean != null) {
            // The raw, untrimmed field text overwrites whatever username and password the Intent's
            // bean carried.
            signUpBean.setUsername(editUsername.getText().toString());
            signUpBean.setPassword(editPwd.getText().toString());
        }
        // onStart raises the holder's count and shows the dialog, and onSuccess chains into the
        // sign-in. onFailure shows a toast built from the status code and response body.
        // dismissProgress hides the dialog on each path without lowering the count.
        RequestHandle requestHandle = mUserService.signUp(signUpBean, new TextHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                ToastShowHelper.showSourceErrorToast(SignInDetailActivity.this, statusCode, responseString);

                dismissProgress();
            }

            @Override
            public void onSuccess(int i, Header[] headers, String s) {
                super.onSuccess(i, headers, s);
                onSignInSuccess();
                dismissProgress();
            }

            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissProgress();
            }
        });
        // Registers the handle so the holder tracks this request.
        holder.addRequest(requestHandle);
    }

    private void onSignInSuccess() {

        // Reuses the bean just sent for sign-up, so the login uses the credentials that were just
        // registered.
        signIn(signUpBean);

    }

    private void signIn(SignUpBean signUpBean) {
        // onStart here calls ProgressDialogUtil.showLogin directly rather than showProgressDialog,
        // so this request never adds to the holder's count.
        ReportTask.signIn(this, signUpBean.createSigninRequestJson(), new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                ToastShowHelper.showSourceErrorToast(SignInDetailActivity.this, statusCode, responseString);
                dismissProgress();

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                super.onSuccess(statusCode, headers, responseString);
                // On success the dialog is left showing; the response handler below decides when
                // it closes.
                onSignInSuccess(responseString);

            }


            @Override
            public void onStart() {
                super.onStart();
                ProgressDialogUtil.showLogin(progressDialog);
            }

            @Override
            public void onCancel() {
                super.onCancel();
                dismissProgress();
            }
        });
    }

    private void onSignInSuccess(String responseString) {
        try {
            // The parsed account is set globally and saved locally only after the role check
            // passes.
            AccountBean accountBean = GsonParseUtil.parseBeanFromJson(responseString, AccountBean.class);
            //验证角色身份
            if (!Role.parent.equals(accountBean.getRole())) {
                // Wrong role: a toast is shown and the count is lowered. The dialog is hidden only
                // if nothing else is still running, and the screen stays open for another attempt.
                ToastShowHelper.showToast(R.string.toast_sign_errorRole, true, true);
                holder.reduceThreadCount();
                if (holder.isAllThreadComplete()) {
                    if (this != null && !isFinishing()) {
                        ProgressDialogUtil.dismissDialog(progressDialog);
                    }
                }

            } else {
                // Parent role: the raw response is cached under these keys, the primary email is
                // saved, and then the global account is reloaded.
                GlobalApplication.getInstance().setAccountBean(accountBean);
                accountBean.saveToLocal();
                SharePrefernceUtil.putString("alrorex_2.5plus", "oauth_respose", responseString);
                UserDataSPHelper.saveCurrentEmail(accountBean.getPrimary_email());
                GlobalApplication.getInstance().reloadAccountBean();

                //环信
                // AppKey是否变化了
                String oldHyphnateAppKey = SharedPreferencesUtils.getString(this, "hyphnateAppKey", "");
                // The chat app key changes only when the server sends a non-empty key that differs
                // from the saved one. The new key is then saved for the next comparison, and an
                // empty key keeps the old setting.
                String newHyphnateAppKey = accountBean.getCommKey();
                if (!TextUtils.isEmpty(newHyphnateAppKey) && !oldHyphnateAppKey.equals(newHyphnateAppKey)) {
                    EMClient.getInstance().changeAppkey(newHyphnateAppKey);
                    SharedPreferencesUtils.putString(this, "hyphnateAppKey", newHyphnateAppKey);
                }

                // With chat credentials present, the presenter starts the chat login. Without them
                // the flow goes straight to navToHome.
                if (accountBean.getCommInfo() != null) {
                    if (accountBean.getCommInfo() != null) {
                        presenter.start(accountBean.getCommInfo().getUsername(), accountBean.getCommInfo().getPassword());
                    } else {
                        //清除之前的环信缓存
                        EMClient.getInstance().logout(true);
                    }
                } else {
                    navToHome();
                }


            }
        } catch (Exception e) {
            // Any exception from parsing or from the steps after it is printed and the dialog is
            // dismissed. No toast appears.
            e.printStackTrace();
            dismissProgress();
        }

    }

    @Override
    public void navToHome() {
        // Goes through dissmissProgressDialog, so leaving for Report2Activity follows the same
        // counting rule as closing the dialog.
        dissmissProgressDialog();
    }

    @Override
    public void showProgressDialog() {
        // Adds one running task before showing the dialog. Each call needs a matching
        // dissmissProgressDialog, or the count never reaches complete.
        holder.plusThreadCount();
        Log.i("TAG", "plus 1 running thread：" + holder.getRunningThreadCount());

        if (this != null && !isFinishing()) {
            ProgressDialogUtil.showLoading(progressDialog);
        }
    }

    @Override
    public void dissmissProgressDialog() {
        holder.reduceThreadCount();
        Log.i("TAG", "reduce 1 running thread：" + holder.getRunningThreadCount());
        // While tasks remain, this call only lowers the count. Once the holder reports none
        // running, the dialog is hidden, clearActicity runs and Report2Activity starts with
        // FLAG_ACTIVITY_NEW_TASK.
        if (holder.isAllThreadComplete()) {
            if (this != null && !isFinishing()) {
                ProgressDialogUtil.dismissDialog(progressDialog);
            }

            clearActicity();
            Intent mIntent = new Intent(this, Report2Activity.class);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mIntent);

        }
    }

    private void dismissProgress() {
        // Hides the dialog but leaves the holder's count untouched, unlike dissmissProgressDialog.
        ProgressDialogUtil.dismissDialog(progressDialog);
    }

    /**
     * These trimmed getters feed validation and the password comparison; signUp reads the raw
     * field text instead.
     */
    private String getUserName() {
        return editUsername.getText().toString().trim();
    }

    private String getPwd() {
        return editPwd.getText().toString().trim();
    }

    private String getPwdConfirm() {
        return editConfirm.getText().toString().trim();
    }

    /**
     * Runs before onCreate, so every later resource lookup goes through the context LanguageUtil
     * returns.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // base language resources attach
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase));
    }
}
