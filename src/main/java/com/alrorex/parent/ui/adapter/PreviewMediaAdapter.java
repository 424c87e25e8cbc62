/*
 * Binds MediaBean items into a BaseQuickAdapter list and uses Glide to load each preview into
 * pmitem_im. Audio items show a fixed voice drawable, while video, "picture" and "iamge" items
 * load their file path. Clicks on the delete button, the image and porfolio_video_play go to the
 * base adapter's child-click mechanism, so the host reacts through its item child click listener.
 */
package com.alrorex.parent.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alrorex.parent.R;
import com.linj.camera.view.MediaBean;

import java.util.List;

public class PreviewMediaAdapter extends BaseQuickAdapter<MediaBean, BaseViewHolder> {
    public PreviewMediaAdapter(int layoutResId, @Nullable List<MediaBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaBean item) {
        helper.setVisible(R.id.video_play, false);
        // A String switch throws NullPointerException when getType returns null. Any type not
        // listed loads nothing, so the view keeps whatever image it showed before.
        switch (item.getType()) {
            case "audio":
                Glide.with(mContext).load(R.drawable.voice_animation3).into((ImageView) helper.getView(R.id.pmitem_im));
                break;
            case "video":
                // The play icon is hidden above for every item and shown only here.
                helper.setVisible(R.id.video_play, true);
                String file = item.getFilePath();
                Glide.with(mContext).load(file).into((ImageView) helper.getView(R.id.pmitem_im));
                break;
            case "picture":
                Glide.with(mContext).load(item.getFilePath()).into((ImageView) helper.getView(R.id.pmitem_im));
                break;
            case "iamge":
                Glide.with(mContext).load(item.getFilePath()).into((ImageView) helper.getView(R.id.pmitem_im));
                break;
        }
        // These child clicks are registered on every bind, whatever the item's type.
        helper.addOnClickListener(R.id.editactivity_delete_preview_media);
        helper.addOnClickListener(R.id.pmitem_im);
        helper.addOnClickListener(R.id.porfolio_video_play);
    }
}
