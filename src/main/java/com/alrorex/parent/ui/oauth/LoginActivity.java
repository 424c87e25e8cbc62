/*
 * Drives the password sign-in screen. It checks the user name and password fields and sends them
 * through UserServiceImpl.login. On a successful reply it accepts only a parent account, saves it
 * locally, updates the EMClient app key and either starts chat sign-in through SplashPresenter or
 * goes straight to navToHome. A RequestHolder counter is shared by the HTTP callbacks and the
 * SplashView methods: each finished step lowers it, and only when the holder reports everything
 * complete is the progress dialog closed and Report2Activity opened. The forget, sign-up and
 * other-login clicks branch off to their own screens or to the user service.
 */
package com.alrorex.parent.ui.oauth;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.AccountBean;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.service.UserServiceImpl;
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
import com.alrorex.parent.support.utility.PropertyUtil;
import com.alrorex.parent.ui.communication.CommuService;
import com.alrorex.parent.ui.main.Report2Activity;
import com.alrorex.parent.ui.widget.CustomProgressDialog;
import com.alrorex.parent.ui.widget.ForgetPasswordDialogFragment;
import com.alrorex.parent.utils.LanguageUtil;
import com.alrorex.publicmodel.base.BaseActivity;
import com.alrorex.publicmodel.utils.LogUtils;
import com.alrorex.publicmodel.utils.SharedPreferencesUtils;
import com.alrorex.publicmodel.utils.StatusBarUtil;
import com.alrorex.publicmodel.utils.Utility;

