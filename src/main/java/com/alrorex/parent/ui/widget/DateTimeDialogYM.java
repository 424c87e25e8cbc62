/*
 * Bottom-anchored date picker dialog that can hide the day column so only month and year are
 * chosen. The public constructor inflates the layout, limits the picker to dates up to now, wires
 * the done button and the empty area, and shows or hides the day spinner. hideOrShow toggles the
 * dialog and, on each show, stretches it across the screen at the bottom. Done copies the picked
 * date into a Calendar, reports it to the listener as a yyyy-MM-dd string, then closes.
 */
package com.alrorex.parent.ui.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TextView;

import com.alrorex.parent.R;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.support.utility.DateAndTimeUtility;
import com.alrorex.parent.support.utility.Utility;

import java.util.Calendar;
import java.util.Date;

public class DateTimeDialogYM extends AlertDialog implements View.OnClickListener {

    private TextView tvDoneSelectDate;
    private DatePicker mDatePicker;
    private String currentDate;

    private OnDateChangeListener mOnDateChangeListener;
    /**
     * Typed as Activity because hideOrShow reads display metrics through its window manager.
     */
    private Activity mContext;
    private View emptyView;
    private int measureWidth;
    /**
     * When false, the day spinner is hidden, but onOkButtonClick still reads the picker's day.
     */
    private boolean isShowDay = false;

    /**
     * Only this constructor runs init; the protected ones leave every view field null.
     */
    public DateTimeDialogYM(Activity context, OnDateChangeListener callBack, boolean isShowDay) {
        super(context);
        mOnDateChangeListener = callBack;
        mContext = context;
        this.isShowDay = isShowDay;
        init();


    }

    protected DateTimeDialogYM(Context context) {
        super(context);
    }

    protected DateTimeDialogYM(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private void init() {
        // A null inflater skips all setup and leaves the view fields null.
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            //加载布局文件
            View view = inflater.inflate(R.layout.date_picker_dialog, null);
            setView(view);

            mDatePicker = (DatePicker) view.findViewById(R.id.date_picker_in_kind);
            tvDoneSelectDate = (TextView) view.findViewById(R.id.tv_done_select_date);
            emptyView = view.findViewById(R.id.empty_view);
            Calendar mCalendar = initDateTimePicker();
            // The returned Calendar holds the current time, so no future date can be picked.
            mDatePicker.setMaxDate(mCalendar.getTime().getTime());
            tvDoneSelectDate.setOnClickListener(this);
            emptyView.setOnClickListener(this);


            initDate(isShowDay);
            setDatePickerShowDay(isShowDay);
        }
    }

