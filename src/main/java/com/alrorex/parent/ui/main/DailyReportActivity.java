package com.alrorex.parent.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.ChildDetailBean;
import com.alrorex.parent.support.communication.easeui.ChatActivity;
import com.alrorex.parent.support.helper.RequestHolder;
import com.alrorex.parent.support.utility.GsonParseUtil;
import com.alrorex.parent.support.utility.ProgressDialogUtil;
import com.alrorex.parent.ui.inKindNew.InKindHomeActivity;
import com.alrorex.parent.ui.widget.CustomProgressDialog;
import com.alrorex.parent.utils.LanguageUtil;
import com.alrorex.publicmodel.base.BaseActivity;

import java.util.HashMap;

/**
 * Home screen of the non-CN region: ReportFragment with LeftSlidMenu behind it in a SlidingMenu.
 * The link extras (childId, reportId, fileType, noteType) are handed to ReportFragment through
 * getUrlParameter; push extras open the chat or the in-kind screen.
 */
public class DailyReportActivity extends BaseActivity {

    private SlidingMenu slidingMenu;
    private ReportFragment reportFragment;
    private CustomProgressDialog progressDialog;
    private RequestHolder holder = new RequestHolder();
    private HashMap<String, String> urlParameter;

    @Override
    public void initRootView() {
        setContentView(R.layout.activity_daily_report);
    }

    @Override
    public void initView() {
        progressDialog = new CustomProgressDialog(this);
        View menu = findViewById(R.id.fl_left_menu);
        ((ViewGroup) menu.getParent()).removeView(menu);
        slidingMenu = new SlidingMenu(this);
        slidingMenu.setBehindOffset((int) (60 * getResources().getDisplayMetrics().density));
        slidingMenu.setMenu(menu);
        slidingMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);

        readUrlParameter(getIntent());
        reportFragment = (ReportFragment) getSupportFragmentManager().findFragmentById(R.id.fl_report);
        if (reportFragment == null) {
            reportFragment = new ReportFragment().newInstance(getIntent().getStringExtra("childId"),
                    getIntent().getBooleanExtra("isNotification", false));
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_report, reportFragment)
                    .add(R.id.fl_left_menu, new LeftSlidMenu())
                    .commit();
        }
    }

    @Override
    public void initData() {
        openPushTarget(getIntent());
    }

    @Override
    public void initListener() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readUrlParameter(intent);
        openPushTarget(intent);
    }

    private void readUrlParameter(Intent intent) {
        urlParameter = null;
        if (intent.getStringExtra("childId") == null) {
            return;
        }
        urlParameter = new HashMap<>();
        for (String key : new String[]{"childId", "reportId", "fileType", "noteType"}) {
            urlParameter.put(key, intent.getStringExtra(key));
        }
    }

    /**
     * A push tap carries pushNotifier: in-kind messages open InKindHomeActivity for the child, any
     * other message opens the chat of userId.
     */
    private void openPushTarget(Intent intent) {
        if (!intent.getBooleanExtra("pushNotifier", false)) {
            return;
        }
        intent.removeExtra("pushNotifier");
        String msgType = intent.getStringExtra("msgType");
        if ("INKIND_REPORT_MSG".equalsIgnoreCase(msgType)) {
            Intent inKind = new Intent(this, InKindHomeActivity.class);
            inKind.putExtra("selectChildId", intent.getStringExtra("selectChildId"));
            inKind.putExtra("msgType", msgType);
            startActivity(inKind);
        } else if (!TextUtils.isEmpty(intent.getStringExtra("userId"))) {
            Intent chat = new Intent(this, ChatActivity.class);
            chat.putExtra("userId", intent.getStringExtra("userId"));
            chat.putExtra("chatType", intent.getIntExtra("chatType", 2));
            try {
                chat.putExtra("childBean", GsonParseUtil.parseBeanFromJson(intent.getStringExtra("childBean"), ChildDetailBean.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
            startActivity(chat);
        }
    }

    /**
     * The link parameters of the intent, or null; they are dropped once this screen is hidden, so
     * a report opened from them is not opened again on return.
     */
    public HashMap<String, String> getUrlParameter() {
        return urlParameter;
    }

    /** Opens or closes the side menu (the menu button of ReportFragment). */
    public void onOptionsItemSelected() {
        slidingMenu.toggle();
    }

    public SlidingMenu getSlidingMenu() {
        return slidingMenu;
    }

    public CustomProgressDialog getProgressDialog() {
        return progressDialog;
    }

    public RequestHolder getHolder() {
        return holder;
    }

    /** Fetches the children again and refreshes the feed. */
    public void reLoadChildren() {
        if (reportFragment != null) {
            reportFragment.loadChildrenFromNet(true);
        }
    }

    @Override
    public void onBackPressed() {
        if (slidingMenu.isMenuShowing()) {
            slidingMenu.showContent();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        urlParameter = null;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Like Report2Activity: no state is kept, so the fragments are built anew.
    }

    @Override
    protected void onDestroy() {
        ProgressDialogUtil.cacelAll(holder);
        ProgressDialogUtil.dismissDialog(progressDialog);
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase));
    }
}
