/*
 * Lays out check-in entry items as icon-and-title cells, with right and bottom dividers chosen by
 * position. Positions 0 to 2 keep a bottom divider, and position 2 and the last item drop the
 * right one.
 */
package com.alrorex.parent.ui.adapter.checkin;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.checkin.CheckInEntranceBean;

import java.util.List;

public class CheckInEntranceAdapter extends BaseQuickAdapter<CheckInEntranceBean, BaseViewHolder> {

    private Activity activity;
    /**
     * This is the list given to the constructor; it is read only for its size, to find the last
     * position.
     */
    private List<CheckInEntranceBean> mCheckInEntranceBeans;

    public CheckInEntranceAdapter(Activity activity, @LayoutRes int layoutResId, @Nullable List<CheckInEntranceBean> data) {
        super(layoutResId, data);
        this.activity = activity;
        this.mCheckInEntranceBeans = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, CheckInEntranceBean bean) {

        ImageView icon = holder.getView(R.id.iv_icon);
        TextView title = holder.getView(R.id.tv_title);
        View viewRight = holder.getView(R.id.view_right);
        View viewBottom = holder.getView(R.id.view_bottom);

        // For example, with five items, positions 2 and 4 lose the right divider, and positions 3
        // and 4 lose the bottom one.
        if (holder.getLayoutPosition() == 2 || holder.getLayoutPosition() == mCheckInEntranceBeans.size() -1){
            // Other positions set the view back to VISIBLE, since a recycled holder may carry a
            // hidden divider from an earlier position.
            viewRight.setVisibility(View.GONE);
        } else {
            viewRight.setVisibility(View.VISIBLE);
        }

        // Only the first three positions keep a bottom divider.
        if (holder.getLayoutPosition() > 2){
            viewBottom.setVisibility(View.GONE);
        } else {
            viewBottom.setVisibility(View.VISIBLE);
        }

        icon.setImageResource(bean.getIconId());
        title.setText(bean.getTitle());
    }
}
