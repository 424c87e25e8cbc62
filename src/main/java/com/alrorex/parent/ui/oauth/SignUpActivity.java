/*
 * Runs the first registration step: the user enters a phone number and SMS code (or, in email
 * mode, an email address), the server checks them, and the SignUpBean received through the intent
 * is passed on to SignInDetailActivity with those values filled in. userNmaeType decides which
 * server check the sign-up button runs; the tab listener switches it between phone and email. The
 * shared RequestHolder is bound to the progress dialog and keeps the running-request count used by
 * showProgressDialog and dissmissProgressDialog. A sign-in path posts the bean's sign-in JSON,
 * checks that the returned role is parent, stores the response and ends in dissmissProgressDialog,
 * which opens DailyReportActivity once the holder reports every counted request complete.
 */
package com.alrorex.parent.ui.oauth;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.AccountBean;
import com.alrorex.parent.bean.SignUpBean;
import com.alrorex.parent.bean.WXTokenBean;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.listener.OnLanguageBtnClickListener;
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
import com.alrorex.parent.support.utility.GsonParseUtil;
import com.alrorex.parent.support.utility.ProgressDialogUtil;
import com.alrorex.parent.support.utility.http.ReportTask;
import com.alrorex.parent.ui.main.DailyReportActivity;
import com.alrorex.parent.ui.main.PopChangeLanguage;
import com.alrorex.parent.ui.main.SignInDetailActivity;
import com.alrorex.parent.ui.widget.CustomProgressDialog;
import com.alrorex.parent.ui.widget.TimeButton;
import com.alrorex.parent.utils.LanguageUtil;
import com.alrorex.publicmodel.base.BaseActivity;
import com.alrorex.publicmodel.utils.LogUtils;
import com.alrorex.publicmodel.utils.Utility;

import org.apache.http.Header;

/**
 * 类描述 : 注册
 */
public class SignUpActivity extends BaseActivity implements SplashView, OnLanguageBtnClickListener {

