/*
 * Takes a new password entered twice and submits it through SetPassword3Presenter, together with
 * the captcha and phone number given to startSetPassword. setPassword validates the entries
 * locally before any request is made. On success the presenter calls setPasswordSuccess, which
 * resets the stored account, finishes the activities AppManager tracks and opens the login screen.
 */
package com.alrorex.parent.ui.inviteparent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.alrorex.parent.R;
import com.alrorex.parent.constants.SetPassword3Contract;
import com.alrorex.parent.framework.ui.activity.base.MultistateActivity;
import com.alrorex.parent.framework.widger.CommonTitleBar;
import com.alrorex.parent.presenter.inviteparent.SetPassword3Presenter;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.ui.oauth.LoginActivityPLG;
import com.alrorex.publicmodel.utils.AppManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SetPassword3Act extends MultistateActivity<SetPassword3Presenter> implements SetPassword3Contract.View, View.OnClickListener {

    private EditText etSetPassword1;
    private EditText etSetPassword2;
    private Button btnSetPassword;
    /**
     * Accepts 8 to 20 ASCII letters or digits only. For example, "abc12345" matches, "abc1234" is
     * too short and "abc_12345" fails on the underscore.
     */
    private String regex = "^[0-9A-Za-z]{8,20}$";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showSuccessView();
        initView();
    }

    private void initView() {
        etSetPassword1 = findViewById(R.id.et_set_password1);
        etSetPassword2 = findViewById(R.id.et_set_password2);
        btnSetPassword = findViewById(R.id.btn_set_password);
        btnSetPassword.setOnClickListener(this);
    }

    @Override
    public void loadData() {

    }

    public static String CAPTCHA_KEY = "captcha";
    public static String PHONE_NUMBER = "phoneNumber";

    /**
     * Both values are stored as extras and read back by getCaptcha and getPhone when the password
     * is submitted.
     */
    public static void startSetPassword(Activity context, String captcha, String phone) {
        Intent intent = new Intent(context, SetPassword3Act.class);
        intent.putExtra(CAPTCHA_KEY, captcha);
        intent.putExtra(PHONE_NUMBER, phone);
        context.startActivity(intent);
    }

    public String getCaptcha() {
        return getIntent().getStringExtra(CAPTCHA_KEY);
    }

    public String getPhone() {
        return getIntent().getStringExtra(PHONE_NUMBER);
    }

    @Override
    public int getSuccessView() {
        return R.layout.activity_set_password3;
    }

    @Override
    protected void initTitle(CommonTitleBar commonTitleBar) {
        commonTitleBar.setOnViewClick(new CommonTitleBar.OnViewClick() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
        commonTitleBar.setTitle(getResources().getString(R.string.setpassword));
    }

    @Override
    protected SetPassword3Presenter initPresenter() {
        return new SetPassword3Presenter(context);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_set_password:
                setPassword();
                break;
        }
    }

    /**
     * Both fields are trimmed, so "  abc12345 " is checked as "abc12345". The checks run in order:
     * an empty field, then unequal entries, then the pattern, and each failure shows a message
     * without sending a request.
     */
    public void setPassword() {
        String password1 = etSetPassword1.getText().toString().trim();
        String password2 = etSetPassword2.getText().toString().trim();
        if (TextUtils.isEmpty(password1) || TextUtils.isEmpty(password2)) {
            Toast.makeText(context, R.string.password_empty, Toast.LENGTH_SHORT).show();
        } else if (!password1.equals(password2)) {
            Toast.makeText(context, R.string.password_no_equal, Toast.LENGTH_SHORT).show();
        } else {
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(password1);
            boolean isMatch = m.matches();
            if (!isMatch) {
                showToast(context.getResources().getString(R.string.password_error));
            } else {
                // Arguments go in the order captcha, password, phone.
                mPresenter.setPassword(getCaptcha(),password1,getPhone());
            }
        }
    }

    @Override
    public void setPasswordSuccess(){

        // An empty string is stored as the saved account before the user is sent back to login.
        UserDataSPHelper.saveAccount("");
        // Other activities are finished before the login screen starts, so back navigation does
        // not return to this flow.
        AppManager.getAppManager().finishAllActivity();
        startActivity(new Intent(context, LoginActivityPLG.class));
    }

}
