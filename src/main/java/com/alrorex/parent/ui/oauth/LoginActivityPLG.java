/*
 * Runs the parent login screen, which offers a password form and a phone-plus-SMS-code form and
 * ends on a report screen. Password login goes through mUserService.login and code login through
 * repository.captchaLogin. Both success paths, and login data returned by SureChindAct and
 * CodeLoginActivity, meet in onSignInSuccess. That method rejects non-parent roles, saves the
 * account, aligns the chat SDK app key, and then either starts the chat login through
 * SplashPresenter or goes home directly. A RequestHolder counter, shared by the HTTP callbacks,
 * showProgressDialog and dissmissProgressDialog, decides when the progress dialog closes and when
 * navigation happens.
 */
package com.alrorex.parent.ui.oauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.AccountBean;
import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.bean.WXCallBackRes;
import com.alrorex.parent.bean.inviteparent.VerificationLoginResponse;
import com.alrorex.parent.framework.repository.data.impl.NetRepositoryImpl;
import com.alrorex.parent.framework.rx.ProgressDialogObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.utils.ViewUtility;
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
import com.alrorex.parent.support.utility.ActionBarUtil;
import com.alrorex.parent.support.utility.GsonParseUtil;
import com.alrorex.parent.support.utility.ProgressDialogUtil;
import com.alrorex.parent.support.utility.PropertyUtil;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.parent.ui.communication.CommuService;
import com.alrorex.parent.ui.inviteparent.CodeLoginActivity;
import com.alrorex.parent.ui.inviteparent.SureChindAct;
import com.alrorex.parent.ui.main.DailyReportActivity;
import com.alrorex.parent.ui.main.Report2Activity;
import com.alrorex.parent.ui.widget.CustomProgressDialog;
import com.alrorex.parent.ui.widget.ForgetPasswordDialogFragment;
import com.alrorex.parent.utils.LanguageUtil;
import com.alrorex.publicmodel.base.BaseActivity;
import com.alrorex.publicmodel.utils.LogUtils;
import com.alrorex.publicmodel.utils.SharedPreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import org.apache.http.Header;

/**
 * Implements SplashView so SplashPresenter, constructed with this activity, can call
 * showProgressDialog, dissmissProgressDialog and navToHome during the chat login step.
 */
public class LoginActivityPLG extends BaseActivity implements SplashView {