    private Calendar initDateTimePicker() {
        Calendar mCalendar = Calendar.getInstance();
        // The month from Calendar is zero-based, which is what DatePicker.init expects.
        int year = mCalendar.get(Calendar.YEAR);
        int month = mCalendar.get(Calendar.MONTH);
        int day = mCalendar.get(Calendar.DAY_OF_MONTH);
        mCalendar.setTime(new Date());
        mDatePicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                // monthOfYear arrives zero-based, so 8 becomes 9 and is padded to "09" before the
                // year is appended.
                monthOfYear = monthOfYear + 1;
                String changedDate = String.valueOf((monthOfYear < 10 ? "0" + monthOfYear : monthOfYear)) + "/" + year;
            }
        });
        return mCalendar;
    }

    private void initDate(boolean showDay) {

        // Index 0 is the year, 1 the month and 2 the day of the yyyy-MM-dd string.
        String[] englishDates = DateAndTimeUtility.getLocalDate("yyyy-MM-dd").split("-");

        if (showDay) {
            String localDate = englishDates[1] + "/" + englishDates[2] + "/" + englishDates[0];
        } else {
            String localDate = englishDates[1] + "/" + englishDates[0];
        }
        Calendar mCalendar = Calendar.getInstance();
        // Calls DatePicker.init again with today's date and a fresh change listener.
        initDateTimePicker();
    }

    /**
     * 显示或隐藏日期选择器中的日
     */

    private void setDatePickerShowDay(boolean show) {

        // Reaches into the picker's view tree (child 0 of child 0), treating children 0, 1 and 2
        // as the three spinner columns; show makes all three visible.
        if (show) { //显示
            ((ViewGroup) ((((ViewGroup) mDatePicker.getChildAt(0)).getChildAt(0)))).getChildAt(2).setVisibility(View.VISIBLE);
            ((ViewGroup) ((((ViewGroup) mDatePicker.getChildAt(0)).getChildAt(0)))).getChildAt(0).setVisibility(View.VISIBLE);
            ((ViewGroup) ((((ViewGroup) mDatePicker.getChildAt(0)).getChildAt(0)))).getChildAt(1).setVisibility(View.VISIBLE);
        } else {
            // The code takes the day column to be index 2 when the system language contains "zh",
            // and index 0 when it contains "es" or "pt".
            if (Utility.getSystemLanguage().toLowerCase().contains("zh")) { //不显示日
                ((ViewGroup) ((((ViewGroup) mDatePicker.getChildAt(0)).getChildAt(0)))).getChildAt(2).setVisibility(View.GONE);
            } else if (Utility.getSystemLanguage().toLowerCase().contains("es") || Utility.getSystemLanguage().toLowerCase().contains("pt")) {
                ((ViewGroup) ((((ViewGroup) mDatePicker.getChildAt(0)).getChildAt(0)))).getChildAt(0).setVisibility(View.GONE);

            } else { //其它语言
                // For other languages the day position comes from the locale's date order, so
                // order M, d, y gives index 1; if 'd' is absent, index 1 is used.
                int dayIndex = new String(DateFormat.getDateFormatOrder(mContext)).indexOf('d');
                ((ViewGroup) ((((ViewGroup) mDatePicker.getChildAt(0)).getChildAt(0)))).getChildAt(dayIndex < 0 ? 1 : dayIndex).setVisibility(View.GONE);
            }
        }
    }


    public void hideOrShow() {

        if (this != null) {
            if (!isShowing()) {

                show();

                Window window = getWindow();

                if (window != null) {
                    TypedValue outValue = new TypedValue();
                    GlobalApplication.getInstance().getApplicationContext().getResources().getValue(R.dimen.int_256, outValue, true);
                    int hight = (int) outValue.getFloat();
                    window.setGravity(Gravity.BOTTOM);
                    DisplayMetrics dm = new DisplayMetrics();
                    mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
                    android.view.WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
                    // Full display width with wrapped height, so a screen 1080 pixels wide gives a
                    // dialog 1080 pixels wide at the bottom.
                    p.width = dm.widthPixels;
                    p.height = WindowManager.LayoutParams.WRAP_CONTENT;//对话框高度

                    getWindow().setAttributes(p);     //设置生效
                    // Zero decor padding and a transparent background let the content reach the
                    // screen edges.
                    window.getDecorView().setPadding(0, 0, 0, 0);
                    window.setWindowAnimations(R.style.EnterExitAnimation); // 添加动画
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
            } else {
                // A call while showing closes the dialog, so the same method both opens and closes
                // it.
                dismiss();
            }
        }


    }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_done_select_date: // 点击 “完成” 按钮
        onOkButtonClick();
        dismiss();
        break;
      case R.id.empty_view: //点击除了dialog以外的布局
        // Closes without calling the listener.
        dismiss();
        break;
      default:
        break;
    }
  }

  /**
   * 点击 “完成” 按钮
   */
  private void onOkButtonClick() {
    // Starts from now and overwrites year, month and day, so a picker month of 0 with day 15
    // becomes "-01-15" in the string; the time fields are left as they were.
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.YEAR, mDatePicker.getYear());
    calendar.set(Calendar.MONTH, mDatePicker.getMonth());
    calendar.set(Calendar.DAY_OF_MONTH, mDatePicker.getDayOfMonth());
      Date date = calendar.getTime();
      if (mOnDateChangeListener != null) {
          // The full yyyy-MM-dd string is sent even when the day column is hidden, so month-only
          // use still carries the picker's current day.
          String selectDate = DateAndTimeUtility.getDateToString("yyyy-MM-dd", calendar.getTime());
          mOnDateChangeListener.onDateSetByMonth(selectDate);
      }
    // getMonth is zero-based, so one is added for the logged month.
    Log.i("testss",mDatePicker.getYear()+"===="+(mDatePicker.getMonth()+1)+"=="+mDatePicker.getDayOfMonth());
  }

  /**
   * 外界传入的监听接口
   */
  public interface OnDateChangeListener {
    /**
     * 点击 “完成” 按钮时的回调
     *
     * @param date
     *          最终选中的日期，格式如 yyyy-MM-dd
     */
    public void onDateSetByMonth(String date);
  }

}
