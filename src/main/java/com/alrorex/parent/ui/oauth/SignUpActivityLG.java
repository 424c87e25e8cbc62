/*
 * Creates a parent account from a sign-up form, signs that account in, and then opens the daily
 * report screen. The sign-up button first validates the form. On Android M and later it then
 * checks runtime permissions, and after that it shows a language popup whose button starts the
 * network chain. signUp posts the form, and its success calls signIn. The sign-in response is
 * parsed, checked for the parent role and stored, then followed either by navToHome or by a
 * presenter start with the account's communication credentials. One shared RequestHolder receives
 * every request and the progress counts, and its count decides when dissmissProgressDialog leaves
 * for DailyReportActivity.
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
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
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
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.iid.FirebaseInstanceId;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.AccountBean;
import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.bean.RegisterDeviceBean;
import com.alrorex.parent.bean.SignUpBean;
import com.alrorex.parent.framework.repository.data.impl.NetRepositoryImpl;
import com.alrorex.parent.framework.rx.RxBaseObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.utils.LoginStateUtils;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.listener.OnLanguageBtnClickListener;
import com.alrorex.parent.support.communication.presenter.SplashPresenter;
import com.alrorex.parent.support.communication.viewfeture.SplashView;
import com.alrorex.parent.support.enums.Role;
import com.alrorex.parent.support.helper.RequestHolder;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.libs.anim.AnimPlayer;
import com.alrorex.parent.support.libs.anim.Techniques;
import com.alrorex.parent.support.libs.http.FilterTokenHttpResponseHandler;
import com.alrorex.parent.support.libs.http.RequestHandle;
import com.alrorex.parent.support.shareprefernceshelper.SharePrefernceUtil;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.ActionBarUtil;
import com.alrorex.parent.support.utility.GsonParseUtil;
import com.alrorex.parent.support.utility.ProgressDialogUtil;
import com.alrorex.parent.support.utility.PropertyUtil;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.parent.support.utility.http.ReportTask;
import com.alrorex.parent.ui.BaseActivity;
import com.alrorex.parent.ui.main.DailyReportActivity;
import com.alrorex.parent.ui.main.PopChangeLanguage;
import com.alrorex.parent.ui.widget.CustomProgressDialog;
import com.alrorex.parent.utils.DialogUtils;
import com.alrorex.publicmodel.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.apache.http.Header;

/**
 * Listens to its own clicks for the back icon, the relationship row and the sign-up button. It is
 * also the SplashView handed to the presenter, and the listener for the language popup's button.
 */
public class SignUpActivityLG extends BaseActivity implements View.OnClickListener , SplashView,OnLanguageBtnClickListener {
    /**
     * Intent extra key under which the caller passes a parcelable SignUpBean; signUp writes the
     * form values into that bean, so the extra is required.
     */
    public static final String SIGNUOBEAN = "signUpBean";
    private TextView register;
    private EditText emailEt;
    private EditText nameEt;
    private EditText passwordEt;
    private EditText confirmPassword;
    private ImageView iv_back;
    /**
     * Carries the trimmed form values into both the sign-up and the sign-in JSON bodies; read from
     * the intent in initDate and filled in by signUp.
     */
    private SignUpBean signUpBean;
    private CustomProgressDialog progressDialog;
    /**
     * Built with this activity as its SplashView; it is started only after a parent sign-in whose
     * account has communication info.
     */
    private SplashPresenter presenter;
    private EditText et_last_name;
    private TextView etRelationship;
    private LinearLayout llRelationship;
    private PopChangeLanguage popChangeLanguage;

    private ScrollView scrollView;

    private static String TAG = SignUpActivityLG.class.getSimpleName();

    /**
     * 请求计数器
     */
    private RequestHolder holder = new RequestHolder();
    private TextView termOfServiceTV;
    private TextView termOfServiceTV1;

