/*
 * Runs the forgot-password screen. Tapping the submit view validates the typed email and, if it
 * passes, sends it to the server through ReportTask.findPassword. A failed check marks the input
 * with an error and shakes it. The request's callbacks show the progress dialog on start and hide
 * it on success, failure or cancel. Success shows a confirmation toast, clears the field and
 * closes the screen, while the back icon opens LoginActivityLG instead. The views found in
 * initRootView must be set before initListener attaches handlers to them.
 */
package com.alrorex.parent.ui.oauth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrorex.parent.R;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.support.helper.RequestHolder;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.libs.anim.AnimPlayer;
import com.alrorex.parent.support.libs.anim.Techniques;
import com.alrorex.parent.support.libs.http.FilterTokenHttpResponseHandler;
import com.alrorex.parent.support.utility.ProgressDialogUtil;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.parent.support.utility.http.ReportTask;
import com.alrorex.parent.ui.widget.CustomProgressDialog;
import com.alrorex.parent.utils.LanguageUtil;
import com.alrorex.publicmodel.base.BaseActivity;

import org.apache.http.Header;

public class ForgetActivityLG extends BaseActivity {
    private CustomProgressDialog progressDialog;
    private ImageView ivBack;

    private EditText email_input;
    private TextView email_submit;
    private final static String TAG = "ForgetActivityLG";
    /**
     * Passed with the dialog to ProgressDialogUtil.bindRequests in initView; nothing else here
     * reads it.
     */
    private RequestHolder holder = new RequestHolder();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies a theme without an action bar; the layout itself is set in initRootView, not
        // here.
        setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
    }

    @Override
    public void initRootView() {
        // The three findViewById calls below depend on this layout. If act_forget lacks one of the
        // ids, the field stays null and initListener or the validation code fails on it.
        setContentView(R.layout.act_forget);
        ivBack = findViewById(R.id.iv_back);
        email_input = findViewById(R.id.email_input);
        email_submit = findViewById(R.id.email_submit);

    }

    @Override
    public void initView() {
        progressDialog = new CustomProgressDialog(this);
        ProgressDialogUtil.bindRequests(holder, progressDialog);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        email_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only input that passes checkRight reaches sendEmail, so no request is made for
                // an empty or badly formatted address.
                if(checkRight()) {
                    sendEmail();
                }
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToSignIn();
            }
        });
    }
    /**
     * Finishing after starting LoginActivityLG removes this screen from the back stack, so
     * pressing back on the login screen does not return here.
     */
    private void goToSignIn(){
        Intent intent = new Intent(this, LoginActivityLG.class);
        startActivity(intent);
        finish();
    }
    /**
     * Skips dismissing once the activity is finishing, for example when a response arrives after
     * the user has left the screen.
     */
    private void dismissProgress() {
        if (this == null || isFinishing()) {
            return;
        }
        ProgressDialogUtil.dismissDialog(progressDialog);
    }

    /**
     * The checks run in order and stop at the first failure. An empty string gets the
     * required-field error. A non-empty value such as "abc" goes on to Utility.iSEmailFormat and,
     * if rejected there, gets the format error. In both failing cases the field shakes and false
     * is returned.
     */
    private boolean checkRight() {
        boolean isRight = true;

        if (TextUtils.isEmpty(getEmail())) {
            email_input.setError(GlobalApplication.getInstance().getString(R.string.toast_Error_required));
            AnimPlayer.with(Techniques.Shake).playOn(email_input);
            isRight = false;
        } else if (!Utility.iSEmailFormat(getEmail())) {
            email_input.setError(GlobalApplication.getInstance().getString(R.string.toast_Error_email_format));
            AnimPlayer.with(Techniques.Shake).playOn(email_input);
            isRight = false;
        }

        return isRight;
    }
    public CustomProgressDialog getProgressDialog() {
        return progressDialog;
    }

    /**
     * Replacing the dialog here changes which one onStart shows and dismissProgress hides, since
     * both read this field at call time.
     */
    public void setProgressDialog(CustomProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    private void sendEmail() {
        // The email is read again from the field at send time, not passed in from checkRight; both
        // read the same field text.
        ReportTask.findPassword(this, getEmail(), new FilterTokenHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // Each callback calls super first, so the base handler's own processing runs
                // before this screen reacts.
                super.onSuccess(statusCode, headers, responseString);
                dismissProgress();
                ToastShowHelper.showToast(R.string.toast_findpsw,true,true);
                // The field is cleared before finish, so the address is gone even while the
                // closing screen is still visible.
                email_input.setText("");
                finish();

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                dismissProgress();
                // On failure the field and screen are left as they are so the user can retry, and
                // the server's response string is shown through showSourceErrorToast.
                ToastShowHelper.showSourceErrorToast(responseString,true,true);

            }

            @Override
            public void onStart() {
                super.onStart();

                // The dialog is not shown if the activity is already finishing when the request
                // starts.
                if (ForgetActivityLG.this == null || isFinishing()) {
                    return;
                }
                ProgressDialogUtil.showSubmit(progressDialog);
            }

            @Override
            public void onCancel() {
                super.onCancel();
                dismissProgress();
            }
        });
    }
    private String getEmail() {
        return email_input.getText().toString();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the incoming context with LanguageUtil before the base class attaches it, so this
        // activity's resources are resolved through the wrapped context.
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase));
    }
}
