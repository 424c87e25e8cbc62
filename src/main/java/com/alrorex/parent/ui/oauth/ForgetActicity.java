/*
 * Phone-verification screen for password retrieval and for binding or registering a social (WeChat
 * callback) account; which flow runs is set by the "type" extra. The base-activity hooks read the
 * intent, set labels, build services and attach the tab listener, and initView depends on
 * initRootView having already read the extras. In retrieve mode a server-checked SMS code is
 * handed with the phone to ChangePwdActivity. In bind and register modes a socialBind response is
 * stored by login(), which then signs into the chat server through SplashPresenter. A
 * RequestHolder counter, raised by showProgressDialog and lowered by dissmissProgressDialog,
 * decides when the loading dialog closes and Report2Activity opens.
 */
package com.alrorex.parent.ui.oauth;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.util.Log;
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
import com.alrorex.parent.bean.BindCaptchaBReq;
import com.alrorex.parent.bean.BindCaptchaBRes;
import com.alrorex.parent.bean.SignUpBean;
import com.alrorex.parent.bean.SocialBindBReq;
import com.alrorex.parent.bean.SocialBindBRes;
import com.alrorex.parent.bean.WXCallBackRes;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.http.HttpFactory;
import com.alrorex.parent.http.UserApi;
import com.alrorex.parent.service.UserServiceImpl;
import com.alrorex.parent.service.mInterface.UserService;
import com.alrorex.parent.support.communication.presenter.SplashPresenter;
import com.alrorex.parent.support.communication.viewfeture.SplashView;
import com.alrorex.parent.support.enums.Role;
import com.alrorex.parent.support.helper.RequestHolder;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.libs.http.TextHttpResponseHandler;
import com.alrorex.parent.support.shareprefernceshelper.SharePrefernceUtil;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.GsonParseUtil;
import com.alrorex.parent.support.utility.ProgressDialogUtil;
import com.alrorex.parent.support.utility.PropertyUtil;
import com.alrorex.parent.ui.communication.CommuService;
import com.alrorex.parent.ui.main.Report2Activity;
import com.alrorex.parent.ui.widget.CustomProgressDialog;
import com.alrorex.parent.ui.widget.TimeButton;
import com.alrorex.parent.utils.LanguageUtil;
import com.alrorex.publicmodel.base.BaseActivity;
import com.alrorex.publicmodel.base.BaseObserver;
import com.alrorex.publicmodel.utils.LogUtils;
import com.alrorex.publicmodel.utils.RxSchedulers;
import com.alrorex.publicmodel.utils.SharedPreferencesUtils;
import com.alrorex.publicmodel.utils.Utility;

import io.reactivex.Observable;

import org.apache.http.Header;

/**
 * Implements SplashView so that SplashPresenter can report chat-login progress back through
 * showProgressDialog, dissmissProgressDialog and navToHome.
 */
public class ForgetActicity extends BaseActivity implements SplashView {
    /**
     * Header bar views: the back arrow finishes the screen, and the right-hand text link goes to
     * the login screen.
     */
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
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    /**
     * The username field holds a phone number, or an email address when the email tab is chosen;
     * getPhone and getEmail both read it.
     */
    @BindView(R.id.edit_username)
    EditText editUsername;
    @BindView(R.id.tvin_username)
    TextInputLayout tvinUsername;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    @BindView(R.id.tvin_pin_code)
    TextInputLayout tvinPinCode;
    @BindView(R.id.tvin_pwd)
    TextInputLayout tvinPwd;
    @BindView(R.id.imv_logo)
    ImageView imvLogo;
    @BindView(R.id.btn_signup)
    Button btnSignup;
    @BindView(R.id.lay_other_login)
    LinearLayout layOtherLogin;
    /**
     * The tab row for phone or email is hidden in initView, so the phone path stays selected
     * unless the tab is made visible again.
     */
    @BindView(R.id.recy_forget)
    RelativeLayout recyForget;
    @BindView(R.id.taby_choose_way)
    TabLayout tabyChooseWay;
    @BindView(R.id.recy_agreement)
    RelativeLayout recyAgreement;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    /**
     * Countdown button that requests an SMS code; it is stopped early when the request fails so
     * the user can retry.
     */
    @BindView(R.id.time_btn_getcode)
    TimeButton timeBtnGetcode;

    @BindView(R.id.recy_code)
    RelativeLayout recyCode;


