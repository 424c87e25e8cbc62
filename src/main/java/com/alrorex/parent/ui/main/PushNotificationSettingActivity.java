/*
 * Push notification settings screen with a master switch that shows or hides the per-item settings
 * layout. Every change of that switch calls the presenter's setPushSetting. The presenter is an
 * ActPushNotificationSettingPresenterImpl created with this activity as both context and view, and
 * it reaches the switch, layout and list through the contract getters. Views come from ButterKnife
 * through BindView, and the toolbar's back arrow finishes the activity. The base context is
 * wrapped by LanguageUtil.
 */
package com.alrorex.parent.ui.main;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alrorex.parent.R;
import com.alrorex.parent.contract.PushNotificationSettingContract;
import com.alrorex.parent.presenter.ActPushNotificationSettingPresenterImpl;
import com.alrorex.parent.utils.LanguageUtil;
import com.alrorex.publicmodel.base.BaseActivity;
import com.alrorex.publicmodel.utils.LogUtils;
import com.alrorex.publicmodel.utils.StatusBarUtil;

public class PushNotificationSettingActivity extends BaseActivity implements PushNotificationSettingContract.PushNotificationSettingContractView, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.toolbar_actionbar)
    Toolbar toolbarActionbar;
    @BindView(R.id.receive_notification)
    SwitchCompat receiveNotification;
    @BindView(R.id.lay_item_setting)
    LinearLayout layItemSetting;
    @BindView(R.id.recy_setting_list)
    RecyclerView recySettingList;


    /**
     * Created in initData, and setPresenter can replace it later.
     */
    PushNotificationSettingContract.PushNotificationSettingContractPresenter presenter;


    @Override
    public void initRootView() {
        StatusBarUtil.setStatusBarColor(this, R.color.status_bar_color_new2);
        setContentView(R.layout.activity_push_notification_setting);
    }

    @Override
    public void initView() {
        toolbarActionbar.setNavigationIcon(R.drawable.icon_in_kind_left_back);
        setSupportActionBar(toolbarActionbar);
        // mToobarNavigationOnClick is a field initialised during construction, so it is already
        // set when initView runs.
        toolbarActionbar.setNavigationOnClickListener(mToobarNavigationOnClick);
    }

    View.OnClickListener mToobarNavigationOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };


    @Override
    public void initData() {
        presenter = new ActPushNotificationSettingPresenterImpl(this, this);
        presenter.initData();
    }

    @Override
    public void initListener() {
        // The listener is attached after initData, but the server's answer arrives later, so the
        // state the presenter sets then does trigger a save (of the items already filled in).
        receiveNotification.setOnCheckedChangeListener(this);
    }

    /**
     * 监听开关状态
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch(compoundButton.getId()){
            case R.id.receive_notification:
                // Once the listener is attached, this fires for user taps and also for setChecked
                // calls that change the state. Both paths end in setPushSetting.
                if(b){
                    LogUtils.print("打开总开关");
                    layItemSetting.setVisibility(View.VISIBLE);
                }else{
                    layItemSetting.setVisibility(View.GONE);
                }
                // Called on every change in either direction, after the item layout's visibility
                // already matches the new state.
                presenter.setPushSetting();
                break;
        }
    }

    @Override
    public void setPresenter(PushNotificationSettingContract.PushNotificationSettingContractPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoadingDialog(String title, String msg, boolean cancelBtnFlag) {
        // The title argument is dropped, and the progress dialog shows only the message.
        showProcessDialog(null, msg, cancelBtnFlag);
    }

    @Override
    public void canelLoadingDialog() {
        dismissProcessDialog();
    }

    @Override
    public void jumpActivity(Intent intent) {
        // Only a null intent has an effect, finishing the screen. A non-null intent is ignored.
        if (null == intent){
            finish();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public SwitchCompat getReceiveNotification() {
        return receiveNotification;
    }

    @Override
    public LinearLayout getAllItemSettingLay() {
        return layItemSetting;
    }

    @Override
    public RecyclerView getItemSettingRecy() {
        return recySettingList;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context LanguageUtil returns becomes the activity's base, so the activity's
        // resources are read through it.
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase));
    }
}