    /**
     * Views are injected by ButterKnife from the ids in the annotations and are null until binding
     * has run.
     */
    @BindView(R.id.edit_username)
    EditText editUsername;
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.text_act_top)
    TextView textActTop;
    @BindView(R.id.imv_act_top_back)
    ImageView imvActTopBack;
    @BindView(R.id.tv_act_top_right)
    TextView tvActTopRight;
    @BindView(R.id.imv_act_top_right)
    ImageView imvActTopRight;
    @BindView(R.id.rlay_act_top)
    RelativeLayout rlayActTop;
    @BindView(R.id.tb_show_password)
    ToggleButton tbShowPassword;
    @BindView(R.id.recy_forget)
    RelativeLayout recyForget;
    @BindView(R.id.imv_logo_login)
    ImageView imvLogoLogin;
    @BindView(R.id.tv_click_to_web1)
    TextView tvClickToWeb1;
    @BindView(R.id.tv_click_to_web2)
    TextView tvClickToWeb2;
    @BindView(R.id.tv_login_wechat)
    TextView tvLoginWechat;
    @BindView(R.id.lay_other_login)
    LinearLayout layOtherLogin;
    @BindView(R.id.ll_argument1)
    LinearLayout llArguments1;
    @BindView(R.id.ll_argument2)
    LinearLayout llArguments2;
    @BindView(R.id.tv_sign_in)
    TextView tvSignIn;
    /**
     * Code-login form: the phone input, the code input, and the send-code label that also shows
     * the countdown while it runs.
     */
    @BindView(R.id.et_code_phone)
    EditText etCodePhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_second)
    TextView tvSendCode;
    /**
     * Only one of these two form containers is visible at a time; onViewClicked swaps them
     * together with the two switch labels.
     */
    @BindView(R.id.ll_password_login)
    LinearLayout llPasswordLogin;
    @BindView(R.id.ll_code_login)
    LinearLayout llCodeLogin;
    @BindView(R.id.tv_code_login)
    TextView tvCodeLogin;
    @BindView(R.id.tv_password_login)
    TextView tvPasswordLogin;
    /**
     * Counts outstanding work: plusThreadCount in showProgressDialog and reduceThreadCount in the
     * callbacks must stay balanced, because isAllThreadComplete gates both closing the dialog and
     * leaving this screen.
     */
    private RequestHolder holder = new RequestHolder();
    ForgetPasswordDialogFragment forgetPasswordDialogFragment;
    private CustomProgressDialog progressDialog;
    private UserServiceImpl mUserService;
    CommuService mCommuService;
    SplashPresenter presenter;
    /**
     * Launching intent, captured in onCreate; dissmissProgressDialog reads its childId, reportId,
     * fileType and noteType extras so it can forward them.
     */
    private Intent mIntent = null;
    /**
     * Same object as this, kept as an Activity and used as the Context for toasts, observers and
     * child-screen launches.
     */
    Activity myContent;
    NetRepositoryImpl repository;
    /**
     * Countdown stream built in countDown and rebuilt on each successful code request.
     */
    Observable observable;
    /**
     * Handle to the running countdown, kept so onDestroy can stop it.
     */
    private Disposable countDownDisposable;
    /**
     * A phone number must be exactly 11 digits: one of the listed three-digit prefixes followed by
     * eight digits. For example, 13812345678 matches, 15412345678 fails because 154 is not in the
     * 15x set, and 1381234567 fails for having ten digits.
     */
    String regex = "^((13[0-9])|(14[579])|(15([0-3]|[5-9]))|(17[0135678])|(18[0-9])|(19[89])|(16[6]))\\d{8}$";

    /**
     * Holds the last response delivered to the captchaLogin success callback.
     */
    VerificationLoginResponse verificationLoginResponse;
    /**
     * Turns the nested login response back into JSON, so code login can reuse onSignInSuccess,
     * which parses a string.
     */
    private Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The listeners below use the bound views, so this relies on super.onCreate having bound
        // them.
        super.onCreate(savedInstanceState);
        ActionBarUtil.configLogin(this);
        gson = new Gson();
        myContent = this;
        // Repository for the code-request and code-login calls made from sendMsg and codeLogin.
        repository = new NetRepositoryImpl(myContent);
        mIntent = getIntent();
        presenter = new SplashPresenter(this);
        forgetPasswordDialogFragment = ForgetPasswordDialogFragment.newInstance();
        mCommuService = new CommuService();
        // Both agreement rows open the same terms page.
        llArguments1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sayArguments();
            }
        });
        llArguments2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sayArguments();
            }
        });

        // Toggling switches the password field between plain and masked text and swaps the
        // toggle's background icon to match; ViewUtility.setSelectEnd follows the method change in
        // both branches.
        tbShowPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    editPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
                    tbShowPassword.setBackgroundResource(R.drawable.show_password);
                    ViewUtility.setSelectEnd(editPwd);
                } else {
                    editPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
                    tbShowPassword.setBackgroundResource(R.drawable.hide_password);
                    ViewUtility.setSelectEnd(editPwd);
                }
            }
        });
    }

    /**
     * Opens the terms-of-use web page in whichever app handles ACTION_VIEW for that address.
     */
    public void sayArguments() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse("http://www.parent-app.example/term-use/");
        intent.setData(content_url);
        startActivity(intent);
    }

    @Override
    public void initRootView() {
        setContentView(R.layout.activity_plg_login);
    }

    @Override
    public void initView() {
        if (PropertyUtil.isCn()) {
            imvActTopRight.setVisibility(View.GONE);
            imvActTopBack.setVisibility(View.GONE);
        }
        // The top bar is hidden in every build; the CN check above only changes the icons inside
        // it.
        rlayActTop.setVisibility(View.GONE);
        // In CN builds the remembered account is prefilled only when it is numeric: a saved
        // 13812345678 is shown, while a saved email address leaves the field empty. Other builds
        // prefill whatever was saved.
        if (PropertyUtil.isCn()) {
            editUsername.setText(Utility.isNumeric(UserDataSPHelper.getCurrentEmail()) ? UserDataSPHelper.getCurrentEmail() : "");
        } else {
            editUsername.setText(UserDataSPHelper.getCurrentEmail());
        }
        setSpannableString();
    }

    /**
     * Colours the tail of the agreement text in both agreement labels. The span starts at offset
     * 14 when the header language contains zh and at 32 otherwise, and it runs to the end of the
     * string.
     */
    private void setSpannableString() {
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.agreement1));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#10B3B7"));
        int start;
        if (Utility.getLocalLanguageForHttpHeader().toLowerCase().contains("zh")) {
            start = 14;
        } else {
            start = 32;
        }
        // SPAN_INCLUSIVE_EXCLUSIVE extends the colour to text inserted at the span's start but not
        // at its end.
        spannableString.setSpan(colorSpan, start, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        tvClickToWeb1.setText(spannableString);
        tvClickToWeb2.setText(spannableString);
    }

    /**
     * Creates the progress dialog that the login callbacks, onPause and the SplashView methods all
     * use, and ties it to holder through ProgressDialogUtil.bindRequests.
     */
    @Override
    public void initData() {
        mCommuService = new CommuService();
        presenter = new SplashPresenter(this);
        progressDialog = new CustomProgressDialog(this);
        ProgressDialogUtil.bindRequests(holder, progressDialog);
        forgetPasswordDialogFragment = ForgetPasswordDialogFragment.newInstance();
        mUserService = new UserServiceImpl(this);
        // Clears the first-login flag as soon as the login screen is set up, before any login
        // succeeds.
        UserDataSPHelper.setIsFirstLogin(false);
    }

    @Override
    public void initListener() {

        editUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editUsername.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 点击右侧清除图标时清空输入
                Drawable drawable = editUsername.getCompoundDrawables()[2];
                // Index 2 of getCompoundDrawables is the right-hand drawable; when there is none,
                // the touch is left entirely to the EditText.
                if (drawable == null) {
                    return false;
                }

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A release counts as a tap on the clear icon when it lands in the rightmost
                    // strip. With width 600, right padding 20 and a 40-pixel icon, any x above 540
                    // clears the field.
                    if (event.getX() > editUsername.getWidth() - editUsername.getPaddingRight() - drawable.getIntrinsicWidth()) {
                        editUsername.setText("");
                    }
                }
                // Returning false lets the EditText still handle the event, so focus and cursor
                // placement work as usual.
                return false;
            }
        });

    }


    private boolean checkIsRight() {
        return true;


    }

    /**
     * Sends the password login through mUserService; the outcome arrives in the handler below, and
     * the returned handle is added to holder.
     */
    private void logIn(String userName, final String password) {
        RequestHandle requestHandle = mUserService.login(userName, password, new TextHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                ToastShowHelper.showSourceErrorToast(LoginActivityPLG.this, statusCode, responseString);
                // A failed request counts as one finished unit of work; the dialog hides only once
                // holder reports that nothing else is running.
                holder.reduceThreadCount();
                if (holder.isAllThreadComplete()) {
                    if (LoginActivityPLG.this != null && !LoginActivityPLG.this.isFinishing()) {
                        ProgressDialogUtil.dismissDialog(LoginActivityPLG.this.progressDialog);
                    }
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                super.onSuccess(statusCode, headers, responseString);

                // The counter is not touched here. onSignInSuccess releases a unit on its
                // rejection and exception branches, and through navToHome when there are no chat
                // credentials.
                onSignInSuccess(responseString, password);
            }


            @Override
            public void onStart() {
                super.onStart();
                // showLogin is skipped once the activity is finishing, so no dialog is raised on a
                // closing window.
                if (LoginActivityPLG.this != null && !LoginActivityPLG.this.isFinishing()) {
                    ProgressDialogUtil.showLogin(progressDialog);
                }
            }


            @Override
            public void onCancel() {
                super.onCancel();
                // 隐藏ProgressDialog
                if (LoginActivityPLG.this != null && !LoginActivityPLG.this.isFinishing()) {
                    ProgressDialogUtil.dismissDialog(progressDialog);
                }
            }

        });
        // Registers the request with the same holder that initData bound to progressDialog.
        holder.addRequest(requestHandle);
    }

    /**
     * Shared completion step for every login path. pw is the typed password for password login and
     * null for code login and for data returned from other screens; it is copied onto the parsed
     * AccountBean before anything is saved.
     */
    private void onSignInSuccess(String responseString, String pw) {
        try {
            AccountBean accountBean = GsonParseUtil.parseBeanFromJson(responseString, AccountBean.class);
            accountBean.setPassword(pw);

            // Any role other than parent is rejected with a toast; nothing is saved and the user
            // stays on this screen.
            if (!Role.parent.equals(accountBean.getRole())) {
                ToastShowHelper.showToast(R.string.toast_sign_errorRole, true, true);
                holder.reduceThreadCount();
                if (holder.isAllThreadComplete()) {
                    if (LoginActivityPLG.this != null && !LoginActivityPLG.this.isFinishing()) {
                        ProgressDialogUtil.dismissDialog(LoginActivityPLG.this.progressDialog);
                    }
                }

            } else {
                // The bean and the raw JSON response are both stored before GlobalApplication
                // reloads its account bean.
                accountBean.saveToLocal();

                SharePrefernceUtil.putString("alrorex_2.5plus", "oauth_respose", responseString);
                // Remembers the username field's text, which initView uses to prefill the field on
                // the next visit.
                UserDataSPHelper.saveCurrentEmail(getEmail());
                GlobalApplication.getInstance().reloadAccountBean();
                // The chat group fetch runs on its own; its outcome is only logged and does not
                // hold up navigation.
                mCommuService.getGroupForNet(accountBean.getUser_id(), new CommuService.GroupListener() {
                    @Override
                    public void onSuccess() {
                        LogUtils.print("从服务器获取聊天群组成功");
                    }

                    @Override
                    public void onFail() {
                        LogUtils.print("从服务器获取聊天群组失败");
                    }
                });

                //校对环信appKey
                String oldHyphnateAppKey = SharedPreferencesUtils.getString(LoginActivityPLG.this, "hyphnateAppKey", "");
                // The chat SDK app key changes only when the server sends a non-empty key that
                // differs from the stored one. The stored default is empty, so the first non-empty
                // key always triggers a change and is then saved.
                String newHyphnateAppKey = accountBean.getCommKey();
                LogUtils.printPrivate("本地存储环信APPKey：" + oldHyphnateAppKey + "网络获取环信APPKey：" + newHyphnateAppKey, PropertyUtil.isApkInDebug(LoginActivityPLG.this));
                if (!TextUtils.isEmpty(newHyphnateAppKey) && !oldHyphnateAppKey.equals(newHyphnateAppKey)) {
                    EMClient.getInstance().changeAppkey(newHyphnateAppKey);
                    SharedPreferencesUtils.putString(LoginActivityPLG.this, "hyphnateAppKey", newHyphnateAppKey);
                }

                // With chat credentials present, the username and password go to
                // SplashPresenter.start, and the + "" turns each into a String. Without
                // credentials, the chat session is logged out and navToHome runs at once.
                if (accountBean.getCommInfo() != null) {
                    if (accountBean.getCommInfo() != null) {
                        presenter
                                .start(accountBean.getCommInfo().getUsername() + "", accountBean.getCommInfo().getPassword() + "");
                    } else {
                        EMClient.getInstance().logout(true);
                        ToastShowHelper.showToast("IM login fail.", true, true);
                        navToHome();
                    }
                } else {
                    EMClient.getInstance().logout(true);
                    navToHome();
                }
            }
        } catch (Exception e) {
            // Any exception, such as unparsable JSON, is handled like a failed login: one unit is
            // released and the dialog closes if nothing else is running.
            e.printStackTrace();
            holder.reduceThreadCount();
            if (holder.isAllThreadComplete()) {
                if (LoginActivityPLG.this != null && !LoginActivityPLG.this.isFinishing()) {
                    ProgressDialogUtil.dismissDialog(LoginActivityPLG.this.progressDialog);
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Both inputs are trimmed, so surrounding spaces never reach the server or the saved account.
     */
    private String getPassword() {
        return editPwd.getText().toString().trim();
    }

    private String getEmail() {
        return editUsername.getText().toString().trim();
    }

    /**
     * Adds no work of its own, so a request to go home only lands once dissmissProgressDialog
     * finds holder idle.
     */
    @Override
    public void navToHome() {
        dissmissProgressDialog();
    }

    /**
     * Each call adds one unit to holder, which a later dissmissProgressDialog must release.
     */
    @Override
    public void showProgressDialog() {
        holder.plusThreadCount();
        Log.i("TAG", "plus 1 running thread：" + holder.getRunningThreadCount());
        if (LoginActivityPLG.this != null && !LoginActivityPLG.this.isFinishing()) {
            ProgressDialogUtil.showLoading(progressDialog);
        }
    }

    /**
     * Releases one unit. When holder reports all work complete, it closes the dialog and opens the
     * home screen: Report2Activity in CN builds, DailyReportActivity elsewhere. It then finishes
     * this activity so Back does not return to login.
     */
    @Override
    public void dissmissProgressDialog() {
        holder.reduceThreadCount();

        if (PropertyUtil.isCn()) {
            if (holder.isAllThreadComplete()) {
                if (LoginActivityPLG.this != null && !LoginActivityPLG.this.isFinishing()) {
                    ProgressDialogUtil.dismissDialog(LoginActivityPLG.this.progressDialog);
                }

                // 跳到主页面
                Intent mIntent = new Intent(LoginActivityPLG.this, Report2Activity.class);
                startActivity(mIntent);

                LoginActivityPLG.this.finish();
            }
        } else {
            if (holder.isAllThreadComplete()) {
                // 跳到主页面
                ProgressDialogUtil.dismissDialog(progressDialog);
                // This condition reads the mIntent field; the locals of the same name inside the
                // branches shadow it only within their own blocks.
                if (mIntent == null) {
                    Intent mIntent = new Intent(LoginActivityPLG.this, DailyReportActivity.class);
                    startActivity(mIntent);
                    Log.i("hw", "LoginActivity------------------------无参启动。");
                    LoginActivityPLG.this.finish();
                } else {
                    // A childId extra means the app was opened for a particular child's report, so
                    // all four extras are copied onto the DailyReportActivity intent. Without it,
                    // the report screen starts with no extras.
                    if (mIntent.getStringExtra("childId") != null) {
                        Log.i("TAG", "小孩Id为：" + mIntent.getStringExtra("childId").toString());
                        Intent webIntent = new Intent(LoginActivityPLG.this, DailyReportActivity.class);
                        webIntent.putExtra("childId", mIntent.getStringExtra("childId"));
                        webIntent.putExtra("reportId", mIntent.getStringExtra("reportId"));
                        webIntent.putExtra("fileType", mIntent.getStringExtra("fileType"));
                        webIntent.putExtra("noteType", mIntent.getStringExtra("noteType"));
                        startActivity(webIntent);
                        LoginActivityPLG.this.finish();
                    } else {
                        Intent mIntent = new Intent(LoginActivityPLG.this, DailyReportActivity.class);
                        startActivity(mIntent);
                        Log.i("hw", "LoginActivity------------------------无参启动。");
                        LoginActivityPLG.this.finish();
                    }
                }
            }
        }
    }


    /**
     * Single ButterKnife click handler for the listed views; an id with no case in the switch does
     * nothing here.
     */
    @OnClick({R.id.tv_second, R.id.ll_argument1, R.id.tv_sign_in, R.id.tv_password_login, R.id.btn_code_login, R.id.tv_code_login, R.id.btn_login, R.id.tv_forget, R.id.lay_other_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_second:
                sendMsg();
                break;
            case R.id.btn_code_login:
                codeLogin();
                break;
            case R.id.btn_login:
                if (checkIsRight())
                    logIn(getEmail(), getPassword());
                break;
            case R.id.tv_forget:
                // Opens the forgot-password screen with the current username prefilled and the
                // mode string retrieve.
                Intent intent = new Intent(this, ForgetActicity.class);
                intent.putExtra("user_name", editUsername.getText().toString().trim());
                intent.putExtra("type", "retrieve");
                startActivity(intent);
                break;
            case R.id.tv_sign_in:
                startActivity(new Intent(this, PinCodeActivity.class));
                break;
            case R.id.tv_code_login:
                // The labels and containers flip together, so exactly one form is visible along
                // with the label that switches to the other form.
                tvCodeLogin.setVisibility(View.GONE);
                tvPasswordLogin.setVisibility(View.VISIBLE);
                llPasswordLogin.setVisibility(View.GONE);
                llCodeLogin.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_password_login:
                tvCodeLogin.setVisibility(View.VISIBLE);
                tvPasswordLogin.setVisibility(View.GONE);
                llPasswordLogin.setVisibility(View.VISIBLE);
                llCodeLogin.setVisibility(View.GONE);
                break;
            case R.id.lay_other_login:
                mUserService.otherLogin();
                break;
        }
    }

    /**
     * Checks run in order: empty phone, empty code, then the phone pattern. Only the first failing
     * check shows its toast, and then no request is sent.
     */
    public void codeLogin() {
        String phone = etCodePhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(myContent, R.string.phone_num_empty, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(code)) {
            Toast.makeText(myContent, R.string.code_empty, Toast.LENGTH_SHORT).show();
        } else {
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(phone);
            boolean isMatch = m.matches();
            if (!isMatch) {
                Toast.makeText(myContent, R.string.phone_num_error, Toast.LENGTH_SHORT).show();
            } else {
                // On success, an existing account's nested login response is re-serialised to JSON
                // and passed to onSignInSuccess without a password. A phone with no account goes
                // to SureChindAct with that number to confirm a child.
                repository.captchaLogin(phone, code, null).compose(RxSchedulersHelper.to_Main()).subscribe(new ProgressDialogObserver<VerificationLoginResponse>(myContent) {
                    @Override
                    public void timeOut() {
                        Toast.makeText(myContent, R.string.net_error_toast, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void error() {
                        Toast.makeText(myContent, R.string.net_error_time_out, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void success(VerificationLoginResponse value) {
                        verificationLoginResponse = value;
                        if (value.isExist()) {
                            onSignInSuccess(gson.toJson(value.getLoginResponse()), null);
                        } else {
                            SureChindAct.startSureChildAct(myContent, etCodePhone.getText().toString().trim(), null, null, SureChindAct.OPTION_SURE_CHILD, "");
                        }


                    }

                    @Override
                    public void errorMsg(ErrorBean msg) {
                        super.errorMsg(msg);
                        // Server-side errors show the message text carried in the ErrorBean.
                        Toast.makeText(myContent, msg.getError_message(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    /**
     * Same completion flow as onSignInSuccess, but for a WXCallBackRes: its nested login response
     * is serialised and parsed as the AccountBean, and the remembered account becomes the
     * account's phone number. A non-parent role starts a new instance of this login screen and
     * finishes the current one. Exceptions are only printed, leaving holder and the dialog
     * untouched.
     */
    private void codeLoginSuccess(WXCallBackRes callBack) {
        WXCallBackRes backRes = callBack;
        try {
            String data = GsonParseUtil.getGson().toJson(backRes);

            String responseString = GsonParseUtil.getGson().toJson(backRes.getLoginResponse());

            AccountBean accountBean = GsonParseUtil.parseBeanFromJson(responseString, AccountBean.class);

            if (!Role.parent.equals(accountBean.getRole())) {
                ToastShowHelper.showToast(R.string.toast_sign_errorRole, true, true);
                holder.reduceThreadCount();
                if (holder.isAllThreadComplete()) {
                    if (LoginActivityPLG.this != null && !LoginActivityPLG.this.isFinishing()) {
                        ProgressDialogUtil.dismissDialog(LoginActivityPLG.this.progressDialog);
                    }
                }
                startActivity(new Intent(myContent, LoginActivityPLG.class));
                finish();
            } else {
                accountBean.saveToLocal();

                SharePrefernceUtil.putString("alrorex_2.5plus", "oauth_respose", responseString);
                UserDataSPHelper.saveCurrentEmail(accountBean.getPhoneNumber());
                GlobalApplication.getInstance().reloadAccountBean();
                mCommuService.getGroupForNet(accountBean.getUser_id(), new CommuService.GroupListener() {
                    @Override
                    public void onSuccess() {
                        LogUtils.print("从服务器获取聊天群组成功");
                    }

                    @Override
                    public void onFail() {
                        LogUtils.print("从服务器获取聊天群组失败");
                    }
                });

                //校对环信appKey
                String oldHyphnateAppKey = SharedPreferencesUtils.getString(LoginActivityPLG.this, "hyphnateAppKey", "");
                String newHyphnateAppKey = accountBean.getCommKey();
                LogUtils.printPrivate("本地存储环信APPKey：" + oldHyphnateAppKey + "网络获取环信APPKey：" + newHyphnateAppKey, PropertyUtil.isApkInDebug(LoginActivityPLG.this));
                if (!TextUtils.isEmpty(newHyphnateAppKey) && !oldHyphnateAppKey.equals(newHyphnateAppKey)) {
                    EMClient.getInstance().changeAppkey(newHyphnateAppKey);
                    SharedPreferencesUtils.putString(LoginActivityPLG.this, "hyphnateAppKey", newHyphnateAppKey);
                }

                if (accountBean.getCommInfo() != null) {
                    presenter
                            .start(accountBean.getCommInfo().getUsername() + "", accountBean.getCommInfo().getPassword() + "");
                } else {
                    EMClient.getInstance().logout(true);
                    navToHome();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Validates the phone the same way codeLogin does, then requests a code with purpose
     * APP_LOGIN. The countdown starts only after the server accepts, so a failed request leaves
     * the button usable.
     */
    public void sendMsg() {
        String phone = etCodePhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(myContent, R.string.phone_num_empty, Toast.LENGTH_SHORT).show();
        } else {
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(phone);
            boolean isMatch = m.matches();
            if (!isMatch) {
                Toast.makeText(myContent, R.string.phone_num_error, Toast.LENGTH_SHORT).show();
            } else {
                repository.getVerificationCode(phone, "APP_LOGIN").compose(RxSchedulersHelper.to_Main()).subscribe(new ProgressDialogObserver<ResponseBody>(myContent) {
                    @Override
                    public void timeOut() {
                        Toast.makeText(myContent, R.string.net_error_toast, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void error() {
                        Toast.makeText(myContent, R.string.net_error_time_out, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void errorMsg(ErrorBean msg) {
                        super.errorMsg(msg);
                        Toast.makeText(myContent, msg.getError_message(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void success(ResponseBody value) {
                        countDown();
                    }
                });
            }
        }


    }

    public void countDown() {
        // interval(0, 1 second) emits 0, 1, 2 and so on, starting immediately. take(61) stops
        // after 60, and the map turns these values into 60, 59 and down to 0, so the label counts
        // a full minute before onComplete restores it.
        observable = Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 60 - aLong;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        tvSendCode.setEnabled(false);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                countDownDisposable = d;
            }

            @Override
            public void onNext(Long aLong) {
                // Shows the remaining seconds followed by the localised unit string, for example
                // 45 then the second text.
                tvSendCode.setText(aLong + myContent.getResources().getString(R.string.second));
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                // After the final 0 tick, the original label returns and the button accepts taps
                // again.
                tvSendCode.setText(myContent.getResources().getString(R.string.get_verification_code));
                tvSendCode.setEnabled(true);
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The dialog is closed whenever the screen leaves the foreground, whatever holder's count
        // is.
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so no tick updates tvSendCode after the activity is gone.
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context through LanguageUtil before any resource lookup, so strings such
        // as the agreement text and the countdown labels come from the selected language.
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Successful returns from SureChindAct and CodeLoginActivity carry login JSON under their
        // BACK_DATA_KEY extras. Each finishes through onSignInSuccess without a password, just
        // like a direct login.
        if (requestCode == SureChindAct.START_ACT_CODE && resultCode == SureChindAct.REGISTER_SUCCESS_CODE) {
            String backData = data.getStringExtra(SureChindAct.BACK_DATA_KEY);
            onSignInSuccess(backData, null);
        }

        if (requestCode == CodeLoginActivity.START_CODE_LOGIN_CODE && resultCode == CodeLoginActivity.LOGIN_SUCCESS_CODE) {
            String backData = data.getStringExtra(CodeLoginActivity.BACK_DATA_KEY);
            onSignInSuccess(backData, null);
        }

    }

    /**
     * Opens CodeLoginActivity with the given unionId and nickName; a result with
     * START_CODE_LOGIN_CODE and LOGIN_SUCCESS_CODE is handled in onActivityResult.
     */
    public void startCodeLoginAct(String unionId, String nickName) {
        CodeLoginActivity.startCodeLoginAct(this, unionId, nickName);
    }
}