    /**
     * One of TYPE_FORGET, TYPE_REGISTER or TYPE_BIND, read from the ACTIVITY_TYPE extra; it picks
     * the header text and which branch the buttons take.
     */
    private String mActivityType;

    /**
     * Values of the ACTIVITY_TYPE extra. "retrieve" is also passed to the server as the scenario
     * for code requests and checks.
     */
    public static final String TYPE_FORGET = "retrieve";
    public static final String TYPE_REGISTER = "register";
    /**
     * Intent extra keys that callers use to start this screen.
     */
    public static final String USER_NAME = "user_name";
    public static final String TYPE_BIND = "bind";
    public static final String WX_TokenBean = "tokenbean";
    public static final String ACTIVITY_TYPE = "type";
    public static final String SIGNUP_BEAN = "signupbean";

    /**
     * Either USER_NAME_TYPE_PHONE or USER_NAME_TYPE_EMAIL. It starts as phone in initRootView, is
     * switched by the tab listener, and selects the submit branch in onViewClicked.
     */
    private String userNmaeType;
    public static final String USER_NAME_TYPE_PHONE = "phone";
    public static final String USER_NAME_TYPE_EMAIL = "email";
    /**
     * WeChat callback data; its social user info supplies the unionid sent in bind and register
     * requests.
     */
    private WXCallBackRes mWXCallBackBean;
    /**
     * Carries the invitation token that onRegister adds to its bind request.
     */
    private SignUpBean mSignUpBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Prefilled username from the USER_NAME extra; initView copies it into the field only when it
     * is non-empty.
     */
    String username = "";

    /**
     * Sets the shared sign-in layout and reads every extra before the views are configured. The
     * name type defaults to phone because the phone tab is the initial one.
     */
    @Override
    public void initRootView() {
        setContentView(R.layout.activity_plg_sign_in);
        userNmaeType = USER_NAME_TYPE_PHONE;
        if (getIntent() != null) {
            username = getIntent().getStringExtra(USER_NAME);
            mActivityType = getIntent().getStringExtra(ACTIVITY_TYPE);
            mWXCallBackBean = getIntent().getParcelableExtra("wxcallback");
            mSignUpBean=getIntent().getParcelableExtra(SIGNUP_BEAN);
        }
    }

