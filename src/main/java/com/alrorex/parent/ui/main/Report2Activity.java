/*
 * Hosts the parent's main screen: a drawer whose header shows the parent's name, avatar and phone,
 * plus popups that ask the parent to confirm children newly bound to or unbound from the account.
 * checkIsPromary fetches the parent profile, caches it as JSON in SharedPreferences and fills the
 * drawer header; it runs at creation and again each time the drawer opens. getBindData fetches
 * pending child changes and stores them in changeChildrenBean. It then either opens SureChindAct
 * for contact children or shows the bind popup and, if none is up, the unbind popup. Confirming a
 * popup sends the chosen child ids through configChange. On success, configChange clears the
 * pending changes, chains the unbind popup when it follows a bind confirmation, and refreshes the
 * report fragment.
 */
package com.alrorex.parent.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.inviteparent.ChangeChildrenBean;
import com.alrorex.parent.bean.inviteparent.ConfirmChange;
import com.alrorex.parent.bean.inviteparent.ParentInfoResponse;
import com.alrorex.parent.framework.repository.data.impl.NetRepositoryImpl;
import com.alrorex.parent.framework.rx.ProgressDialogObserver;
import com.alrorex.parent.framework.rx.RxBaseObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.utils.DensityUtil;
import com.alrorex.parent.framework.widger.CommonPopWindow;
import com.alrorex.parent.support.communication.HMS.HMSPushHelper;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.PropertyUtil;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.parent.ui.WelcomeActivity;
import com.alrorex.parent.ui.communication.CommunicationActivity;
import com.alrorex.parent.ui.inviteparent.InviteOtherParentAct;
import com.alrorex.parent.ui.inviteparent.ParentInfoActivity;
import com.alrorex.parent.ui.inviteparent.SetPhoneNumAct;
import com.alrorex.parent.ui.inviteparent.SureChindAct;
import com.alrorex.parent.utils.LanguageUtil;
import com.alrorex.publicmodel.base.BaseActivity;
import com.alrorex.publicmodel.utils.OSUtil;
import com.alrorex.publicmodel.utils.SharedPreferencesUtils;
import com.alrorex.publicmodel.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

/**
 * The drawer header views are looked up in initView, so the header-filling code in checkIsPromary
 * and the phone click handlers depend on initView having run first.
 */
public class Report2Activity extends BaseActivity {