    /**
     * Intent extra key; initDate reads a WXTokenBean from it into mWXTokenBean.
     */
    public static final String WX_TOKENBEAN = "tokenbean";
    /**
     * One key both receives the SignUpBean from the caller and forwards the updated bean to
     * SignInDetailActivity.
     */
    public static final String SIGNUOBEAN = "signUpBean";
    /**
     * Values for userNmaeType; the switch in onViewClicked compares against these two constants to
     * pick the server check.
     */
    public static final String USER_NAME_TYPE_PHONE = "phone";
    public static final String USER_NAME_TYPE_EMAIL = "email";
    /**
     * Receives the request handles of signIn and the code request, and is bound to progressDialog
     * in initView; it also holds the running-request count changed by showProgressDialog and
     * dissmissProgressDialog.
     */
    private RequestHolder holder = new RequestHolder();
    private CustomProgressDialog progressDialog;
    private Bundle savedInstanceState;
    /**
     * Read from the intent in initDate and null when the extra is absent; the success handlers
     * then forward that null bean unchanged.
     */
    private SignUpBean signUpBean;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.imv_logo)
    ImageView imvLogo;
    @BindView(R.id.recy_agreement)
    RelativeLayout recyAgreement;
    @BindView(R.id.recy_forget)
    RelativeLayout recyForget;
    @BindView(R.id.lay_other_login)
    LinearLayout layOtherLogin;
    @BindView(R.id.tvin_username)
    TextInputLayout tvinUsername;
    @BindView(R.id.tvin_pwd)
    TextInputLayout tvinPwd;
    @BindView(R.id.tvin_pin_code)
    TextInputLayout tvinPinCode;
    @BindView(R.id.btn_signup)
    Button btnSignup;
    @BindView(R.id.tv_act_top_right)
    TextView tvActTopRight;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.recy_code)
    RelativeLayout recyCode;
    /**
     * Set to phone in initRootView and changed only by the tab listener.
     */
    private String userNmaeType;
    private UserService mUserService;
    private SplashPresenter presenter;
    private WXTokenBean mWXTokenBean;
    @BindView(R.id.imv_act_top_right)
    ImageView imvActTopRight;
    @BindView(R.id.text_act_top)
    TextView textActTop;
    @BindView(R.id.rlay_act_top)
    RelativeLayout rlayActTop;
    @BindView(R.id.edit_username)
    EditText editUsername;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.time_btn_getcode)
    TimeButton timeBtnGetcode;
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    private PopChangeLanguage popChangeLanguage;
    @BindView(R.id.imv_act_top_back)
    ImageView imvActTopBack;
    @BindView(R.id.taby_choose_way)
    TabLayout tabyChooseWay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate runs, so the field is already set when initData passes it
        // to initDate.
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initRootView() {
        setContentView(R.layout.activity_plg_sign_in);
        // Starts in phone mode, which matches what tab 0 sets up.
        userNmaeType = USER_NAME_TYPE_PHONE;

    }

    @Override
    public void initView() {
        progressDialog = new CustomProgressDialog(this);
        // Ties the dialog to the holder's requests so both share one lifecycle.
        ProgressDialogUtil.bindRequests(holder, progressDialog);
        // The password is not collected on this screen, and the tab bar is hidden below, so
        // userNmaeType keeps its phone value unless the tab listener fires.
        tvinPwd.setVisibility(View.GONE);
        imvActTopRight.setVisibility(View.GONE);
        tabyChooseWay.setVisibility(View.GONE);
        textActTop.setText("注册");
        btnSignup.setText("下一步");
        tvTitle.setText("注册");
        layOtherLogin.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        mUserService = new UserServiceImpl(this);
        presenter = new SplashPresenter(this);

        initDate(savedInstanceState);

    }

    @Override
    public void initListener() {
        Utility.addEditLinster(editUsername, tvinUsername);
        Utility.addEditLinster(editCode, tvinPinCode);
        Utility.addEditLinster(editPwd, tvinPwd);

        tabyChooseWay.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //获取tab的位置
                int position = tab.getPosition();
                Drawable drawable = null;
                // Tab 0 switches to phone mode and shows the code field and timer button; tab 1
                // switches to email and hides both. Each branch clears the username text so a
                // value typed in one mode is not checked in the other.
                switch (position) {
                    case 0:
                        tvinUsername.setHint("请输入手机号");
                        tvinPinCode.setVisibility(View.VISIBLE);
                        userNmaeType = USER_NAME_TYPE_PHONE;
                        timeBtnGetcode.setVisibility(View.VISIBLE);
                        tvinUsername.getEditText().setText("");
                        drawable = getResources().getDrawable(R.drawable.plg_iphone);

                        break;
                    case 1:
                        tvinPinCode.setVisibility(View.GONE);
                        tvinUsername.setHint("请输入邮箱");
                        timeBtnGetcode.setVisibility(View.GONE);
                        userNmaeType = USER_NAME_TYPE_EMAIL;
                        tvinUsername.getEditText().setText("");
                        drawable = getResources().getDrawable(R.drawable.plg_email);
                        break;
                }


                // setCompoundDrawables draws only drawables whose bounds are already set. For a
                // tab position other than 0 or 1, drawable stays null and the left icon is
                // removed.
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                }

                editUsername.setCompoundDrawables(drawable, null, null, null);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Deprecated
    private void buildLayout() {

    }

    //初始化数据
    private void initDate(Bundle savedInstanceState) {

        // getParcelableExtra returns null for a missing extra, so both fields may be null.
        signUpBean = getIntent().getParcelableExtra(SIGNUOBEAN);
        mWXTokenBean = getIntent().getParcelableExtra(WX_TOKENBEAN);
    }

    /**
     * 检查输入的是否正确
     */
    private boolean checkIsRight() {

        // All three checks run without stopping early, so the empty-code toast still appears when
        // the username check has already failed.
        boolean isRight = true;

        if (!com.alrorex.parent.support.utility.Utility.checkEdittextIsEmpty(this, tvinUsername)) {
            isRight = false;
        }


        // Applied to the same field as the empty check, so an email address never passes here; the
        // email branch skips checkIsRight.
        if (!Utility.checkEdittextIsPhone(this, tvinUsername)) {
            isRight = false;
        }


        // For example, a valid phone number with an empty code field returns false and shows the
        // "验证码为空" toast.
        if (TextUtils.isEmpty(editCode.getText().toString())) {
            isRight = false;
            ToastShowHelper.showToast("验证码为空", true, false);
        }

        return isRight;
    }

    /**
     * The no-argument overload passes the bean read from the intent, which must be non-null
     * because signIn calls createSigninRequestJson on it.
     */
    private void onSignInSuccess() {

        signIn(signUpBean);

    }

    /**
     * 登录
     */
    private void signIn(SignUpBean signUpBean) {

        // onStart shows the login dialog; failure, cancel and success each hide it, and success
        // then passes the raw response to onSignInSuccess(String).
        RequestHandle requestHandle = ReportTask.signIn(SignUpActivity.this, signUpBean.createSigninRequestJson(), new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                ToastShowHelper.showSourceErrorToast(SignUpActivity.this, statusCode, responseString);
                dismissProgress();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                super.onSuccess(statusCode, headers, responseString);
                dismissProgress();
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

        // Registering the handle puts the request under the holder, which initView bound to the
        // progress dialog.
        holder.addRequest(requestHandle);
    }

    /**
     * Parses the response; a non-parent role only shows a toast and stores nothing. For a parent,
     * the raw response is saved and the application's account bean is reloaded. With comm info the
     * presenter starts using its username and password; otherwise navToHome runs at once. Any
     * exception, such as malformed JSON, is only printed, and the user stays on this screen.
     */
    private void onSignInSuccess(String responseString) {

        try {
            AccountBean accountBean = GsonParseUtil.parseBeanFromJson(responseString, AccountBean.class);

            if (!Role.parent.equals(accountBean.getRole())) {
                ToastShowHelper.showToast(R.string.toast_sign_errorRole, true, true);
            } else {
                SharePrefernceUtil.putString("alrorex_2.5plus", "oauth_respose", responseString);
                GlobalApplication.getInstance().reloadAccountBean();
                if (accountBean.getCommInfo() != null) {
                    presenter.start(accountBean.getCommInfo().getUsername(), accountBean.getCommInfo().getPassword());
                } else {
                    navToHome();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Compares the server's language tag with the app language by substring. For example, net
     * "pt-BR" with a local "en" value gives contains("pt") false, so isChange is true and the
     * change is applied. Unknown tags, an empty tag or a null local language change nothing.
     */
    private void initLanguage(String netLanguage) {
        if (!TextUtils.isEmpty(netLanguage)) {
            String locallanguage = com.alrorex.parent.support.utility.Utility.getCurrentAppLanguage();
            //系统语言是否与本地语言不同，
            if (locallanguage != null) {
                boolean isChange = false;
                switch (netLanguage) {
                    case "zh-CN": {
                        isChange = (!locallanguage.contains("zh"));
                        break;
                    }
                    case "en-US": {
                        isChange = (!locallanguage.contains("en"));
                        break;
                    }
                    case "pt-BR": {
                        isChange = (!locallanguage.contains("pt"));
                        break;
                    }
                    case "es": {
                        isChange = (!locallanguage.contains("es"));
                        break;
                    }
                    default: {
                        break;
                    }
                }

                if (isChange) {

                    com.alrorex.parent.support.utility.Utility.onPostLanguageToNetSuccess(this, netLanguage);

                }
            }

        }
    }

    /**
     * Hides the dialog directly and, unlike dissmissProgressDialog, leaves the holder count alone
     * and never navigates.
     */
    private void dismissProgress() {
        ProgressDialogUtil.dismissDialog(progressDialog);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @OnClick({R.id.imv_act_top_back, R.id.btn_signup, R.id.time_btn_getcode, R.id.tv_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imv_act_top_back:
                finish();
                break;
            case R.id.btn_signup:
                // The email branch runs without checkIsRight, so only the phone path validates
                // input on the client.
                switch (userNmaeType) {

                    case USER_NAME_TYPE_PHONE: {
                        if (checkIsRight()) {
                            // Sent only after checkIsRight passes. "register" is the purpose sent
                            // together with the phone number and code.
                            mUserService.checkPhoneCode(getPhone(), getCode(), "register", new TextHttpResponseHandler() {
                                @Override
                                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                                    super.onFailure(statusCode, headers, responseString, throwable);

                                    dismissProgress();
                                    String errStr = com.alrorex.parent.support.utility.Utility.getErrorString(responseString);
                                    // Only messages longer than one character are shown, so an
                                    // empty or one-character error string fails silently.
                                    if (errStr.length() > 1) {
                                        ToastShowHelper.showToast(errStr, true, false);
                                    }
                                }

                                @Override
                                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                                    super.onSuccess(statusCode, headers, responseString);

                                    dismissProgress();

                                    // The phone number goes into the bean's email field and the
                                    // code into captcha before the bean moves on to the details
                                    // screen.
                                    Intent intent = new Intent(SignUpActivity.this, SignInDetailActivity.class);
                                    if (signUpBean != null) {
                                        signUpBean.setEmail(getPhone());
                                        signUpBean.setCaptcha(getCode());
                                    }
                                    intent.putExtra(SIGNUOBEAN, signUpBean);
                                    startActivity(intent);
                                }


                                @Override
                                public void onStart() {
                                    super.onStart();
                                    // showProgressDialog also raises the holder's running count;
                                    // the other callbacks here hide the dialog through
                                    // dismissProgress, which leaves that count as it is.
                                    showProgressDialog();
                                }

                                @Override
                                public void onFinish() {
                                    super.onFinish();
                                    dismissProgress();
                                }
                            });
                        }
                        break;
                    }

                    case USER_NAME_TYPE_EMAIL: {
                        // getPhone returns the username field's text, which in this mode holds the
                        // email address.
                        mUserService.checkEmail(getPhone(), new TextHttpResponseHandler() {
                            @Override
                            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                                super.onFailure(statusCode, headers, responseString, throwable);
                                dismissProgress();
                                tvinUsername.setErrorEnabled(true);
                                // The server's error appears inline under the username field
                                // instead of in a toast.
                                tvinUsername.setError(com.alrorex.parent.support.utility.Utility.getErrorString(responseString));
                            }

                            @Override
                            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                                super.onSuccess(statusCode, headers, responseString);
                                dismissProgress();
                                Intent intent = new Intent(SignUpActivity.this, SignInDetailActivity.class);
                                if (signUpBean != null) {
                                    // Only the address is copied; email mode has no captcha.
                                    signUpBean.setEmail(getPhone());
                                }
                                intent.putExtra(SIGNUOBEAN, signUpBean);
                                startActivity(intent);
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

                        break;
                    }

                }


                break;
            case R.id.time_btn_getcode:
                //如果输入框不为空
                if (com.alrorex.parent.support.utility.Utility.checkEdittextIsEmpty(this, tvinUsername)) {
                    timeBtnGetcode.setEnabled(true);
                    // The countdown starts before the request returns, which blocks repeated taps
                    // while it is in flight.
                    timeBtnGetcode.start();

                    RequestHandle requestHandle = mUserService.getCode(getPhone(), "register", new TextHttpResponseHandler() {
                        @Override
                        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                            super.onFailure(statusCode, headers, responseString, throwable);
                            LogUtils.print("验证码获取失败");
                            ToastShowHelper.showToast(com.alrorex.parent.support.utility.Utility.getErrorString(responseString), true, false);
                            // Stopping the countdown on failure lets the user ask for a new code
                            // at once instead of waiting out the timer.
                            timeBtnGetcode.stop();
                        }

                        @Override
                        public void onSuccess(int statusCode, Header[] headers, String responseString) {
                            super.onSuccess(statusCode, headers, responseString);
                            LogUtils.print("验证码获取成功");
                        }
                    });

                    holder.addRequest(requestHandle);
                }

                break;

        }
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with LanguageUtil so this activity's resources follow the app's
        // chosen language.
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase));
    }


    /**
     * Returns the raw username text without trimming; both the phone and email paths use it.
     */
    private String getPhone() {
        return editUsername.getText().toString();
    }

    private String getCode() {
        return editCode.getText().toString();

    }

    public void showLanguageList() {

    }

    @Override
    public void onBtnClick(View view) {

    }

    /**
     * The presenter's navigation callback; it only releases one counted request, and
     * dissmissProgressDialog decides whether to leave the screen.
     */
    @Override
    public void navToHome() {
        dissmissProgressDialog();
    }

    @Override
    public void showProgressDialog() {
        // The count rises before the dialog shows, so a dialog shown on a finishing activity is
        // skipped while the count still matches later decrements.
        holder.plusThreadCount();
        Log.i("TAG", "plus 1 running thread：" + holder.getRunningThreadCount());
        if (this != null && !isFinishing()) {
            ProgressDialogUtil.showLoading(progressDialog);
        }
    }

    @Override
    public void dissmissProgressDialog() {
        // For example, one showProgressDialog followed by one dissmissProgressDialog brings the
        // count back down. Once the holder reports every request complete, the dialog is hidden,
        // DailyReportActivity starts and this activity finishes.
        holder.reduceThreadCount();
        Log.i("TAG", "reduce 1 running thread：" + holder.getRunningThreadCount());
        if (holder.isAllThreadComplete()) {
            if (SignUpActivity.this != null && !isFinishing()) {
                ProgressDialogUtil.dismissDialog(progressDialog);
            }
            Intent mIntent = new Intent(SignUpActivity.this, DailyReportActivity.class);
            // The activity starts with FLAG_ACTIVITY_NEW_TASK, and finish() below takes this
            // screen off the stack.
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mIntent);
            finish();
        }

    }
}
