/*
 * Base screen that builds a shared layout with a title bar and a content container. It inflates
 * the subclass's layout into that container and then lets the subclass set up the title. Each
 * instance registers with AppManager on create and is reported to it again on destroy. Forward and
 * back navigation get fixed slide animations, toasts appear centred, and the base context is
 * replaced by the one LanguageUtil returns.
 */
package com.alrorex.parent.framework.ui.activity.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.alrorex.parent.R;
import com.alrorex.parent.framework.contract.BaseContract;
import com.alrorex.parent.framework.widger.CommonTitleBar;
import com.alrorex.parent.utils.LanguageUtil;
import com.alrorex.publicmodel.utils.AppManager;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.lang.reflect.Field;

/**
 * 类名：BaseActivity
 *
 */
public abstract class BaseActivity extends RxFragmentActivity implements BaseContract.View {

    private RelativeLayout rlRoot;
    private CommonTitleBar commonTitleBar;
    private RelativeLayout rlContentParent;
    private View contentView;

     protected Activity context;
    public Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate and setContentView, because a window feature cannot be
        // requested once content has been set.
        super.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Portrait is locked on every version except Android 8.0 (API 26).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.framework_baseactivity_layout);
        // baseInitView calls getContentView before context and gson are assigned, so that hook
        // cannot use them. initTitle runs last and receives the bar found there.
        baseInitView();
        context = this;
        gson = new Gson();

        AppManager.getAppManager().addActivity(this);

        initTitle(commonTitleBar);
    }

    private void baseInitView() {
        rlRoot= (RelativeLayout) findViewById(R.id.rl_root);
        commonTitleBar = (CommonTitleBar) findViewById(R.id.common_title_bar);
        rlContentParent =  (RelativeLayout)findViewById(R.id.rl_content_parent);
        // Inflated with a null parent, so root layout params are dropped and the view is made to
        // fill the parent by the MATCH_PARENT width and height below.
        contentView = getLayoutInflater().inflate(getContentView(),null);
        // The MATCH_PARENT width and height make the subclass layout fill the content container
        // whatever its own root size says.
        rlContentParent.addView(contentView,RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
    }


    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Applied right after starting, so the new screen slides in from the right and this one
        // slides out to the left. finish() plays the mirror pair.
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }

    public abstract int getContentView();
    protected abstract void initTitle(CommonTitleBar commonTitleBar);

    public Activity getContext(){
        return context;
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        // Paired with the addActivity call in onCreate.
        AppManager.getAppManager().finishNowActivity(this);

    }

    //    设置状态栏属性
    protected void setStatusBar(final View titleBar) {

//        沉浸式状态栏设置
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {

            // The height is read before posting, while the margin is applied inside post, after
            // the bar has been laid out. The cast assumes the bar sits in a RelativeLayout.
            final int statusHeight = getStatusBarHeight();

            titleBar.post(new Runnable() {
                @Override
                public void run() {
                    int titleHeight = titleBar.getHeight();

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleBar.getLayoutParams();
                    params.setMargins(0, statusHeight, 0, 0);
                    titleBar.setLayoutParams(params);
                }
            });
        }
    }

    //获取状态栏高度
    protected int getStatusBarHeight() {

        int statusBarHeight = 0;

        try {
            // Reads the platform's status_bar_height resource id by reflection on the internal R
            // class. On any failure the stack trace is printed and 0 is returned, so the title bar
            // gets no top margin.
            Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
            Object dimenInstance = dimenClass.newInstance();
            int heightResId;

            Field heightField = dimenClass.getField("status_bar_height");
            heightResId = Integer.parseInt(heightField.get(dimenInstance).toString());

            statusBarHeight = getResources().getDimensionPixelSize(heightResId);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return statusBarHeight;
    }

    @Override
    public void showToast(String msg) {
        // Shows a short toast in the centre of the screen instead of the default bottom position.
        Toast toast=Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();
    }

    public RelativeLayout getRlRoot() {
        return rlRoot;
    }
    public CommonTitleBar getCommonTitleBar() {
        return commonTitleBar;
    }

    public RelativeLayout getRlContentParent() {
        return rlContentParent;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the incoming context before the activity uses it, so resources resolve through the
        // context LanguageUtil returns.
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase));
    }
}
