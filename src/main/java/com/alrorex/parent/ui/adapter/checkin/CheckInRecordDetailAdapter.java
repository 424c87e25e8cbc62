/*
 * Adapts a list of strings to record-detail rows. Each bind fetches the row's circle, date and
 * parent-name text views and the parent-sign image view from the holder.
 */
package com.alrorex.parent.ui.adapter.checkin;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alrorex.parent.R;

import java.util.List;

public class CheckInRecordDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Activity activity;
    /**
     * Holds the same list reference that is handed to the base adapter.
     */
    private List<String> data;

    public CheckInRecordDetailAdapter(Activity activity, @LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.activity = activity;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, String bean) {
        TextView tvCircle = holder.getView(R.id.tv_circle);
        TextView tvDate = holder.getView(R.id.tv_date);
        TextView tvParentName = holder.getView(R.id.tv_parent_name);
        // The sign view is read as an ImageView, so iv_parent_sign in the layout must be one, or
        // the cast fails.
        ImageView svParentSign = holder.getView(R.id.iv_parent_sign);
    }
}
