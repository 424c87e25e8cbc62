/*
 * Shows a picker dialog anchored to the bottom of the screen, where the user picks either one
 * month or a start and end day, and reports the choice through OnDateChangeListener. The public
 * constructor inflates the layout and wires everything up in init(). After that, the DatePicker's
 * change callback and the field taps copy the picker's date into the start or end text field. The
 * OK tap then hands those field texts, not the picker's own date, to the listener. Two flags drive
 * every branch: isShowDay selects day mode (MM/dd/yyyy, two fields) or month mode (MM/yyyy, one
 * field), and startDateChecked selects which field receives the next date.
 */
package com.alrorex.parent.ui.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrorex.parent.R;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.utility.DateAndTimeUtility;
import com.alrorex.parent.support.utility.Utility;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * Acts as the click listener for its own done, switch, start and end views, and onClick dispatches
 * on the view id.
 */
public class DateTimeDialogYMD extends AlertDialog implements View.OnClickListener {
    private DatePicker mDatePicker;

    private OnDateChangeListener mOnDateChangeListener;

    private Context mContext;
    private TextView tvDoneSelectDate;
    private TextView tvStartDate;
    private TextView tvEndDate;
    private TextView tvTo;
    private LinearLayout llEndDate;
    private LinearLayout llStartDate;
    private TextView tvSwitch;
    /**
     * True when the start field is the target for picked dates. It is set only through
     * setStartDateChecked, so the highlight colours stay in step with it.
     */
    private boolean startDateChecked;
    private RelativeLayout rlSwitchButton;
    /**
     * Starts false, so a new dialog opens in month mode, and only the switch button flips it.
     */
    private boolean isShowDay=false;
    private int  measureWidth;
    private String minDate;
    private String maxDate;
    private View lineStart;
    private View lineEnd;

    /**
     * Does not call init(), so no layout, view field or listener is set up here.
     */
    protected DateTimeDialogYMD(Context context) {
        super(context);
    }

    /**
     * Stores the callback, the context and the minimum date before init(), because init() reads
     * mContext and minDate.
     */
    public DateTimeDialogYMD(Context context, OnDateChangeListener callBack, String minDate) {
        super(context);
        mOnDateChangeListener = callBack;
        mContext = context;
        this.minDate=minDate;
        init();
    }

