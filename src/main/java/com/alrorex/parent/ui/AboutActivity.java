/*
 * Shows the About screen: the app version, the server name and, on non-CN builds, two social icons
 * that open their pages in a browser. onCreate sets the status bar color and configures the action
 * bar. It then looks up the views, which depends on the layout from getContentView already being
 * in place. The screen can be closed three ways: the title bar back arrow, the action bar home
 * item, or the system back.
 */
package com.alrorex.parent.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrorex.parent.R;
import com.alrorex.parent.framework.ui.activity.base.BaseActivity;
import com.alrorex.parent.framework.widger.CommonTitleBar;
import com.alrorex.parent.support.utility.ActionBarUtil;
import com.alrorex.parent.support.utility.FormatUtil;
import com.alrorex.parent.support.utility.PropertyUtil;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.publicmodel.utils.StatusBarUtil;

public class AboutActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Opened by viewWeb when the matching icon in onClick is tapped.
     */
    private static final String FACEBOOK = "https://www.facebook.com/AlroRex";
    private static final String TWITER = "https://www.twitter.com/AlroRex";

    private ImageView facebook;
    private ImageView twiter;

    private TextView versionTv;
    private TextView serverTv;
    private LinearLayout lay_icon;
    private TextView tv_introduction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.status_bar_color_new2);
        headbarInit();
        widgetInit();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_about;
    }

    @Override
    protected void initTitle(CommonTitleBar titleBar) {
        // The left arrow closes the screen with finish, the same effect the home item has in
        // onOptionsItemSelected.
        titleBar.getIvLeft().setImageResource(R.drawable.icon_in_kind_left_back);
        titleBar.getTvTitleName().setText(getResources().getString(R.string.about));
        titleBar.getTvTitleName().setTextColor(ContextCompat.getColor(this, R.color.black_353535));
        titleBar.getRlTitle().setBackgroundColor(ContextCompat.getColor(this, R.color.status_bar_color_new2));
        titleBar.setOnViewClick(new CommonTitleBar.OnViewClick(){
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
    }

    @SuppressWarnings("deprecation")
    private void widgetInit() {
        tv_introduction = (TextView) findViewById(R.id.tv_introduction);
        facebook = (ImageView) findViewById(R.id.about_facebook);
        twiter = (ImageView) findViewById(R.id.about_twitter);
        versionTv = (TextView) findViewById(R.id.about_version);
        serverTv = (TextView) findViewById(R.id.about_server);
        lay_icon = (LinearLayout) findViewById(R.id.lay_icon);
        // The version name from Utility is inserted into the format_about_more string resource by
        // FormatUtil.
        versionTv.setText(FormatUtil.format(getResources().getString(R.string.format_about_more),
                Utility.getCurrentAppVersionName()));
        serverTv.setText(PropertyUtil.getServerName());

        // Checks lay_icon for null so that a layout without the icon row skips this step. On CN
        // builds the social icons are hidden and the introduction switches to the summary string,
        // so the click listeners below are still set but cannot be reached.
        if (lay_icon != null && PropertyUtil.isCn()) {
            lay_icon.setVisibility(View.GONE);
            tv_introduction.setText(getResources().getString(R.string.layout_about_summary));
        }
        facebook.setOnClickListener(this);
        twiter.setOnClickListener(this);
    }

    private void headbarInit() {
        ActionBarUtil.configAbout(this);
    }

    /**
     * Home finishes the activity and then falls through to super, whose return value is passed
     * back.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // Only the two icon ids open a page; any other view routed here does nothing.
        switch (v.getId()) {
            case R.id.about_facebook:
                viewWeb(FACEBOOK);
                break;
            case R.id.about_twitter:
                viewWeb(TWITER);
                break;
            default:
                break;
        }
    }

    /**
     * Builds an ACTION_VIEW intent with the BROWSABLE category, so only activities that accept
     * browsable links are offered to handle the parsed URI.
     */
    private void viewWeb(String uir) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(uir);
        intent.setData(content_url);
        intent.addCategory("android.intent.category.BROWSABLE");
        this.startActivity(intent);
    }
}
