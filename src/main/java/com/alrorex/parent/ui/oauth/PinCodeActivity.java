/*
 * Takes an invitation code, checks it on the server and moves the user on to sign-up or
 * verification. Each lifecycle hook branches on PropertyUtil.isCn(), so only one set of views is
 * ever bound and the other set's fields stay null; the check must give the same answer on every
 * call. In the isCn branch, Next sends a ValidateBReq through a UserApi Observable, and success
 * opens VerificationActivity. In the other branch, ReportTask.checkPinCode runs with a
 * TextHttpResponseHandler whose handle is tracked in holder, and success opens a sign-up screen
 * through onCheckSuccess. In both branches a failed local check sends no request.
 */
package com.alrorex.parent.ui.oauth;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.SignUpBean;
import com.alrorex.parent.bean.ValidateBReq;
import com.alrorex.parent.bean.ValidateBRes;
import com.alrorex.parent.bean.WXCallBackRes;
import com.alrorex.parent.http.HttpFactory;
import com.alrorex.parent.http.UserApi;
import com.alrorex.parent.service.UserServiceImpl;
import com.alrorex.parent.support.helper.RequestHolder;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.libs.http.RequestHandle;
import com.alrorex.parent.support.libs.http.TextHttpResponseHandler;
import com.alrorex.parent.support.utility.ProgressDialogUtil;
import com.alrorex.parent.support.utility.PropertyUtil;
import com.alrorex.parent.support.utility.http.ReportTask;
import com.alrorex.parent.ui.widget.CustomProgressDialog;
import com.alrorex.parent.utils.LanguageUtil;
import com.alrorex.publicmodel.base.BaseActivity;
import com.alrorex.publicmodel.base.BaseObserver;
import com.alrorex.publicmodel.utils.LogUtils;
import com.alrorex.publicmodel.utils.RxSchedulers;
import com.alrorex.publicmodel.utils.ToastUtils;
import com.alrorex.publicmodel.utils.Utility;

import io.reactivex.Observable;

import org.apache.http.Header;
import org.json.JSONObject;

public class PinCodeActivity extends BaseActivity {
    private LinearLayout layBack;
    private TextView tvSingUp, tvActTopRight;
    private TextInputLayout tvinPinCode;
    private Button btnNext;
    private Toolbar toolbar;
    private CustomProgressDialog progressDialog;
    /**
     * Tracks the ReportTask requests; initView binds it to progressDialog, and onSubmitLg
     * registers each handle it gets.
     */
    private RequestHolder holder = new RequestHolder();

    private ImageView imvActTopBack, imvActTopRight, imvLogo;
    private EditText pincodeInput;
    private TextView textActTop;
    private UserServiceImpl mUserServiceImpl;

    private ImageView tvSkip;
    private EditText codeEt;
    private TextView register;

