/*
 * Adapts a list of strings to rows built from the given layout. Each bind looks up the row's
 * circle image, title, content and line views from the holder.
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

import java.util.List;

public class CheckInDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Activity activity;
    /**
     * Holds the same list reference that is passed to the constructor and to the base adapter.
     */
    private List<String> data;

    public CheckInDetailAdapter(Activity activity, @LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.activity = activity;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, String bean) {
        ImageView ivCircle = holder.getView(R.id.tv_circle);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvContent = holder.getView(R.id.tv_content);
        View viewLine = holder.getView(R.id.viewLine);
    }


}