    private static final String TAG = "Report2Activity";
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.nv_menu_left)
    NavigationView nvMenuLeft;
    /**
     * Drawer header widgets, assigned in initView from the navigation view's first header view and
     * exposed through the getters below.
     */
    TextView mChildName;
    TextView mChildAge;
    ImageView mImvAvatar;
    private TextView tv_bottom_text;
    Activity myContext;
    View leftHeadView;
    private TextView tvPhone;
    /**
     * Inflated phone-change warning layout plus its title, content, cancel and confirm views, all
     * set by initPopView; showWarnPop re-inflates them if warnView is still null.
     */
    private View warnView;
    private TextView tvPopTitle;
    private TextView tvPopContent;
    private TextView tvPopCancel;
    private TextView tvPopSure;
    /**
     * Avatar slots of whichever bind/unbind layout was shown last; each show call reassigns them
     * from the layout matching the child count.
     */
    ImageView ivPhoto1, ivPhoto2, ivPhoto3, ivPhoto4;
    /**
     * One pre-inflated layout per avatar count (1, 2, 3, and 4 or more), created only by
     * initBindChildWarnPop.
     */
    View popBindChildWarn1;
    View popBindChildWarn2;
    View popBindChildWarn3;
    View popBindChildWarn4;
    NetRepositoryImpl repository;
    /**
     * Last phone-change warning popup, dismissed by dimissWarnPop.
     */
    CommonPopWindow popWarn;
    /**
     * Last bind/unbind popup; onResume, getBindData and dispatchTouchEvent check whether it is
     * showing before acting.
     */
    CommonPopWindow popWindowMenu;
    /**
     * Pending child changes from the last getBindData success. onResume reads it to show the
     * popups again, and setChangeChildrenBean clears it once a change is being confirmed.
     */
    ChangeChildrenBean changeChildrenBean;

    private Gson gson;

    public NavigationView getNvMenuLeft() {
        return nvMenuLeft;
    }

    public TextView getChildName() {
        return mChildName;
    }

    public TextView getChildAge() {
        return mChildAge;
    }

    public ImageView getImvAvatar() {
        return mImvAvatar;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Log.i(TAG, "====================登录跳转================report2act");
        super.onCreate(savedInstanceState);

        Log.i("happ", "启动");
        // 获取华为Push token
        HMSPushHelper.getInstance().getHMSToken(this);
        myContext = Report2Activity.this;
        repository = new NetRepositoryImpl(this);
        // The phone-warning and bind-popup layouts are inflated only when PropertyUtil.isCn() is
        // true, so otherwise popBindChildWarn1..4 stay null until initBindChildWarnPop is called.
        if (PropertyUtil.isCn()) {
            initPopView();
            initBindChildWarnPop();
        }
        checkIsPromary();
        gson = new Gson();

        // Refreshes the parent profile every time the drawer opens, so a phone number or name
        // changed elsewhere shows up without recreating the activity.
        drawerLayout.setDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                checkIsPromary();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }
        });
    }

    @Override
    public void onOptionsMenuClosed(Menu menu) {
        super.onOptionsMenuClosed(menu);
        Log.i("chuyibo", "ssss");
    }

    /**
     * Public entry point that reloads both the parent profile and the pending child changes.
     */
    public void plgReflash() {
        checkIsPromary();
        getBindData();
    }

    public void initBindChildWarnPop() {
        popBindChildWarn1 = getLayoutInflater().inflate(R.layout.pop_bind_child_warn_layout1, null);
        popBindChildWarn2 = getLayoutInflater().inflate(R.layout.pop_bind_child_warn_layout2, null);
        popBindChildWarn3 = getLayoutInflater().inflate(R.layout.pop_bind_child_warn_layout3, null);
        popBindChildWarn4 = getLayoutInflater().inflate(R.layout.pop_bind_child_warn_layout4, null);
    }

    /**
     * 展示绑定子女的弹窗
     *
     * @param changeChildrenBean
     */
    public void showBindChildWarnPop(ChangeChildrenBean changeChildrenBean) {
        List<ChangeChildrenBean.BindChildrenBean> bindChildren = changeChildrenBean.getBindChildren();
        List<String> photoList = new ArrayList<>();
        TextView tvPopTitle = null;
        TextView tvPopContent = null;
        TextView btnSure = null;
        String popContent = "";
        // Builds the name list with a trailing separator after each name; for names A and B this
        // yields "A、B、", trimmed below to "A、B".
        for (ChangeChildrenBean.BindChildrenBean unBindChildrenBean : changeChildrenBean.getBindChildren()) {
            photoList.add(unBindChildrenBean.getChildAvatarUrl());
            popContent += (unBindChildrenBean.getName() + "、");
        }
        // The four count checks are mutually exclusive, so exactly one layout is chosen for a
        // non-empty list and the locals below point into it.
        if (photoList.size() >= 4) {
            ivPhoto1 = popBindChildWarn4.findViewById(R.id.iv_photo1);
            ivPhoto2 = popBindChildWarn4.findViewById(R.id.iv_photo2);
            ivPhoto3 = popBindChildWarn4.findViewById(R.id.iv_photo3);
            ivPhoto4 = popBindChildWarn4.findViewById(R.id.iv_photo4);
            tvPopTitle = popBindChildWarn4.findViewById(R.id.title);
            tvPopContent = popBindChildWarn4.findViewById(R.id.tv_content);
            btnSure = popBindChildWarn4.findViewById(R.id.tv_sure);

            Glide.with(this).load(photoList.get(0)).into(ivPhoto1);
            Glide.with(this).load(photoList.get(1)).into(ivPhoto2);
            Glide.with(this).load(photoList.get(2)).into(ivPhoto3);
            Glide.with(this).load(photoList.get(3)).into(ivPhoto4);

            showBindViewPop(popBindChildWarn4);
        }

        if (photoList.size() == 3) {
            ivPhoto1 = popBindChildWarn3.findViewById(R.id.iv_photo1);
            ivPhoto2 = popBindChildWarn3.findViewById(R.id.iv_photo2);
            ivPhoto3 = popBindChildWarn3.findViewById(R.id.iv_photo3);
            tvPopTitle = popBindChildWarn3.findViewById(R.id.title);
            tvPopContent = popBindChildWarn3.findViewById(R.id.tv_content);
            btnSure = popBindChildWarn3.findViewById(R.id.tv_sure);

            Glide.with(this).load(photoList.get(0)).into(ivPhoto1);
            Glide.with(this).load(photoList.get(1)).into(ivPhoto2);
            Glide.with(this).load(photoList.get(2)).into(ivPhoto3);

            showBindViewPop(popBindChildWarn3);
        }
        if (photoList.size() == 2) {
            ivPhoto1 = popBindChildWarn2.findViewById(R.id.iv_photo1);
            ivPhoto2 = popBindChildWarn2.findViewById(R.id.iv_photo2);
            tvPopTitle = popBindChildWarn2.findViewById(R.id.title);
            tvPopContent = popBindChildWarn2.findViewById(R.id.tv_content);
            btnSure = popBindChildWarn2.findViewById(R.id.tv_sure);

            Glide.with(this).load(photoList.get(0)).into(ivPhoto1);
            Glide.with(this).load(photoList.get(1)).into(ivPhoto2);

            showBindViewPop(popBindChildWarn2);
        }
        if (photoList.size() == 1) {
            ivPhoto1 = popBindChildWarn1.findViewById(R.id.iv_photo1);
            tvPopTitle = popBindChildWarn1.findViewById(R.id.title);
            tvPopContent = popBindChildWarn1.findViewById(R.id.tv_content);
            btnSure = popBindChildWarn1.findViewById(R.id.tv_sure);

            Glide.with(this).load(photoList.get(0)).into(ivPhoto1);
            showBindViewPop(popBindChildWarn1);
        }
        // Drops the final separator character appended by the loop above.
        popContent = popContent.substring(0, popContent.length() - 1);
        tvPopContent.setText(String.format(getResources().getString(R.string.bind_pop1), popContent));
        tvPopTitle.setText(getResources().getString(R.string.new_add_child));
        tvPopTitle.setTextColor(Color.parseColor("#202020"));
        // Confirming dismisses the popup and submits every bound child id. changeChildrenBean is
        // left set here, so configChange's success can still find unbind children and show the
        // unbind popup next.
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindowMenu.dissmiss();
                List<String> childIdList = new ArrayList<>();
                if (changeChildrenBean.getBindChildren() != null && changeChildrenBean.getBindChildren().size() > 0) {
                    for (ChangeChildrenBean.BindChildrenBean bindChildrenBean : changeChildrenBean.getBindChildren()) {
                        childIdList.add(bindChildrenBean.getId());
                    }
                }
                configChange(childIdList);
            }
        });
    }

    /**
     * Fetches the parent profile. On success it stores the whole response as JSON under "userInfo"
     * in the private "parentUserInfo" preferences, with commit writing synchronously, and fills
     * the drawer header. Timeouts and errors leave the header unchanged.
     */
    public void checkIsPromary() {
        repository.getAccountParentsInfo()
                .compose(RxSchedulersHelper.to_Main())
                .subscribe(new RxBaseObserver<ParentInfoResponse>() {
                    @Override
                    public void timeOut() {

                    }

                    @Override
                    public void error() {

                    }

                    @Override
                    public void success(ParentInfoResponse value) {
                        SharedPreferences sp = getSharedPreferences("parentUserInfo", MODE_PRIVATE);
                        sp.edit().putString("userInfo", gson.toJson(value)).commit();
                        String phone = value.getPhoneNumber();
                        // With no phone the text is cleared so only the hint shows. The tvPhone
                        // click handler then sees empty text and goes to the bind-phone flow
                        // instead of the change warning.
                        if (phone == null || TextUtils.isEmpty(phone)) {
                            tvPhone.setText("");
                            tvPhone.setHint(R.string.bind_phone);
                            tvPhone.setBackgroundResource(R.drawable.bg_ellipse);
                        } else {
                            tvPhone.setText(phone);
                            tvPhone.setBackground(null);
                        }
                        mChildName.setText(value.getDisplayName());
                        com.bumptech.glide.Glide.with(myContext).load(value.getAvatarMediaUrl()).into(mImvAvatar);
                        // The first drawer menu item is visible only for the primary parent.
                        setInviteParentShow(value.isIsPrimary());
                    }
                });
    }

    /**
     * 展示解绑子女的弹窗
     *
     * @param changeChildrenBean
     */
    public void showBindChildWarnPop2(ChangeChildrenBean changeChildrenBean) {
        List<ChangeChildrenBean.BindChildrenBean> bindChildren = changeChildrenBean.getBindChildren();
        List<String> photoList = new ArrayList<>();
        // These locals shadow the fields of the same names, so filling the bind/unbind popup never
        // touches the phone-warning views set by initPopView.
        TextView tvPopTitle = null;
        TextView tvPopContent = null;
        TextView btnSure = null;
        String popContent = "";
        for (ChangeChildrenBean.UnBindChildrenBean unBindChildrenBean : changeChildrenBean.getUnBindChildren()) {
            photoList.add(unBindChildrenBean.getChildAvatarUrl());
            popContent += (unBindChildrenBean.getName() + "、");
        }
        if (photoList.size() >= 4) {
            ivPhoto1 = popBindChildWarn4.findViewById(R.id.iv_photo1);
            ivPhoto2 = popBindChildWarn4.findViewById(R.id.iv_photo2);
            ivPhoto3 = popBindChildWarn4.findViewById(R.id.iv_photo3);
            ivPhoto4 = popBindChildWarn4.findViewById(R.id.iv_photo4);
            tvPopTitle = popBindChildWarn4.findViewById(R.id.title);
            tvPopContent = popBindChildWarn4.findViewById(R.id.tv_content);
            btnSure = popBindChildWarn4.findViewById(R.id.tv_sure);

            Glide.with(this).load(photoList.get(0)).into(ivPhoto1);
            Glide.with(this).load(photoList.get(1)).into(ivPhoto2);
            Glide.with(this).load(photoList.get(2)).into(ivPhoto3);
            Glide.with(this).load(photoList.get(3)).into(ivPhoto4);

            showBindViewPop(popBindChildWarn4);
        }

        if (photoList.size() == 3) {
            ivPhoto1 = popBindChildWarn3.findViewById(R.id.iv_photo1);
            ivPhoto2 = popBindChildWarn3.findViewById(R.id.iv_photo2);
            ivPhoto3 = popBindChildWarn3.findViewById(R.id.iv_photo3);
            tvPopTitle = popBindChildWarn3.findViewById(R.id.title);
            tvPopContent = popBindChildWarn3.findViewById(R.id.tv_content);
            btnSure = popBindChildWarn3.findViewById(R.id.tv_sure);

            Glide.with(this).load(photoList.get(0)).into(ivPhoto1);
            Glide.with(this).load(photoList.get(1)).into(ivPhoto2);
            Glide.with(this).load(photoList.get(2)).into(ivPhoto3);

            showBindViewPop(popBindChildWarn3);
        }
        if (photoList.size() == 2) {
            ivPhoto1 = popBindChildWarn2.findViewById(R.id.iv_photo1);
            ivPhoto2 = popBindChildWarn2.findViewById(R.id.iv_photo2);
            tvPopTitle = popBindChildWarn2.findViewById(R.id.title);
            tvPopContent = popBindChildWarn2.findViewById(R.id.tv_content);
            btnSure = popBindChildWarn2.findViewById(R.id.tv_sure);

            Glide.with(this).load(photoList.get(0)).into(ivPhoto1);
            Glide.with(this).load(photoList.get(1)).into(ivPhoto2);

            showBindViewPop(popBindChildWarn2);
        }
        if (photoList.size() == 1) {
            ivPhoto1 = popBindChildWarn1.findViewById(R.id.iv_photo1);
            tvPopTitle = popBindChildWarn1.findViewById(R.id.title);
            tvPopContent = popBindChildWarn1.findViewById(R.id.tv_content);
            btnSure = popBindChildWarn1.findViewById(R.id.tv_sure);

            Glide.with(this).load(photoList.get(0)).into(ivPhoto1);
            showBindViewPop(popBindChildWarn1);
        }
        popContent = popContent.substring(0, popContent.length() - 1);
        tvPopContent.setText(String.format(getResources().getString(R.string.bind_pop2), popContent));
        tvPopTitle.setText(getResources().getString(R.string.remove_bind_relationship));
        tvPopTitle.setTextColor(Color.parseColor("#FF2114"));
        // Confirming clears changeChildrenBean before configChange. configChange's success then
        // finds no unbind list and does not show this popup again, and onResume no longer re-shows
        // it.
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindowMenu.dissmiss();
                List<String> childIdList = new ArrayList<>();
                if (changeChildrenBean.getUnBindChildren() != null && changeChildrenBean.getUnBindChildren()
                        .size() > 0) {
                    for (ChangeChildrenBean.UnBindChildrenBean bindChildrenBean : changeChildrenBean.getUnBindChildren()) {
                        childIdList.add(bindChildrenBean.getId());
                    }
                    setChangeChildrenBean();
                    configChange(childIdList);

                }
            }
        });
    }

    /**
     * Clears the pending changes so onResume and configChange stop re-showing popups for them.
     */
    public void setChangeChildrenBean() {
        changeChildrenBean = null;
    }

    /**
     * Builds a new popup on each call, with a background dimmed to 0.7 alpha, centred over the
     * drawer layout. It is neither focusable nor outside-touchable, so back and outside taps do
     * not close it, and only the confirm button's dissmiss call does.
     */
    public void showBindViewPop(View popView) {
        popWindowMenu = new CommonPopWindow.PopupWindowBuilder(this)
                .setView(popView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setFocusable(false)
                //当isFocusable为true时，点击外部或返回键，views为false则外部和返回键失效，
                //只能通过dismiss方法进行销毁，每次弹出views时建议重新创建弹窗。
                .setOutsideTouchable(false)
                .create()
                .showAtLocation(drawerLayout, Gravity.CENTER, 0, 0);
    }

    /**
     * While the bind/unbind popup is showing, touches sent to this activity's window are dropped
     * by returning false, so the screen behind cannot be used until the popup is confirmed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (popWindowMenu != null && popWindowMenu.getPopupWindow().isShowing()) {
            return false;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    /**
     * Wires the phone-change warning: cancel only dismisses it, and confirm dismisses it and opens
     * SetPhoneNumAct in CHANGEPHONE mode.
     */
    private void initPopView() {
        warnView = getLayoutInflater().inflate(R.layout.bind_phone_warn_layout, null);
        tvPopTitle = warnView.findViewById(R.id.tv_title);
        tvPopContent = warnView.findViewById(R.id.tv_content);
        tvPopCancel = warnView.findViewById(R.id.tv_cancel);
        tvPopSure = warnView.findViewById(R.id.tv_sure);
        tvPopCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dimissWarnPop();
            }
        });
        tvPopSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dimissWarnPop();
                SetPhoneNumAct.startSetPhoneAct(myContext, SetPhoneNumAct.CHANGEPHONE);
            }
        });
    }

    /**
     * Lays content out under a translucent status bar and then asks for dark status-bar text. It
     * uses the MIUI or Flyme helpers on those systems; otherwise, from API 23, it draws the bar
     * background and sets the light-status-bar flag. That setSystemUiVisibility call replaces the
     * earlier flags rather than adding to them. The content view is set last.
     */
    @Override
    public void initRootView() {
        final Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            if (OSUtil.isMIUI()) {
                StatusBarUtil.setMIUIStatusBarTextMode(this, true);
            } else if (OSUtil.isFlyme()) {
                StatusBarUtil.setFlymeStatusBarTextMode(this, true);
            } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        setContentView(R.layout.activity_report2);
    }

    @Override
    public void initView() {
        // Header index 0 is the only header the lookups below use; a layout without one would fail
        // here.
        leftHeadView = nvMenuLeft.getHeaderView(0);
        // A null tint list keeps the menu icons in their own colours instead of the default tint.
        nvMenuLeft.setItemIconTintList(null);
        mImvAvatar = leftHeadView.findViewById(R.id.imv_avatar);
        mChildName = leftHeadView.findViewById(R.id.tv_left_child_name);
        mChildAge = leftHeadView.findViewById(R.id.tv_left_child_age);
        tvPhone = leftHeadView.findViewById(R.id.tv_phone);

        nvMenuLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ParentInfoActivity.startParentInfoAct(myContext);
            }
        });

        StatusBarUtil.setStatusBarColor(this, R.color.status_bar_color_new2);
        tv_bottom_text = findViewById(R.id.tv_bottom_text);
        mImvAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ParentInfoActivity.startParentInfoAct(myContext);
            }
        });
        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text is empty when only the hint is showing, which means no phone is
                // bound: the drawer closes and the bind flow starts. Otherwise a warning about
                // changing the current number is shown.
                String phone = tvPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    drawerLayout.closeDrawers();
                    SetPhoneNumAct.startSetPhoneAct(myContext, SetPhoneNumAct.BINDPHONE);
                } else {
                    showWarnPop(tvPhone.getText().toString().trim());
                }
            }
        });
    }

    @Override
    public void initData() {
        // Shows a fixed app label followed by the installed version name.
        tv_bottom_text.setText("Personalized Learning Genie\nV:" + Utility.getCurrentAppVersionName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this result code is handled, and it copies the "phone" extra into the header
        // without refetching the profile.
        if (resultCode == 3102) {
            String phone = data.getStringExtra("phone");
            tvPhone.setText(phone);
        }
    }

    @Override
    public void initListener() {
        // Every selection closes the drawer and returns true, including ids outside the three
        // handled cases.
        nvMenuLeft.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                Intent intent = new Intent(Report2Activity.this, TestActivity.class);
                switch (menuItem.getItemId()) {
                    case R.id.invite://邀请其他家长
                        InviteOtherParentAct.startInviteOtherParentAct(myContext);
                        break;
                    case R.id.appraisal_report:
                        startActivity(new Intent(Report2Activity.this, EvaluationReportListActivity.class));
                        break;
                    case R.id.user_setting:
                        startActivity(new Intent(Report2Activity.this, SettingActivity.class));
                        break;
                }
                drawerLayout.closeDrawers();
                return true;
            }
        });
    }

    /**
     * Skipping the superclass call means neither view nor fragment state is written to the bundle.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不调用父类，不保存任何状态
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows pending popups again on return to this screen. The unbind popup is shown only when
        // no bind/unbind popup is currently up, so the two never stack and the bind one comes
        // first.
        if (changeChildrenBean != null) {
            if (changeChildrenBean.getBindChildren() != null && changeChildrenBean.getBindChildren().size() > 0) {
                showBindChildWarnPop(changeChildrenBean);
            }
            if (popWindowMenu == null || !popWindowMenu.getPopupWindow().isShowing()) {
                if (changeChildrenBean.getUnBindChildren() != null && changeChildrenBean.getUnBindChildren()
                        .size() > 0) {
                    showBindChildWarnPop2(changeChildrenBean);
                }
            }
        }

        // The flag is cleared inside openChatActivity before the chat screen starts, so it opens
        // once per flag set, not on every resume.
        if (SharedPreferencesUtils.getBoolean(this,WelcomeActivity.IS_APP_KILLED,false)) {
            openChatActivity(getIntent());
        }
    }

    private void openChatActivity(Intent intent) {
        SharedPreferencesUtils.putBoolean(this,WelcomeActivity.IS_APP_KILLED,false);
        String mChatOffLineUserId = SharedPreferencesUtils.getString(this, WelcomeActivity.OFF_LINE_USER_ID);
        Intent intent1 = new Intent(this, CommunicationActivity.class);
        startActivity(intent1);
    }

    /**
     * Toggles the first menu item by position, not by id, so its meaning depends on the menu's
     * item order.
     */
    private void setInviteParentShow(boolean isShow) {
        if (isShow) {
            nvMenuLeft.getMenu().getItem(0).setVisible(true);
        } else {
            nvMenuLeft.getMenu().getItem(0).setVisible(false);
        }
    }

    /**
     * The popup is as wide as the screen minus 80dp. Unlike the bind popup it is focusable and
     * outside-touchable, so back or a tap outside dismisses it. The content is the warning string
     * followed directly by the number.
     */
    public void showWarnPop(String phoneNum) {
        if (warnView == null) {
            initPopView();
        }
        tvPopContent.setText(myContext.getResources().getString(R.string.change_phone_warn2) + phoneNum);
        popWarn = new CommonPopWindow.PopupWindowBuilder(this)
                .setView(warnView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(DensityUtil.getScreenWhite(myContext) - DensityUtil.dp2px(80f), ViewGroup.LayoutParams
                        .WRAP_CONTENT)
                .setFocusable(true)
                //当isFocusable为true时，点击外部或返回键，views为false则外部和返回键失效，
                //只能通过dismiss方法进行销毁，每次弹出views时建议重新创建弹窗。
                .setOutsideTouchable(true)
                .create()
                .showAtLocation(drawerLayout, Gravity.CENTER, 0, 0);
    }

    /**
     * Dismisses the most recent warning popup created by showWarnPop.
     */
    public void dimissWarnPop() {
        popWarn.dissmiss();
    }


    /**
     * Fetches pending child changes, holding the result back two seconds before it is delivered on
     * the main thread. Timeouts and errors are ignored and leave any earlier pending changes in
     * place.
     */
    public void getBindData() {
        repository.getChangeChildren()
                .delay(2, TimeUnit.SECONDS)
                .compose(RxSchedulersHelper.to_Main())
                .subscribe(new RxBaseObserver<ChangeChildrenBean>() {
                    @Override
                    public void timeOut() {

                    }

                    @Override
                    public void error() {

                    }

                    @Override
                    public void success(ChangeChildrenBean value) {
                        // Stored before branching so onResume can show the popups again after
                        // returning from SureChindAct or another screen.
                        changeChildrenBean = value;
                        // Contact children take priority: they are sent as JSON with the account's
                        // phone number to SureChindAct, and the bind/unbind popups are not shown
                        // on this path.
                        if (value.getContactChildren() != null && value.getContactChildren().size() > 0) {
                            SureChindAct.startSureChildAct(myContext, UserDataSPHelper.getAccount()
                                    .getPhoneNumber(), null, null, SureChindAct.OPTION_CHANGE_RELATIONSHIP, gson
                                    .toJson(value.getContactChildren()));
                        } else {
                            if (value.getBindChildren() != null && value.getBindChildren().size() > 0) {
                                showBindChildWarnPop(value);
                            }
                            // The unbind popup waits while the bind popup is showing; it is
                            // chained later from configChange after the bind confirmation
                            // succeeds.
                            if (popWindowMenu == null || !popWindowMenu.getPopupWindow().isShowing()) {
                                if (value.getUnBindChildren() != null && value.getUnBindChildren().size() > 0) {
                                    showBindChildWarnPop2(value);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Sends the chosen child ids for confirmation with a progress dialog. Timeouts and errors do
     * nothing, so the pending changes stay as they were.
     */
    public void configChange(List<String> childIdList) {
        ConfirmChange confirmChange = new ConfirmChange();
        confirmChange.setChildIds(childIdList);
        repository.confirmChangeChildren(confirmChange)
                .compose(RxSchedulersHelper.to_Main())
                .subscribe(new ProgressDialogObserver<ResponseBody>(this) {
                    @Override
                    public void timeOut() {

                    }

                    @Override
                    public void error() {

                    }

                    @Override
                    public void success(ResponseBody value) {
                        List<String> childIdList = new ArrayList<>();
                        // Takes a copy of the pending changes before clearing the field. After a
                        // bind confirmation the copy still holds any unbind list, so the unbind
                        // popup follows; after an unbind confirmation the field was already null,
                        // so nothing is shown again.
                        ChangeChildrenBean bean = changeChildrenBean;
                        setChangeChildrenBean();
                        if (bean != null && bean.getUnBindChildren() != null &&
                                bean.getUnBindChildren().size() > 0) {
                            for (ChangeChildrenBean.UnBindChildrenBean bindChildrenBean : bean.getUnBindChildren()) {
                                childIdList.add(bindChildrenBean.getId());
                            }
                            showBindChildWarnPop2(bean);
                        }

                        // Looks up the report fragment at R.id.frg_report and asks it to reload
                        // its list after any successful confirmation.
                        ReportFragment reportFragment = (ReportFragment) getSupportFragmentManager()
                                .findFragmentById(R.id.frg_report);
                        reportFragment.reflashList();
                    }
                });
    }

    /**
     * Wraps the base context through LanguageUtil before the activity uses it, so resources
     * resolve against the context it returns.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase));
    }

}
