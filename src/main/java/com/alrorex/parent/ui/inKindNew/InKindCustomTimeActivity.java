/*
 * Collects a custom duration in minutes and returns it to the calling activity as the CUSTOM_TIME
 * extra with RESULT_OK. The activity type name from the intent sets the upper limit: names
 * containing "home" allow at most 120 and names containing "volunteer" at most 480. Tapping the
 * surrounding container puts focus back on the field and opens the soft keyboard.
 */
package com.alrorex.parent.ui.inKindNew;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.alrorex.parent.R;
import com.alrorex.parent.framework.ui.activity.base.BaseActivity;
import com.alrorex.parent.framework.widger.CommonTitleBar;
import com.alrorex.parent.utils.DialogUtils;

public class InKindCustomTimeActivity extends BaseActivity implements View.OnClickListener{
    public static final String CUSTOM_TIME = "customTime";
    private EditText etCustomizeTime;
    private String activityTypeName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        initView();
        // Read after initView, but it is only used when the submit icon is tapped, so the order
        // does not matter here.
        activityTypeName = getIntent().getStringExtra("activityTypeName");
    }

    private void initView() {
        RelativeLayout rlCustomTimeContainer = (RelativeLayout) findViewById(R.id.rl_custom_time_container);
        etCustomizeTime=findViewById(R.id.et_customize_time);
        // Puts focus on the field as soon as the screen opens, so typing can start without a tap.
        etCustomizeTime.requestFocus();
        rlCustomTimeContainer.setOnClickListener( this );
    }

    @Override
    protected void initTitle(CommonTitleBar commonTitleBar) {
        commonTitleBar.getIvLeft().setImageResource( R.drawable.icon_in_kind_left_back );
        commonTitleBar.getTvTitleName().setText(getString(R.string.in_kind_custom_time));
        commonTitleBar.getIvRight2().setImageResource( R.drawable.icon_submit_grey );
        commonTitleBar.getTvTitleName().setTextColor(
                ContextCompat.getColor(InKindCustomTimeActivity.this, R.color.black_353535));
        commonTitleBar.getRlTitle().setBackgroundColor(
                ContextCompat.getColor(InKindCustomTimeActivity.this, R.color.status_bar_color_new2));
        commonTitleBar.setOnViewClick(new CommonTitleBar.OnViewClick() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

            @Override
            public void rightClick2() {
                super.rightClick2();
                if (!TextUtils.isEmpty( etCustomizeTime.getText().toString() )) {
                    // Non-digit or too-long input is treated as zero and gets the same prompt
                    // as empty input.
                    int min;
                    try {
                        min = Integer.parseInt(etCustomizeTime.getText().toString());
                    } catch (NumberFormatException e) {
                        min = 0;
                    }
                    // Zero or negative values get the same prompt as empty input and do not close
                    // the screen.
                    if (min <= 0) {
                        DialogUtils.showEasyDialogTips(InKindCustomTimeActivity.this,
                                getString(R.string.please_enter_the_time), true, true);
                        return;
                    }
                    // The "home" check runs first. Example: 150 on an at-home type shows the home
                    // limit, 150 on a volunteer type passes, and 90 passes on either.
                    if (activityTypeName.toLowerCase().contains( "home" ) && min > 120) {
                        DialogUtils.showEasyDialogTips(InKindCustomTimeActivity.this,
                                getString(R.string.in_kind_at_home_time_limit), true, true);
                    } else if (activityTypeName.toLowerCase().contains( "volunteer" ) && min>480){
                        DialogUtils.showEasyDialogTips(InKindCustomTimeActivity.this,
                                getString(R.string.in_kind_volunteer_time_limit), true, true);
                    } else {
                        Intent intent=new Intent();
                        // The raw typed text is returned, not the parsed number, so "060" comes
                        // back as "060".
                        intent.putExtra( CUSTOM_TIME, etCustomizeTime.getText().toString() );
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                } else {
                    DialogUtils.showEasyDialogTips(InKindCustomTimeActivity.this,
                            getString(R.string.please_enter_the_time), true, true);
                }
            }
        } );

    }

    @Override
    public int getContentView() {
        return R.layout.activity_in_kind_custom_time;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_custom_time_container:
                setCursor();
                break;
        }
    }

    /**
     * 设置光标
     */
    private void setCursor() {
        // Makes the field focusable again before asking for focus and the keyboard. showSoftInput
        // is only called when the system returns an InputMethodManager.
        etCustomizeTime.setFocusable(true);
        etCustomizeTime.setFocusableInTouchMode(true);
        etCustomizeTime.requestFocus();
        InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (im != null) {
            im.showSoftInput(etCustomizeTime, 0);
        }
    }
}
