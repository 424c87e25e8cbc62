/*
 * Runs the sign-in step after sign-up. The user enters an email, calendar permissions are
 * requested on Android 6.0 and later, and the email is posted with the password from the launch
 * intent. A first-time account goes through a language-picker popup and then the set-password
 * screen. When that screen reports success, the saved response is replayed through onSignInSuccess
 * and sign-in runs again with the new password. A parent sign-in stores the session, may register
 * the push token, syncs chat groups and messaging settings, and reaches the daily report screen
 * through navToHome once the shared counter in holder shows no outstanding work.
 */
package com.alrorex.parent.ui.oauth;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.alrorex.parent.framework.rx.RxBaseObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.utils.LoginStateUtils;
import com.alrorex.parent.framework.widger.CommonPopWindow;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.support.communication.presenter.SplashPresenter;
import com.alrorex.parent.support.communication.viewfeture.SplashView;
import com.alrorex.parent.support.enums.Role;
import com.alrorex.parent.support.helper.JsonCreator;
import com.alrorex.parent.support.helper.RequestHolder;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.libs.anim.AnimPlayer;
import com.alrorex.parent.support.libs.anim.Techniques;
import com.alrorex.parent.support.libs.http.RequestHandle;
import com.alrorex.parent.support.libs.http.TextHttpResponseHandler;
import com.alrorex.parent.support.shareprefernceshelper.SharePrefernceUtil;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.ActionBarUtil;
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
import com.alrorex.parent.ui.widget.FullScrollNotClearFocusScrollView;
import com.alrorex.publicmodel.utils.LogUtils;
import com.alrorex.publicmodel.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * Also serves as the SplashView for the presenter created in initData; its showProgressDialog,
 * dissmissProgressDialog and navToHome overrides share the same holder counter as the sign-in
 * request.
 */
