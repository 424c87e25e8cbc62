/*
 * Collects a new phone number and a verification code, then submits them through
 * SetPhoneNumPresenter in one of two modes read from the int extra under optionType: BINDPHONE or
 * CHANGEPHONE. The mode picks both the title and the type string sent with bindPhone. The contract
 * callbacks finish the flow in two ways. bindPhoneSuccess finishes directly, while
 * sureRelationship opens SureChindAct, whose success result ends in onActivityResult. Either way
 * the cached account gets the new number and the caller receives result code 3102.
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
import com.alrorex.parent.bean.AccountBean;
import com.alrorex.parent.constants.SetPhoneNumContract;
import com.alrorex.parent.framework.ui.activity.base.MultistateActivity;
import com.alrorex.parent.framework.widger.CommonTitleBar;
import com.alrorex.parent.presenter.inviteparent.SetPhoneNumPresenter;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SetPhoneNumAct extends MultistateActivity<SetPhoneNumPresenter> implements SetPhoneNumContract.View, View.OnClickListener {

    /**
     * Intent extra key for the mode; getType reads it back and falls back to BINDPHONE.
     */
    public static String optionType = "type";
    public static int BINDPHONE = 1;
    public static int CHANGEPHONE = 2;
    private EditText etCodePhone;
    private EditText etCode;
    private Button btnCodeLogin;
    private TextView tvSecond;
    /**
     * Accepts the trimmed input only if all of it is one listed three-digit prefix plus eight
     * digits, eleven digits in all.
     */
    String regex = "^((13[0-9])|(14[579])|(15([0-3]|[5-9]))|(17[0135678])|(18[0-9])|(19[89])|(16[6]))\\d{8}$";

    /**
     * Holds the stream built by the latest countDown call.
     */
    Observable observable;

    private Disposable countDownDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        showSuccessView();
    }

    @Override
    protected void onDestroy() {
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
        super.onDestroy();
    }

    private void initView() {
        tvSecond = (TextView) findViewById(R.id.tv_second);
        etCodePhone = (EditText) findViewById(R.id.et_code_phone);
        etCode = (EditText) findViewById(R.id.et_code);
        btnCodeLogin = (Button) findViewById(R.id.btn_code_login);

        tvSecond.setOnClickListener(this);
        btnCodeLogin.setOnClickListener(this);
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getSuccessView() {
        return R.layout.activity_set_phone_num2;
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
        // These are two separate ifs, so a type other than BINDPHONE or CHANGEPHONE sets no title
        // here.
        if(getType() == BINDPHONE) {
            commonTitleBar.setTitle(context.getResources().getString(R.string.bind_phone));
        }
        if(getType() == CHANGEPHONE) {
            commonTitleBar.setTitle(context.getResources().getString(R.string.input_new_phone));
        }
    }

    @Override
    protected SetPhoneNumPresenter initPresenter() {
        return new SetPhoneNumPresenter(context);
    }


    @Override
    public void countDown() {
        // Emits 0..60 once a second, starting immediately, and maps them to 60..0; for example the
        // fifth tick (4) reads 56, and completion comes after the 0 tick.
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
                        // Disabling the label before the first tick stops repeated taps while the
                        // timer runs.
                        tvSecond.setEnabled(false);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());

        // observeOn above delivers the background interval ticks on the main thread, where the
        // label is updated.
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
                // Restores the get-code text and enables the label once the countdown reaches 0.
                tvSecond.setText(context.getResources().getString(R.string
                        .get_verification_code));
                tvSecond.setEnabled(true);
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_second:
                if(phoneIsRight()) {
                    // A code is requested only for a number that phoneIsRight accepted.
                    mPresenter.sendCode(etCodePhone.getText().toString().trim());
                }
                break;
            case R.id.btn_code_login:
                String code = etCode.getText().toString().trim();
                if (phoneIsRight()) {
                    if (TextUtils.isEmpty(code)) {
                        showToast(context.getResources().getString(R.string.code_empty));
                    } else {
                        // BINDPHONE sends "bindPhoneNumber" and CHANGEPHONE sends "retrieve"; any
                        // other mode leaves the empty string.
                        String type = "";
                        if(getType() == BINDPHONE) {
                            type = "bindPhoneNumber";
                        }
                        if(getType() == CHANGEPHONE) {
                            type = "retrieve";
                        }
                        // The phone is re-read and trimmed, giving the same value phoneIsRight
                        // just accepted.
                        mPresenter.bindPhone(etCodePhone.getText().toString().trim(),code,type);
                    }
                }
                break;
            default:

                break;
        }
    }


    /**
     * Returns true only for a non-empty trimmed number matching regex; on failure it shows the
     * matching toast itself and returns false.
     */
    public boolean phoneIsRight() {
        boolean res = false;
        String phone = etCodePhone.getText().toString().trim();

        if(TextUtils.isEmpty(phone)) {
            showToast(context.getResources().getString(R.string.phone_num_empty));
        } else {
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

    /**
     * Opened for a result with request code 2000; on success the caller receives result code 3102
     * with the new number under "phone".
     */
    public static void startSetPhoneAct(Activity context,int type) {
        Intent intent = new Intent(context, SetPhoneNumAct.class);
        intent.putExtra(optionType,type);
        context.startActivityForResult(intent,2000);
    }

    public int getType() {
        return getIntent().getIntExtra(optionType,BINDPHONE);
    }

    /**
     * The number is read from the field rather than from the presenter, so the field must still
     * hold the submitted value.
     */
    @Override
    public void bindPhoneSuccess() {
        showToast(context.getResources().getString(R.string.change_success));
        // 修改缓存里信息
        AccountBean account = UserDataSPHelper.getAccount();
        // Reads the cached account, replaces its phone with the trimmed field value and saves it
        // back as JSON, so later reads of the account see the new number.
        account.setPhoneNumber(etCodePhone.getText().toString().trim());
        UserDataSPHelper.saveAccount(gson.toJson(account));

        Intent intent = new Intent();

        intent.putExtra("phone",etCodePhone.getText().toString().trim());

        // 3102 is the result code the caller must check; the new number travels in the "phone"
        // extra.
        setResult(3102,intent);

        finish();
    }

    @Override
    public void sureRelationship() {
        // Passes the entered number, the current mode and the code to SureChindAct, with null for
        // the two middle arguments and OPTION_CHANGE_PHONE as its option.
        SureChindAct.startSureChildAct(context,
                etCodePhone.getText().toString().trim(),null,null,getType(),
                etCode.getText().toString().trim(),SureChindAct.OPTION_CHANGE_PHONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from SureChindAct with its success code is handled; any other result
        // leaves this screen open. Success repeats the cache update and result of
        // bindPhoneSuccess.
        if(requestCode == SureChindAct.START_ACT_CODE && resultCode == SureChindAct.BIND_PHONE_SUCCESS_CODE) {

            AccountBean account = UserDataSPHelper.getAccount();
            account.setPhoneNumber(etCodePhone.getText().toString().trim());
            UserDataSPHelper.saveAccount(gson.toJson(account));

            Intent intent = new Intent();

            intent.putExtra("phone",etCodePhone.getText().toString().trim());

            setResult(3102,intent);

            finish();

        }
    }
}
