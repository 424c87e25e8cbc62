/*
 * Shows a note's media items as square thumbnails in a RecyclerView grid, with a play icon over
 * videos. onBindViewHolder picks each tile's look from the item's type and passes picture and
 * video tiles to scanBigImage, which attaches the click behavior. A click stops MediaUtil playback
 * and then opens one of two screens. It opens ClassDetailActivity for the note given to setBean
 * when setIs_improve_scheme(true) was called. Otherwise it opens ViewLargeImageActivity with the
 * list's picture and video items. The constructor keeps the caller's list by reference, so
 * getItemCount and the click handlers read its current contents.
 */
package com.alrorex.parent.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.NoteBean;
import com.alrorex.parent.bean.NotePicBean;
import com.alrorex.parent.support.libs.PressEffectImageView;
import com.alrorex.parent.support.utility.ImageLoaderUtil;
import com.alrorex.parent.support.utility.MeasureScreenUtils;
import com.alrorex.parent.support.utility.MediaUtil;
import com.alrorex.parent.ui.main.ClassDetailActivity;
import com.alrorex.parent.ui.photoviewer.ViewLargeImageActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

public class NoteMediaAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Built once in the constructor and reused for every displayImage call in this adapter.
     */
    private DisplayImageOptions options;
    private List<NotePicBean> lists = new ArrayList<>();
    /**
     * Stays null until setBean is called, and while it is null the detail-screen branch of a click
     * is never taken.
     */
    private NoteBean bean;
    /**
     * Takes effect only together with a non-null bean.
     */
    private boolean is_improve_scheme = false;

    /**
     * The list must be non-null, because getItemCount calls size on it.
     */
    public NoteMediaAdapter(Context context, List<NotePicBean> list) {
        this.context = context;
        this.lists = list;
        inflater = LayoutInflater.from(context);
        options = ImageLoaderUtil.createListPicDisplayImageOptions();
    }

    public void setBean(NoteBean bean) {
        this.bean = bean;
    }

    public void setIs_improve_scheme(boolean is_improve_scheme) {
        this.is_improve_scheme = is_improve_scheme;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row inflates item_hsv_addphoto_new and shares one holder
        // type.
        return new EditViewHolder(inflater.inflate(R.layout.item_hsv_addphoto_new, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        EditViewHolder viewHolder = (EditViewHolder) holder;
        //绑定数据 展示
        final NotePicBean picBean = lists.get(pos);
        // A null entry is skipped entirely, so a recycled holder keeps whatever image and listener
        // its previous bind set.
        if (picBean != null) {
            ViewGroup.LayoutParams picLP = viewHolder.editactivity_photo.getLayoutParams();
            // Each tile is a third of the screen width on both sides, using integer division; a
            // 1080-pixel-wide screen gives 360 by 360, and 1081 also gives 360.
            picLP.height = MeasureScreenUtils.getScreenWidth(context) / 3;
            picLP.width = MeasureScreenUtils.getScreenWidth(context) / 3;
            viewHolder.editactivity_photo.setLayoutParams(picLP);
            // An empty type means a picture. Any type other than empty or "video" shows an empty
            // tile with no click listener.
            if (TextUtils.isEmpty(picBean.getType())) {
                viewHolder.videoPlay.setVisibility(View.GONE);
                viewHolder.editactivity_photo.setVisibility(View.VISIBLE);
                String UriOrFilePath = picBean.getThumbnailsUriOrFilePath();
                Log.d("TAG", "需要显示的图片地址为" + UriOrFilePath);
                ImageLoaderUtil.getImageLoader().displayImage(UriOrFilePath, viewHolder.editactivity_photo, options);
                // Setting the listener here replaces the one left by the holder's previous bind.
                scanBigImage(viewHolder.editactivity_photo, picBean, pos);
            } else if ("video".equals(picBean.getType())) {
                viewHolder.videoPlay.setVisibility(View.VISIBLE);
                viewHolder.editactivity_photo.setVisibility(View.VISIBLE);
                // A video with a local file but no thumbnail gets a frame taken from the file
                // through NotePicBean.getBitmapForVideo, called directly during binding. Every
                // other video goes through the image loader with its thumbnail URI or path.
                if (!TextUtils.isEmpty(picBean.getLocal_path()) && TextUtils.isEmpty(picBean.getThumbnailsUriOrFilePath())) {
                    viewHolder.editactivity_photo.setImageBitmap(NotePicBean.getBitmapForVideo(picBean.getLocal_path()));
                } else {
                    String thumbnailsUriOrFilePath = picBean.getThumbnailsUriOrFilePath();
                    ImageLoaderUtil.getImageLoader().displayImage(thumbnailsUriOrFilePath, viewHolder.editactivity_photo, options);
                }
                scanBigImage(viewHolder.editactivity_photo, picBean, pos);
            } else {
                viewHolder.videoPlay.setVisibility(View.GONE);
                // Cancelling stops a load still pending from an earlier bind of this holder, so
                // that image cannot land on the emptied tile afterwards.
                ImageLoaderUtil.getImageLoader().cancelDisplayTask(viewHolder.editactivity_photo);
                viewHolder.editactivity_photo.setImageDrawable(null);
                viewHolder.editactivity_photo.setOnClickListener(null);
            }
        }
    }

    /**
     * pos is fixed when the tile is bound, but the click reads lists.get(pos), so it sees whatever
     * element sits at that index at click time.
     */
    private void scanBigImage(final View mediaLayout, final NotePicBean picBean, final int pos) {
        mediaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback is stopped before any branch runs, whichever screen (if any) opens
                // next.
                MediaUtil.getInstance().stop();
                // This branch takes priority for every tile type while the flag is true and a note
                // is set; otherwise the type checks below decide.
                if (is_improve_scheme && bean != null) {
                    Intent intent = new Intent(context, ClassDetailActivity.class);
                    intent.putExtra("NoteBean", bean);
                    context.startActivity(intent);
                } else if (TextUtils.isEmpty(lists.get(pos).getType()) || "video".equalsIgnoreCase(lists.get(pos).getType())) {
                    // open the large image viewer with all pictures and videos
                    ArrayList<NotePicBean> picList = new ArrayList<>();
                    // Builds the viewer's list from the picture and video entries only; for types
                    // [empty, "audio", "video"] picList holds items 0 and 2.
                    for (int i = 0; i < lists.size(); i++) {
                        String type = lists.get(i).getType();
                        if (TextUtils.isEmpty(type) || "video".equalsIgnoreCase(type)) {
                            picList.add(lists.get(i));
                        }
                    }
                    Intent intent = new Intent();
                    intent.setClass(context, ViewLargeImageActivity.class);
                    intent.putExtra("initialPosition", pos);
                    // putParcelableArrayListExtra compiles only because NotePicBean implements
                    // Parcelable.
                    intent.putParcelableArrayListExtra("photoList", picList);
                    context.startActivity(intent);
                } else if ("audio".equals(picBean.getType())) {
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // Counts every entry, including null entries and types that get an empty tile.
        return lists.size();
    }

    /**
     * Holds the tile image, the video play icon and a delete button, which is hidden once at
     * creation and never shown by this adapter.
     */
    private final class EditViewHolder extends RecyclerView.ViewHolder {
        private PressEffectImageView editactivity_photo;
        private ImageView deletePhoto;
        private ImageView videoPlay;

        EditViewHolder(View itemView) {
            super(itemView);
            editactivity_photo = (PressEffectImageView) itemView.findViewById(R.id.editactivity_photo);
            deletePhoto = (ImageView) itemView.findViewById(R.id.editactivity_delete_photo);
            deletePhoto.setVisibility(View.GONE);
            videoPlay = (ImageView) itemView.findViewById(R.id.video_play);
        }
    }
}
