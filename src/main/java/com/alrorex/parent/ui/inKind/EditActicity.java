/*
 * Lets a user view or change one in-kind record's date, duration in minutes and remarks, read from
 * an InKindBean passed in the launching Intent. initRootView loads the bean and initView fills the
 * screen from it, so initRootView has to run first. initView calls initPicker before copying the
 * bean's values, so a record's date replaces the default of today. The date and duration fields
 * are shared with the picker callbacks and passed back into the pickers so each opens at the
 * current value. A record whose status is "success" is shown read-only.
 */
package com.alrorex.parent.ui.inKind;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alrorex.parent.R;
import com.alrorex.publicmodel.base.BaseActivity;
import com.alrorex.publicmodel.utils.ToastUtils;
import com.alrorex.publicmodel.widget.view.CustomDatePicker;
import com.alrorex.publicmodel.widget.view.CustomTimePicker;

import java.text.SimpleDateFormat;
import java.util.Date;

public class EditActicity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_select_date)
    TextView tvSelectDate;
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.tv_input_mileage)
    TextView tvInputMileage;
    @BindView(R.id.edit_miles)
    EditText editMiles;
    @BindView(R.id.rela_mileage)
    RelativeLayout relaMileage;
    @BindView(R.id.edit_remarks)
    EditText editRemarks;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.rela_reading)
    RelativeLayout relaReading;
    @BindView(R.id.btn_save)
    Button btnSave;

    /**
     * Stays null when the Intent carries no "inKindBean" extra, as when HistoryActicity opens this
     * screen; the screen then keeps the picker defaults.
     */
    private InKindBean mInKindBean;
    private Intent mIntent;
    private int position;
    private CustomDatePicker datePicker;
    private CustomTimePicker timePicker;
    /**
     * Current time formatted as "MM/dd/yyyy HH:mm"; initPicker uses it as the date picker's upper
     * bound.
     */
    private String time;
    /**
     * Date part only, without the time; a picker selection rewrites it, and datePicker.show
     * receives it.
     */
    private String date;
    /**
     * Total minutes as a string: the bean's value at first, then recomputed by the time picker.
     */
    private String duration;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initRootView() {
        setContentView(R.layout.activity_edit_in_kind);
        mIntent = getIntent();
        if (mIntent != null) {
            mInKindBean = mIntent.getParcelableExtra("inKindBean");
            // Falls back to 0 when the extra is absent.
            position = mIntent.getIntExtra("position", 0);
        }
    }

    @Override
    public void initView() {
        initPicker();
        setSupportActionBar(toolbar);
        // This runs after initPicker has set date to today, so for an existing record the bean's
        // date overwrites that default.
        if (mInKindBean != null) {
            date = mInKindBean.getDate();
            tvSelectDate.setText("" + date);

            duration = mInKindBean.getDuration();
            tvSelectTime.setText("" + duration);

            editRemarks.setText(mInKindBean.getDescribe());
            tvRemarks.setText(mInKindBean.getDescribe());
            // Removing the drawables and disabling both selectors stops the pickers opening.
            // Read-only remarks replace the editable field, and the save button is hidden.
            if (mInKindBean.getStatus().equals("success")) {
                tvSelectDate.setCompoundDrawables(null, null, null, null);
                tvSelectDate.setEnabled(false);

                tvSelectTime.setCompoundDrawables(null, null, null, null);
                tvSelectTime.setEnabled(false);

                editRemarks.setVisibility(View.GONE);
                tvRemarks.setVisibility(View.VISIBLE);
                btnSave.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Returning true marks every menu item click as handled, whether or not its id matches a
        // case.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_delete:
                        ToastUtils.showCenterToast(EditActicity.this, "弹窗删除提示框");
                        break;
                }
                return true;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.inkind_delete, menu);
        return true;
    }

    @OnClick({R.id.tv_select_date, R.id.tv_select_time, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_date:
                // Opening each picker with the stored value starts it at the current selection
                // rather than at its range bounds.
                datePicker.show(date);
                break;
            case R.id.tv_select_time:
                timePicker.show(duration);
                break;
            case R.id.btn_save:
                break;
        }
    }

    private void initPicker() {
        // Pattern matches the picker bounds string, so splitting on the single space keeps just
        // the MM/dd/yyyy part.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm");
        time = sdf.format(new Date());
        date = time.split(" ")[0];
        tvSelectDate.setText(date);
        // Selectable dates run from a fixed start up to the current time string, so future dates
        // fall outside the range.
        datePicker = new CustomDatePicker(this, "请选择日期", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {

                // Only the part before the space is stored and shown, because the time fields are
                // hidden by showSpecificTime(false).
                date = time.split(" ")[0];
                tvSelectDate.setText(time.split(" ")[0]);
            }
        }, "01/01/2016 00:00", time);
        datePicker.showSpecificTime(false); // 不显示时和分
        datePicker.setIsLoop(false); // 不允许循环滚动
        datePicker.setDayIsLoop(true);
        datePicker.setMonIsLoop(true);
        // The picker reports twice: the text form goes to the label, and the hour/minute form sets
        // duration.
        timePicker = new CustomTimePicker(this, "请选择持续时间", new CustomTimePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                tvSelectTime.setText(time);
            }

            @Override
            public void handle(String hour, String minute) {
                // Example: hour "2" and minute "15" give 2 * 60 + 15 = 135, stored as "135". A
                // non-numeric string would throw NumberFormatException.
                int hr = Integer.parseInt(hour);
                int min = Integer.parseInt(minute);
                duration = (hr * 60 + min) + "";
            }
        });
        timePicker.setIsLoop(true); // 可循环滚动内容
    }
}
