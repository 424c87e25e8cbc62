/*
 * Binds calendar day cells to a grid list. Each CalendarDateBean becomes a day-number text whose
 * visibility, background and color follow the bean's date number, form id and selected flag.
 * Backgrounds are set in a fixed order, so the selected state overrides the form-id marking.
 */
package com.alrorex.parent.ui.adapter.checkin;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.checkin.CalendarDateBean;

import java.util.List;

public class CalendarDayAdapter extends BaseQuickAdapter<CalendarDateBean, BaseViewHolder> {

    private Activity activity;

    public CalendarDayAdapter(Activity activity, @LayoutRes int layoutResId, @Nullable List<CalendarDateBean> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, CalendarDateBean bean) {
        TextView tvDay = holder.getView(R.id.tv_day);

        // A date number of zero hides the text, though "0" is still set on it below.
        if (bean.getDateNumber() == 0){
            tvDay.setVisibility(View.GONE);
        }else{
            tvDay.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(bean.getFormId()) ){
            tvDay.setBackground(null);
        }else{
            tvDay.setBackgroundResource(R.drawable.bd_circular_green);
        }

        // This runs after the form-id check, so the red circle replaces the green one on a
        // selected day.
        if (bean.isSelected()){
            tvDay.setBackgroundResource(R.drawable.bg_circular_red);
            tvDay.setTextColor(ContextCompat.getColor(activity,R.color.white));
        }else{
            // Positions 0, 7, 14… and 6, 13, 20… are the first and last of each row of seven; for
            // example, position 13 gives (13+1) % 7 == 0. These days, and days with no form id,
            // get the muted color.
            if (holder.getLayoutPosition() % 7 == 0 || ((holder.getLayoutPosition()+1) % 7 == 0 || TextUtils.isEmpty(bean.getFormId()))){
                tvDay.setTextColor(ContextCompat.getColor(activity,R.color.moment_bottom_text));
            }else{
                tvDay.setTextColor(ContextCompat.getColor(activity,R.color.black));
            }
        }

        tvDay.setText(bean.getDateNumber()+"");
    }
}
