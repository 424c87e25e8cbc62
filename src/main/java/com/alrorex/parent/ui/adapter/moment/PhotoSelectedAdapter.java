/*
 * Binds selected ImageItem entries in a BaseQuickAdapter list. Each image path is loaded with
 * Glide into an ImageView set to half the display height, with an "n/4" label underneath.
 */
package com.alrorex.parent.ui.adapter.moment;

import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.moment.ImageItem;
import com.alrorex.parent.support.utility.DensityUtil;

import java.util.List;

public class PhotoSelectedAdapter extends BaseQuickAdapter<ImageItem,BaseViewHolder> {
    public PhotoSelectedAdapter(int layoutResId, @Nullable List<ImageItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageItem item) {
        ImageView imageView = helper.getView(R.id.photo_iv_main);
        ViewGroup.LayoutParams  layoutParams = imageView.getLayoutParams();
        // Height is half the display height from DensityUtil, so a 1920-pixel display gives 960.
        layoutParams.height = DensityUtil.getDisplayHeight(mContext)/2;
        imageView.setLayoutParams(layoutParams);
        Glide.with(mContext).load(item.imagePath).into(imageView);
        // The denominator is fixed at 4 however many items the list holds. The item at adapter
        // position 2 is labelled "3/4".
        helper.setText(R.id.tv_indicator,(helper.getAdapterPosition()+1) + "/4");//position从0开始
    }
}
