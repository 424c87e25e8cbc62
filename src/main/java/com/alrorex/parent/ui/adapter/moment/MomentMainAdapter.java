package com.alrorex.parent.ui.adapter.moment;

import com.alrorex.parent.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Moment home list: one text row per moment.
 */
public class MomentMainAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MomentMainAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, item);
    }
}
