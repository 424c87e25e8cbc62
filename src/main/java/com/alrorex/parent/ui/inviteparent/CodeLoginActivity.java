/*
 * Handles login by phone number and SMS code, then passes the login result back to the screen that
 * opened it. A caller starts it with startCodeLoginAct, which puts a union id and a WeChat name in
 * the intent extras. Tapping the seconds label checks the phone and asks the presenter to send a
 * code; the presenter then calls countDown, which runs a 60-second timer on that same label.
 * Tapping login checks the phone and code and calls codeLogin with the union id. The presenter
 * then either calls loginSuccess or opens the child-confirmation screen, whose result comes back
 * through onActivityResult and is forwarded to loginSuccess.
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
import com.alrorex.parent.constants.CodeLoginContract;
import com.alrorex.parent.framework.ui.activity.base.MultistateActivity;
import com.alrorex.parent.framework.widger.CommonTitleBar;
import com.alrorex.parent.presenter.inviteparent.CodeLoginPresenter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CodeLoginActivity extends MultistateActivity<CodeLoginPresenter> implements CodeLoginContract.View, View.OnClickListener {

    private EditText etCodePhone;
    private EditText etCode;
    private Button btnLogin;
    private TextView tvSecond;
    /**
     * Holds the stream most recently built by countDown; each call builds a new one and overwrites
     * this field.
     */
    Observable observable;
    /**
     * Set in onSubscribe so that onDestroy can stop a running timer once the screen closes.
     */
    private Disposable countDownDisposable;
    /**
     * The request code startCodeLoginAct uses, and the result code loginSuccess sets; callers
     * compare these to recognise this screen's result.
     */
    public static int START_CODE_LOGIN_CODE = 3001;
    public static int LOGIN_SUCCESS_CODE = 3002;
    /**
     * Intent extra keys: the first carries the result string back to the caller, the other two
     * read the values startCodeLoginAct stored.
     */
    public static String BACK_DATA_KEY = "loginInfo";
    public static String NUIONID = "nuionId";
    public static String WEIXINNAME = "weixinName";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        showSuccessView();
    }

    private void initView(){
        etCodePhone = (EditText) findViewById(R.id.et_code_phone);
        etCode = (EditText) findViewById(R.id.et_code);
        btnLogin = (Button) findViewById(R.id.btn_code_login);
        tvSecond = (TextView) findViewById(R.id.tv_second);

        btnLogin.setOnClickListener(this);
        tvSecond.setOnClickListener(this);
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getSuccessView() {
        return R.layout.activity_code_login;
    }

    @Override
    protected void initTitle(CommonTitleBar commonTitleBar) {
        commonTitleBar.setOnViewClick(new CommonTitleBar.OnViewClick(){
                                          @Override
                                          public void leftClick() {
                                              // The back button finishes without calling
                                              // setResult, so the caller gets no
                                              // LOGIN_SUCCESS_CODE.
                                              super.leftClick();
                                              finish();
                                          }
                                      }
        );
        commonTitleBar.getIvLeft().setImageResource(R.drawable.icon_cross);
        commonTitleBar.getRlTitle().setBackgroundResource(R.color.white);
    }

    @Override
    protected CodeLoginPresenter initPresenter() {
        return new CodeLoginPresenter(context);
    }

    /**
     * Mainland mobile pattern: a prefix from the listed groups followed by exactly 8 more digits,
     * 11 digits in total.
     */
    String regex = "^((13[0-9])|(14[579])|(15([0-3]|[5-9]))|(17[0135678])|(18[0-9])|(19[89])|(16[6]))\\d{8}$";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The countdown label also acts as the send-code button; phoneIsRight shows its own
            // toast when the number fails the check.
            case R.id.tv_second:
                if(phoneIsRight()){
                    mPresenter.sendCode(etCodePhone.getText().toString().trim());
                }
                break;
            case R.id.btn_code_login:
                String phone = etCodePhone.getText().toString().trim();
                String code = etCode.getText().toString().trim();


                // The phone is checked first, then whether the code is empty; the code's content
                // is not checked here and goes to the presenter as typed, after trimming.
                if(phoneIsRight()) {
                    if (TextUtils.isEmpty(code)) {
                        showToast(context.getResources().getString(R.string.code_empty));
                    } else {
                        mPresenter.codeLogin(phone, code, getNuionId());
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void countDown() {
        // interval(0, 1s) emits 0, 1, 2, … starting at once; take(61) stops after tick 60. The map
        // turns tick n into 60 − n, so the label shows 60 at the start and 0 on the last tick,
        // then onComplete restores it. doOnSubscribe disables the label so no new code can be
        // requested during the run. observeOn moves the updates to the main thread, because
        // interval emits on a background scheduler.
        observable = Observable.interval(0, 1, TimeUnit.SECONDS).take(61)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 60 - aLong;
                    }
                }).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        tvSecond.setEnabled(false);
                    }
                }).observeOn(AndroidSchedulers.mainThread());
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
                tvSecond.setText(context.getResources().getString(R.string.get_verification_code));
                tvSecond.setEnabled(true);
            }
        });
    }

    public static void startCodeLoginAct(Activity context, String unionId, String weixinName) {
        Intent intent = new Intent(context, CodeLoginActivity.class);
        intent.putExtra(NUIONID, unionId);
        intent.putExtra(WEIXINNAME, weixinName);
        context.startActivityForResult(intent,START_CODE_LOGIN_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a registration-success result from the child-confirmation screen is handled; its
        // string is passed through loginSuccess, so this screen's caller receives it under this
        // class's key.
        if(requestCode == SureChindAct.START_ACT_CODE && resultCode == SureChindAct.REGISTER_SUCCESS_CODE){
            String backData = data.getStringExtra(SureChindAct.BACK_DATA_KEY);
            loginSuccess(backData);
        }
    }

    /**
     * Reads the trimmed text; empty text gives the empty-number toast and false. Otherwise the
     * whole text must match regex. For example, "13812345678" matches (13[0-9] followed by 8
     * digits) and returns true, while "12345678901" or a 10-digit number gives the error toast and
     * false.
     */
    public boolean phoneIsRight(){
        String phone = etCodePhone.getText().toString().trim();
        boolean isRight = false;
        if(TextUtils.isEmpty(phone)){
            showToast(context.getResources().getString(R.string.phone_num_empty));
        }
        else {
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(phone);
            isRight = m.matches();
            if(isRight){

            }else{
                showToast(context.getResources().getString(R.string.phone_num_error));
            }
        }
        return isRight;
    }

    public String getNuionId(){
        return getIntent().getStringExtra(NUIONID);
    }

    public String getNickName(){
        return getIntent().getStringExtra(WEIXINNAME);
    }

    @Override
    public void startSureChildAct() {
        // Sends the entered phone, the WeChat name, the union id and OPTION_SURE_CHILD; that
        // screen's result comes back in onActivityResult.
        SureChindAct.startSureChildAct(context, etCodePhone.getText().toString().trim(), getNickName(), getNuionId(), SureChindAct.OPTION_SURE_CHILD,"");
    }

    @Override
    public void loginSuccess(String data) {
        Intent intent = new Intent();
        intent.putExtra(BACK_DATA_KEY, data);
        // Uses the custom code 3002 rather than RESULT_OK, so callers must check for
        // LOGIN_SUCCESS_CODE.
        setResult(LOGIN_SUCCESS_CODE, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // This stays null if countDown never ran.
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
        super.onDestroy();
    }
}
