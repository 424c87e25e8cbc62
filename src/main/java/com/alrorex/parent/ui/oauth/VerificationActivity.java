/*
 * Asks the user to confirm a child by typing the child's first name, then continues the
 * registration flow. initView and initData prepare the screen from the extras passed in. The Next
 * button calls onVerification, which sends the typed name together with the invitation token from
 * the passed validate result to the server. On success, onCheckSuccess opens either ForgetActicity
 * or SignUpActivity, depending on whether a WeChat callback result was passed in, and closes this
 * screen. The request's disposable is kept so that onDestroy can cancel it.
 */
package com.alrorex.parent.ui.oauth;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.ChildValidateBReq;
import com.alrorex.parent.bean.SignUpBean;
import com.alrorex.parent.bean.ValidateBRes;
import com.alrorex.parent.bean.WXCallBackRes;
import com.alrorex.parent.http.HttpFactory;
import com.alrorex.parent.http.UserApi;
import com.alrorex.parent.support.utility.ProgressDialogUtil;
import com.alrorex.parent.ui.widget.CustomProgressDialog;
import com.alrorex.parent.utils.LanguageUtil;
import com.alrorex.publicmodel.base.BaseActivity;
import com.alrorex.publicmodel.utils.RxSchedulers;
import com.alrorex.publicmodel.utils.ToastUtils;
import com.alrorex.publicmodel.utils.Utility;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

/**
 * Handles its own button clicks through View.OnClickListener rather than a binding class.
 */
public class VerificationActivity extends BaseActivity implements View.OnClickListener {
    private TextView mTvFirstName;
    private EditText mEtLastName;
    private Button mBtnNext;
    private CustomProgressDialog mProgressDialog;

    //传入的 signupbean 和validateReq
    private SignUpBean mSignUpBean;
    private ValidateBRes mValidate;
    private WXCallBackRes mWXCallBackBean;
    /**
     * Held from onSubscribe so that onDestroy can cancel a request that is still running.
     */
    private Disposable mDisposable;

    /**
     * Extra keys that callers use when starting this activity; WeChat data is read under the
     * literal key "wxcallback".
     */
    public static final String VALIDATE_BRES = "validateBRes";
    public static final String WXTOKEN_BEAN = "wxtoken";
    public static final String SIGNUOBEAN = "signUpBean";


    @Override
    public void initRootView() {
        setContentView(R.layout.activity_verification);
    }

    @Override
    public void initView() {
        mTvFirstName = (TextView) findViewById(R.id.tv_first_name);
        mEtLastName = (EditText) findViewById(R.id.et_last_name);
        mBtnNext = (Button) findViewById(R.id.btn_next);
        mBtnNext.setOnClickListener(this);

        mProgressDialog = new CustomProgressDialog(this);

        mEtLastName.setFocusable(true);
        mEtLastName.setFocusableInTouchMode(true);
        mEtLastName.requestFocus();

        // Opens the keyboard straight away so the user can type into the focused name field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * The intent must carry extras that include a ValidateBRes under VALIDATE_BRES, because its
     * child name is read immediately.
     */
    @Override
    public void initData() {
        //获取传入的参数
        mSignUpBean = getIntent().getExtras().getParcelable(SIGNUOBEAN);
        mValidate = getIntent().getExtras().getParcelable(VALIDATE_BRES);
        // May be null; onCheckSuccess uses this to choose the next screen.
        mWXCallBackBean = (WXCallBackRes) getIntent().getParcelableExtra("wxcallback");
        mTvFirstName.setText(mValidate.getChildName());
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                onVerification();
                break;
        }
    }

    /**
     * Only one click path leads here, the Next button, and each tap starts a new request.
     */
    private void onVerification() {
        // Sending goes ahead only when this check returns true. Otherwise a toast asks the user to
        // fill in the child's name.
        if (Utility.checkEdittextIsEmpty(this, mEtLastName)) {
            mProgressDialog.show();
            String name = mEtLastName.getText().toString();
            // The invitation token comes from the validate result passed in, not from anything the
            // user types.
            String pinCode = mValidate.getToken();

            ChildValidateBReq childValidate = new ChildValidateBReq();
            childValidate.setFirst_name(name);
            childValidate.setInvitation_token(pinCode);
            // The server checks the name against the token; the response body itself is not
            // examined.
            Observable<String> observable = HttpFactory.getInstance().initHttpNull(UserApi.class)
                    .childValidate(childValidate);
            Observer<String> observer = new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Saves the disposable for cancellation in onDestroy.
                    mDisposable = d;
                }

                @Override
                public void onNext(String value) {
                    // Any emitted value counts as success.
                    mProgressDialog.dismiss();
                    onCheckSuccess();
                }

                @Override
                public void onError(Throwable e) {
                    // Every failure closes the dialog and ends with a toast showing either the
                    // server's error text or a network-error prefix plus the exception message.
                    mProgressDialog.dismiss();
                    String errStr = "";
                    // Both HttpException types are handled in the same way, by extracting a
                    // message from the error body. If reading the body fails, the generic network
                    // message is used instead.
                    if (e instanceof retrofit2.HttpException) {
                        try {
                            errStr = Utility.getErrorString(((retrofit2.HttpException) e).response().errorBody().string());
                        } catch (IOException e1) {
                            e1.printStackTrace();
                            errStr = "网络异常" + e.getLocalizedMessage();
                        }
                    } else if (e instanceof com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
                        try {
                            errStr = Utility.getErrorString(((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) e)
                                    .response().errorBody().string());
                        } catch (IOException e1) {
                            e1.printStackTrace();
                            errStr = "网络异常" + e.getLocalizedMessage();
                        }
                    } else errStr = "网络异常" + e.getLocalizedMessage();
                    ToastUtils.showToast(VerificationActivity.this, errStr);
                }

                @Override
                public void onComplete() {
                }
            };
            // Applies the shared RxSchedulers transformer before subscribing, so the request
            // starts on each call.
            observable.compose(RxSchedulers.compose()).subscribe(observer);
        } else {
            ToastUtils.showToast(VerificationActivity.this, "请补全孩子名。");
        }
    }

    private void onCheckSuccess() {
        // A WeChat callback result means a social sign-in, so the flow goes to ForgetActicity in
        // "register" mode with both beans. Otherwise it returns to SignUpActivity with the sign-up
        // bean.
        if (mWXCallBackBean != null) {
            Intent intent = new Intent(this, ForgetActicity.class);
            intent.putExtra("type", "register");
            intent.putExtra("signupbean", mSignUpBean);
            intent.putExtra("wxcallback", mWXCallBackBean);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, SignUpActivity.class);
            intent.putExtra(SIGNUOBEAN, mSignUpBean);
            startActivity(intent);
        }
        // Closing this screen means Back will not return to the verification step.
        this.finish();
    }

    /**
     * Closes the dialog through ProgressDialogUtil only while the activity is not finishing.
     */
    private void dismissProgress() {
        if (this != null && !this.isFinishing()) {
            ProgressDialogUtil.dismissDialog(mProgressDialog);
        }
    }

    @Override
    protected void onDestroy() {
        // Null until a request has been subscribed.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is routed through LanguageUtil before the framework attaches it, so
        // this screen uses the context that LanguageUtil returns.
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase));
    }
}
