/*
 * Runs the registration screen. The user enters a phone number, requests a verification code, has
 * it checked by the server, and is then sent to SignInDetailActivity with the SignUpBean that
 * arrived in this activity's intent. An email branch also exists: it checks the address instead of
 * a code. A second path registers through signUp and then signs in with the same bean. After that
 * it checks the account role, stores the response and starts SplashPresenter. The presenter calls
 * back through the SplashView methods, whose shared RequestHolder counter decides when to open
 * DailyReportActivity. The fields userNmaeType, signUpBean, holder and progressDialog are shared
 * by the click handlers and the network callbacks.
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
 * Implements SplashView so the SplashPresenter started after sign-in can drive showProgressDialog,
 * dissmissProgressDialog and navToHome on this screen.
 */
public class SignUpActivityPLG extends BaseActivity implements SplashView, OnLanguageBtnClickListener {


    @BindView(R.id.edit_username)
    EditText editUsername;
    @BindView(R.id.tvin_username)
    TextInputLayout tvinUsername;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.tvin_pin_code)
    TextInputLayout tvinPinCode;
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    @BindView(R.id.tvin_pwd)
    TextInputLayout tvinPwd;
    @BindView(R.id.btn_signup)
    Button btnSignup;
    @BindView(R.id.imv_act_top_back)
    ImageView imvActTopBack;
    @BindView(R.id.imv_act_top_right)
    ImageView imvActTopRight;
    @BindView(R.id.text_act_top)
    TextView textActTop;
    @BindView(R.id.rlay_act_top)
    RelativeLayout rlayActTop;
    @BindView(R.id.taby_choose_way)
    TabLayout tabyChooseWay;
    @BindView(R.id.lay_other_login)
    LinearLayout layOtherLogin;
    @BindView(R.id.time_btn_getcode)
    TimeButton timeBtnGetcode;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.imv_logo)
    ImageView imvLogo;
    @BindView(R.id.recy_code)
    RelativeLayout recyCode;
    @BindView(R.id.recy_forget)
    RelativeLayout recyForget;
    @BindView(R.id.recy_agreement)
    RelativeLayout recyAgreement;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_act_top_right)
    TextView tvActTopRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Values for userNmaeType; onViewClicked switches on them to pick between code verification
     * and the email check.
     */
    public static final String USER_NAME_TYPE_PHONE = "phone";
    public static final String USER_NAME_TYPE_EMAIL = "email";
    private String userNmaeType;
    /**
     * Intent extra key used both to read the incoming bean in initDate and to forward the updated
     * bean to SignInDetailActivity.
     */
    public static final String SIGNUOBEAN = "signUpBean";
    private SignUpBean signUpBean;
    private CustomProgressDialog progressDialog;
    /**
     * Collects request handles from signUp, signIn and getCode, and keeps the running-work count
     * that dissmissProgressDialog checks before leaving the screen.
     */
    private RequestHolder holder = new RequestHolder();
    private UserService mUserService;
    private SplashPresenter presenter;
    private PopChangeLanguage popChangeLanguage;
    private Bundle savedInstanceState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Kept in a field because initData later passes it to initDate, which has no other access
        // to the bundle.
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initRootView() {
        setContentView(R.layout.activity_plg_sign_in);
        // Starts in phone mode; only the tab listener changes it, and initView hides that tab bar.
        userNmaeType = USER_NAME_TYPE_PHONE;
    }


    @Override
    public void initView() {
        progressDialog = new CustomProgressDialog(this);
        ProgressDialogUtil.bindRequests(holder, progressDialog);
        // This screen collects only username and code, so the password field, the right-hand icon
        // and the phone/email tab chooser are hidden. The title and button are set to the register
        // and next-step labels.
        tvinPwd.setVisibility(View.GONE);
        imvActTopRight.setVisibility(View.GONE);
        tabyChooseWay.setVisibility(View.GONE);

        textActTop.setText("注册");
        btnSignup.setText("下一步");

        tvTitle.setText("注册");
    }


    @Override
    public void initData() {
        mUserService= new UserServiceImpl(this);
        presenter=new SplashPresenter(this);
        initDate(savedInstanceState);
    }

    @Deprecated
    private void buildLayout() {
    }

    private void initDate(Bundle savedInstanceState) {
        // Null when the starting intent carries no bean; the success handlers null-check it before
        // setting fields but forward it either way.
        signUpBean =  getIntent().getParcelableExtra(SIGNUOBEAN);

    }

    @Override
    public void initListener() {
        // Pairs each EditText with its TextInputLayout through the publicmodel Utility helper.
        Utility.addEditLinster(editUsername,tvinUsername);
        Utility.addEditLinster(editCode,tvinPinCode);
        Utility.addEditLinster(editPwd,tvinPwd);
        tabyChooseWay.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Drawable drawable=null;
                // Position 0 selects phone mode with the code field and countdown button shown;
                // position 1 selects email mode with both hidden. Either way the username text is
                // cleared, so a value typed for one mode is not submitted in the other.
                switch (tab.getPosition()){
                    case 0:
                        tvinUsername.setHint("请输入手机号");
                        tvinPinCode.setVisibility(View.VISIBLE);
                        userNmaeType=USER_NAME_TYPE_PHONE;
                        timeBtnGetcode.setVisibility(View.VISIBLE);
                        tvinUsername.getEditText().setText("");
                        drawable=getResources().getDrawable(R.drawable.plg_iphone);
                        break;
                    case 1:
                        tvinPinCode.setVisibility(View.GONE);
                        tvinUsername.setHint("请输入邮箱");
                        timeBtnGetcode.setVisibility(View.GONE);
                        userNmaeType=USER_NAME_TYPE_EMAIL;
                        tvinUsername.getEditText().setText("");
                        drawable=getResources().getDrawable(R.drawable.plg_email);
                        break;
                    default:break;

                }
                // setCompoundDrawables draws using the drawable's own bounds, so bounds are set
                // from its minimum size first. For any other position drawable stays null, and the
                // next line removes the left icon.
                if(drawable!=null) {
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

    /**
     * Runs every check instead of returning early, so each failing field shows its own message.
     * Returns false if any check fails. By how onViewClicked uses it, a true result from
     * checkEdittextIsEmpty means the field has text. The phone format check comes from the
     * publicmodel Utility, not the parent one.
     */
    private boolean checkIsRight() {
        boolean isRight=true;
        if(!com.alrorex.parent.support.utility.Utility.checkEdittextIsEmpty(SignUpActivityPLG.this, tvinUsername)){
            isRight=false;
        }
        if(!Utility.checkEdittextIsPhone(SignUpActivityPLG.this,tvinUsername)){
            isRight=false;
        }
        // A missing code is reported with a toast, since the code field has no inline error here.
        if(TextUtils.isEmpty(editCode.getText().toString())){
            isRight=false;
            ToastShowHelper.showToast("验证码为空", true, false);
        }
        return isRight;
    }

    /**
     * Submits signUpBean through UserService. On success it signs in with the same bean; on
     * failure it shows the server error. The handle goes into holder along with the other
     * requests.
     */
    private void signUp() {
        RequestHandle requestHandle=mUserService.signUp(signUpBean, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                ToastShowHelper.showSourceErrorToast(SignUpActivityPLG.this, statusCode, responseString);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                super.onSuccess(statusCode, headers, responseString);
                    onSignInSuccess();
            }
        });


        holder.addRequest(requestHandle);
    }

    /**
     * The no-argument overload starts sign-in. The String overload further down handles the
     * sign-in response.
     */
    private void onSignInSuccess() {
            signIn(signUpBean);
    }

    /**
     * Builds the sign-in body from the same bean via createSigninRequestJson, so the bean must
     * already hold the credentials used at registration.
     */
    private void signIn(SignUpBean signUpBean) {
        //show progressDialog when submit username info
        RequestHandle requestHandle = ReportTask.signIn(this, signUpBean.createSigninRequestJson(),
                new TextHttpResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        super.onFailure(statusCode, headers, responseString, throwable);
                        ToastShowHelper.showSourceErrorToast(SignUpActivityPLG.this, statusCode, responseString);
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
                        // The login dialog appears when the request starts. The failure, success
                        // and cancel callbacks each dismiss it, so it never stays up after the
                        // request ends.
                        ProgressDialogUtil.showLogin(progressDialog);
                    }

                    @Override
                    public void onCancel() {
                        super.onCancel();
                        dismissProgress();
                    }
                });

        holder.addRequest(requestHandle);
    }

    /**
     * Parses the response into an AccountBean. If the role is not parent, only a toast is shown
     * and nothing is stored. For a parent, the raw response is saved to preferences and the global
     * account is reloaded. If commInfo is present, the presenter starts with its username and
     * password; otherwise the screen goes straight to navToHome. Any parse or null error is only
     * printed, leaving the user on this screen.
     */
    private void onSignInSuccess(String responseString) {
        try {
            AccountBean accountBean = GsonParseUtil.parseBeanFromJson(responseString, AccountBean.class);
            final Role role = accountBean.getRole();
            if (!Role.parent.equals(role)) {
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
     * 提交当前语言到服务器并提交服务器
     *
     * @param netLanguage
     */
    private void initLanguage(String netLanguage) {
        // Compares the server language code with the app's current language by substring. For
        // example, a server value of "es" with a local "en-US" fails contains("es"), so isChange
        // becomes true and onPostLanguageToNetSuccess runs. A code outside the four cases, an
        // empty server value or a null local language changes nothing.
        if (!TextUtils.isEmpty(netLanguage)) {
            String localLanguage = com.alrorex.parent.support.utility.Utility.getCurrentAppLanguage();
            boolean isChange = false;
            if (localLanguage != null) {
                switch (netLanguage) {
                    case "en-US":
                        if (localLanguage.contains("en")) {
                            isChange = false;
                        } else {
                            isChange = true;
                        }
                        break;
                    case "es":
                        if (localLanguage.contains("es")) {
                            isChange = false;
                        } else {
                            isChange = true;
                        }
                        break;
                    case "pt-BR":
                        if (localLanguage.contains("pt")) {
                            isChange = false;
                        } else {
                            isChange = true;
                        }
                        break;
                    case "zh-CN":
                        if (localLanguage.contains("zh")) {
                            isChange = false;
                        } else {
                            isChange = true;
                        }
                        break;
                }
                if (isChange) {
                    com.alrorex.parent.support.utility.Utility.onPostLanguageToNetSuccess(this, netLanguage);
                }
            }
        }
    }

    /**
     * Hides the dialog directly without touching holder's thread count, unlike
     * dissmissProgressDialog.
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
        }
        // Still returns the superclass result after finish() for the home button.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns the username field as typed. The email branch uses it too, so it holds either a
     * phone number or an address.
     */
    private String getPhone(){
        return editUsername.getText().toString();
    }
    private String getCode(){
        return editCode.getText().toString();
    }

    /**
     * Goes through dissmissProgressDialog, so reaching home also lowers the running count and
     * leaves only when the holder reports all work complete.
     */
    @Override
    public void navToHome() {
        dissmissProgressDialog();

    }


    @Override
    public void showProgressDialog() {
        // Each call adds one to the holder's running count. The dialog is shown only while the
        // activity is not finishing, to avoid showing it on a closing window.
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
        // Navigation waits until the holder reports every counted task complete. A call that
        // leaves work still running only logs the count and keeps the screen.
        if (holder.isAllThreadComplete()) {
            if (this != null && !isFinishing()) {
                ProgressDialogUtil.dismissDialog(progressDialog);
            }
            Intent mIntent = new Intent(SignUpActivityPLG.this, DailyReportActivity.class);
            // Starts the daily report screen and then finishes this one, so back does not return
            // to registration.
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mIntent);
            finish();
        }
    }

    public void showLanguageList() {
    }

    @Override
    public void onBtnClick(View view) {
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context through LanguageUtil so this screen's resources follow the app's
        // chosen language rather than only the system locale.
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase));
    }
    /**
     * Handles back, next and get-code; tv_act_top_right is bound here but has no case, so its
     * clicks do nothing.
     */
    @OnClick({R.id.imv_act_top_back, R.id.btn_signup,R.id.time_btn_getcode,R.id.tv_act_top_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imv_act_top_back:
                finish();
                break;
            case R.id.btn_signup:
                // Phone mode validates locally before calling the server; email mode sends the
                // check without any local validation.
                switch (userNmaeType){
                    case USER_NAME_TYPE_PHONE:
                        if(checkIsRight()){
                            // Verifies the code with the "register" scene. On success the phone
                            // number and code are copied into the bean and SignInDetailActivity
                            // opens; on failure the parsed server error is toasted.
                            mUserService.checkPhoneCode(getPhone(), getCode(), "register", new TextHttpResponseHandler() {
                                @Override
                                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                                    super.onFailure(statusCode, headers, responseString, throwable);
                                    dismissProgress();
                                    ToastShowHelper.showToast(com.alrorex.parent.support.utility.Utility.getErrorString(responseString), true, false);
                                }

                                @Override
                                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                                    super.onSuccess(statusCode, headers, responseString);
                                    dismissProgress();
                                    Intent intent=new Intent(SignUpActivityPLG.this, SignInDetailActivity.class);
                                    if(signUpBean!=null){
                                        // The phone number is stored through setEmail, so the
                                        // bean's email field carries the username whichever type
                                        // it is; the code goes into captcha.
                                        signUpBean.setEmail(getPhone());
                                        signUpBean.setCaptcha(getCode());
                                    }
                                    intent.putExtra(SIGNUOBEAN,signUpBean);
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
                        }
                        break;
                    case USER_NAME_TYPE_EMAIL:
                        // Checks the entered address with the server. A failure puts the parsed
                        // error under the username field instead of in a toast; success stores the
                        // address in the bean and moves to SignInDetailActivity.
                        mUserService.checkEmail(getPhone(), new TextHttpResponseHandler() {
                            @Override
                            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                                super.onFailure(statusCode, headers, responseString, throwable);
                                dismissProgress();
                                tvinUsername.setErrorEnabled(true);
                                tvinUsername.setError(com.alrorex.parent.support.utility.Utility.getErrorString(responseString));
                            }

                            @Override
                            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                                super.onSuccess(statusCode, headers, responseString);
                                dismissProgress();
                                Intent intent=new Intent(SignUpActivityPLG.this, SignInDetailActivity.class);
                                if(signUpBean!=null){
                                    signUpBean.setEmail(getPhone());
                                }
                                intent.putExtra(SIGNUOBEAN,signUpBean);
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
                    default:break;
                }


                break;

            case R.id.time_btn_getcode:
                // A code is requested only when the username field has text; its phone format is
                // not checked here. The countdown starts before the request, and a failed request
                // stops it so the user can ask again right away.
                if(com.alrorex.parent.support.utility.Utility.checkEdittextIsEmpty(SignUpActivityPLG.this, tvinUsername)) {
                    timeBtnGetcode.setEnabled(true);
                    timeBtnGetcode.start();
                    RequestHandle requestHandle = mUserService.getCode(getPhone(), "register", new TextHttpResponseHandler() {
                        @Override
                        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                            super.onFailure(statusCode, headers, responseString, throwable);
                            LogUtils.print("验证码获取失败");
                            ToastShowHelper.showToast(com.alrorex.parent.support.utility.Utility.getErrorString(responseString), true, false);
                            timeBtnGetcode.stop();
                        }

                        @Override
                        public void onSuccess(int statusCode, Header[] headers, String responseString) {
                            super.onSuccess(statusCode, headers, responseString);
                            LogUtils.print("验证码获取成功");
                        }
                    });
                    // Tracked in holder like the other requests.
                    holder.addRequest(requestHandle);
                }
                break;
        }
        }

}
