/*
 * Lets a user choose a new password: two fields are checked on the device for presence, equality,
 * length and character mix, then a SetPasswordRequest carrying the old password and user id from
 * the launching intent goes out through NetRepositoryImpl. Callers open it with
 * startSetPasswordAct, which uses startActivityForResult with SET_PASSWORD_CODE. On server success
 * the screen returns SET_PASSWORD_SUCCESS_CODE with the new password under NEWPASSWORD. A touch
 * hook also hides the soft keyboard when a tap lands outside the focused input.
 */
package com.alrorex.parent.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.login.SetPasswordRequest;
import com.alrorex.parent.framework.repository.data.impl.NetRepositoryImpl;
import com.alrorex.parent.framework.rx.ProgressDialogObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.utils.DialogUtils;
import com.alrorex.parent.utils.LanguageUtil;

import java.util.regex.Pattern;

import okhttp3.ResponseBody;

public class SetPassword2Activity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The caller receives this as the requestCode in onActivityResult.
     */
    public static final int SET_PASSWORD_CODE = 2000;
    /**
     * Set only in the success callback of setPassword. Back and skip call finish without
     * setResult, so the caller gets the default result instead.
     */
    public static final int SET_PASSWORD_SUCCESS_CODE = 2001;
    public static final String TAG = "SetPassword2Activity";
    /**
     * Extra keys written by startSetPasswordAct and read by getOldPassword and getUserId_2.
     * NEWPASSWORD keys the result intent.
     */
    public static final String OLDPASSWORDID = "oldPassword";
    public static final String USERID = "userId";
    public static final String NEWPASSWORD = "newPassword";
    private ImageView ivBack;
    private Button btnJump;
    private Button btnSetPassword;
    private EditText etPassword1;
    private EditText etPassword2;

    /**
     * Assigned in onCreate before any click can reach setPassword, which hands it to the
     * repository and the observer.
     */
    private Activity context;

    NetRepositoryImpl repository;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password2);
        // initView must follow setContentView, because findViewById only finds views in the
        // inflated layout.
        initView();
        context = this;
        repository = new NetRepositoryImpl(context);
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        btnJump = (Button) findViewById(R.id.btn_jump);
        etPassword1 = (EditText) findViewById(R.id.et_password1);
        etPassword2 = (EditText) findViewById(R.id.et_password2);
        btnSetPassword = (Button) findViewById(R.id.btn_set_password);
        btnSetPassword.setOnClickListener(this);
        btnJump.setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.btn_jump:
                finish();
                break;
            case R.id.btn_set_password:
                // Both fields are trimmed, so leading and trailing spaces never count toward
                // length or the pattern.
                String password1 = etPassword1.getText().toString().trim();
                String password2 = etPassword2.getText().toString().trim();
                // Checks run in order, and the first failure shows its dialog and stops: first
                // field empty, second field empty, mismatch, fewer than 8 characters, then the
                // pattern.
                if (TextUtils.isEmpty(password1)) {
                    DialogUtils.showEasyDialogTips(this, getResources().getString(R.string.please_input_set_password), false, true);
                } else if (TextUtils.isEmpty(password2)) {
                    DialogUtils.showEasyDialogTips(this, getResources().getString(R.string.password_no_equal), false, true);
                } else {
                    if (password1.equals(password2)) {
                        // Length is measured after trimming. "abc1234" (7 characters) stops here,
                        // and anything of 8 or more goes on to the pattern, which also caps length
                        // at 20.
                        if (password2.length() < 8) {
                            DialogUtils.showEasyDialogTips(this, getResources().getString(R.string.toast_Error_pswTooHhot), false, true);
                        } else {
                            // Accepts 8 to 20 characters from digits, letters and the listed
                            // symbols. Its four lookaheads reject strings made only of digits,
                            // only of letters, only of digits and symbols, or only of letters and
                            // symbols, so a letter and a digit are both required. "abcd1234"
                            // passes, while "abcdefgh", "1234!@#$" and "abc!@#$%" fail.
                            boolean is = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)(?![0-9\\#\\@\\!\\~\\$\\%\\^\\&\\*\\(\\)\\{\\}\\'\\\"\\|\\/\\?\\<\\>\\,\\.\\-\\:\\;\\[\\]\\+\\`\\\\]+$)(?![A-Za-z\\#\\@\\!\\~\\$\\%\\^\\&\\*\\(\\)\\{\\}\\'\\\"\\|\\/\\?\\<\\>\\,\\.\\-\\:\\;\\[\\]\\+\\`\\\\]+$)([0-9A-Za-z\\#\\@\\!\\~\\$\\%\\^\\&\\*\\(\\)\\{\\}\\'\\\"\\|\\/\\?\\<\\>\\,\\.\\-\\:\\;\\[\\]\\+\\`\\\\]{8,20})$")
                                    .matcher(password2).matches();
                            if (is) {
                                    SetPasswordRequest setPasswordRequest = new SetPasswordRequest(password1);
                                    setPasswordRequest.setNew_password(password1);
                                    setPasswordRequest.setOld_password(getOldPassword());
                                    setPasswordRequest.setUser_id(getUserId_2());

                                    setPassword(setPasswordRequest);
                            } else {
                                DialogUtils.showEasyDialogTips(this, getResources().getString(R.string.toast_Error_pwdTooHhot), false, true);
                            }
                        }
                    } else {
                        DialogUtils.showEasyDialogTips(this, getResources().getString(R.string.password_no_equal), false, true);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * getStringExtra returns null when the activity was started without this key.
     */
    public String getOldPassword() {
        return getIntent().getStringExtra(OLDPASSWORDID);
    }
    public String getUserId_2() {
        return getIntent().getStringExtra(USERID);
    }
    /**
     * Takes an Activity rather than any Context because the result comes back through
     * startActivityForResult.
     */
    public static void startSetPasswordAct(Activity context, String oldPassword,String userId) {
        Intent intent = new Intent(context, SetPassword2Activity.class);
        intent.putExtra(OLDPASSWORDID, oldPassword);
        intent.putExtra(USERID, userId);
        context.startActivityForResult(intent, SET_PASSWORD_CODE);

    }
//==点击其他地方软键盘隐藏====

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is inspected; it may hide the keyboard and is then dispatched normally.
        // Other actions, and an ACTION_DOWN whose handling throws, fall through to the window
        // dispatch below.
        try {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View v = getCurrentFocus();
                if (v != null) {
                    if (isShouldHideInput(v, ev)) {

                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        }
                    }
                }
                return super.dispatchTouchEvent(ev);
            }
        } catch (Exception e) {
            Log.e(TAG,"设置点击其他地方软键盘隐藏出错了，错误信息为："+e.getMessage());
        }

        // Follows the default path: the window's view tree gets the event first, and onTouchEvent
        // runs only if nothing consumed it.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }
    /**
     * True only for an EditText whose window bounds do not contain the touch. An EditText at left
     * 40, top 300, 600 wide and 100 high spans to 640 and 400, so a tap at (50, 350) keeps the
     * keyboard and one at (50, 450) hides it. Strict comparisons count an edge tap as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v .getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();

            if ((event.getX() > left) && (event.getX() < right)
                    && (event.getY() > top) && (event.getY() < bottom)) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    public void setPassword(SetPasswordRequest setPasswordRequest) {
        // The response is delivered on the main thread through RxSchedulersHelper.to_Main(), with
        // progress shown by ProgressDialogObserver bound to context.
        repository.setPassword(setPasswordRequest).compose(RxSchedulersHelper.to_Main()).subscribe(new ProgressDialogObserver<ResponseBody>(context) {
            @Override
            public void timeOut() {

            }

            @Override
            public void error() {

            }

            @Override
            public void success(ResponseBody value) {
                Intent intent = new Intent();
                // The password is read back from the first field at the moment of success, not
                // from the request object.
                intent.putExtra(NEWPASSWORD, etPassword1.getText().toString().trim());
                // setResult must come before finish for the caller to receive the code and intent.
                setResult(SET_PASSWORD_SUCCESS_CODE, intent);
                finish();
            }
        });
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped by LanguageUtil before use, so the strings in the dialogs
        // follow the language it selects.
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase));
    }

}
