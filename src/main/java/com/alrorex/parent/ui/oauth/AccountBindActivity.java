/*
 * Offers a choice between binding an existing account and registering a new one, carrying the
 * parcelable read from the "wxcallback" extra into whichever screen is chosen. initView sets up
 * the shared header and attaches this class as the click listener, and initData reads the extra.
 * Each choice starts the next screen and then finishes this one, so pressing back there does not
 * return here.
 */
package com.alrorex.parent.ui.oauth;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.WXCallBackRes;
import com.alrorex.parent.utils.LanguageUtil;
import com.alrorex.publicmodel.base.BaseActivity;

public class AccountBindActivity extends BaseActivity implements View.OnClickListener {

    private Button mBtnBindAccount;
    private Button mBtnRegister;
    private ImageView mImvActTopBack;
    private TextView mTextActTop;
    private ImageView mImvActTopRight;
    private TextView mTvActTopRight;
    private RelativeLayout mRlayActTop;
    /**
     * Read in initData and passed on under the same "wxcallback" key; it is null if the extra was
     * absent.
     */
    private WXCallBackRes mWXCallBack;

    @Override
    public void initRootView() {
        setContentView(R.layout.activity_account_bind);
    }

    @Override
    public void initView() {
        mBtnBindAccount = (Button) this.findViewById(R.id.btn_bind_account);
        mBtnBindAccount.setOnClickListener(this);
        mBtnRegister = (Button) this.findViewById(R.id.btn_register);
        mBtnRegister.setOnClickListener(this);

        mImvActTopBack = (ImageView) findViewById(R.id.imv_act_top_back);
        mTextActTop = (TextView) findViewById(R.id.text_act_top);
        mImvActTopRight = (ImageView) findViewById(R.id.imv_act_top_right);
        mTvActTopRight = (TextView) findViewById(R.id.tv_act_top_right);
        mRlayActTop = (RelativeLayout) findViewById(R.id.rlay_act_top);

        // In the shared header only the back icon and the fixed title are shown, and the
        // right-side icon and text are hidden.
        mImvActTopBack.setVisibility(View.VISIBLE);
        mTextActTop.setVisibility(View.VISIBLE);
        mImvActTopRight.setVisibility(View.GONE);
        mTvActTopRight.setVisibility(View.GONE);
        mRlayActTop.setBackgroundColor(getResources().getColor(R.color.actionbar_bg));
        mTextActTop.setText("账号绑定");
        mTextActTop.setTextColor(getResources().getColor(R.color.white));
        mImvActTopBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_in_kind_left_back));
        mImvActTopBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mWXCallBack = getIntent().getParcelableExtra("wxcallback");
    }

    /**
     * Left empty because initView already attaches the click listeners.
     */
    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imv_act_top_back:
                finish();
                break;
            case R.id.btn_bind_account:
                onBind();
                break;
            case R.id.btn_register:
                onRegister();
                break;
        }
    }

    /**
     * Opens PinCodeActivity with the callback data, then closes this screen.
     */
    private void onRegister() {
        Intent intent = new Intent(this, PinCodeActivity.class);
        intent.putExtra("wxcallback", mWXCallBack);
        startActivity(intent);
        finish();
    }

    /**
     * Opens ForgetActicity with the callback data and type set to "bind", then closes this screen.
     */
    private void onBind() {
        Intent intent = new Intent(this, ForgetActicity.class);
        intent.putExtra("wxcallback", mWXCallBack);
        intent.putExtra("type", "bind");
        startActivity(intent);
        finish();
    }

    /**
     * The incoming context is passed through LanguageUtil before the activity attaches to it, so
     * resources resolve from the returned context.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageUtil.attachBaseContext((newBase)));
    }
}