    /**
     * Request code sent with the runtime permission request from the sign-up button and matched
     * again in onRequestPermissionsResult.
     */
    private final int REQUEST_PHONE_PERMISSIONS = 0;
    private final int REQUEST_FILE_PERMISSIONS = 1;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActionBarUtil.configSignUp(SignUpActivityLG.this);
        setContentView(R.layout.activity_signup);
        presenter = new SplashPresenter(this);
        buildLayout();
        initDate(bundle);

    }

    private void buildLayout() {

        this.progressDialog = new CustomProgressDialog(this);
        // Links the dialog to the holder; the same holder later receives each network
        // RequestHandle and the running counts used by showProgressDialog and
        // dissmissProgressDialog.
        ProgressDialogUtil.bindRequests(holder, progressDialog);
        this.iv_back = (ImageView) findViewById(R.id.iv_back);
        this.etRelationship = (TextView) findViewById(R.id.et_relationship);
        this.llRelationship = (LinearLayout) findViewById(R.id.ll_relationship);
        this.nameEt = (EditText) findViewById(R.id.signup_name);
        this.et_last_name = (EditText) findViewById(R.id.signup_last_name);
        this.passwordEt = (EditText) findViewById(R.id.signup_password);
        this.confirmPassword = (EditText) findViewById(R.id.signup_confirmpassword);
        this.emailEt = (EditText) findViewById(R.id.signup_email);
        this.register = (TextView) findViewById(R.id.btn_signup);
        scrollView = findViewById(R.id.scrollview);
        termOfServiceTV = (TextView) findViewById(R.id.termOfService);
        // URLSpans only react to taps when the TextView has LinkMovementMethod; without it the
        // links would render but not open.
        termOfServiceTV.setMovementMethod(LinkMovementMethod.getInstance());

        termOfServiceTV1 = (TextView) findViewById(R.id.termOfService1);
        termOfServiceTV1.setMovementMethod(LinkMovementMethod.getInstance());


        // All five input fields are hooked to the scroll view by the same helper, so any field
        // added to the form needs the same call.
        Utility.setEditTextScrollMoveListener(nameEt, scrollView);
        Utility.setEditTextScrollMoveListener(et_last_name, scrollView);
        Utility.setEditTextScrollMoveListener(passwordEt, scrollView);
        Utility.setEditTextScrollMoveListener(confirmPassword, scrollView);
        Utility.setEditTextScrollMoveListener(emailEt, scrollView);

        // Created once and reused on every showLanguageList call; its button click comes back to
        // this activity through onBtnClick.
        popChangeLanguage = new PopChangeLanguage(SignUpActivityLG.this);
        popChangeLanguage.setOnLanguageBtnClickListener(this);


        register.setOnClickListener(this);
        this.iv_back.setOnClickListener(this);
        llRelationship.setOnClickListener(this);

        // Runs last because it writes into termOfServiceTV, which must already have been found
        // above.
        initRichText();
    }

    private void initDate(Bundle bundle) {
        // getParcelableExtra returns null when the extra is absent.
        signUpBean = getIntent().getParcelableExtra(SIGNUOBEAN);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_relationship:
                // The dialog is passed the current label, and the callback writes the chosen label
                // back into the row, where checkIsRight and getRelationship read it.
                DialogUtils.showDialogRelationshipSelector(this, etRelationship.getText().toString(), new DialogUtils.DialogCallBackListener() {
                    @Override
                    public void onClickDown(String s) {
                        etRelationship.setText(s);
                    }
                });
                break;
            case R.id.btn_signup:

                // Nothing further happens unless every field passes; checkIsRight has already
                // marked each failing field.
                if (checkIsRight()) {

                    // Runtime permissions exist only from API 23 (M); on older devices the
                    // language list opens directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        List<String> permissionsList = checkPermission();
                        // An empty list means all four permissions are already granted, so the
                        // popup opens at once. Otherwise the user's answer arrives in
                        // onRequestPermissionsResult, which opens the popup itself.
                        if (permissionsList.size() == 0) {

                            showLanguageList();
                        } else {
                            requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), REQUEST_PHONE_PERMISSIONS);
                        }
                    } else {
                        showLanguageList();

                    }


                }

                break;

            default:
                break;
        }
    }


    /**
     * Runs every check without stopping at the first failure, so each invalid field gets its own
     * error text and shake in one pass. The result is true only when no check has cleared isRight.
     * The relationship row reports through a toast instead of a field error.
     */
    private boolean checkIsRight() {
        boolean isRight = true;
        if (TextUtils.isEmpty(getName())) {
            nameEt.setError(getString(R.string.toast_Error_required));
            AnimPlayer.with(Techniques.Shake).playOn(nameEt);
            isRight = false;
        }
        if (TextUtils.isEmpty(getLastName())) {
            et_last_name.setError(getString(R.string.toast_Error_required));
            AnimPlayer.with(Techniques.Shake).playOn(et_last_name);
            isRight = false;
        }

        if (TextUtils.isEmpty(getPassword())) {
            passwordEt.setError(getString(R.string.toast_Error_required));
            AnimPlayer.with(Techniques.Shake).playOn(passwordEt);
            isRight = false;
        } else if (getPassword().length() <= 7 || getPassword().length() > 20) {
            passwordEt.setError(getString(R.string.toast_Error_pwdTooHhot));
            AnimPlayer.with(Techniques.Shake).playOn(passwordEt);
            isRight = false;
        } else {
            if (!Utility.isPwdFormat(getPassword())) {
                passwordEt.setError(getString(R.string.toast_Error_pwdFormat));
                AnimPlayer.with(Techniques.Shake).playOn(passwordEt);
                isRight = false;
            }
        }

        if (TextUtils.isEmpty(getConfirmPassword())) {
            confirmPassword.setError(getString(R.string.toast_Error_required));
            AnimPlayer.with(Techniques.Shake).playOn(confirmPassword);
            isRight = false;
        } else if (getPassword().length() < 6) {
            confirmPassword.setError(getString(R.string.toast_Error_pswTooHhot));
            AnimPlayer.with(Techniques.Shake).playOn(confirmPassword);
            isRight = false;
        } else if (!getPassword().equals(getConfirmPassword())) {
            confirmPassword.setError(getString(R.string.toast_Error_pswnotsame));
            AnimPlayer.with(Techniques.Shake).playOn(confirmPassword);
            isRight = false;
        }

        if (TextUtils.isEmpty(getEmail())) {
            emailEt.setError(getString(R.string.toast_Error_required));
            AnimPlayer.with(Techniques.Shake).playOn(emailEt);
            isRight = false;
        } else if (!Utility.iSEmailFormat(getEmail())) {
            emailEt.setError(getString(R.string.toast_Error_email_format));
            AnimPlayer.with(Techniques.Shake).playOn(emailEt);
            isRight = false;
        }

        // The row counts as unset both when it is blank and when it still shows the
        // event_relationship_to_child text, compared ignoring case.
        if(TextUtils.isEmpty(etRelationship.getText().toString()) || getRelationship().equalsIgnoreCase(getString(R.string.event_relationship_to_child))){
            Toast.makeText(this,getResources().getString(R.string.please_select_relationship) ,Toast.LENGTH_SHORT).show();
            isRight = false;
        }

        return isRight;
    }

    /**
     * Copies the trimmed form values into signUpBean before the JSON is built, so the sign-in body
     * built later from the same bean sees the same values.
     */
    private void signUp() {
        signUpBean.setFirst_name(getName());
        signUpBean.setLast_name(getLastName());
        signUpBean.setEmail(getEmail());
        signUpBean.setPassword(getPassword());
        signUpBean.setRelationship(getRelationship());
        Log.d("TAG", "Post new user");

        // onStart shows the submit dialog, and failure and cancel close it. Success leaves it open
        // because signIn at once shows the login dialog on the same progressDialog.
        RequestHandle requestHandle = ReportTask.signUp(this, signUpBean.createParentPostJson(), new FilterTokenHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                dismissProgress();
                // The status code and response body are handed to the helper, which picks the
                // message to show.
                ToastShowHelper.showSourceErrorToast(SignUpActivityLG.this, statusCode, responseString);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                super.onSuccess(statusCode, headers, responseString);
                onSignInSuccess();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                dismissProgress();
            }

            @Override
            public void onStart() {
                super.onStart();
                ProgressDialogUtil.showSubmit(progressDialog);
            }
        });
        // Adds the handle to the holder that buildLayout bound to the progress dialog.
        holder.addRequest(requestHandle);
    }


    /**
     * Runs after the account is created and chains straight into signing in with the same bean. It
     * is separate from the overload taking a String, which handles the sign-in response.
     */
    private void onSignInSuccess() {

        signIn(signUpBean);
    }


    private void signIn(SignUpBean signUpBean) {
        // Uses the same handler pattern as signUp, but shows the login dialog, and on success
        // closes it before the response is processed.
        RequestHandle requestHandle = ReportTask.signIn(this, signUpBean.createSigninRequestJson(), new FilterTokenHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                ToastShowHelper.showSourceErrorToast(SignUpActivityLG.this, statusCode, responseString);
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
        holder.addRequest(requestHandle);
    }


    /**
     * Any exception from parsing or the steps below is caught and only printed. A response that
     * can't be handled therefore leaves the user on this screen, and the dialog is already closed.
     */
    private void onSignInSuccess(String responseString) {
        try {
            AccountBean accountBean = GsonParseUtil.parseBeanFromJson(responseString, AccountBean.class);
            // 非Parent角色重新登陆
            if (!Role.parent.equals(accountBean.getRole())) {
                // A non-parent account is neither stored nor marked as logged in; only this toast
                // is shown.
                ToastShowHelper.showToast(R.string.toast_sign_errorRole, true, true);
            } else {


                // 保存登录状态信息
                SharePrefernceUtil.putString("alrorex_2.5plus", "oauth_respose", responseString);

                // 保存
                UserDataSPHelper.saveCurrentEmail(getEmail());
                // The stored email and password are the trimmed form values, not values from the
                // response. The token read below comes from the account bean after
                // reloadAccountBean, so these storing steps run first.
                UserDataSPHelper.saveCurrentPassword(getPassword());

                // 保存账户信息到内存中
                GlobalApplication.getInstance().reloadAccountBean();

                // 保存账户状态到SP中
                LoginStateUtils.setAppLogin(this);

                // firebase 提交token
                String token = GlobalApplication.getInstance().getAccountBean().getToken();
                // FCM registration runs only when PropertyUtil.isCn() is false and the reloaded
                // account has a non-empty token.
                if (!PropertyUtil.isCn() && !TextUtils.isEmpty(token)) {
                    uploadFCMToken();
                }


                // Without communication info, the flow ends through navToHome. Otherwise the
                // presenter is started with that info's username and password, and leaving the
                // screen then depends on the SplashView callbacks below.
                if (accountBean.getCommInfo() == null) {
                    navToHome();
                } else {
                    presenter.start(accountBean.getCommInfo().getUsername(), accountBean.getCommInfo().getPassword());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // 上传token
    public void uploadFCMToken() {

        // The preferences file name and the key read inside it are the same string.
        SharedPreferences sp = getSharedPreferences("FCMTokenSPKey", MODE_PRIVATE);
        String spToken = sp.getString("FCMTokenSPKey", "");
        String googleToken = FirebaseInstanceId.getInstance().getToken();
        // Picks the token to send: the stored token is replaced by the current Firebase token when
        // the stored one is empty, or when Firebase's is non-empty and different. For example,
        // stored "a" with Firebase "b" sends "b", and stored "a" with Firebase empty sends "a". If
        // nothing is stored, Firebase's value is used as it is. The chosen token is not written
        // back here.
        if (TextUtils.isEmpty(spToken)) {
            spToken = googleToken;
        } else if (!TextUtils.isEmpty(googleToken) && !googleToken.equals(spToken)) {
            spToken = googleToken;
        }
        LogUtils.printPrivate("Google Token: " + spToken, PropertyUtil.isApkInDebug(this));

        NetRepositoryImpl helper = new NetRepositoryImpl(this);

        RegisterDeviceBean bean = new RegisterDeviceBean();
        bean.setDeviceToken(spToken);

        // The device record carries both the chosen token and the language used for HTTP headers.
        bean.setLanguage(Utility.getLocalLanguageForHttpHeader());

        helper.registerDevice(bean)
                .compose(RxSchedulersHelper.to_Main())
                .subscribe(new RxBaseObserver<ResponseBody>() {

                    @Override
                    public void timeOut() {
                        Log.i("fcm_upload", "googlg fcm token 上传超时");
                    }

                    @Override
                    public void error() {
                        Log.i("fcm_upload", "googlg fcm token 上传出错");
                    }

                    @Override
                    public void errorMsg(ErrorBean msg) {
                        super.errorMsg(msg);
                        Log.i("fcm_upload", "googlg fcm token 上传出错" + msg.getError_message());
                    }

                    @Override
                    public void success(@NonNull ResponseBody value) {
                        // 记录已经上传token
                        UserDataSPHelper.setDeviceTokenStatus();
                        Log.i("fcm_upload", "googlg fcm token 上传成功");
                    }
                });
    }






    /**
     * 根据父母选择的语言 请求网络
     *
     * @param netLanguage
     */
    private void initLanguage(final String netLanguage) {
        String locaLanguage = null;
        if (!TextUtils.isEmpty(netLanguage)) {
            // 存在网络语言
            // 获取本地保存的语言
            locaLanguage = Utility.getCurrentAppLanguage();
            boolean isDiff = false;
            if (locaLanguage != null) {
                switch (netLanguage) {
                    case "en-US":
                        if (!locaLanguage.contains("en")) {
                            isDiff = true;
                        }
                        break;
                    case "zh-CN":
                        if (!locaLanguage.contains("zh")) {
                            isDiff = true;
                        }
                        break;
                    case "pt-BR":
                        if (!locaLanguage.contains("pt")) {
                            isDiff = true;
                        }
                        break;
                    case "es":
                        if (!locaLanguage.contains("es")) {
                            isDiff = true;
                        }
                        break;
                }
                if (isDiff) {
                    Utility.onPostLanguageToNetSuccess(this, netLanguage);
                }

            }
        }
    }

    /**
     * Closes the dialog directly, without changing the holder counts that showProgressDialog and
     * dissmissProgressDialog keep.
     */
    private void dismissProgress() {
        ProgressDialogUtil.dismissDialog(progressDialog);
    }

    /**
     * 添加返回键监听
     *
     * @param item
     * @return
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home/up item hides the keyboard attached to emailEt before finishing; super is still
        // called and its result returned for every item.
        switch (item.getItemId()) {
            case android.R.id.home:
                // 返回
                Utility.hideIm(this, emailEt);
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Every getter trims, so validation, the request bodies and the stored email and password all
     * use the trimmed text.
     */
    private String getName() {
        return nameEt.getText().toString().trim();
    }

    private String getLastName() {
        return et_last_name.getText().toString().trim();
    }

    private String getPassword() {
        return passwordEt.getText().toString().trim();
    }

    private String getRelationship() {
        return etRelationship.getText().toString().trim();
    }

    private String getEmail() {
        return emailEt.getText().toString().trim();
    }

    /**
     * Typed as CharSequence, but the value at runtime is a String, so String.equals in
     * checkIsRight can still match it against the password.
     */
    private CharSequence getConfirmPassword() {
        return confirmPassword.getText().toString().trim();
    }


    @Override
    public void navToHome() {
        dissmissProgressDialog();
    }


    @Override
    public void showProgressDialog() {
        // Each call raises the holder's running count; the dialog is shown only while the activity
        // isn't finishing.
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
        // Only the call that brings the holder to complete closes the dialog and opens
        // DailyReportActivity. The intent uses FLAG_ACTIVITY_NEW_TASK, and this screen finishes so
        // Back doesn't return to the form.
        if (holder.isAllThreadComplete()) {
            if (this != null && !isFinishing()) {
                ProgressDialogUtil.dismissDialog(progressDialog);
            }


            // 跳转到 DailyReportActivity
            Intent mIntent = new Intent(this, DailyReportActivity.class);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mIntent);
            finish();
        }
    }

    /**
     * 显示语言列表
     */
    public void showLanguageList() {
        // Shown centred over the window's root view, with the background dimmed to 0.4 and
        // restored to 1 when the popup is dismissed. The dismiss listener is set again on every
        // show.
        popChangeLanguage.showAtLocation(scrollView.getRootView(), Gravity.CENTER, 0, 0);
        Utility.darkenBackground(SignUpActivityLG.this, 0.4f);
        popChangeLanguage.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utility.darkenBackground(SignUpActivityLG.this, 1f);
            }
        });

    }

    @Override
    public void onBtnClick(View view) {
        // Sign-up starts only once UserDataSPHelper returns a non-empty translate language.
        // Otherwise the popup stays open and a toast asks the user to pick one.
        if(!TextUtils.isEmpty(UserDataSPHelper.getTranslateLanguage())){
            signUp();
            popChangeLanguage.dismiss();
        }else{
            String show = getResources().getString(R.string.select_language) + "";
            ToastShowHelper.showToast(show,true,false);
        }
    }


    /**
     * 富文本
     */
    private void initRichText() {
        SpannableStringBuilder builder = new SpannableStringBuilder("注册即表示你阅读并同意《示例网平台用户协议》");


        UnderlineSpan underlineSpan = new UnderlineSpan();

        BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(ContextCompat.getColor(this, R.color.red));

        StyleSpan styleSpanBold = new StyleSpan(Typeface.BOLD_ITALIC);

        AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan(8);

        builder.setSpan(new URLSpan("http://www.platform.example/webapp/yonghuxieyi.html") {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.plg_actionbar_bg));
            }
        }, 11, 21, Spannable.SPAN_INCLUSIVE_INCLUSIVE);


        // 富文本
        SpannableString builder1 = new SpannableString(getResources().getString(R.string.layout_term_of_service1));
        // Each of the four resource parts is wrapped separately so spans can be set on just the
        // second and fourth before joining.
        SpannableString builder2 = new SpannableString(getResources().getString(R.string.layout_term_of_service2));
        SpannableString builder3 = new SpannableString(getResources().getString(R.string.layout_term_of_service3));
        SpannableString builder4 = new SpannableString(getResources().getString(R.string.layout_term_of_service4));

        // 富文本
        builder2.setSpan(new URLSpan(getResources().getString(R.string.termOfUseHTTP)) {
            // Overriding without calling super sets only the text colour, so the link is drawn
            // without the default underline.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.plg_actionbar_bg));
            }
        }, 0, builder2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        // This span stops one character before the end, so the last character of the fourth part
        // stays unlinked, while the second part is linked in full.
        builder4.setSpan(new URLSpan(getResources().getString(R.string.policyHTTP)) {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.plg_actionbar_bg));
            }
        }, 0, builder4.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // Joined with single spaces, so for parts A, B, C and D the text reads "A B C D", with
        // links on B and D.
        stringBuilder.append(builder1).append(" ").append(builder2).append(" ").append(builder3).append(" ").append(builder4);


        // A transparent highlight means tapping a link shows no coloured box behind it.
        termOfServiceTV.setHighlightColor(getResources().getColor(android.R.color.transparent));
        termOfServiceTV.setMovementMethod(LinkMovementMethod.getInstance());
        termOfServiceTV.setText(stringBuilder);
    }


    /**
     * Collects which of the four permissions (storage read and write, calendar read and write) are
     * not yet granted. Before M the list is always empty.
     */
    private List<String> checkPermission() {
        List<String> permissionsList = new ArrayList<String>();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionCheck = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            permissionCheck = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {

                permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }


            permissionCheck = checkSelfPermission(Manifest.permission.READ_CALENDAR);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {

                permissionsList.add(Manifest.permission.READ_CALENDAR);
            }

            permissionCheck = checkSelfPermission(Manifest.permission.WRITE_CALENDAR);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {

                permissionsList.add(Manifest.permission.WRITE_CALENDAR);
            }
        }


        return permissionsList;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the sign-up request code is handled, and only the first result is read. The popup
        // opens when that first permission was granted; otherwise nothing happens, and the user
        // can press sign-up again.
        if (requestCode == REQUEST_PHONE_PERMISSIONS) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showLanguageList();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