    protected DateTimeDialogYMD(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setMaxDate(String maxDate) {
        this.maxDate = maxDate;
    }

    private void init() {

        LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // If the inflater service is unavailable, nothing is built and every view field stays
        // null.
        if (inflater != null) {
            View view = inflater.inflate(R.layout.in_kind_date_picker_dialog, null);
            setView(view);
            mDatePicker = (DatePicker) view.findViewById(R.id.date_picker_in_kind);
            RelativeLayout rlDateSelect = (RelativeLayout)view.findViewById(R.id.rl_date_select);
            tvDoneSelectDate = (TextView)view.findViewById(R.id.tv_done_select_date);
            rlSwitchButton = (RelativeLayout)view.findViewById(R.id.rl_switch_button);
            tvStartDate = (TextView)view.findViewById(R.id.tv_start_date);
            tvTo = (TextView)view.findViewById(R.id.tv_to);
            tvEndDate = (TextView)view.findViewById(R.id.tv_end_date);
            llEndDate = (LinearLayout)view.findViewById(R.id.ll_end_date);
            lineStart = view.findViewById(R.id.line_start);
            lineEnd = view.findViewById(R.id.line_end);

            llStartDate = (LinearLayout)view.findViewById(R.id.ll_start_date);
            tvSwitch = (TextView)view.findViewById(R.id.tv_switch);
            // Sets the picker to today and attaches the change listener. The returned calendar
            // holds the current time and becomes the picker's maximum, so no future date can be
            // chosen.
            Calendar mCalendar=initDateTimePicker();
            try {
                // minDate is parsed by stringToLong. On a ParseException only the stack trace is
                // printed, and the picker keeps no custom minimum.
                mDatePicker.setMinDate(DateAndTimeUtility.stringToLong(minDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            mDatePicker.setMaxDate(mCalendar.getTime().getTime());
            tvDoneSelectDate.setOnClickListener(this);
            rlSwitchButton.setOnClickListener(this);
            llStartDate.setOnClickListener(this);
            llEndDate.setOnClickListener(this);

            // isShowDay is still false here, so the start field gets today as MM/yyyy, and the end
            // field, the 'to' label and the day spinner are hidden.
            initDate(isShowDay);

            setEndDateStatus(isShowDay);
            // Highlights the start field explicitly, because setEndDateStatus only does this in
            // day mode.
            setStartDateChecked(true);

        }
    }

    /**
     * Reads today's year, month and day and passes them to DatePicker.init with a new change
     * listener. Each call therefore resets the picker to today and replaces the previous listener.
     */
    private Calendar initDateTimePicker()
    {
        Calendar mCalendar;
        mCalendar = Calendar.getInstance();
        int year = mCalendar.get(Calendar.YEAR);
        int month = mCalendar.get(Calendar.MONTH);
        int day = mCalendar.get(Calendar.DAY_OF_MONTH);
        mCalendar.setTime(new Date());
        mDatePicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int month, int day) {
                // DatePicker months are zero-based, so they are shifted to 1–12 for display; for
                // example, month 0 becomes 1 and is then padded to 01.
                month=month+1;
                if(isShowDay) {
                    // Zero-pads the month and the day: month 3 and day 7 in year Y give 03/07/Y.
                    String selectDate = (month < 10 ? "0" + month : month) + "/" + (day < 10 ? "0" + day : day) + "/" + year;
                    if (startDateChecked) {
                        // A new start is refused with a toast only when an end is already set and
                        // compareDateMDY(selected, end) returns false. While the end is empty, any
                        // date is accepted.
                        if (!TextUtils.isEmpty(tvEndDate.getText().toString()) && !DateAndTimeUtility.compareDateMDY(selectDate, tvEndDate.getText().toString())) {
                            ToastShowHelper.showToast(mContext.getResources().getString(R.string.toast_absentTime_error), true, false);
                        } else {
                            tvStartDate.setText(selectDate);
                        }
                    } else {
                        // The end is written only when compareDateMDY(start, selected) returns
                        // true. Otherwise the field keeps its old text and a toast is shown.
                        if (DateAndTimeUtility.compareDateMDY(tvStartDate.getText().toString(), selectDate)) {
                            tvEndDate.setText(selectDate);
                        } else {
                            ToastShowHelper.showToast(mContext.getResources().getString(R.string.toast_absentTime_error), true, false);
                        }
                    }
                }
                else{
                    // In month mode startDateChecked is ignored and MM/yyyy goes into the start
                    // field; for example, month 11 gives 11/Y.
                    String selectDate = (month < 10 ? "0" + month : month) + "/"+ year;
                    tvStartDate.setText(selectDate);
                }
            }
        });

        return mCalendar;
    }

    /**
     * Splits today's yyyy-MM-dd string into year [0], month [1] and day [2] and reorders them into
     * MM/dd/yyyy or MM/yyyy for the start field. Through initDateTimePicker it also puts the
     * picker back to today.
     */
    private void initDate(boolean isByDay) {
        String currentDate= DateAndTimeUtility.getLocalDate("yyyy-MM-dd");
        String[] date = currentDate.split("-");
        String initDate="";
        if(isByDay)
        initDate=date[1]+"/"+date[2]+"/"+date[0];
        else
        initDate=date[1]+"/"+date[0];
        Calendar mCalendar = Calendar.getInstance();
         mCalendar=initDateTimePicker();
        tvStartDate.setText(initDate);
    }

    /**
     * Shows or hides the end field and the 'to' label for the given mode, relabels the switch and
     * sets the day spinner's visibility. In day mode it also makes the start field the target. It
     * never writes isShowDay; the caller does that.
     */
    private void setEndDateStatus(boolean isByDay) {
        if (isByDay) {
            tvSwitch.setText(R.string.in_kind_search_by_day);
            llEndDate.setVisibility(View.VISIBLE);
            tvTo.setVisibility(View.VISIBLE);
            setStartDateChecked(true);
        } else {
            tvSwitch.setText(R.string.in_kind_search_by_month);
            llEndDate.setVisibility(View.GONE);
            tvTo.setVisibility(View.GONE);
        }
        setDatePickerShowDay(isByDay);
    }

    // In month mode the day spinner is hidden; its position depends on the system language.
    private void setDatePickerShowDay(boolean isByDay) {
        // Every path reaches the spinner row through the first child of the picker's first child.
        // Day mode makes all three spinners visible again, which undoes whichever one month mode
        // hid.
        if (isByDay) {
            ((ViewGroup)((ViewGroup)mDatePicker.getChildAt(0)).getChildAt(0)).getChildAt(2).setVisibility(View.VISIBLE);
            ((ViewGroup)((ViewGroup)mDatePicker.getChildAt(0)).getChildAt(0)).getChildAt(0).setVisibility(View.VISIBLE);
            ((ViewGroup)((ViewGroup)mDatePicker.getChildAt(0)).getChildAt(0)).getChildAt(1).setVisibility(View.VISIBLE);
        } else {
            // The hidden spinner index follows the child order DatePicker uses for the language:
            // index 2 for Chinese, index 0 for Spanish or Portuguese, and otherwise the day's place
            // in the locale's date order.
            if (Utility.getSystemLanguage().toLowerCase().contains("zh")) {
                ((ViewGroup)((ViewGroup)mDatePicker.getChildAt(0)).getChildAt(0)).getChildAt(2).setVisibility(View.GONE);
            }
            else if(Utility.getSystemLanguage().toLowerCase().contains("es") || Utility.getSystemLanguage().toLowerCase().contains("pt"))
            ((ViewGroup)((ViewGroup)mDatePicker.getChildAt(0)).getChildAt(0)).getChildAt(0).setVisibility(View.GONE);
            else {
                // getDateFormatOrder returns 'd', 'M' and 'y' in the locale's order, and the
                // position of 'd' is the index hidden. For example, the order M, d, y gives index
                // 1. If 'd' is absent, index 1 is used.
                int dayIndex = new String(DateFormat.getDateFormatOrder(mContext)).indexOf('d');
                ((ViewGroup)((ViewGroup)mDatePicker.getChildAt(0)).getChildAt(0)).getChildAt(dayIndex < 0 ? 1 : dayIndex).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stores which field is active and moves the green_00b5b9 accent to that field's underline and
     * text, giving the other field the line and grey colours.
     */
    private void setStartDateChecked(boolean checkedStartDate) {
        startDateChecked = checkedStartDate;
        if(checkedStartDate) {
            lineStart.setBackgroundColor(ContextCompat.getColor(mContext, R.color.green_00b5b9));
            tvStartDate.setTextColor(ContextCompat.getColor(mContext, R.color.green_00b5b9));
            lineEnd.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line));
            tvEndDate.setTextColor(ContextCompat.getColor(mContext, R.color.gray_8D8D8D));

        } else {
            lineStart.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line));
            tvStartDate.setTextColor(ContextCompat.getColor(mContext, R.color.gray_8D8D8D));
            lineEnd.setBackgroundColor(ContextCompat.getColor(mContext, R.color.green_00b5b9));
            tvEndDate.setTextColor(ContextCompat.getColor(mContext, R.color.green_00b5b9));
        }
    }

