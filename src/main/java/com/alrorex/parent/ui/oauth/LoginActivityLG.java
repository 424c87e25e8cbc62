/*
 * Runs the parent app's sign-in screen: it restores the saved email and password, checks calendar
 * permissions, posts the credentials, and handles the account JSON the server returns. A normal
 * login stores the account, loads chat groups, optionally uploads the FCM token and swaps the IM
 * app key, then opens DailyReportActivity. A first login detours through a language popup and
 * SetPassword2Activity, and the result of that activity triggers the permission check and login
 * again. The shared RequestHolder keeps a count of running work; the progress dialog closes, and
 * navigation happens, only when that count says all work is complete.
 */
package com.alrorex.parent.ui.oauth;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.iid.FirebaseInstanceId;
import com.hyphenate.chat.EMClient;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.AccountBean;
import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.bean.RegisterDeviceBean;
import com.alrorex.parent.bean.login.LanguageSelect;
import com.alrorex.parent.bean.relationship.RelationshipBean;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.repository.data.impl.NetRepositoryImpl;
import com.alrorex.parent.framework.rx.ProgressDialogObserver;
import com.alrorex.parent.framework.rx.RxBaseObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.utils.LoginStateUtils;
import com.alrorex.parent.framework.utils.ViewUtility;
import com.alrorex.parent.framework.widger.CommonPopWindow;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.support.communication.presenter.SplashPresenter;
import com.alrorex.parent.support.communication.viewfeture.SplashView;
import com.alrorex.parent.support.enums.Role;
import com.alrorex.parent.support.helper.JsonCreator;
import com.alrorex.parent.support.helper.RequestHolder;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.libs.http.RequestHandle;
import com.alrorex.parent.support.libs.http.TextHttpResponseHandler;
import com.alrorex.parent.support.shareprefernceshelper.SharePrefernceUtil;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.DensityUtil;
import com.alrorex.parent.support.utility.GsonParseUtil;
import com.alrorex.parent.support.utility.ProgressDialogUtil;
import com.alrorex.parent.support.utility.PropertyUtil;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.parent.support.utility.http.ReportTask;
import com.alrorex.parent.ui.BaseActivity;
import com.alrorex.parent.ui.adapter.login.SelectLanguagesAdapter;
import com.alrorex.parent.ui.communication.CommuService;
import com.alrorex.parent.ui.login.SetPassword2Activity;
import com.alrorex.parent.ui.main.DailyReportActivity;
import com.alrorex.parent.ui.widget.CustomProgressDialog;
import com.alrorex.parent.ui.widget.ForgetPasswordDialogFragment;
import com.alrorex.publicmodel.utils.LogUtils;
import com.alrorex.publicmodel.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.apache.http.Header;
import org.json.JSONObject;

import static android.Manifest.permission.READ_CALENDAR;
import static android.Manifest.permission.WRITE_CALENDAR;

/**
 * 登录页面
 *
 */
public class LoginActivityLG extends BaseActivity implements View.OnClickListener, SplashView {


    /**
     * Set to this activity in onCreate before initLanguagesPop runs, because the popup's listeners
     * and the language adapter's layout manager use it as their Context.
     */
    private Activity context;

    private static String TAG = "LoginActivityLG";

    private ToggleButton signIn_showPwd;
    private CheckBox cb_remember_password;
    EditText passwordEt;
    EditText usernameEt;
    TextView login;
    TextView forgetPasswordTv;
    TextView tv_sign_up;
    LinearLayout llParent;

    private CustomProgressDialog progressDialog;


    CommuService mCommuService;

    /**
     * Tracks running request handles and a thread count; it is bound to progressDialog in
     * buildLayout, and every success or failure path calls reduceThreadCount so the dialog can
     * close once isAllThreadComplete is true.
     */
    private RequestHolder holder = new RequestHolder();
    /**
     * The launching intent, read in initDate for the OTHER_LOGIN flag and in
     * dissmissProgressDialog for child and report extras to forward to DailyReportActivity.
     */
    private Intent mIntent = null;
    SplashPresenter presenter;

