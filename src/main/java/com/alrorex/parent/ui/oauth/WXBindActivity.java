/*
 * Lets the user enter a phone number, request a verification code for it, and fill in code and
 * password fields. Views are bound in initView, and a single click handler sends the get-code
 * button to onGetCode and the sign-up button to onSignUp. onGetCode checks the phone field, starts
 * the countdown button, and sends a JSON body built from the phone number to the code endpoint. A
 * failed request shows the server's error text and stops the countdown. onSignUp only checks the
 * phone and code fields.
 */
package com.alrorex.parent.ui.oauth;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrorex.parent.R;
import com.alrorex.parent.support.helper.JsonCreator;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.libs.http.TextHttpResponseHandler;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.parent.support.utility.http.ReportTask;
import com.alrorex.parent.ui.widget.TimeButton;
import com.alrorex.publicmodel.base.BaseActivity;
import com.alrorex.publicmodel.utils.LogUtils;

import org.apache.http.Header;
import org.json.JSONObject;

public class WXBindActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mImvActTopBack, mImvActTopRight;
    private TextView mTextActTop, mTvActTopRight;
    private RelativeLayout mRlayActTop;
    private EditText mAcwxEditUsername;
    private TextInputLayout mAcwxTvinUsername;
    private EditText mAcwxEditCode;
    private TextInputLayout mAcwxTvinPinCode;
    private TimeButton mAcwxBtnGetcode;
    private EditText mAcwxEditPwd;
    private TextInputLayout mAcwxTvinPwd;
    private Button mBtnSignup;
    private RelativeLayout mAcwxRecyCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById in initView needs the layout from initRootView to be set already, so this
        // call must come after the content view is in place.
        initView();
    }

    @Override
    public void initRootView() {
        setContentView(R.layout.activity_wxbind);
    }

    @Override
    public void initView() {
        mImvActTopBack = (ImageView) findViewById(R.id.imv_act_top_back);
        mTextActTop = (TextView) findViewById(R.id.text_act_top);
        mImvActTopRight = (ImageView) findViewById(R.id.imv_act_top_right);
        mTvActTopRight = (TextView) findViewById(R.id.tv_act_top_right);
        mRlayActTop = (RelativeLayout) findViewById(R.id.rlay_act_top);
        mAcwxEditUsername = (EditText) findViewById(R.id.acwx_edit_username);
        mAcwxTvinUsername = (TextInputLayout) findViewById(R.id.acwx_tvin_username);
        mAcwxEditCode = (EditText) findViewById(R.id.acwx_edit_code);
        mAcwxTvinPinCode = (TextInputLayout) findViewById(R.id.acwx_tvin_pin_code);
        mAcwxBtnGetcode = (TimeButton) findViewById(R.id.acwx_btn_getcode);
        // Only this button and the sign-up button get this activity as their listener, so onClick
        // handles just their two ids.
        mAcwxBtnGetcode.setOnClickListener(this);
        mAcwxRecyCode = (RelativeLayout) findViewById(R.id.acwx_recy_code);
        mAcwxEditPwd = (EditText) findViewById(R.id.acwx_edit_pwd);
        mAcwxTvinPwd = (TextInputLayout) findViewById(R.id.acwx_tvin_pwd);
        mBtnSignup = (Button) findViewById(R.id.btn_signup);
        mBtnSignup.setOnClickListener(this);


    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }


    @Override
    public void onClick(View v) {
        // Views are told apart by resource id; a click from any other view falls through the
        // switch with no action.
        switch (v.getId()) {
            case R.id.btn_signup://点击登录
                onSignUp();
                break;
            case R.id.acwx_btn_getcode://点击获取验证码事件
                onGetCode();
                break;
        }
    }

    private void onGetCode() {
        // Both checks take the TextInputLayout of the username field: first that it is not empty,
        // then that it looks like a phone number. The request runs only when both pass.
        if (Utility.checkEdittextIsEmpty(this, mAcwxTvinUsername) && com.alrorex.publicmodel.utils.Utility.checkEdittextIsPhone(this, mAcwxTvinUsername)) {
            mAcwxBtnGetcode.setEnabled(true);
            // The countdown starts before the request is sent, so the user cannot tap again while
            // it is in flight. onFailure stops it early.
            mAcwxBtnGetcode.start();
            JSONObject jsonObject = JsonCreator.createGetRegisterJson(getPhone());
            // getPhone is read again here, so the URL argument and the JSON body carry the same
            // field text.
            ReportTask.getRegisterCode(this, getPhone(), jsonObject, new TextHttpResponseHandler() {
                @Override
                public void onFailure(int statusCode, Header[] headers,
                                      String responseString, Throwable throwable) {
                    super.onFailure(statusCode, headers, responseString, throwable);
                    LogUtils.print("验证码获取失败");
                    // The raw response body is passed through Utility.getErrorString to get the
                    // text shown in the toast.
                    ToastShowHelper.showToast(Utility.getErrorString(responseString), true, false);
                    // Stopping the countdown lets the user request a code again at once after a
                    // failure.
                    mAcwxBtnGetcode.stop();
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers,
                                      String responseString) {
                    // On success only a log line is written, and the countdown keeps running.
                    super.onSuccess(statusCode, headers, responseString);
                    LogUtils.print("验证码获取成功");
                }
            });
        }
    }

    /**
     * 获取手机号码
     *
     * @return
     */
    public String getPhone() {
        // Returns the field text exactly as typed, without trimming.
        return mAcwxEditUsername.getText().toString();
    }

    /**
     * 点击登陆事件
     */
    private void onSignUp() {
        // The toast appears only when the phone passes both checks and the code field is empty.
        // Any other mix of inputs produces no action in this method.
        if (Utility.checkEdittextIsEmpty(this, mAcwxTvinUsername) &&
                com.alrorex.publicmodel.utils.Utility.checkEdittextIsPhone(this, mAcwxTvinUsername) &&
                TextUtils.isEmpty(mAcwxEditCode.getText().toString())
                ) {
            ToastShowHelper.showToast("验证码为空", true, false);

        }
    }

    /**
     * 获取验证码
     *
     * @return
     */
    public String getCode() {
        // Returns the code field text as typed, without trimming.
        return mAcwxEditCode.getText().toString();
    }

}
