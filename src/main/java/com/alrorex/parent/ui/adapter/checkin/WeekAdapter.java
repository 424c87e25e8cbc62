/*
 * Shows a list of strings in a RecyclerView and gives the first and last rows a different text
 * colour from the rest.
 */
package com.alrorex.parent.ui.adapter.checkin;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alrorex.parent.R;

import java.util.List;

public class WeekAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Activity activity;
    private List<String> data;

    public WeekAdapter(Activity activity, int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.activity = activity;
        this.data = data;
    }

    @Override
    protected void convert(final BaseViewHolder viewHolder, String datum) {
        TextView week = viewHolder.getView(R.id.tv_age);

        // The same list is given to the base class, so its size matches the rows shown; with seven
        // items, positions 0 and 6 get moment_bottom_text and positions 1 to 5 get black.
        if (viewHolder.getLayoutPosition() == 0 || viewHolder.getLayoutPosition() == data.size() - 1) {
            week.setTextColor(ContextCompat.getColor(activity, R.color.moment_bottom_text));
        } else {
            week.setTextColor(ContextCompat.getColor(activity, R.color.black));
        }

        week.setText(datum);
    }

}
