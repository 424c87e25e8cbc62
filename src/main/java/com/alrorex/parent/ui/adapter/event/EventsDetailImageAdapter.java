/*
 * Shows an event's media as two view types, images and files, chosen by each item's type. Image
 * rows are sized to half the screen width minus a margin, and the picture is loaded with Glide.
 */
package com.alrorex.parent.ui.adapter.event;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.event.EventDetailBean;
import com.alrorex.parent.framework.utils.DensityUtil;
import com.alrorex.publicmodel.widget.commontitlebar.utils.ScreenUtils;

import java.util.List;

public class EventsDetailImageAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private Activity activity;
    /**
     * These values must match what each MultiItemEntity returns as its item type; the constructor
     * maps each one to its layout.
     */
    public static final int IMG = 2;
    public static final int FILE = 1;

    public EventsDetailImageAdapter(Activity activity, List<MultiItemEntity> data){
        super(data);
        this.activity=activity;
        addItemType(IMG, R.layout.item_event_image_layout);
        addItemType(FILE, R.layout.item_event_file_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case IMG:
                // Image items are cast to MediasBean, so any item of type IMG must be one.
                final EventDetailBean.MediasBean imageUrl = (EventDetailBean.MediasBean) item;
                ImageView ivPhoto = helper.getView(R.id.iv_photo);

                ViewGroup.LayoutParams layoutParams = ivPhoto.getLayoutParams();
                // Logs two screen-width readings together for comparison; the values play no part
                // in the layout.
                String width = DensityUtil.getScreenWhite(activity) + ">>>>>>>>>>>>>" + ScreenUtils.getScreenWidth(activity);
                Log.d("width", width);
                // Screens up to 900 wide subtract dp2px(260) and wider ones subtract dp2px(60)
                // before halving, for a square tile: at 1080 wide, if dp2px(60) is 180, each side
                // is (1080 - 180) / 2 = 450.
                if (DensityUtil.getScreenWhite(mContext)<=900){
                    layoutParams.height = (DensityUtil.getScreenWhite(mContext) - DensityUtil.dp2px(260)) / 2;
                    layoutParams.width = (DensityUtil.getScreenWhite(mContext) - DensityUtil.dp2px(260)) / 2;
                }else{
                    layoutParams.height = (DensityUtil.getScreenWhite(mContext) - DensityUtil.dp2px(60)) / 2;
                    layoutParams.width = (DensityUtil.getScreenWhite(mContext) - DensityUtil.dp2px(60)) / 2;
                }



                ivPhoto.setLayoutParams(layoutParams);
                // If loading fails, default_image is shown instead.
                Glide.with(mContext).load(imageUrl.getPublic_url()).error(R.drawable.default_image).into(ivPhoto);

                break;

            case FILE:
                EventDetailBean.MediasBean fileBean = (EventDetailBean.MediasBean) item;

                break;

        }
    }
}