    /**
     * Shows the dialog and restyles its window when it is hidden, and dismisses it when it is
     * showing.
     */
    public void hideOrShow() {
        if (this != null) {
            if (!isShowing()) {
                this.show();
                Window window = this.getWindow();

                if (window != null) {
                    WindowManager.LayoutParams mParams = this.getWindow().getAttributes();
                    // Anchors the window to the bottom edge at full screen width.
                    mParams.gravity = Gravity.BOTTOM;
                    mParams.width= ViewGroup.LayoutParams.MATCH_PARENT;
                    mParams.height= ViewGroup.LayoutParams.WRAP_CONTENT;
                    TypedValue outValue = new TypedValue();
                    GlobalApplication.getInstance().getApplicationContext().getResources().getValue(R.dimen.int_400, outValue, true);
                    // The int_400 dimen is read as a raw float, treated as dp and converted by
                    // dip2px. This replaces the WRAP_CONTENT height set two lines above.
                    int height= (int) outValue.getFloat();
                    mParams.height= Utility.dip2px(height);
                    this.getWindow().setAttributes(mParams);
                    // Removing the decor view's padding and making its background transparent lets
                    // the inflated layout reach the screen edges; EnterExitAnimation animates
                    // showing and hiding.
                    window.getDecorView().setPadding(0, 0, 0, 0);
                    window.setWindowAnimations(R.style.EnterExitAnimation);
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }


            } else {
                this.dismiss();
            }
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_done_select_date:
                // Reports the field texts to the listener first, then closes the dialog.
                onOkButtonClick();
                dismiss();
                break;
            case R.id.rl_switch_button:
                // setEndDateStatus receives the new mode before isShowDay is flipped. The end
                // field is then cleared, and initDate rewrites the start field and resets the
                // picker in the new format.
                setEndDateStatus(!isShowDay);
                isShowDay = !isShowDay;
                tvEndDate.setText("");
                initDate(isShowDay);
                break;
            case R.id.ll_start_date:
                // Tapping a field makes it the target and immediately copies the picker's current
                // date into it, subject to the order check in setDateToView.
                setStartDateChecked(true);
                setDateToView(startDateChecked);
                break;
            case R.id.ll_end_date:
                setStartDateChecked(false);
                setDateToView(startDateChecked);
                break;
        }
    }