public class SignUpCodeToLogin extends BaseActivity
        implements View.OnClickListener, SplashView {
    /**
     * Intent extra key whose value, if present, is shown in tvTips; an absent or empty extra
     * leaves the tips blank.
     */
    public static final String EMAIL_TIPS = "emailTips";
    /**
     * Key name for the password extra passed to this screen.
     */
    public static final String PASSWORD = "password";
    /**
     * Tracks outstanding work: logIn adds the sign-in handle, showProgressDialog increments, and
     * the failure paths and dissmissProgressDialog decrement. The progress dialog is dismissed on
     * those paths only once isAllThreadComplete reports nothing left.
     */
    private RequestHolder holder = new RequestHolder();
    private CustomProgressDialog progressDialog;
    private CommuService mCommuService;
    /**
     * Launch intent, captured in initData; it supplies the password and, in
     * dissmissProgressDialog, the optional report extras forwarded to the next screen.
     */
    private Intent mIntent = null;
    private Repository repository;
    private SplashPresenter presenter;
    /**
     * Starts as the launch intent's password extra and is replaced by the newPassword result after
     * the set-password screen succeeds, so the repeated logIn sends the new value.
     */
    private String password;
    /**
     * Filled from the sign-in response before the first-login branch, so the language confirm
     * button can pass it to the set-password screen.
     */
    private String userId;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.signup_email)
    EditText signupEmail;
    @BindView(R.id.scrollview)
    FullScrollNotClearFocusScrollView scrollview;
    @BindView(R.id.btn_signup)
    TextView btnSignup;
    @BindView(R.id.termOfService)
    TextView termOfService;
    @BindView(R.id.termOfService1)
    TextView termOfService1;
    /**
     * Set only in onActivityResult; the popup's dismiss listener checks it, so closing the
     * language picker continues sign-in only after a password has been set.
     */
    boolean hasSetPassword = false;
    /**
     * Calendar permissions still missing; cleared before each check so repeated taps do not stack
     * duplicates.
     */
    final List<String> permissionsList = new ArrayList<>();
    /**
     * Request code for the calendar permission request; onRequestPermissionsResult reacts only to
     * this value.
     */
    private final int REQUEST_PHONE_PERMISSIONS = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBarUtil.configSignUp(this);
        setContentView(R.layout.activity_sign_up_code_to_login);
        // ButterKnife must bind before initView and initRichText touch the bound views, and
        // initData creates the dialog, holder and presenter before any click can start a request.
        ButterKnife.bind(this);
        initData();
        initLanguagesPop();
        initView();
        initRichText();
    }

    /**
     * Reads the launch extras and creates the helpers that every later step uses.
     */
    private void initData() {
        mIntent = getIntent();
        // The password comes from the previous screen; only the email is typed here.
        password = mIntent.getStringExtra("password");
        repository = new Repository(this);
        mCommuService = new CommuService();
        progressDialog = new CustomProgressDialog(this);
        presenter = new SplashPresenter(this);
        // Links the request holder to the dialog before any request is added to it.
        ProgressDialogUtil.bindRequests(holder, progressDialog);
    }

    private void initView() {
        String tips = getIntent().getStringExtra(EMAIL_TIPS);
        tvTips.setText(TextUtils.isEmpty(tips) ? "" : tips);
        Utility.setEditTextScrollMoveListener(signupEmail, scrollview);

        ivBack.setOnClickListener(this);
        btnSignup.setOnClickListener(this);
        // LinkMovementMethod makes the URLSpans added in initRichText respond to taps.
        termOfService.setMovementMethod(LinkMovementMethod.getInstance());
        termOfService1.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Builds the language popup once with an empty list; getLanguages later fills languagesData,
     * and each showSelectLanguagesPop reuses the same view.
     */
    private void initLanguagesPop() {
        languagesData = new ArrayList<>();
        changeLanguageView = getLayoutInflater().inflate(R.layout.pop_change_language, null);
        rvLanguage = (RecyclerView) changeLanguageView.findViewById(R.id.recy_language_list);
        btnConfirm = (Button) changeLanguageView.findViewById(R.id.btn_confirm);
        LinearLayout layProgress = (LinearLayout) changeLanguageView.findViewById(R.id.lay_progress);
        // The popup's loading row is hidden because the list arrives already loaded from
        // getLanguages.
        layProgress.setVisibility(View.GONE);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Counts the selected rows; with none selected the user is told to pick one and
                // nothing else happens.
                int selectSize = 0;
                for (LanguageSelect.LanguageListBean languageListBean : languagesData) {
                    if (languageListBean.isSelect()) {
                        selectSize++;
                    }
                }

                if (selectSize == 0) {
                    Toast.makeText(SignUpCodeToLogin.this, getResources().getString(R.string.parent_select_lan), Toast.LENGTH_SHORT).show();
                } else {
                    // languageCode is set only by the item click handler. When it is null or
                    // empty, saving and the relationship fetch are skipped, but the set-password
                    // screen below still opens.
                    if (languageCode != null && !languageCode.equals("")) {
                        UserDataSPHelper.saveTranslateLanguage(languageCode);
                        UserDataSPHelper.saveTranslateLanguageName(languageName);
                        // The translation language is always saved, but the app's own language
                        // changes only for codes isSupportLanguage accepts; for example "pt-BR"
                        // passes and "fr" does not.
                        if (isSupportLanguage(languageCode)) {
                            UserDataSPHelper.saveUserLanguage(languageCode);
                            setUserLanguage(languageCode);
                            Utility.onPostLanguageToNetSuccess(SignUpCodeToLogin.this, languageCode);
                        }

                        // The relationship category fetch is started with callbacks that ignore
                        // every outcome, so its result does not hold up the next step.
                        RelationshipBean.getRelationshipCategory(SignUpCodeToLogin.this, new RelationshipBean.GetRelationshipCallBack() {
                            @Override
                            public void onError(String msg) {

                            }

                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void networkNotConnected() {

                            }
                        });
                    }

                    // Opens the set-password screen with the sign-in password and userId;
                    // onActivityResult handles a SET_PASSWORD_CODE result from that screen.
                    SetPassword2Activity.startSetPasswordAct(SignUpCodeToLogin.this, password, userId);
                }
            }
        });
        selectLanguagesAdapter = new SelectLanguagesAdapter(R.layout.item_pop_change_language, languagesData);
        selectLanguagesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Remembers the tapped row's code and display name for the confirm button, then
                // clears every flag so only this row shows as selected.
                languageCode = languagesData.get(position).getCode();
                languageName = languagesData.get(position).getOriginalName();

                for (int i = 0; i < languagesData.size(); i++) {
                    languagesData.get(i).setSelect(false);
                }
                languagesData.get(position).setSelect(true);

                selectLanguagesAdapter.notifyDataSetChanged();
            }
        });
        rvLanguage.setLayoutManager(new LinearLayoutManager(this));
        rvLanguage.setAdapter(selectLanguagesAdapter);
    }

    /**
     * Validates the trimmed email. Empty input reports a required error; otherwise a bad format
     * reports a format error. Either case shakes the field and returns false. The checks are
     * exclusive, so only one error shows at a time.
     */
    private boolean checkIsRight() {
        boolean isRight = true;

        if (TextUtils.isEmpty(getEmail())) {
            signupEmail.setError(getString(R.string.toast_Error_required));
            AnimPlayer.with(Techniques.Shake).playOn(signupEmail);
            isRight = false;
        } else if (!Utility.iSEmailFormat(getEmail())) {
            signupEmail.setError(getString(R.string.toast_Error_email_format));
            AnimPlayer.with(Techniques.Shake).playOn(signupEmail);
            isRight = false;
        }

        return isRight;
    }

    private String getEmail() {
        return signupEmail.getText().toString().trim();
    }

    /**
     * Raw body of the latest successful sign-in, kept so the popup dismiss listener can replay it
     * through onSignInSuccess after the password is set.
     */
    private String loginResponse;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_signup:
                if (checkIsRight()) {
                    permissionsList.clear();
                    // 登录前先申请读写日历权限
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Each calendar permission not yet granted is queued. If both are already
                        // granted, the list stays empty and logIn runs at once; otherwise the
                        // system dialog opens and onRequestPermissionsResult resumes the flow.
                        if (checkSelfPermission(Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                            permissionsList.add(Manifest.permission.READ_CALENDAR);
                        }
                        if (checkSelfPermission(Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                            permissionsList.add(Manifest.permission.WRITE_CALENDAR);
                        }
                        if (permissionsList.size() == 0) {
                            logIn();
                        } else {
                            requestPermissions(permissionsList.toArray(new String[permissionsList.size()]),
                                    REQUEST_PHONE_PERMISSIONS);
                        }
                    } else {
                        // Below Android 6.0 there are no runtime permission checks, so sign-in
                        // proceeds directly.
                        logIn();
                    }
                }
                break;
        }
    }

    /**
     * Posts the email and current password as a sign-in request and registers its handle with
     * holder. The response decides the path: first-time accounts go to the language picker, and
     * all others go straight to onSignInSuccess.
     */
    private void logIn() {
        JSONObject jsonObject = JsonCreator.createSigninRequestJson(getEmail(), password);
        RequestHandle requestHandle = ReportTask.signIn(this, jsonObject, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                // A failed request lowers the counter; the dialog closes only when no other
                // tracked work remains and the activity is not finishing.
                ToastShowHelper.showFailedToast(responseString, true, true);
                holder.reduceThreadCount();
                if (holder.isAllThreadComplete()) {
                    if (!isFinishing()) {
                        ProgressDialogUtil.dismissDialog(progressDialog);
                    }
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                super.onSuccess(statusCode, headers, responseString);
                // Stored before parsing so the dismiss listener can replay it later.
                loginResponse = responseString;
                try {
                    AccountBean accountBean = GsonParseUtil.parseBeanFromJson(responseString, AccountBean.class);
                    // userId must be set before the popup's confirm button can use it.
                    userId = accountBean.getUser_id();
                    // For first-time accounts the progress dialog stays up until getLanguages
                    // dismisses it.
                    if (accountBean.isFirstLogin()) {
                       getLanguages();
                    } else {
                        onSignInSuccess(responseString);
                    }

                } catch (Exception e) {
                    // A response that cannot be parsed shows the failure toast and closes the
                    // dialog without checking the counter.
                    e.printStackTrace();
                    ToastShowHelper.showFailedToast(responseString, true, true);
                    holder.reduceThreadCount();
                    ProgressDialogUtil.dismissDialog(progressDialog);
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                // The isFinishing guards keep the dialog from being shown or dismissed while the
                // activity is closing.
                if (!isFinishing()) {
                    ProgressDialogUtil.showLogin(progressDialog);
                }
            }

            @Override
            public void onCancel() {
                super.onCancel();
                if (!isFinishing()) {
                    ProgressDialogUtil.dismissDialog(progressDialog);
                }
            }
        });
        holder.addRequest(requestHandle);
    }

    /**
     * Picks the push token to register. The stored value is kept only when Firebase returns
     * nothing new; the Firebase token is used when the stored value is empty or differs. For
     * example, stored "a" with Firebase "b" gives "b", and stored "a" with no Firebase token keeps
     * "a".
     */
    public void uploadFCMToken() {
        SharedPreferences mPrefs = getSharedPreferences("FCMTokenSPKey", MODE_PRIVATE);
        String mFMCToken = mPrefs.getString("FCMTokenSPKey", "");
        String firebaseFMCToken = FirebaseInstanceId.getInstance().getToken();
        if (TextUtils.isEmpty(mFMCToken)) {
            mFMCToken = firebaseFMCToken;
        } else {
            if (!TextUtils.isEmpty(firebaseFMCToken) && !firebaseFMCToken.equals(mFMCToken)) {
                mFMCToken = firebaseFMCToken;
            }
        }

        LogUtils.printPrivate("Google Token: " + mFMCToken, PropertyUtil.isApkInDebug(this));
        // Sends the token with the header language; only the success path records the token
        // status, and the other outcomes just log.
        NetRepositoryImpl repo = new NetRepositoryImpl(this);
        RegisterDeviceBean deviceBean = new RegisterDeviceBean();
        deviceBean.setDeviceToken(mFMCToken);
        deviceBean.setLanguage(Utility.getLocalLanguageForHttpHeader());
        repo.registerDevice(deviceBean).compose(RxSchedulersHelper.to_Main()).subscribe(new RxBaseObserver<ResponseBody>() {
            @Override
            public void timeOut() {
                Log.i("devlog", "googlg fcm token 上传超时");
            }

            @Override
            public void error() {
                Log.i("devlog", "googlg fcm token 上传出错");
            }

            @Override
            public void errorMsg(ErrorBean msg) {
                super.errorMsg(msg);
                Log.i("devlog", "googlg fcm token 上传出错" + msg.getError_message());
            }

            @Override
            public void success(ResponseBody value) {
                //当上传个服务器成功后，将状态信息记录到SP中
                UserDataSPHelper.setDeviceTokenStatus();
                Log.i("devlog", "googlg fcm token 上传成功");
            }
        });

    }

    /**
     * Finishes a sign-in from the raw response. Only the parent role is accepted; any other role
     * shows an error and releases the progress dialog. For a parent, the response and email are
     * persisted, the saved password is blanked with remember-password turned off, and the global
     * account is reloaded before it is read below.
     */
    private void onSignInSuccess(String responseString) {
        try {
            AccountBean accountBean = GsonParseUtil.parseBeanFromJson(responseString, AccountBean.class);
            // The constant is on the left, so a missing role counts as a wrong role instead of
            // throwing.
            if (!Role.parent.equals(accountBean.getRole())) {
                ToastShowHelper.showToast(R.string.toast_sign_errorRole, true, true);
                holder.reduceThreadCount();
                if (holder.isAllThreadComplete()) {
                    if (!isFinishing()) {
                        ProgressDialogUtil.dismissDialog(progressDialog);
                    }
                }
            } else {
                SharePrefernceUtil.putString("alrorex_2.5plus", "oauth_respose", responseString);
                UserDataSPHelper.saveCurrentEmail(getEmail());
                UserDataSPHelper.saveCurrentPassword("");
                UserDataSPHelper.saveIsRememberPassword(false);
                GlobalApplication.getInstance().reloadAccountBean();
                LoginStateUtils.setAppLogin(this);

                //进行FCM token的上传操作
                String mFMCToken = GlobalApplication.getInstance().getAccountBean().getToken();
                // The upload runs only when PropertyUtil.isCn() is false and the reloaded account
                // carries a token; the value actually uploaded is chosen separately in
                // uploadFCMToken.
                if(!PropertyUtil.isCn() && !TextUtils.isEmpty(mFMCToken))
                {
                    uploadFCMToken();
                }

                // Chat group sync runs in the background; both outcomes only log, and neither
                // holds up navigation.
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

                // The messaging client's app key changes only when the server sends a non-empty
                // key that differs from the stored one. The new key is then stored, so a later
                // sign-in with the same key skips the change.
                String oldHyphnateAppKey = SharedPreferencesUtils.getString(this, "hyphnateAppKey", "");
                String newHyphnateAppKey = accountBean.getCommKey();
                LogUtils.printPrivate("本地存储环信APPKey：" + oldHyphnateAppKey + "网络获取环信APPKey：" + newHyphnateAppKey, PropertyUtil.isApkInDebug(this));
                if (!TextUtils.isEmpty(newHyphnateAppKey) && !oldHyphnateAppKey.equals(newHyphnateAppKey)) {
                    EMClient.getInstance().changeAppkey(newHyphnateAppKey);
                    SharedPreferencesUtils.putString(this, "hyphnateAppKey", newHyphnateAppKey);
                }
                // When the account carries chat credentials, CN builds start the presenter with
                // them and other builds go straight to navToHome; without credentials, navToHome
                // runs as well.
                if (accountBean.getCommInfo() != null) {
                    if (accountBean.getCommInfo() != null) {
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
                } else {
                    navToHome();
                }
            }
        } catch (Exception e) {
            // Any exception thrown while finishing sign-in shows the failure toast and closes the
            // dialog without consulting the counter.
            e.printStackTrace();
            ToastShowHelper.showFailedToast(responseString, true, true);
            holder.reduceThreadCount();
            ProgressDialogUtil.dismissDialog(progressDialog);
        }
    }

    /**
     * Matches the eight listed codes exactly and case-sensitively: "es-US" passes, but "es-MX" and
     * "EN" do not. Null returns false.
     */
    public boolean isSupportLanguage(String languageCode) {
        boolean result = false;
        if (languageCode != null) {
            switch (languageCode) {
                case "en":
                case "zh":
                case "pt":
                case "es":
                case "en-US":
                case "zh-CN":
                case "pt-BR":
                case "es-US":
                    result = true;
                    break;
            }
        }
        return result;
    }

    /**
     * Requests the language list using the stored language time, cast to int, and the system
     * language. Every outcome dismisses the progress dialog, and only success fills the list and
     * opens the popup.
     */
    public void getLanguages() {
        repository.getLanguages((int) UserDataSPHelper.getLanguageTime(), Utility.getSystemLanguage())
                .compose(RxSchedulersHelper.to_Main())
                .subscribe(new RxBaseObserver<LanguageSelect>() {
                    @Override
                    public void timeOut() {
                        ProgressDialogUtil.dismissDialog(progressDialog);
                    }

                    @Override
                    public void error() {
                        ProgressDialogUtil.dismissDialog(progressDialog);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogUtil.dismissDialog(progressDialog);
                        super.onError(e);
                    }

                    @Override
                    public void success(LanguageSelect value) {
                        ProgressDialogUtil.dismissDialog(progressDialog);
                        // The list is cleared and refilled in place because the adapter was built
                        // on this same instance.
                        languagesData.clear();
                        languagesData.addAll(value.getLanguageList());
                        selectLanguagesAdapter.notifyDataSetChanged();
                        showSelectLanguagesPop();
                    }
                });
    }

    /**
     * Current popup; null until first shown, and reset to null by onPause and onDestroy.
     */
    private CommonPopWindow popSelectLanguagrs;
    private RecyclerView rvLanguage;
    private View changeLanguageView;
    private List<LanguageSelect.LanguageListBean> languagesData;
    private SelectLanguagesAdapter selectLanguagesAdapter;
    private Button btnConfirm;
    /**
     * Selection made in the popup; both stay null until a row is tapped.
     */
    private String languageCode, languageName;

    /**
     * Shows the language picker centred over the scroll view, sized to the screen width minus 26dp
     * and 70% of the display height. At density 3 on a 1080 x 1920 px screen, that is about 1080 -
     * 78 = 1002 px wide and 1344 px tall. Outside touches do not close it.
     */
    public void showSelectLanguagesPop() {
        popSelectLanguagrs = new CommonPopWindow.PopupWindowBuilder(this)
                .setView(changeLanguageView)
                .enableBackgroundDark(true)
                .size(DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 26), (int) (DensityUtil.getDisplayHeight(this) * 0.7))//显示大小
                .setBgDarkAlpha(0.7f)
                .setFocusable(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Closing the popup before a password is set does nothing here, so
                        // onSignInSuccess is not reached on that path.
                        if (hasSetPassword) {
                            onSignInSuccess(loginResponse);
                        }
                    }
                })
                .setFocusable(true) //是否获取焦点
                .setOutsideTouchable(false)//是否PopupWindow 以外触摸dissmiss
                .enableOutsideTouchableDissmiss(false)//是否PopupWindow 以外触摸dissmiss
                .create()
                .showAtLocation(scrollview, Gravity.CENTER, 0, 0);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PHONE_PERMISSIONS:
                // Only the first grant result is checked. That is the first permission queued in
                // onClick, which is READ_CALENDAR when both were missing. A denial shows a toast
                // and leaves the user on this screen.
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
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        {
            super.onActivityResult(requestCode, resultCode, data);
            // Request code SET_PASSWORD_CODE with result code SET_PASSWORD_SUCCESS_CODE means the
            // password was set after a first login. hasSetPassword must be set before the popup is
            // dismissed. The dismiss listener reads it, and only then passes the saved login
            // response to onSignInSuccess.
            if (requestCode == SetPassword2Activity.SET_PASSWORD_CODE && resultCode == SetPassword2Activity.SET_PASSWORD_SUCCESS_CODE) {
                hasSetPassword = true;
                dimissSelectLanguagesPop();
                if (data != null) {
                    // If no result Intent comes back, the old password is kept for the repeated
                    // sign-in.
                    password = data.getStringExtra("newPassword");
                }
                // Repeats the sign-up button's validation and calendar-permission sequence, so
                // logIn runs again with the new password.
                if (checkIsRight()) {
                    permissionsList.clear();
                    // 登录前先申请读写日历权限
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (checkSelfPermission(Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                            permissionsList.add(Manifest.permission.READ_CALENDAR);
                        }
                        if (checkSelfPermission(Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                            permissionsList.add(Manifest.permission.WRITE_CALENDAR);
                        }
                        if (permissionsList.size() == 0) {
                            logIn();
                        } else {
                            requestPermissions(permissionsList.toArray(new String[permissionsList.size()]),
                                    REQUEST_PHONE_PERMISSIONS);
                        }
                    } else {
                        logIn();
                    }
                }
            }
        }
    }

    /**
     * Closes the popup without clearing the reference, so a later onPause or onDestroy calls
     * dissmiss on it again.
     */
    public void dimissSelectLanguagesPop() {
        if (popSelectLanguagrs != null) {
            popSelectLanguagrs.dissmiss();
        }
    }

    /**
     * Leaving the screen closes the progress dialog directly and discards the popup; a later
     * getLanguages success builds a new one.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (progressDialog.isShowing())
            progressDialog.dismiss();

        if (popSelectLanguagrs != null) {
            popSelectLanguagrs.dissmiss();
            popSelectLanguagrs = null;
        }
    }

    /**
     * Builds the terms line from four resource strings joined by spaces. The second and fourth
     * become links whose colour is set in updateDrawState, and the fourth link stops one character
     * short of that string's end.
     */
    private void initRichText() {
        SpannableStringBuilder signleUnderline = new SpannableStringBuilder("注册即表示你阅读并同意《兴筹网平台用户协议》");
// 设置下划线文字
        UnderlineSpan underlineSpan = new UnderlineSpan();
// 设置文字背景颜色
        BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(ContextCompat.getColor(this, R.color.red));
// 设置文字字体
        StyleSpan italicSpan = new StyleSpan(Typeface.BOLD_ITALIC);
// 设置文字字体大小
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(8);
        signleUnderline.setSpan(new URLSpan("http://www.xingchouwangluo.com/webapp/yonghuxieyi.html") {

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.plg_actionbar_bg));
            }
        }, 11, 21, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        SpannableString spanTerm = new SpannableString(getResources().getString(R.string.layout_term_of_service1));
        SpannableString spanTerm2 = new SpannableString(getResources().getString(R.string.layout_term_of_service2));
        SpannableString spanTerm3 = new SpannableString(getResources().getString(R.string.layout_term_of_service3));
        SpannableString spanTerm4 = new SpannableString(getResources().getString(R.string.layout_term_of_service4));

        spanTerm2.setSpan(new URLSpan(getResources().getString(R.string.termOfUseHTTP)) {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.plg_actionbar_bg));
            }
        }, 0, spanTerm2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spanTerm4.setSpan(new URLSpan(getResources().getString(R.string.policyHTTP)) {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.plg_actionbar_bg));
            }
        }, 0, spanTerm4.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(spanTerm).append(" ").append(spanTerm2).append(" ").append(spanTerm3).append(" ").append(spanTerm4);
        // A transparent highlight hides the tap flash on the links.
        termOfService.setHighlightColor(getResources().getColor(android.R.color.transparent));
        termOfService.setMovementMethod(LinkMovementMethod.getInstance());
        termOfService.setText(spannableStringBuilder);
    }

    /**
     * Null or empty input is ignored; otherwise only the translation language is saved.
     */
    public void setUserLanguage(String language) {
        if (TextUtils.isEmpty(language)) return;
        UserDataSPHelper.saveTranslateLanguage(language);
    }

    /**
     * Navigation goes through dissmissProgressDialog, so it happens only once the request counter
     * shows no outstanding work.
     */
    @Override
    public void navToHome() {
        dissmissProgressDialog();
    }

    /**
     * Raises the shared counter before showing the loading dialog, so a later
     * dissmissProgressDialog navigates only after this work and any other tracked request have
     * finished.
     */
    @Override
    public void showProgressDialog() {
        holder.plusThreadCount();
        if (!isFinishing()) {
            ProgressDialogUtil.showLoading(progressDialog);
        }
    }

    /**
     * Lowers the counter and, once nothing is outstanding, closes the dialog and replaces this
     * screen with the daily report screen. When the launch intent carries childId, the childId,
     * reportId, fileType and noteType extras are forwarded; otherwise the screen opens with no
     * extras.
     */
    @Override
    public void dissmissProgressDialog() {
        holder.reduceThreadCount();
        if (holder.isAllThreadComplete()) {
            ProgressDialogUtil.dismissDialog(progressDialog);
            if (mIntent == null) {
                // This branch runs only when the launch intent was never captured.
                Intent mIntent = new Intent(this, DailyReportActivity.class);
                startActivity(mIntent);
                finish();
            } else if (mIntent.getStringExtra("childId") != null) {
                Intent webIntent = new Intent(this, DailyReportActivity.class);
                webIntent.putExtra("childId", mIntent.getStringExtra("childId"));
                webIntent.putExtra("reportId", mIntent.getStringExtra("reportId"));
                webIntent.putExtra("fileType", mIntent.getStringExtra("fileType"));
                webIntent.putExtra("noteType", mIntent.getStringExtra("noteType"));
                startActivity(webIntent);
                finish();

            } else {
                Intent mIntent = new Intent(this, DailyReportActivity.class);
                startActivity(mIntent);
                finish();
            }

        }
    }

    /**
     * Dismisses any popup still held, as onPause does.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (popSelectLanguagrs != null) {
            popSelectLanguagrs.dissmiss();
            popSelectLanguagrs = null;
        }
    }

}