    /**
     * Turns the shared sign-in layout into a single verification form by hiding the title, tabs,
     * password field, logo, other-login row and agreement. The header then reads as password
     * retrieval with a login link for TYPE_FORGET; any other type shows a verify-phone header and
     * hides the link.
     */
    @Override
    public void initView() {
        textActTop.setText("找回密码");
        btnSignup.setText("下一步");

        tvActTopRight.setText("登录");
        tvActTopRight.setTextColor(getResources().getColor(R.color.colorAccent));
        tvActTopRight.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.GONE);
        tabyChooseWay.setVisibility(View.GONE);
        imvActTopRight.setVisibility(View.GONE);
        tvinPwd.setVisibility(View.GONE);
        imvLogo.setVisibility(View.GONE);
        layOtherLogin.setVisibility(View.GONE);
        recyAgreement.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(username)) {
            editUsername.setText(username);
        }
        if (mActivityType.equals(TYPE_FORGET)) {
            textActTop.setText("找回密码");
            tvActTopRight.setText("登录");
            tvActTopRight.setTextColor(getResources().getColor(R.color.colorAccent));
            tvActTopRight.setVisibility(View.VISIBLE);
        }else {
           textActTop.setText("验证手机号");
            tvActTopRight.setVisibility(View.GONE);
        }

    }

    /**
     * Creates the HTTP user service, the progress dialog that the thread counter controls, the
     * chat-group service, and the presenter that performs the chat login after binding.
     */
    @Override
    public void initData() {
        mUserService = new UserServiceImpl(this);
        progressDialog = new CustomProgressDialog(this);
        mCommuService = new CommuService();
        presenter = new SplashPresenter(this);
    }

    /**
     * Wires the phone/email tab switch and a helper that ties username edits to their
     * TextInputLayout.
     */
    @Override
    public void initListener() {

        tabyChooseWay.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Drawable drawable = null;
                // Tab 1 switches to email: the code field and countdown button are hidden because
                // the email flow sends a reset link and needs no SMS code. Tab 0 restores the
                // phone inputs. Both cases clear the typed username so a value of the wrong kind
                // is not kept.
                switch (tab.getPosition()) {
                    case 1:
                        tvinPinCode.setVisibility(View.GONE);
                        tvinUsername.setHint("请输入邮箱");
                        timeBtnGetcode.setVisibility(View.GONE);
                        userNmaeType = USER_NAME_TYPE_EMAIL;
                        tvinUsername.getEditText().setText("");
                        drawable = getResources().getDrawable(R.drawable.plg_email);

                        break;
                    case 0:
                        tvinUsername.setHint("请输入手机号");
                        tvinPinCode.setVisibility(View.VISIBLE);
                        userNmaeType = USER_NAME_TYPE_PHONE;
                        timeBtnGetcode.setVisibility(View.VISIBLE);
                        tvinUsername.getEditText().setText("");

                        drawable = getResources().getDrawable(R.drawable.plg_iphone);

                        break;
                }

                // Compound drawables need bounds before setCompoundDrawables will draw them, so
                // the icon is sized to its own minimum size. A position other than 0 or 1 leaves
                // drawable null, which removes the left icon.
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
        // Hooks the username field to its TextInputLayout through the shared Utility helper.
        Utility.addEditLinster(editUsername, tvinUsername);
    }


    private UserService mUserService;
    private CustomProgressDialog progressDialog;

    /**
     * Single ButterKnife click handler for back, the login link, the submit button and the
     * get-code button.
     */
    @OnClick({R.id.imv_act_top_back, R.id.tv_act_top_right, R.id.btn_signup, R.id.time_btn_getcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imv_act_top_back:
                finish();
                break;
            case R.id.tv_act_top_right:
                // Picks the login screen by region: PropertyUtil.isCn() opens LoginActivityPLG,
                // otherwise LoginActivityLG. This screen is then closed.
                if (PropertyUtil.isCn()) {
                    startActivity(new Intent(this, LoginActivityPLG.class));
                } else {
                    startActivity(new Intent(this, LoginActivityLG.class));
                }
                finish();
                break;
            case R.id.btn_signup:
                // Submit branches on the username type first. Phone input must pass the empty and
                // phone-format checks before any request is made.
                switch (userNmaeType) {
                    case USER_NAME_TYPE_PHONE:
                        if (!com.alrorex.parent.support.utility.Utility.checkEdittextIsEmpty(ForgetActicity.this, tvinUsername))
                            break;
                        if (!Utility.checkEdittextIsPhone(ForgetActicity.this, tvinUsername))
                            break;
                        // Any non-retrieve type, or a retrieve with an empty code, goes to the
                        // per-type method. In retrieve mode onForget is therefore reached only
                        // with an empty code, so it ends at its "code empty" toast. A retrieve
                        // with a code falls through to the direct check below.
                        if (TextUtils.isEmpty(editCode.getText().toString()) || !TYPE_FORGET.equals(mActivityType)) {
                            switch (mActivityType) {
                                case TYPE_FORGET:
                                    onForget();
                                    break;
                                case TYPE_REGISTER:
                                    onRegister();
                                    break;
                                case TYPE_BIND:
                                    onBind();
                                    break;
                            }
                            break;
                        }

                        // Only the retrieve flow reaches this check, under the retrieve scenario.
                        mUserService.checkPhoneCode(getPhone(), getCode(), TYPE_FORGET, new TextHttpResponseHandler() {
                            // Server errors are turned into a readable message by getErrorString
                            // and shown as a toast. The progress dialog is also closed in
                            // onFinish, so it is dismissed on both outcomes.
                            @Override
                            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                                super.onFailure(statusCode, headers, responseString, throwable);
                                dismissProcessDialog();
                                ToastShowHelper.showToast(com.alrorex.parent.support.utility.Utility.getErrorString(responseString), true, false);
                            }

                            // A valid code opens ChangePwdActivity with the phone and code as
                            // extras, presumably so the next screen can send them with the new
                            // password, and this screen closes so Back skips it.
                            @Override
                            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                                super.onSuccess(statusCode, headers, responseString);
                                dismissProcessDialog();
                                Intent intent = new Intent(ForgetActicity.this, ChangePwdActivity.class);
                                intent.putExtra("phoneNumber", getPhone());
                                intent.putExtra("captcha", getCode());

                                startActivity(intent);
                                finish();
                            }

                            @Override
                            public void onStart() {
                                super.onStart();
                                showProcessDialog("", "加载中",false);
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                dismissProcessDialog();
                            }
                        });
                        break;
                    // Email path: the address, read through getPhone because one field serves both
                    // types, goes to checkEmail. On success the server has mailed a reset link, so
                    // the user only gets a notice and the screen stays open.
                    case USER_NAME_TYPE_EMAIL:
                        mUserService.checkEmail(getPhone(), new TextHttpResponseHandler() {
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

                                // The dialog is built without being cancelable and has a single
                                // "done" button that only dismisses it.
                                showAlertDialog("提示", "请使用已经发送到您邮箱的链接重置密码", false).
                                        setPositiveButton("完成", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });
                            }

                            @Override
                            public void onStart() {
                                super.onStart();

                                showProcessDialog("", "加载中",false);
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                dismissProcessDialog();
                            }

                        });
                        break;
                }


                break;
            // The get-code button runs one of two requests: retrieve mode uses the service's
            // getCode with the retrieve scenario, and bind or register use the captcha endpoint.
            // Both check the phone first and start the countdown before the request returns.
            case R.id.time_btn_getcode:

                if (mActivityType.equals(TYPE_FORGET)) {
                    if (!com.alrorex.parent.support.utility.Utility.checkEdittextIsEmpty(ForgetActicity.this, tvinUsername))
                        break;
                    if (!Utility.checkEdittextIsPhone(ForgetActicity.this, tvinUsername))
                        break;
                    timeBtnGetcode.setEnabled(true);
                    timeBtnGetcode.start();
                    mUserService.getCode(getPhone(), TYPE_FORGET, new TextHttpResponseHandler() {
                        @Override
                        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                            super.onFailure(statusCode, headers, responseString, throwable);
                            LogUtils.print("验证码获取失败");
                            ToastShowHelper.showToast(com.alrorex.parent.support.utility.Utility.getErrorString(responseString),true,false);
                            // Stopping the countdown on failure re-enables the button right away
                            // instead of making the user wait out the timer.
                            timeBtnGetcode.stop();
                        }

                        @Override
                        public void onSuccess(int statusCode, Header[] headers, String responseString) {
                            super.onSuccess(statusCode, headers, responseString);
                            LogUtils.print("验证码获取成功");
                        }
                    });
                } else {
                    if (!com.alrorex.parent.support.utility.Utility.checkEdittextIsEmpty(ForgetActicity.this, tvinUsername))
                        break;
                    if (!Utility.checkEdittextIsPhone(ForgetActicity.this, tvinUsername))
                        break;
                    timeBtnGetcode.setEnabled(true);
                    timeBtnGetcode.start();
                    // The captcha request carries only the phone number. Its response status is
                    // read, but on success the code only logs.
                    BindCaptchaBReq beanRequest = new BindCaptchaBReq();
                    beanRequest.setPhoneNumber(getPhone());
                    // RxSchedulers.compose sets the request's threads, and BaseObserver splits the
                    // result into onHandleSuccess and onHandleError.
                    Observable<BindCaptchaBRes> observable = HttpFactory.getInstance().initHttp(UserApi.class).captcha(beanRequest);
                    observable
                            .compose(RxSchedulers.compose())
                            .subscribe(new BaseObserver<BindCaptchaBRes>() {
                                @Override
                                protected void onHandleSuccess(BindCaptchaBRes bindCaptchaBRes) {
                                    LogUtils.print("验证码获取成功");
                                    if (bindCaptchaBRes.isStatus()) {

                                    }
                                }

                                @Override
                                protected void onHandleError(String msg) {
                                    LogUtils.print("验证码获取失败");
                                    ToastShowHelper.showToast(msg, true, false);
                                    timeBtnGetcode.stop();
                                }
                            });
                }


                break;


        }
    }

    /**
     * Bind flow: the phone, code and WeChat unionid are sent to socialBind. On success the
     * returned login response is passed to login(); on error the dialog closes and the message is
     * shown as a toast.
     */
    private void onBind() {
        if (!com.alrorex.parent.support.utility.Utility.checkEdittextIsEmpty(ForgetActicity.this, tvinUsername))
            return;
        if (!Utility.checkEdittextIsPhone(ForgetActicity.this, tvinUsername))
            return;
        if (TextUtils.isEmpty(editCode.getText().toString())) {
            ToastShowHelper.showToast("验证码为空", true, false);
            return;
        }
        SocialBindBReq beanReq = new SocialBindBReq();
        // The request's email field is filled with the phone number entered in the username field.
        beanReq.setEmail(getPhone());
        String unionidStr = mWXCallBackBean.getSocialUserInfo().getUnionId();
        beanReq.setUnionid(unionidStr);
        beanReq.setCaptcha(getCode());
        // Not cancelable, so the user cannot leave the screen while the bind request is running.
        showProcessDialog("绑定账号", "正在绑定账号",false);

        Observable<SocialBindBRes> observable = HttpFactory.getInstance().initHttp(UserApi.class).socialBind(beanReq);
        observable
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<SocialBindBRes>() {
                    @Override
                    protected void onHandleSuccess(SocialBindBRes socialBindBRes) {
                        dismissProcessDialog();

                        login(socialBindBRes);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        dismissProcessDialog();
                        ToastShowHelper.showToast(msg, true, false);
                    }
                });

    }

    /**
     * Same request as onBind plus the invitation token from the SIGNUP_BEAN extra, so register
     * needs both the WeChat callback and the sign-up bean in the intent.
     */
    private void onRegister() {
        if (!com.alrorex.parent.support.utility.Utility.checkEdittextIsEmpty(ForgetActicity.this, tvinUsername))
            return;
        if (!Utility.checkEdittextIsPhone(ForgetActicity.this, tvinUsername))
            return;
        if (TextUtils.isEmpty(editCode.getText().toString())) {
            ToastShowHelper.showToast("验证码为空", true, false);
            return;
        }
        SocialBindBReq beanReq = new SocialBindBReq();
        beanReq.setEmail(getPhone());
        String unionidStr = mWXCallBackBean.getSocialUserInfo().getUnionId();
       beanReq.setUnionid(unionidStr);
        beanReq.setCaptcha(getCode());
        beanReq.setInvitation_token(mSignUpBean.getInvitation_token());
        showProcessDialog("绑定账号", "正在绑定账号",false);

        Observable<SocialBindBRes> observable = HttpFactory.getInstance().initHttp(UserApi.class).socialBind(beanReq);
        observable
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<SocialBindBRes>() {
                    @Override
                    protected void onHandleSuccess(SocialBindBRes socialBindBRes) {
                        dismissProcessDialog();

                        login(socialBindBRes);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        dismissProcessDialog();
                        ToastShowHelper.showToast(msg, true, false);
                    }
                });
    }

    /**
     * Counts running steps in the post-login sequence. The dialog is closed and navigation happens
     * only when the count returns to zero.
     */
    private RequestHolder holder = new RequestHolder();
    /**
     * Runs the chat-server login with the account's chat credentials and reports back through the
     * SplashView methods.
     */
    SplashPresenter presenter;
    CommuService mCommuService;

    /**
     * Turns a bind response into a local session. The embedded login response is serialized to
     * JSON and parsed back as an AccountBean. Only the parent role may continue; otherwise a toast
     * is shown and the counter and dialog are wound down. Any exception in the sequence is printed
     * and swallowed, so the screen simply stays open.
     */
    private void login(SocialBindBRes socialBindBRes) {


        try {
            // The Gson round-trip converts the response's login object into AccountBean and also
            // yields the raw JSON string stored in preferences below.
            String responseString = GsonParseUtil.getGson().toJson(socialBindBRes.getLoginResponse());
            AccountBean accountBean = GsonParseUtil.parseBeanFromJson(responseString, AccountBean.class);
            Role role = accountBean.getRole();
            if (!Role.parent.equals(role)) {
                ToastShowHelper.showToast(R.string.toast_sign_errorRole, true, true);
                holder.reduceThreadCount();
                if (holder.isAllThreadComplete() && this != null && !this.isFinishing()) {
                    ProgressDialogUtil.dismissDialog(progressDialog);
                }
                return;
            }


            // Persists the account and the raw login JSON, records the username field as the
            // current email, then has the application reload its cached account so later screens
            // see this login.
            accountBean.saveToLocal();
            SharePrefernceUtil.putString("alrorex_2.5plus", "oauth_respose", responseString);
            UserDataSPHelper.saveCurrentEmail(getEmail());
            GlobalApplication.getInstance().reloadAccountBean();

//            获取聊天群组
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

            //切换环信服务器的环境
            String oldHyphnateAppKey = SharedPreferencesUtils.getString(this, "hyphnateAppKey", "");
            // The chat app key is switched only when the server sends a non-empty key that differs
            // from the stored one. For example, stored "" and received "k1" changes the client to
            // "k1" and saves it; receiving "k1" again does nothing.
            String newHyphnateAppKey = accountBean.getCommKey();
            LogUtils.printPrivate("本地存储环信APPKey：" + oldHyphnateAppKey + "网络获取环信APPKey：" + newHyphnateAppKey, PropertyUtil.isApkInDebug(this));
            if (!TextUtils.isEmpty(newHyphnateAppKey) && !oldHyphnateAppKey.equals(newHyphnateAppKey)) {
                EMClient.getInstance().changeAppkey(newHyphnateAppKey);
                SharedPreferencesUtils.putString(this, "hyphnateAppKey", newHyphnateAppKey);
            }
            //登录聊天服务器
            if (accountBean.getCommInfo() != null) {
                // String concatenation with "" turns null credentials into the text "null" rather
                // than passing null. Without chat info the client is logged out and navToHome
                // continues straight to the counter step.
                presenter.start("" + accountBean.getCommInfo().getUsername(), "" + accountBean.getCommInfo().getPassword());
            } else {
                EMClient.getInstance().logout(true);
                navToHome();
            }


        } catch (Exception e) {
            // Errors in parsing or saving are printed only; no toast is shown and the dialog is
            // not closed here.
            e.printStackTrace();
        }
    }


    /**
     * The username field doubles as the email, so this returns the same text as getPhone.
     */
    private String getEmail() {
        return getPhone();
    }

    /**
     * Checks the phone and code, then verifies the code with the retrieve scenario. On success it
     * opens ChangePwdActivity exactly as the direct path in onViewClicked does.
     */
    private void onForget() {

        if (!com.alrorex.parent.support.utility.Utility.checkEdittextIsEmpty(ForgetActicity.this, tvinUsername))
            return;
        if (!Utility.checkEdittextIsPhone(ForgetActicity.this, tvinUsername))
            return;
        if (TextUtils.isEmpty(editCode.getText().toString())) {
            ToastShowHelper.showToast("验证码为空", true, false);
            return;
        }
        mUserService.checkPhoneCode(getPhone(), getCode(), TYPE_FORGET, new TextHttpResponseHandler() {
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
                Intent intent = new Intent(ForgetActicity.this, ChangePwdActivity.class);
                intent.putExtra("phoneNumber", getPhone());
                intent.putExtra("captcha", getCode());
                startActivity(intent);
                finish();
            }

            @Override
            public void onStart() {
                super.onStart();

                showProcessDialog("", "加载中",false);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissProcessDialog();
            }
        });

    }

    /**
     * Returns the raw username text without trimming, so surrounding spaces are sent to the
     * server.
     */
    public String getPhone() {
        return editUsername.getText().toString();
    }

    public String getCode() {
        return editCode.getText().toString();
    }


    /**
     * Going home is routed through the counter step, so Report2Activity opens only once every
     * counted step has finished.
     */
    @Override
    public void navToHome() {
        dissmissProgressDialog();

    }

    /**
     * Each call raises the running count by one. The dialog is shown only while the activity is
     * not finishing, which avoids attaching a window to a closing screen.
     */
    @Override
    public void showProgressDialog() {
        holder.plusThreadCount();
        Log.i("TAG", "plus 1 running thread：" + holder.getRunningThreadCount());
        if (this != null && !this.isFinishing()) {
            ProgressDialogUtil.showLoading(progressDialog);

        }

    }

    /**
     * Lowers the count. When it reaches zero the dialog closes, Report2Activity opens and this
     * screen finishes. For example, one showProgressDialog followed by one call here gives 1 then
     * 0 and triggers navigation.
     */
    @Override
    public void dissmissProgressDialog() {
        holder.reduceThreadCount();
        if (holder.isAllThreadComplete()) {
            if (this != null && !this.isFinishing()) {
                ProgressDialogUtil.dismissDialog(progressDialog);
            }
            Intent mIntent = new Intent(this, Report2Activity.class);
            startActivity(mIntent);
            finish();
        }
    }

    /**
     * Wraps the base context with the language helper so the screen's resources follow the chosen
     * locale.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase));
    }
}