import org.apache.http.Header;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity implements SplashView {
    /**
     * The views below are filled by Butter Knife from activity_plg_login and stay null until
     * binding runs, so initView and initListener must run after binding.
     */
    @BindView(R.id.imv_act_top_back)
    ImageView imvActTopBack;
    @BindView(R.id.text_act_top)
    TextView textActTop;
    @BindView(R.id.imv_act_top_right)
    ImageView imvActTopRight;
    @BindView(R.id.tv_act_top_right)
    TextView tvActTopRight;
    @BindView(R.id.imv_logo_login)
    ImageView imvLogoLogin;
    @BindView(R.id.edit_username)
    EditText editUsername;
    @BindView(R.id.tvin_username)
    TextInputLayout tvinUsername;
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    @BindView(R.id.tvin_pwd)
    TextInputLayout tvinPwd;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.tv_sign_in)
    TextView tvSignIn;
    @BindView(R.id.tv_login_wechat)
    TextView tvLoginWechat;
    @BindView(R.id.rlay_act_top)
    RelativeLayout rlayActTop;
    @BindView(R.id.recy_forget)
    RelativeLayout recyForget;
    @BindView(R.id.lay_other_login)
    LinearLayout layOtherLogin;
    ForgetPasswordDialogFragment forgetPasswordDialogFragment;

    /**
     * Counts outstanding work so that the shared progress dialog closes, and navigation happens,
     * only after the last tracked task reports back.
     */
    private RequestHolder holder = new RequestHolder();
    /**
     * Receives this activity as its SplashView in initData; start is called only after a parent
     * login that carries chat credentials.
     */
    SplashPresenter presenter;
    /**
     * onPause calls isShowing on this dialog, so initData must have created it before the activity
     * is paused.
     */
    private CustomProgressDialog progressDialog;
    CommuService mCommuService;
    /**
     * Sends the login request and handles the other-login entry; initData builds it with this
     * activity as the context.
     */
    private UserServiceImpl mUserService;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(LoginActivity.this, R.color.status_bar_color_new2);
    }

    @Override
    public void initRootView() {
        setContentView(R.layout.activity_plg_login);
    }

    @Override
    public void initView() {
        rlayActTop.setVisibility(View.GONE);
        // Prefills the email that the last successful parent login saved, so a returning user only
        // has to type the password.
        editUsername.setText(UserDataSPHelper.getCurrentEmail());
    }

    @Override
    public void initData() {
        mCommuService = new CommuService();
        presenter = new SplashPresenter(this);
        progressDialog = new CustomProgressDialog(this);
        // Ties the progress dialog to the holder through ProgressDialogUtil, so the dialog has to
        // exist before this call.
        ProgressDialogUtil.bindRequests(holder, progressDialog);
        forgetPasswordDialogFragment = ForgetPasswordDialogFragment.newInstance();
        mUserService = new UserServiceImpl(LoginActivity.this);
    }

    @Override
    public void initListener() {
        // Both fields also get Utility's listener linked to their TextInputLayout, separate from
        // the icon watcher below.
        Utility.addEditLinster(editUsername, tvinUsername);
        Utility.addEditLinster(editPwd, tvinPwd);
        editUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // The user icon is rebuilt on every change. setBounds is required because
                // setCompoundDrawables draws each drawable with its own bounds, and these start
                // empty.
                Drawable phone = getResources().getDrawable(
                        R.drawable.plg_user);
                phone.setBounds(0, 0, phone
                        .getMinimumWidth(), phone.getMinimumHeight());
                // The clear icon shows on the right only while the field has text. Deleting the
                // last character removes it, which also turns off the touch-to-clear check below.
                if (s.length() > 0) {

                    Drawable clear = getResources().getDrawable(
                            R.drawable.clear_pressed);
                    clear.setBounds(0, 0, clear
                            .getMinimumWidth(), clear.getMinimumHeight());
                    editUsername.setCompoundDrawables(phone, null, clear, null);
                } else {
                    editUsername.setCompoundDrawables(phone, null, null, null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Tapping the clear icon on the right clears the user name
        editUsername.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Index 2 is the right-hand drawable (the order is left, top, right, bottom). It
                // is null while the field is empty.
                Drawable drawable = editUsername.getCompoundDrawables()[2];
                if (drawable != null && event.getAction() == MotionEvent.ACTION_UP) {
                    // A release counts as a tap on the icon only in the rightmost strip. For
                    // example, width 600, right padding 20 and icon width 48 give x > 532.
                    if (event.getX() > editUsername.getWidth() - editUsername.getPaddingRight() - drawable.getIntrinsicWidth()) {
                        editUsername
                                .setText("");
                    }
                }
                // Returning false leaves the event unconsumed, so the EditText still places the
                // cursor and takes focus.
                return false;
            }
        });

    }

    /**
     * The user name is checked first, and the password only if that check passes; login goes ahead
     * only when both helper calls return true.
     */
    private boolean checkIsRight() {
        if (!com.alrorex.parent.support.utility.Utility.checkEdittextIsEmpty(this, tvinUsername)) {
            return false;
        } else if (!com.alrorex.parent.support.utility.Utility.checkEdittextIsEmpty(this, tvinPwd)) {
            return false;
        }
        return true;

    }

    private void logIn(String userName, String password) {
        // The returned handle is added to the holder after the call, so it is tracked together
        // with the other running work.
        RequestHandle requestHandle = mUserService.login(userName, password, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                // Shows an error built from the status code and response body, then lowers the
                // count. The dialog stays up while other tracked work is still running.
                ToastShowHelper.showSourceErrorToast(LoginActivity.this, statusCode, responseString);
                holder.reduceThreadCount();
                if (holder.isAllThreadComplete()) {
                    if (LoginActivity.this != null && !LoginActivity.this.isFinishing() ) {
                        ProgressDialogUtil.dismissDialog(progressDialog);
                    }
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                super.onSuccess(statusCode, headers, responseString);
                // Hands the raw body to onSignInSuccess, which decides whether the count is
                // lowered right away or later through the chat sign-in.
                onSignInSuccess(responseString);
            }

            @Override
            public void onStart() {
                super.onStart();
                if (LoginActivity.this != null && !LoginActivity.this.isFinishing() ) {
                    ProgressDialogUtil.showLogin(progressDialog);
                }
            }

            @Override
            public void onCancel() {
                super.onCancel();
                // Cancelling closes the dialog directly and does not change the holder count.
                if (LoginActivity.this != null && !LoginActivity.this.isFinishing() ) {
                    ProgressDialogUtil.dismissDialog(progressDialog);
                }
            }

        });
        holder.addRequest(requestHandle);
    }


    private void onSignInSuccess(String responseString) {
        try {
            // Any exception from parsing or from the steps below is caught and printed at the end
            // of this method.
            AccountBean accountBean = GsonParseUtil.parseBeanFromJson(responseString, AccountBean.class);
            // Non-parent roles are refused: a toast is shown, nothing is saved, and the count is
            // lowered as on failure.
            if (!Role.parent.equals(accountBean.getRole())) {
                ToastShowHelper.showToast(R.string.toast_sign_errorRole, true, true);
                holder.reduceThreadCount();
                if (holder.isAllThreadComplete()) {
                    if (LoginActivity.this != null && !LoginActivity.this.isFinishing() ) {
                        ProgressDialogUtil.dismissDialog(progressDialog);
                    }
                }
            } else {
                // Saves the account, the raw response and the typed email first, and only then
                // asks GlobalApplication to reload its account bean.
                accountBean.saveToLocal();
                SharePrefernceUtil.putString("alrorex_2.5plus", "oauth_respose", responseString);
                // Stores the trimmed text of the user name field, not a value from the response;
                // initView reads it back on the next visit.
                UserDataSPHelper.saveCurrentEmail(getEmail());
                GlobalApplication.getInstance().reloadAccountBean();

                // The listener only logs the outcome, and nothing below waits on it or depends on
                // it.
                mCommuService.getGroupForNet(accountBean.getUser_id(), new CommuService.GroupListener() {
                    @Override
                    public void onSuccess() {
                        LogUtils.print( "从服务器获取聊天群组成功");
                    }

                    @Override
                    public void onFail() {
                        LogUtils.print("从服务器获取聊天群组失败");
                    }
                });


                String hyphnateAppKey = SharedPreferencesUtils.getString(LoginActivity.this, "hyphnateAppKey", "");
                String newHyphnateAppKey = accountBean.getCommKey();
                LogUtils.printPrivate( "本地存储环信APPKey：" + hyphnateAppKey + "网络获取环信APPKey：" + newHyphnateAppKey,PropertyUtil.isApkInDebug(LoginActivity.this));

                // The app key is switched only when the server sends a non-empty key that differs
                // from the stored one. For example, stored "k1" and new "k2" switch the key and
                // save "k2", while an empty new key leaves both unchanged.
                if (!TextUtils.isEmpty(newHyphnateAppKey) && !hyphnateAppKey.equals(newHyphnateAppKey)) {
                    EMClient.getInstance().changeAppkey(newHyphnateAppKey);
                    SharedPreferencesUtils.putString(LoginActivity.this, "hyphnateAppKey", newHyphnateAppKey);
                }

                if (accountBean.getCommInfo() != null) {
                    // With chat credentials present, the presenter signs in to chat. The "" +
                    // concatenation turns a null username or password into the text "null".
                    presenter.start("" + accountBean.getCommInfo().getUsername(), "" + accountBean.getCommInfo().getPassword());
                } else {
                    // Without chat credentials, any earlier chat session is logged out, and
                    // navToHome lowers the count and may open Report2Activity.
                    EMClient.getInstance().logout(true);
                    navToHome();
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.reduceThreadCount();
            if (holder.isAllThreadComplete()) {
                if (LoginActivity.this != null && !LoginActivity.this.isFinishing() ) {
                    ProgressDialogUtil.dismissDialog(progressDialog);
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up navigation finishes the screen, and the item is still passed to super
                // afterwards.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private String getPassword() {
        // Both getters trim whitespace, so "  name  " is sent and saved as "name".
        return editPwd.getText().toString().trim();
    }

    private String getEmail() {
        return editUsername.getText().toString().trim();
    }

    @Override
    public void navToHome() {
        // Going home is the same step as lowering the count, so Report2Activity opens only once
        // the holder reports nothing left running.
        dissmissProgressDialog();
    }

    @Override
    public void showProgressDialog() {
        // Each time the dialog is shown, one is added to the holder count; dissmissProgressDialog
        // later takes it away.
        holder.plusThreadCount();
        Log.i("TAG", "plus 1 running thread：" + holder.getRunningThreadCount());
        if (LoginActivity.this != null && !LoginActivity.this.isFinishing() ) {
            ProgressDialogUtil.showLoading(progressDialog);
        }
    }

    @Override
    public void dissmissProgressDialog() {
        // Lowers the count. When the holder reports all work complete, it closes the dialog if the
        // screen is still alive, opens Report2Activity and finishes this screen so Back does not
        // return to login.
        holder.reduceThreadCount();
        if (holder.isAllThreadComplete()) {
            if (LoginActivity.this != null && !LoginActivity.this.isFinishing() ) {
                ProgressDialogUtil.dismissDialog(progressDialog);

            }
            Intent mIntent = new Intent(LoginActivity.this, Report2Activity.class);
            startActivity(mIntent);
            finish();
        }
    }


    @OnClick({R.id.imv_act_top_back, R.id.btn_login, R.id.tv_forget, R.id.tv_sign_in,
            R.id.lay_other_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                if (checkIsRight()) {

                    logIn(getEmail(),  getPassword());
                }
                break;
            case R.id.tv_forget:
                Intent intent = new Intent(LoginActivity.this, ForgetActicity.class);
                // Passes the trimmed user name as user_name and the fixed type "retrieve" to
                // ForgetActicity.
                intent.putExtra("user_name", editUsername.getText().toString().trim());
                intent.putExtra("type", "retrieve");
                startActivity(intent);
                break;
            case R.id.tv_sign_in:
                startActivity(new Intent(this, PinCodeActivity.class));
                break;
            case R.id.lay_other_login:
                // Other login is handed entirely to UserServiceImpl.otherLogin.
                mUserService.otherLogin();
                break;

        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Closes a visible dialog when the screen leaves the foreground; the holder count is left
        // as it is.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the incoming context through LanguageUtil before super stores it, so this activity
        // works with the wrapped context.
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase));

    }
}
