package com.alrorex.publicmodel.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrorex.publicmodel.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Bottom dialog with year, month and day wheels, plus hour and minute unless
 * showSpecificTime(false), kept within the range given as "MM/dd/yyyy HH:mm" strings. Done passes
 * the choice to the ResultHandler in that same format.
 */
public class CustomDatePicker {

    public interface ResultHandler {
        void handle(String time);
    }

    private static final String FORMAT = "MM/dd/yyyy HH:mm";
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    private final Calendar mStart = Calendar.getInstance();
    private final Calendar mEnd = Calendar.getInstance();
    private final Calendar mSelected = Calendar.getInstance();
    private final DatePickerView[] mWheels = new DatePickerView[FIELDS.length];
    private final Dialog mDialog;

    public CustomDatePicker(Context context, String title, final ResultHandler handler, String startDate, String endDate) {
        parse(startDate, mStart);
        parse(endDate, mEnd);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        RelativeLayout bar = new RelativeLayout(context);
        TextView cancel = barText(context, context.getString(R.string.cancel), padding, RelativeLayout.ALIGN_PARENT_LEFT, bar);
        barText(context, title, padding, RelativeLayout.CENTER_IN_PARENT, bar);
        TextView done = barText(context, context.getString(R.string.dialog_button_done), padding, RelativeLayout.ALIGN_PARENT_RIGHT, bar);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        for (int i = 0; i < FIELDS.length; i++) {
            final int index = i;
            mWheels[i] = new DatePickerView(context);
            mWheels[i].setOnSelectListener(new DatePickerView.onSelectListener() {
                @Override
                public void onSelect(String text) {
                    select(index, Integer.parseInt(text) - (FIELDS[index] == Calendar.MONTH ? 1 : 0));
                }
            });
            wheels.addView(mWheels[i], new LinearLayout.LayoutParams(0, (int) (160 * density), i == 0 ? 1.4f : 1f));
        }
        root.addView(wheels);

        mDialog = new Dialog(context, R.style.TimePickerDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(true);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(context.getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.handle(new SimpleDateFormat(FORMAT, Locale.US).format(mSelected.getTime()));
                mDialog.dismiss();
            }
        });
    }

    private static TextView barText(Context context, String text, int padding, int rule, RelativeLayout bar) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setPadding(padding, padding, padding, padding);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(rule);
        bar.addView(view, lp);
        return view;
    }

    /** Reads "MM/dd/yyyy HH:mm" or "MM/dd/yyyy"; anything else leaves the calendar as it is. */
    private static void parse(String text, Calendar into) {
        for (String format : new String[]{FORMAT, "MM/dd/yyyy"}) {
            try {
                into.setTime(new SimpleDateFormat(format, Locale.US).parse(text));
                return;
            } catch (ParseException | NullPointerException ignored) {
            }
        }
    }

    /** Opens the wheels at the given date ("MM/dd/yyyy", optionally with " HH:mm"). */
    public void show(String date) {
        mSelected.setTimeInMillis(System.currentTimeMillis());
        parse(date, mSelected);
        if (mSelected.before(mStart)) mSelected.setTime(mStart.getTime());
        if (mSelected.after(mEnd)) mSelected.setTime(mEnd.getTime());
        refresh(0);
        mDialog.show();
    }

    public void showSpecificTime(boolean show) {
        mWheels[3].setVisibility(show ? View.VISIBLE : View.GONE);
        mWheels[4].setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setIsLoop(boolean isLoop) {
        for (DatePickerView wheel : mWheels) wheel.setIsLoop(isLoop);
    }

    public void setDayIsLoop(boolean isLoop) {
        mWheels[2].setIsLoop(isLoop);
    }

    public void setMonIsLoop(boolean isLoop) {
        mWheels[1].setIsLoop(isLoop);
    }

    private void select(int index, int value) {
        set(index, value);
        refresh(index + 1);
    }

    /** Sets one field without letting a too-large day roll the month over. */
    private void set(int index, int value) {
        int day = mSelected.get(Calendar.DAY_OF_MONTH);
        mSelected.set(Calendar.DAY_OF_MONTH, 1);
        mSelected.set(FIELDS[index], value);
        if (FIELDS[index] != Calendar.DAY_OF_MONTH) {
            mSelected.set(Calendar.DAY_OF_MONTH, Math.min(day, mSelected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
    }

    /** Rebuilds the wheels from index on: each offers only values inside the range. */
    private void refresh(int from) {
        for (int i = from; i < FIELDS.length; i++) {
            int min = onEdge(mStart, i) ? mStart.get(FIELDS[i]) : mSelected.getActualMinimum(FIELDS[i]);
            int max = onEdge(mEnd, i) ? mEnd.get(FIELDS[i]) : mSelected.getActualMaximum(FIELDS[i]);
            int value = Math.max(min, Math.min(max, mSelected.get(FIELDS[i])));
            set(i, value);
            int shown = FIELDS[i] == Calendar.MONTH ? 1 : 0;
            List<String> items = new ArrayList<>();
            for (int v = min; v <= max; v++) items.add(String.format(Locale.US, i == 0 ? "%d" : "%02d", v + shown));
            mWheels[i].setData(items);
            mWheels[i].setSelected(value - min);
        }
    }

    /** True when every field above index equals the bound's, so the bound limits this field. */
    private boolean onEdge(Calendar bound, int index) {
        if (index == 0) return true;
        for (int i = 0; i < index; i++) {
            if (mSelected.get(FIELDS[i]) != bound.get(FIELDS[i])) return false;
        }
        return true;
    }
}