    /**
     * Copies the picker's current date into the chosen field as MM/dd/yyyy by day or MM/yyyy by
     * month, and in day mode only when the start stays before the end.
     */
    private void setDateToView(boolean startDateChecked) {
        Calendar cale = Calendar.getInstance();
        cale.set(Calendar.YEAR, mDatePicker.getYear());
        cale.set(Calendar.MONTH, mDatePicker.getMonth());
        // Only year, month and day are taken from the picker; the time of day stays at now, and
        // both output formats drop it.
        cale.set(Calendar.DAY_OF_MONTH, mDatePicker.getDayOfMonth());
        String date = DateAndTimeUtility.getDateToString(isShowDay ? "MM/dd/yyyy" : "MM/yyyy", cale.getTime());
        if(startDateChecked) {
            // Month mode skips the order check. In day mode the start is written when no end is
            // set or when compareDateMDY(date, end) holds. A failed check leaves the field as it
            // was without a toast, unlike the picker listener.
            if (!isShowDay || TextUtils.isEmpty(tvEndDate.getText().toString()) || DateAndTimeUtility.compareDateMDY(date, tvEndDate.getText().toString())) {
                tvStartDate.setText(date);
            }
        } else if (DateAndTimeUtility.compareDateMDY(tvStartDate.getText().toString(), date)) {
            tvEndDate.setText(date);
        }
    }

    /**
     * Sends the trimmed field texts, not the picker's date: start and end in day mode, where the
     * end may be empty, or the start alone in month mode. Without a listener nothing is reported.
     */
    private void onOkButtonClick() {
        Calendar cale = Calendar.getInstance();
        cale.set(Calendar.YEAR, mDatePicker.getYear());
        cale.set(Calendar.MONTH, mDatePicker.getMonth());
        cale.set(Calendar.DAY_OF_MONTH, mDatePicker.getDayOfMonth());
        Date date = cale.getTime();
        if(mOnDateChangeListener != null) {
            if(isShowDay)
                mOnDateChangeListener.onDateSetByDay(tvStartDate.getText().toString().trim(),tvEndDate.getText().toString().trim());
            else
                mOnDateChangeListener.onDateSetByMonth(tvStartDate.getText().toString().trim());
        }
        Log.i("testss",mDatePicker.getYear()+"===="+(mDatePicker.getMonth()+1)+"=="+mDatePicker.getDayOfMonth());

    }

    /**
     * Both methods receive field text: MM/dd/yyyy strings in day mode and an MM/yyyy string in
     * month mode.
     */
    public interface OnDateChangeListener {
        void onDateSetByDay(String timeStart, String timeEnd);
        void onDateSetByMonth(String time);
    }
}
