/*
 * Collects a phone number and a verification code as the second step of setting a password.
 * Tapping the seconds label checks the number and asks the presenter to send a code. The submit
 * button checks both fields and hands them to SetPassword3Act. Both click paths go through
 * phoneIsRight first, and it shows its own toast when a check fails. countDown runs the 60-second
 * resend timer on the seconds label; it belongs to the view contract and is not called from within
 * this class.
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

import com.alrorex.parent.R;
import com.alrorex.parent.constants.SetPassword2Contract;
import com.alrorex.parent.framework.ui.activity.base.MultistateActivity;
import com.alrorex.parent.framework.widger.CommonTitleBar;
import com.alrorex.parent.presenter.inviteparent.SetPassword2Presenter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SetPasswordAct2 extends MultistateActivity<SetPassword2Presenter> implements SetPassword2Contract.View, View.OnClickListener  {

    private EditText etCodePhone;
    private EditText etCode;
    private Button btnLogin;
    private TextView tvSecond;

    /**
     * Holds the stream built by the latest countDown call; each call replaces it.
     */
    Observable observable;

    private Disposable countDownDisposable;

    /**
     * A number passes only if the whole trimmed string is one of the listed three-digit prefixes
     * followed by exactly eight digits, eleven digits in all; for example "13812345678" matches,
     * while the ten-digit "1381234567" does not.
     */
    String regex = "^((13[0-9])|(14[579])|(15([0-3]|[5-9]))|(17[0135678])|(18[0-9])|(19[89])|(16[6]))\\d{8}$";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        showSuccessView();
    }

    /**
     * Nothing is fetched for this screen; the form is usable as soon as onCreate has run.
     */
    @Override
    public void loadData() {

    }

    @Override
    protected void onDestroy() {
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
        super.onDestroy();
    }

    private void initView() {
        etCodePhone = (EditText) findViewById(R.id.et_code_phone);
        etCode = (EditText) findViewById(R.id.et_code);
        btnLogin = (Button) findViewById(R.id.btn_code_login);
        tvSecond = (TextView) findViewById(R.id.tv_second);

        btnLogin.setOnClickListener(this);

        // The send-code label and the submit button both route to onClick, which tells them apart
        // by view id.
        tvSecond.setOnClickListener(this);
    }

    @Override
    public int getSuccessView() {
        return R.layout.activity_set_password_act2;
    }

    /**
     * Starts the screen with no extras, because the phone number and code are entered here rather
     * than passed in.
     */
    public static void startSetPassword(Activity context) {
        Intent intent = new Intent(context,SetPasswordAct2.class);
        context.startActivity(intent);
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
    protected SetPassword2Presenter initPresenter() {
        return new SetPassword2Presenter(context);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_second:
                if(phoneIsRight()) {
                    // The request is made only when phoneIsRight passed; a failed check has
                    // already shown its toast, so nothing more is needed here.
                    mPresenter.sendCode(etCodePhone.getText().toString().trim());
                }
                break;
            case R.id.btn_code_login:
                String phone = etCodePhone.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                if (phoneIsRight()) {
                    if (TextUtils.isEmpty(code)) {
                        showToast(context.getResources().getString(R.string.code_empty));
                    } else {
                        // The code is checked here only for being non-empty; it goes on with the
                        // trimmed phone to SetPassword3Act without being verified in this class.
                        SetPassword3Act.startSetPassword(context,code,phone);
                    }
                }
                break;
            default:

                break;
        }
    }



    /**
     * Returns true only when the trimmed field is non-empty and matches regex; otherwise it shows
     * the empty-number or invalid-number toast and returns false, so callers need no message of
     * their own.
     */
    public boolean phoneIsRight() {
        boolean res = false;
        String phone = etCodePhone.getText().toString().trim();

        if(TextUtils.isEmpty(phone)) {
            showToast(context.getResources().getString(R.string.phone_num_empty));
        } else {
            // The pattern is compiled again on every call, and matches() requires the entire
            // string to fit, not just a substring.
            Pattern pattern = Pattern.compile(regex);	//设置匹配
            Matcher matcher = pattern.matcher(phone);	//设置源
            boolean b= matcher.matches(); //进行匹配
            if(!b) {
                showToast(context.getResources().getString(R.string.phone_num_error));
            } else {
                res = true;
            }
        }
        return res;
    }
    @Override
    public void countDown() {
        // interval(0, 1 s) emits 0 at once and then one value per second; take(61) stops after
        // 0..60, and the map turns these into 60..0, so the third tick (2) shows 58 and completion
        // follows the 0 tick about sixty seconds in.
        observable = Observable.interval(0,1, TimeUnit.SECONDS)
                .take(61)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 60 - aLong;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The label is disabled as soon as subscription starts, before the first
                        // tick, so it takes no further taps while the timer runs.
                        tvSecond.setEnabled(false);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());

        // interval ticks on a background scheduler, and the observeOn above moves them to the main
        // thread so setText and setEnabled run on the UI thread.
        observable.subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                countDownDisposable = d;
            }

            @Override
            public void onNext(Long aLong) {
                tvSecond.setText(aLong + context.getResources().getString(R.string.second));
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                // After the 0 tick the label goes back to the get-code text and is enabled again
                // for a resend.
                tvSecond.setText(context.getResources().getString(R.string
                        .get_verification_code));
                tvSecond.setEnabled(true);
            }
        });
    }
}