    /**
     * Filled from the "wxcallback" extra only in the isCn branch. It is null when the launching
     * intent had no such extra, and is passed on to VerificationActivity only when present.
     */
    private WXCallBackRes mWXCallBackBean;
    public static final String WX_TOKEN = "wxtoken";
    private static final String TAG = "PinCodeActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
    }

    @Override
    public void initRootView() {
        // The views looked up here belong to one branch only, which is why every later method
        // checks isCn() again before touching a view field.
        if (PropertyUtil.isCn()) {
            setContentView(R.layout.activity_plg_pincode);
            imvActTopBack = findViewById(R.id.imv_act_top_back);
            textActTop = findViewById(R.id.text_act_top);
            imvActTopRight = findViewById(R.id.imv_act_top_right);
            tvActTopRight = findViewById(R.id.tv_act_top_right);
            imvLogo = findViewById(R.id.imv_logo);
            pincodeInput = findViewById(R.id.pincode_input);
            btnNext = findViewById(R.id.btn_next);
            tvinPinCode = findViewById(R.id.tvin_pin_code);
        } else {
            setContentView(R.layout.act_pincode);
            // Although bound to iv_back, this view's click opens the sign-in screen (see
            // initListener) rather than finishing.
            tvSkip = findViewById(R.id.iv_back);
            codeEt = findViewById(R.id.pincode_input);
            register = findViewById(R.id.pincode_submit);
        }
    }

    @Override
    public void initView() {
        // Must run after initRootView, because the isCn block below writes to views found there.
        progressDialog = new CustomProgressDialog(this);
        ProgressDialogUtil.bindRequests(holder, progressDialog);
        if (PropertyUtil.isCn()) {
            tvActTopRight.setText(getResources().getText(R.string.lable_login));
            // A hex string with alpha first; this is the form Color.parseColor accepts for ARGB.
            tvActTopRight.setTextColor(Color.parseColor("#FF10B3B7"));
            textActTop.setVisibility(View.GONE);
            tvActTopRight.setVisibility(View.VISIBLE);
            imvActTopRight.setVisibility(View.GONE);
            imvActTopBack.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initData() {
        if (PropertyUtil.isCn()) {
            mUserServiceImpl = new UserServiceImpl(this);
            mWXCallBackBean = getIntent().getParcelableExtra("wxcallback");
        }
    }

    @Override
    public void initListener() {
        if (PropertyUtil.isCn()) {
            Utility.addEditLinster(pincodeInput, tvinPinCode);
            imvActTopBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            tvActTopRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToSignIn();
                }
            });
            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The code must be non-empty and pass the pin-code format check before any
                    // request is sent.
                    if (checkIsRight()) {
                        onSubmitPlg();
                    }

                }
            });
        } else {
            register.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (checkIsRight()) {
                        onSubmitLg();
                    }

                }
            });
            tvSkip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 跳转到登陆页面
                    goToSignIn();

                }
            });
        }
    }


    // 跳转到登陆页面
    private void goToSignIn() {
        // Neither branch calls finish(), so this screen stays on the back stack under the sign-in
        // screen.
        if (PropertyUtil.isCn()) {
            Intent intent = new Intent(PinCodeActivity.this, LoginActivityPLG.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(PinCodeActivity.this, LoginActivityLG.class);
            startActivity(intent);
        }

    }

    private boolean checkIsRight() {
        boolean isRightCode = false;
        if (PropertyUtil.isCn()) {
            // The fully qualified name is needed because the imported simple name Utility refers
            // to the publicmodel class. The && short-circuits, so the format check runs only on
            // non-empty input.
            isRightCode = com.alrorex.parent.support.utility.Utility.checkEdittextIsEmpty(this, tvinPinCode)
                    && com.alrorex.parent.support.utility.Utility.checkIsPinCode(this, tvinPinCode);
        } else {
            isRightCode = com.alrorex.parent.support.utility.Utility.checkEdittextIsEmpty(this, codeEt)
                    && com.alrorex.parent.support.utility.Utility.checkIsPinCode(this, codeEt);
        }
        return isRightCode;
    }


    private void onSubmitLg() {

        // The code is read with getPinCode() when the request is built, not when the response
        // arrives.
        RequestHandle requestHandle = ReportTask.checkPinCode(this, getPinCode(), new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                dismissProgress();
                // Both values start empty, so a body that fails to parse leads to neither a
                // redirect nor a toast.
                String message = "";
                String code = "";
                try {
                    JSONObject object = new JSONObject(responseString);
                    message = object.optString("message");
                    code = object.optString("code");
                } catch (Exception e) {
                    // A missing or non-JSON body lands here instead of crashing the callback.
                    Log.e("TAG", "解析Toast格式出错，错误信息为：" + e.getMessage());
                }

                // For example, a body {"code":"invitation_code_is_pwd","message":"m"} opens
                // SignUpCodeToLogin with emailTips "m" and the typed code as password, then closes
                // this screen. Any other code only shows the message, if there is one.
                if ("invitation_code_is_pwd".equals(code)) {
                    Intent intent = new Intent(PinCodeActivity.this, SignUpCodeToLogin.class);
                    intent.putExtra("emailTips", message);
                    intent.putExtra("password", getPinCode());
                    startActivity(intent);
                    finish();
                } else {
                    if (!TextUtils.isEmpty(message))
                        ToastShowHelper.showToast(message, true, true);
                }


            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                super.onSuccess(statusCode, headers, responseString);
                dismissProgress();
                // The network check has passed; unlike the other success paths, this screen is not
                // finished.
                onCheckSuccess();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                dismissProgress();
            }

            @Override
            public void onStart() {
                super.onStart();
                // The dialog is shown only while the activity is not finishing, so a late callback
                // does not show a dialog for a closing screen.
                if (PinCodeActivity.this != null && !PinCodeActivity.this.isFinishing()) {
                    ProgressDialogUtil.showSubmit(progressDialog);
                }
            }
        });

        // Registering the handle lets the holder that initView bound to progressDialog act on this
        // request together with the dialog.
        holder.addRequest(requestHandle);
    }

    private void onSubmitPlg() {

        // The request sends the trimmed text, the same value from getPinCode() that the SignUpBean
        // built on success holds.
        String token = pincodeInput.getText().toString().trim();
        ValidateBReq validateBReq = new ValidateBReq();
        validateBReq.setInvitation_token(token);
        Observable<ValidateBRes> codeObservable = HttpFactory.getInstance()
                .initHttp(UserApi.class)
                .validate(validateBReq);
        // This path shows the dialog directly and does not register with holder. Only
        // dismissProgress closes the dialog, and it does so on both success and error.
        progressDialog.show();
        codeObservable.compose(RxSchedulers.<ValidateBRes>compose())
                .subscribe(new BaseObserver<ValidateBRes>() {
                    @Override
                    protected void onHandleSuccess(ValidateBRes validateBRes) {
                        LogUtils.printPrivate(validateBRes.toString(), PropertyUtil.isApkInDebug(PinCodeActivity.this));
                        dismissProgress();
                        SignUpBean signUpBean = new SignUpBean();
                        // getPinCode() trims the same field the request used, so the bean carries
                        // exactly the token that was validated.
                        signUpBean.setInvitation_token(getPinCode());
                        Intent intent = new Intent(PinCodeActivity.this, VerificationActivity.class);
                        intent.putExtra("signUpBean", signUpBean);
                        intent.putExtra("validateBRes", validateBRes);
                        if (mWXCallBackBean != null) {
                            intent.putExtra("wxcallback", mWXCallBackBean);
                        }
                        startActivity(intent);
                        // Finishing means the back button from verification does not return to
                        // code entry.
                        finish();
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        dismissProgress();
                        // This only turns on the layout's error state; the reason is shown as a
                        // toast instead.
                        tvinPinCode.setErrorEnabled(true);
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showToast(PinCodeActivity.this, msg);
                        }else{
                            // Used when the server error carries no message.
                            ToastUtils.showToast(PinCodeActivity.this,"无效的邀请码");
                        }

                    }
                });

        Utility.addEditLinster(pincodeInput, tvinPinCode);
    }


    private void onSubmit() {
    }

    /**
     * Builds a bean holding only the invitation token; unlike the verification path, no
     * WXCallBackRes is passed on.
     */
    private void onCheckSuccess() {
        SignUpBean signUpBean = new SignUpBean();
        signUpBean.setInvitation_token(getPinCode());

        Intent intent;
        if (PropertyUtil.isCn()) {
            intent = new Intent(PinCodeActivity.this, SignUpActivityPLG.class);
            intent.putExtra("signUpBean", signUpBean);

        } else {
            intent = new Intent(PinCodeActivity.this, SignUpActivityLG.class);
            intent.putExtra("signUpBean", signUpBean);
        }

        startActivity(intent);

    }


    private void dismissProgress() {
        // Dismissing is skipped once the activity is finishing.
        if (this != null && !this.isFinishing()) {
            ProgressDialogUtil.dismissDialog(progressDialog);
        }
    }

    /**
     * Reads whichever input field the current branch bound; for example, "  1234 " becomes "1234".
     */
    private String getPinCode() {
        if (PropertyUtil.isCn()) {
            return pincodeInput.getText().toString().trim();
        }
        return codeEt.getText().toString().trim();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with LanguageUtil's result, so later resource lookups such as the
        // lable_login text go through that context.
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase));
    }

}
