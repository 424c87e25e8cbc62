/*
 * Final step of registering a parent: it collects a password, or lets the user skip it, and sends
 * it to SetPasswordPresenter. The presenter also receives the phone number, child ids, display
 * name, relationship and union id received as extras from startSetPasswordAct. The caller starts
 * this screen for a result with START_ACT_CODE. When the presenter reports success through
 * finishAct, the login response is returned as JSON under BACK_DATA_KEY with
 * REGISTER_SUCCESS_CODE, and the activity closes.
 */
package com.alrorex.parent.ui.inviteparent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.inviteparent.VerificationLoginResponse;
import com.alrorex.parent.constants.SetPasswordContract;
import com.alrorex.parent.framework.ui.activity.base.MultistateActivity;
import com.alrorex.parent.framework.widger.CommonTitleBar;
import com.alrorex.parent.presenter.inviteparent.SetPasswordPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 设置密码页面,SetPasswordAct
 */

public class SetPasswordAct extends MultistateActivity<SetPasswordPresenter> implements SetPasswordContract.View, View.OnClickListener {

    private EditText etSetPassword1;
    private EditText etSetPassword2;
    private Button btnSetPassword;
    /**
     * Same rule as the other password screen: 8 to 20 ASCII letters or digits, so "abcd1234"
     * passes and "abcd123" does not.
     */
    private String regex = "^[0-9A-Za-z]{8,20}$";
    private TextView tvJump;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        showSuccessView();

    }

    private void initView() {
        etSetPassword1 = findViewById(R.id.et_set_password1);
        etSetPassword2 = findViewById(R.id.et_set_password2);
        btnSetPassword = findViewById(R.id.btn_set_password);
        tvJump = findViewById(R.id.tv_jump);
        btnSetPassword.setOnClickListener(this);
        tvJump.setOnClickListener(this);
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getSuccessView() {
        return R.layout.activity_set_phone_num;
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
        commonTitleBar.setTitle(context.getResources().getString(R.string.setpassword));
    }

    @Override
    protected SetPasswordPresenter initPresenter() {
        return new SetPasswordPresenter(context);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_set_password:
                setPassword();
                break;
            // Skipping sends the same data as a normal submit, but with a null password and
            // without any validation.
            case R.id.tv_jump:
                mPresenter.setPassword(getPhoneNum(), getChildIdList(), getDisplayName(), getRelationship(), null, getUnionId());

                break;
        }
    }

    /**
     * Trims both entries, then rejects an empty field, unequal entries, or a value that fails
     * regex, in that order, before calling the presenter with password1.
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
                mPresenter.setPassword(getPhoneNum(), getChildIdList(), getDisplayName(), getRelationship(), password1, getUnionId());
            }
        }
    }

    public static String PHONENUM = "phoneNum";
    public static String RELATIONSHIP = "relationship";
    public static String CHILD_ID_LIST = "childIdList";
    public static String DISPLAYNAME = "displayName";
    public static String UNIONID = "unionId";

    /**
     * Each argument becomes an extra under the keys above and is read back by the matching getter
     * when the presenter is called.
     */
    public static void startSetPasswordAct(Activity content, String phoneNum, String relationship, ArrayList<String> childIdList,
                                           String displayName, String unionId) {
        Intent intent = new Intent(content, SetPasswordAct.class);
        intent.putExtra(PHONENUM, phoneNum);
        intent.putExtra(RELATIONSHIP, relationship);
        intent.putStringArrayListExtra(CHILD_ID_LIST, childIdList);
        intent.putExtra(DISPLAYNAME, displayName);
        intent.putExtra(UNIONID, unionId);
        // Started for a result, so the calling activity receives the login data from finishAct in
        // its onActivityResult.
        content.startActivityForResult(intent, START_ACT_CODE);
    }

    /**
     * 开启注册界面的请求码
     */
    public static int START_ACT_CODE = 1000;
    /**
     * 注册成功的返回码
     */
    public static int REGISTER_SUCCESS_CODE = 1001;

    /**
     * 返回的intent中携带放回值的key
     */
    public static String BACK_DATA_KEY = "loginInfo";

    public String getPhoneNum() {
        return getIntent().getStringExtra(PHONENUM);
    }

    public String getRelationship() {
        return getIntent().getStringExtra(RELATIONSHIP);
    }

    public List<String> getChildIdList() {
        // Returns null if the caller stored no list under CHILD_ID_LIST.
        return getIntent().getStringArrayListExtra(CHILD_ID_LIST);
    }

    public String getDisplayName() {
        return getIntent().getStringExtra(DISPLAYNAME);
    }

    public String getUnionId() {
        return getIntent().getStringExtra(UNIONID);
    }

    @Override
    public void finishAct(VerificationLoginResponse verificationLoginResponse) {
        Intent intent = new Intent();
        // Only the nested login response is serialized, so the receiver must parse this JSON as
        // that type.
        intent.putExtra(BACK_DATA_KEY, gson.toJson(verificationLoginResponse.getLoginResponse()));
        // The result code is REGISTER_SUCCESS_CODE (1001) rather than RESULT_OK, so the caller
        // must compare against this constant.
        setResult(REGISTER_SUCCESS_CODE, intent);
        finish();
    }

}
