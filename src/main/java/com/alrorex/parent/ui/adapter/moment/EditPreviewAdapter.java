/*
 * Binds each NotePicBean to a page containing a PhotoView, loading the bean's public URL with
 * Glide and logging that URL on every bind. The layout passed to the constructor must hold
 * iv_moment_edit_item as a PhotoView, or the cast in convert fails.
 */
package com.alrorex.parent.ui.adapter.moment;

import android.support.annotation.Nullable;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.chrisbanes.photoview.PhotoView;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.NotePicBean;

import java.util.List;

public class EditPreviewAdapter extends BaseQuickAdapter<NotePicBean, BaseViewHolder> {

    public EditPreviewAdapter(int layoutResId, @Nullable List<NotePicBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotePicBean item) {

        Glide.with(mContext)
                .load(item.getPublic_url())
                .into((PhotoView) helper.getView(R.id.iv_moment_edit_item));

        Log.i("dbg", "-----------------------------" + item.getPublic_url());
    }
}