    ForgetPasswordDialogFragment forgetPasswordDialogFragment;

    private Repository repository;

    View changeLanguageView;
    RecyclerView rvLanguage;
    ScrollView scrollView;

    /**
     * Backing list shared with selectLanguagesAdapter; getLanguages replaces its contents, and the
     * item click listener changes the select flags in place, so the adapter only needs
     * notifyDataSetChanged.
     */
    List<LanguageSelect.LanguageListBean> languagesData ;
    SelectLanguagesAdapter selectLanguagesAdapter;


    /**
     * Set each time showSelectLanguagesPop runs and cleared in onPause, so a null value means no
     * popup is showing.
     */
    CommonPopWindow popSelectLanguagrs;

    /**
     * Becomes true only after SetPassword2Activity reports success, and the popup's dismiss
     * listener checks it to decide whether to finish sign-in with the stored loginResponse.
     */
    boolean hasSetPassword = false;

    Button btnConfirm;
    /**
     * Code and original name of the last tapped language row; they stay null until a row is
     * tapped.
     */
    String languageCode;
    String languageName;

    /**
     * Intent extra key; when it is true, initDate shows the token_over_time toast on arrival.
     */
    public static final String OTHER_LOGIN = "otherLogin";

    /**
     * Order matters here: the layout must be set before buildLayout looks up views, mIntent must
     * be assigned before initDate reads it, and context must be set before initLanguagesPop uses
     * it. The Play Services check runs before any of the view setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.i(TAG + "--" + "APP_VERSION", Utility.getCurrentAppVersionName());
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);
        onCheckGooglePlayServices();
        context = this;

        LoginStateUtils.setAppExit(this);
        mIntent = getIntent();
        initDate();
        presenter = new SplashPresenter(this);
        buildLayout();
        forgetPasswordDialogFragment = ForgetPasswordDialogFragment.newInstance();
        mCommuService = new CommuService();

        repository = new Repository(this);

        initLanguagesPop();
    }


    /**
     * Inflates the language popup once and wires its list and confirm button;
     * showSelectLanguagesPop later reuses the same view in each new popup window.
     */
    private void initLanguagesPop() {
        languagesData = new ArrayList<>( );
        changeLanguageView = getLayoutInflater().inflate(R.layout.pop_change_language, null);
        rvLanguage = changeLanguageView.findViewById(R.id.recy_language_list);
        btnConfirm = changeLanguageView.findViewById(R.id.btn_confirm);

        LinearLayout layProgress = changeLanguageView.findViewById(R.id.lay_progress);

        // The list is filled before the popup is ever shown (getLanguages shows it only on
        // success), so the popup's own progress area stays hidden.
        layProgress.setVisibility(View.GONE);


        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Counts the rows that are flagged selected; the item click listener keeps at most
                // one flagged, so the count is 0 or 1 in practice, and 0 stops the flow with a
                // toast.
                int selectSize = 0;
                for (LanguageSelect.LanguageListBean languageListBean : languagesData) {
                    if (languageListBean.isSelect()) {
                        selectSize++;
                    }
                }
                if (selectSize == 0) {
                   Toast.makeText(context,getResources().getString(R.string.parent_select_lan),Toast.LENGTH_SHORT).show();
                    return;
                }

                // languageCode is set only by a row tap, so any selected row has a code here; it
                // is always saved as the translation language, and it is saved as the UI language
                // too if isSupportLanguage accepts it.
                if (languageCode != null && !languageCode.equals("")) {
                    UserDataSPHelper.saveTranslateLanguage(languageCode);
                    UserDataSPHelper.saveTranslateLanguageName(languageName);
                    if (isSupportLanguage(languageCode)) {
                        UserDataSPHelper.saveUserLanguage(languageCode);
                        setUserLanguage(languageCode);
                        Utility.onPostLanguageToNetSuccess(context,languageCode);
                    }
                    // Relationship categories are fetched in the background for the chosen
                    // language; every callback is empty, so the result never blocks the next step.
                    RelationshipBean.getRelationshipCategory(context, new RelationshipBean.GetRelationshipCallBack() {
                        @Override
                        public void onSuccess() {
                            //获取relationship 成功，什么也不做
                        }

                        @Override
                        public void onError(String msg) {

                            //获取relationship 失败，什么也不做
                        }

                        @Override
                        public void networkNotConnected() {
                            //网络未连接，什么也不做
                        }
                    });

                }

                // Runs whether or not a language was saved, passing the trimmed password the user
                // typed and the userId taken from the login response, so SetPassword2Activity can
                // replace the first-login password.
                SetPassword2Activity.startSetPasswordAct(context, passwordEt.getText().toString().trim(), userId);

            }
        });


        selectLanguagesAdapter = new SelectLanguagesAdapter(R.layout.item_pop_change_language, languagesData);
        // Single-choice selection: tapping row 2 of [en, zh, es] records es's code and name,
        // clears every flag, sets only row 2, and redraws the whole list.
        selectLanguagesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                languageCode = languagesData.get(position).getCode();
                languageName = languagesData.get(position).getOriginalName();
                for (int i = 0; i < languagesData.size(); i++) {
                    languagesData.get(i).setSelect(false);
                }
                languagesData.get(position).setSelect(true);
                selectLanguagesAdapter.notifyDataSetChanged();
            }
        });


        rvLanguage.setLayoutManager(new LinearLayoutManager(context));
        rvLanguage.setAdapter(selectLanguagesAdapter);
    }

    /**
     * Handles the return from SetPassword2Activity: the new password from the result extras goes
     * into the password field, and the same permission check and logIn used by the login button
     * run again with it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code is ignored, so a cancelled password change leaves the
        // user on the login screen with the popup already gone after onPause.
        if (requestCode == SetPassword2Activity.SET_PASSWORD_CODE && resultCode == SetPassword2Activity.SET_PASSWORD_SUCCESS_CODE) {
            hasSetPassword = true;
            dimissSelectLanguagesPop();
            String passWord = data.getStringExtra("newPassword");
            passwordEt.setText(passWord);

            if (checkIsRight()) {
                // Calendar permissions are runtime permissions only on Android 6.0 (M) and above;
                // older versions grant them at install, so logIn runs at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    permissionsList.clear();

                    if (checkSelfPermission(READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                        permissionsList.add(READ_CALENDAR);
                    }

                    if (checkSelfPermission(WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                        permissionsList.add(WRITE_CALENDAR);
                    }

                    if (permissionsList.size() == 0) {
                        logIn();
                    } else {
                        requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), REQUEST_PHONE_PERMISSIONS);

                    }

                } else {
                    logIn();
                }
            }
        }
    }


    /**
     * Returns true only for the eight exact codes listed; for example "pt-BR" gives true, while
     * "pt-PT", "fr" and null give false, and the match is case-sensitive.
     */
    public boolean isSupportLanguage(String language) {
        boolean canSet = false;
        if (language != null) {
            switch (language) {
                case "en":
                case "zh":
                case "pt":
                case "es":
                case "en-US":
                case "zh-CN":
                case "pt-BR":
                case "es-US":
                    canSet = true;
                    break;
            }
        }
        return canSet;
    }

    /**
     * Stores the value as the translation language only when it is non-empty; a null or ""
     * argument changes nothing.
     */
    public void setUserLanguage(String language) {
        if (!TextUtils.isEmpty(language)) {
            UserDataSPHelper.saveTranslateLanguage(language);
        }
    }


    /**
     * Builds a fresh popup on each call around the shared changeLanguageView and centres it on
     * llParent. On a 1080×1920 px screen at density 3, the width is 1080 − 78 = 1002 px and the
     * height is 1920 × 0.7 = 1344 px. Outside touches do not close it, so it closes through
     * dimissSelectLanguagesPop or onPause.
     */
    public void showSelectLanguagesPop() {
        popSelectLanguagrs = new CommonPopWindow.PopupWindowBuilder(this)
                .setView(changeLanguageView)
                .enableBackgroundDark(true)
                .size(DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 26), (int) (DensityUtil.getDisplayHeight(context) * 0.7))
                .setBgDarkAlpha(0.7f)
                .setFocusable(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // The listener fires on every dismissal, but sign-in only continues, using
                        // the saved raw login response, once hasSetPassword is true; an earlier
                        // dismissal such as the one from onPause does nothing.
                        if (hasSetPassword) {
                            onSignInSuccess(loginResponse);
                        }
                    }
                }).setFocusable(true)
                .setOutsideTouchable(false)
                .enableOutsideTouchableDissmiss(false)
                .create()
                .showAtLocation(llParent, Gravity.CENTER, 0, 0);


    }

    /**
     * Does nothing when no popup exists, for example after onPause has already cleared the
     * reference.
     */
    public void dimissSelectLanguagesPop() {
        if (popSelectLanguagrs != null) {
            popSelectLanguagrs.dissmiss();
        }
    }

    /**
     * Requested only on a first login, after the login progress dialog was closed; the language
     * popup appears only when this request succeeds.
     */
    public void getLanguages() {

        // The stored language timestamp is narrowed to int with a cast, and the device system
        // language is sent with it. On timeout or error the empty callbacks leave the user on the
        // login screen with no popup.
        repository.getLanguages((int) UserDataSPHelper.getLanguageTime(), Utility.getSystemLanguage())
                .compose(RxSchedulersHelper.to_Main())
                .subscribe(new ProgressDialogObserver<LanguageSelect>(context) {
                    @Override
                    public void timeOut() {

                    }

                    @Override
                    public void error() {

                    }

                    @Override
                    public void success(LanguageSelect value) {
                        // The list is cleared and refilled in place rather than replaced, because
                        // the adapter keeps a reference to this same list object.
                        languagesData.clear();
                        languagesData.addAll(value.getLanguageList());
                        selectLanguagesAdapter.notifyDataSetChanged();
                        showSelectLanguagesPop();
                    }
                });

    }


    /**
     * @about 初始化Activity接收到的数据
     */
    private void initDate() {
        // A missing intent or a missing extra counts as false, so the expired-token toast is shown
        // only when OTHER_LOGIN was explicitly true.
        if (mIntent != null) {
            boolean tempboolean = mIntent.getBooleanExtra(OTHER_LOGIN, false);
            if (tempboolean)
                ToastShowHelper.showToast(getResources().getString(R.string.token_over_time), true, false);
        }
    }

    /**
     * Request code matched in onRequestPermissionsResult; permissionsList is rebuilt from scratch
     * before each check so earlier requests leave nothing behind.
     */
    private final int REQUEST_PHONE_PERMISSIONS = 0;
    final List<String> permissionsList = new ArrayList<>();

    /**
     * @about layout布局
     */
    private void buildLayout() {
        // Looks up the views, restores the saved email, password and remember-password state, and
        // attaches listeners. The checkbox is set before its listener is attached, so restoring
        // the state does not write back to preferences.
        signIn_showPwd = findViewById(R.id.signIn_showPwd);
        cb_remember_password = findViewById(R.id.cb_remember_password);
        progressDialog = new CustomProgressDialog(this);
        // Binding here lets the holder's request bookkeeping drive this dialog for every request
        // later added in logIn.
        ProgressDialogUtil.bindRequests(holder, progressDialog);
        usernameEt = findViewById(R.id.login_username);

        passwordEt = findViewById(R.id.login_password);
        login = findViewById(R.id.btn_login);
        forgetPasswordTv = findViewById(R.id.signin_forgetpassward);
        llParent = findViewById(R.id.ll_parent);
        tv_sign_up = findViewById(R.id.tv_sign_up);
        tv_sign_up.setTextColor(ContextCompat.getColor(this, R.color.activity_title_color));

        usernameEt.setText(UserDataSPHelper.getCurrentEmail());

        // On a first login the remember-password box starts checked regardless of any stored
        // preference.
        if (UserDataSPHelper.getIsFirstLogin()){
            cb_remember_password.setChecked(true);
        }else{
            cb_remember_password.setChecked(UserDataSPHelper.getIsRememberPassword());
        }
        passwordEt.setText(UserDataSPHelper.getCurrentPassword());
        login.setOnClickListener(this);
        forgetPasswordTv.setOnClickListener(this);
        tv_sign_up.setOnClickListener(this);

        /**
         * 记住密码
         */
        cb_remember_password.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Every toggle writes preferences at once: checking stores the trimmed password
            // currently in the field, and unchecking stores "" and the false flag. onSignInSuccess
            // writes the same values again based on the box at that time.
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    UserDataSPHelper.saveCurrentPassword(getPassword());
                    UserDataSPHelper.saveIsRememberPassword(true);
                } else if (!b) {
                    UserDataSPHelper.saveCurrentPassword("");
                    UserDataSPHelper.saveIsRememberPassword(false);
                }
            }
        });

        // Switches between plain and masked text and swaps the toggle's drawable to match, then
        // calls ViewUtility.setSelectEnd on the field in both branches.
        signIn_showPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    passwordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    signIn_showPwd.setBackgroundResource(R.drawable.show_password);
                    ViewUtility.setSelectEnd(passwordEt);
                } else {

                    passwordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    signIn_showPwd.setBackgroundResource(R.drawable.hide_password);
                    ViewUtility.setSelectEnd(passwordEt);
                }
            }
        });

    }

    /**
     * logIn runs when the first entry of grantResults is granted; otherwise a toast appears and no
     * request is sent. An empty array, which Android delivers for an interrupted request, counts
     * as not granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PHONE_PERMISSIONS:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    logIn();
                } else {
                    Toast.makeText(this, getResources().getText(R.string.there_need_phone_permission), Toast.LENGTH_SHORT).show();
                }
                break;

        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    public void onClick(View view) {
        // The login button validates both fields and then collects only the calendar permissions
        // not yet granted; with none missing it logs in at once, otherwise login waits for
        // onRequestPermissionsResult.
        switch (view.getId()) {
            case R.id.btn_login:
                if (checkIsRight()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        permissionsList.clear();

                        if (checkSelfPermission(READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                            permissionsList.add(READ_CALENDAR);
                        }

                        if (checkSelfPermission(WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                            permissionsList.add(WRITE_CALENDAR);
                        }

                        if (permissionsList.size() == 0) {
                            logIn();
                        } else {
                            requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), REQUEST_PHONE_PERMISSIONS);

                        }

                    } else {
                        logIn();
                    }
                }
                break;
            case R.id.signin_forgetpassward:
                /**
                 * 忘记密码，跳转到forgetActivity
                 */
                toForgetLG();
                break;
            case R.id.tv_sign_up:
                toPinCode();
                break;
        }
    }

    /**
     * 检查用户名和密码是否为空
     */
    private boolean checkIsRight() {
        // The single & evaluates both utility calls even when the first returns false, so both
        // fields are checked on every attempt.
        return Utility.checkEdittextIsEmpty(this, usernameEt) & Utility.checkEdittextIsEmpty(this, passwordEt);
    }

    /**
     * Raw JSON from the last successful sign-in; it is kept because the first-login path finishes
     * later from the popup's dismiss listener, which needs this text.
     */
    String loginResponse;

    /**
     * Filled from the sign-in response and passed to SetPassword2Activity from the popup's confirm
     * button.
     */
    String userId;

    /**
     * Sends the trimmed email and password as JSON through ReportTask.signIn and stores the
     * returned handle in holder; the handler callbacks show or close the progress dialog and route
     * the response.
     */
    private void logIn() {
        JSONObject jsonObject = JsonCreator.createSigninRequestJson(getEmail(), getPassword());


        Log.d(TAG, "Login request");

        RequestHandle requestHandle = ReportTask.signIn(
                this             //Context
                , jsonObject    //传递给服务器参数
                , new TextHttpResponseHandler() {  //服务器返回信息
                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        super.onFailure(statusCode, headers, responseString, throwable);
                        ToastShowHelper.showFailedToast(responseString, true, true);
                        // The count drops before the completion check, so the dialog closes only
                        // when this was the last running piece of work and the activity is not
                        // finishing.
                        holder.reduceThreadCount();
                        if (holder.isAllThreadComplete() && LoginActivityLG.this != null && !LoginActivityLG.this.isFinishing()) {

                            ProgressDialogUtil.dismissDialog(progressDialog);
                        }
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String responseString) {
                        super.onSuccess(statusCode, headers, responseString);
                        // Saved before parsing so the first-login path can hand the same response
                        // to onSignInSuccess after the password is changed.
                        loginResponse = responseString;
                        try {

                            AccountBean accountBean = GsonParseUtil.parseBeanFromJson(responseString, AccountBean.class);

                            userId = accountBean.getUser_id();

                            // A first login closes the progress dialog and moves on to language
                            // selection; userId has to be set by this point for
                            // SetPassword2Activity.
                            if (accountBean.isFirstLogin()) {
                                ProgressDialogUtil.dismissDialog(progressDialog);
                                getLanguages();

                            } else {
                                // The same response text is parsed again inside onSignInSuccess,
                                // which does its own role check and error handling.
                                onSignInSuccess(responseString);
                            }

                        } catch (Exception exp) {
                            exp.printStackTrace();
                            ToastShowHelper.showFailedToast(responseString, true, true);
                            holder.reduceThreadCount();
                            dismissProgress();
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (LoginActivityLG.this != null && !LoginActivityLG.this.isFinishing()) {
                            ProgressDialogUtil.showLogin(progressDialog);
                        }
                    }

                    @Override
                    public void onCancel() {
                        super.onCancel();
                        if (LoginActivityLG.this != null && !LoginActivityLG.this.isFinishing()) {
                            ProgressDialogUtil.dismissDialog(progressDialog);
                        }
                    }
                });
        // Registered after the call returns, so holder can track this request alongside any
        // others.
        holder.addRequest(requestHandle);
    }

    /**
     * Prefers the freshly fetched FCM token: with stored "A" and current "B" it sends "B"; with
     * stored "A" and a null or empty current token it keeps "A"; with nothing stored it sends the
     * current token as is, even if that is null.
     */
    public void uploadFCMToken() {
        //登录成功后上报google FCM token
        String deviceToken = getSharedPreferences("FCMTokenSPKey", MODE_PRIVATE).getString("FCMTokenSPKey", "");
        String new_devicetoken = FirebaseInstanceId.getInstance().getToken();

        if (TextUtils.isEmpty(deviceToken)) {
            deviceToken = new_devicetoken;
        } else if (!TextUtils.isEmpty(new_devicetoken) && !new_devicetoken.equals(deviceToken)) {
            deviceToken = new_devicetoken;
        }

        LogUtils.printPrivate("Google Token: " + deviceToken, PropertyUtil.isApkInDebug(this));
        // The registration result only marks the device token status in preferences on success;
        // timeouts and errors are logged and change nothing else.
        NetRepositoryImpl repository = new NetRepositoryImpl(this);
        RegisterDeviceBean bean = new RegisterDeviceBean();
        bean.setDeviceToken(deviceToken);
        bean.setLanguage(Utility.getLocalLanguageForHttpHeader());
        repository.registerDevice(bean)
                .compose(RxSchedulersHelper.to_Main())
                .subscribe(new RxBaseObserver<ResponseBody>() {
                    @Override
                    public void timeOut() {
                        Log.i("fcmupload", "googlg fcm token 上传超时");
                    }

                    @Override
                    public void error() {
                        Log.i("fcmupload", "googlg fcm token 上传出错");
                    }

                    @Override
                    public void errorMsg(ErrorBean msg) {
                        super.errorMsg(msg);
                        Log.i("fcmupload", "googlg fcm token 上传出错" + msg.getError_message());
                    }

                    @Override
                    public void success(ResponseBody value) {
                        UserDataSPHelper.setDeviceTokenStatus();
                        Log.i("fcmupload", "googlg fcm token 上传成功");
                    }
                });
    }

    /**
     * When Play Services is unavailable, the result code is logged and GoogleApiAvailability is
     * asked to make the services available, which can prompt the user; login is not blocked either
     * way.
     */
    private void onCheckGooglePlayServices() {
        int resultCode = com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        if (resultCode == com.google.android.gms.common.ConnectionResult.SUCCESS) {
            LogUtils.print("支持谷歌服务");
        } else {
            LogUtils.print("Google Play Services code : " + resultCode);
            LogUtils.print("不支持谷歌服务");
            com.google.android.gms.common.GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(this);
            if (com.google.android.gms.common.GoogleApiAvailability.getInstance().isUserResolvableError(resultCode)) {
            }
        }
    }

    /**
     * @param responseString
     * @about oauth登录成功后的操作
     */
    private void onSignInSuccess(String responseString) {
        // Finishes a login from the raw response JSON. Only accounts whose role equals Role.parent
        // continue; others get an error toast. Any parse or processing exception shows the
        // response as a failure toast, drops the thread count and closes the dialog.
        try {
            AccountBean accountBean = GsonParseUtil.parseBeanFromJson(responseString, AccountBean.class);
            // A wrong role stops here, before anything is saved, so no credentials or login state
            // are stored for non-parent accounts.
            if (!Role.parent.equals(accountBean.getRole())) {
                ToastShowHelper.showToast(R.string.toast_sign_errorRole, true, true);
                holder.reduceThreadCount();
                if (holder.isAllThreadComplete() && LoginActivityLG.this != null && !LoginActivityLG.this.isFinishing()) {
                    ProgressDialogUtil.dismissDialog(progressDialog);
                }
            } else {

                // The full raw response is stored under this preference file and key, then the
                // email, the remember-password choice and the application's account bean are
                // refreshed.
                SharePrefernceUtil.putString("alrorex_2.5plus", "oauth_respose", responseString);

                //保存email与password
                UserDataSPHelper.saveCurrentEmail(getEmail());
                // Uses the checkbox state at the moment of success; if the box is unchecked, any
                // stored password is cleared.
                if (cb_remember_password.isChecked()) {
                    UserDataSPHelper.saveCurrentPassword(getPassword());
                    UserDataSPHelper.saveIsRememberPassword(true);
                } else {
                    UserDataSPHelper.saveCurrentPassword("");
                    UserDataSPHelper.saveIsRememberPassword(false);
                }
                GlobalApplication.getInstance().reloadAccountBean();

                //从服务器获取聊天群组id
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
                //持久化登录状态
                LoginStateUtils.setAppLogin(this);
                //上传fcm
                if(!PropertyUtil.isCn()){
                    // The FCM token is uploaded only when PropertyUtil.isCn() is false.
                    uploadFCMToken();
                }
                // The IM app key from the account replaces the stored one only when it is
                // non-empty and differs; it is applied to EMClient and then saved, so an unchanged
                // key skips changeAppkey.
                String oldHyphnateAppKey = SharedPreferencesUtils.getString(this, "hyphnateAppKey", "");
                String newHyphnateAppKey = accountBean.getCommKey();

                LogUtils.printPrivate("本地存储环信APPKey：" + oldHyphnateAppKey + "网络获取环信APPKey：" + newHyphnateAppKey, PropertyUtil.isApkInDebug(this));
                //如果新的环信APPKey不为空且与本地存储的key不同，替换
                if (!TextUtils.isEmpty(newHyphnateAppKey)) {
                    if (!oldHyphnateAppKey.equals(newHyphnateAppKey)) {
                        EMClient.getInstance().changeAppkey(newHyphnateAppKey);
                        SharedPreferencesUtils.putString(this, "hyphnateAppKey", newHyphnateAppKey);
                    }
                }
                //登录前先将appKey替换，再调用登录环信接口
                if (accountBean.getCommInfo() != null) {
                    if (accountBean.getCommInfo() != null) {
                        // Only when isCn() is true does the presenter start the IM login with the
                        // account's chat credentials, and the SplashView callbacks then lead to
                        // navToHome; otherwise navigation happens at once.
                        if (PropertyUtil.isCn()) {
                            presenter.start(accountBean.getCommInfo().getUsername(), accountBean.getCommInfo().getPassword());
                        } else {
                            navToHome();
                        }
                    } else {
                        EMClient.getInstance().logout(true);
                        ToastShowHelper.showToast("IM login fail.", true, true);
                        navToHome();
                    }
                }else{
                    navToHome();
                }
            }
        } catch (Exception e) {
            // Reached for malformed JSON or any exception thrown during the steps above; the
            // response text itself is shown as the failure message.
            e.printStackTrace();
            ToastShowHelper.showFailedToast(responseString, true, true);
            holder.reduceThreadCount();
            dismissProgress();
        }
    }


    /**
     * 隐藏对话框
     *
     * @about 隐藏自定义对话框
     */
    private void dismissProgress() {
        ProgressDialogUtil.dismissDialog(progressDialog);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Both getters return trimmed text, so leading or trailing spaces typed in either field are
     * never sent or saved.
     */
    private String getPassword() {
        return passwordEt.getText().toString().trim();
    }

    private String getEmail() {
        return usernameEt.getText().toString().trim();
    }

    /**
     * Navigation goes through dissmissProgressDialog, so it happens only once holder reports all
     * work complete.
     */
    @Override
    public void navToHome() {
        dissmissProgressDialog();
    }

    /**
     * Each call adds one to the running count; it must be matched by one dissmissProgressDialog
     * call, or the dialog never closes and navigation never happens.
     */
    @Override
    public void showProgressDialog() {
        holder.plusThreadCount();
        Log.i(TAG, "plus 1 running thread：" + holder.getRunningThreadCount());

        if (LoginActivityLG.this != null && !LoginActivityLG.this.isFinishing()) {

            ProgressDialogUtil.showLoading(progressDialog);
        }

    }

    /**
     * Drops the count and does nothing more while other work is still running. When the count
     * reaches zero, it closes the dialog, opens DailyReportActivity and finishes this screen. The
     * local mIntent variables shadow the field, so this.mIntent is used to read the incoming
     * extras.
     */
    @Override
    public void dissmissProgressDialog() {
        holder.reduceThreadCount();
        if (holder.isAllThreadComplete()) {
            ProgressDialogUtil.dismissDialog(progressDialog);
            // Both the null-intent case and the case with no childId extra start the daily report
            // screen without extras.
            if (mIntent == null) {
                Intent mIntent = new Intent(LoginActivityLG.this, DailyReportActivity.class);
                startActivity(mIntent);
                Log.i(TAG, "LoginActivity------------------------无参启动。");
                finish();
            } else if (mIntent.getStringExtra("childId") != null) {
                Log.i(TAG, "小孩Id为：" + mIntent.getStringExtra("childId").toString());
                Intent mIntent = new Intent(LoginActivityLG.this, DailyReportActivity.class);
                mIntent.putExtra("childId", this.mIntent.getStringExtra("childId"));
                mIntent.putExtra("reportId", this.mIntent.getStringExtra("reportId"));
                mIntent.putExtra("fileType", this.mIntent.getStringExtra("fileType"));
                mIntent.putExtra("noteType", this.mIntent.getStringExtra("noteType"));
                startActivity(mIntent);
                finish();
            } else {
                Intent mIntent = new Intent(LoginActivityLG.this, DailyReportActivity.class);
                startActivity(mIntent);
                Log.i(TAG, "LoginActivity------------------------无参启动。");
                finish();
            }
        }

    }

    /**
     * Closes the progress dialog and the language popup whenever the screen leaves the foreground,
     * including when SetPassword2Activity opens. Clearing the popup reference makes later dismiss
     * calls do nothing and forces showSelectLanguagesPop to build a new popup.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        if (popSelectLanguagrs != null) {
            popSelectLanguagrs.dissmiss();
            popSelectLanguagrs = null;
        }
    }

    /**
     * 跳转到注册页面
     */
    private void toPinCode() {
        Intent mIntent = new Intent(LoginActivityLG.this, PinCodeActivity.class);
        startActivity(mIntent);
    }


    /**
     * 跳转到忘记密码页面
     */
    private void toForgetLG() {
        Intent mIntent = new Intent(LoginActivityLG.this, ForgetActivityLG.class);
        startActivity(mIntent);
    }


}
