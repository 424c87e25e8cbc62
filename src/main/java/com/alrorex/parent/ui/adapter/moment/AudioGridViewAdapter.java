/*
 * Drives a media grid over one shared list of MediaBean that mixes pictures, videos and audio,
 * showing only the type that matches mediaMode. getCount and getView both filter the full list by
 * that mode through NewCameraUtil, so a cell position indexes the filtered list, while the delete
 * buttons remove from the full list and then rebind. Audio cells show a frame-animated control
 * that starts playback through Utility.scanAudio or stops it through MediaUtil. Picture and video
 * cells show a Glide thumbnail, and tapping one opens the large-image viewer or the video player.
 * setMediaMode does not refresh the grid itself.
 */
package com.alrorex.parent.ui.adapter.moment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.NotePicBean;
import com.alrorex.parent.support.enums.MediaType;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.utility.GsonParseUtil;
import com.alrorex.parent.support.utility.ImageLoaderUtil;
import com.alrorex.parent.support.utility.LogUtil;
import com.alrorex.parent.support.utility.MediaUtil;
import com.alrorex.parent.support.utility.NewCameraUtil;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.parent.ui.main.VideoPlayer;
import com.alrorex.parent.ui.photoviewer.ViewLargeImageActivity;
import com.linj.album.view.FilterImageView;
import com.linj.camera.view.MediaBean;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class AudioGridViewAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<MediaBean> mediaList;
    /**
     * Starts at 2 and is compared with MediaType indices; a value matching none of PICTURE, VIDEO
     * or AUDIO makes getCount return 0 and the grid empty.
     */
    private int mediaMode = 2;
    private ImageLoader mImageLoader;
    private DisplayImageOptions mOptions;
    public ArrayList<MediaBean> tempList;

    public AudioGridViewAdapter(Context cameraAty, ArrayList<MediaBean> mediaList) {
        this.context = cameraAty;
        this.mediaList = mediaList;
        this.mImageLoader = ImageLoaderUtil.getImageLoader();
        this.mOptions = ImageLoaderUtil.createListPicDisplayImageOptions();
    }

    /**
     * Counts only items of the current mode's type; with 3 pictures and 2 audio clips in mediaList
     * and the mode set to AUDIO's index, the grid has 2 cells.
     */
    public int getCount() {
        int count = 0;
        if (this.mediaMode == MediaType.PICTURE.getIndex()) {
            count = NewCameraUtil.getMediaNum(this.mediaList, MediaType.PICTURE.getName());
        } else if (this.mediaMode == MediaType.VIDEO.getIndex()) {
            count = NewCameraUtil.getMediaNum(this.mediaList, MediaType.VIDEO.getName());
        } else if (this.mediaMode == MediaType.AUDIO.getIndex()) {
            count = NewCameraUtil.getMediaNum(this.mediaList, MediaType.AUDIO.getName());
        }
        LogUtil.i("========>count :" + count);
        return count;
    }

    public Object getItem(int i) {
        return this.mediaList.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    /**
     * Reuses the ViewHolder stored as the view's tag when a recycled view is passed in, so
     * findViewById runs only once per inflated cell.
     */
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        final AudioGridViewAdapter.ViewHolder holder;
        if (convertView == null) {
            holder = new AudioGridViewAdapter.ViewHolder();
            convertView = LayoutInflater.from(this.context).inflate(R.layout.audio_gridview_item, null);
            holder.photo = (FilterImageView) convertView.findViewById(R.id.audio_photo);
            holder.delete = (ImageView) convertView.findViewById(R.id.audio_delete);
            holder.videoicon = (ImageView) convertView.findViewById(R.id.audio_videoicon);
            holder.audio_view = (ImageView) convertView.findViewById(R.id.audio_audio_view);
            holder.moment_photo_layout = convertView.findViewById(R.id.audio_photo_layout);
            holder.audio_view_layout = convertView.findViewById(R.id.audio_audio_view_layout);
            holder.delete_audio = convertView.findViewById(R.id.audio_delete_audio);
            convertView.setTag(holder);//设置Tag
        } else {
            holder = (AudioGridViewAdapter.ViewHolder) convertView.getTag();
        }

        // Taken from the mode-filtered list so that position lines up with the count returned by
        // getCount.
        final MediaBean bean = NewCameraUtil.getOneTypeInMediaList(mediaList, MediaType.getName(mediaMode)).get(position);
        Log.d("TAG", "getView" + position + " bean:" + GsonParseUtil.getGson().toJson(bean));
        // Audio cells swap the photo layout for the audio layout; the other branch swaps back,
        // which matters when a recycled cell changes type.
        if ("audio".equals(bean.getType())) {
            holder.moment_photo_layout.setVisibility(View.GONE);
            holder.audio_view_layout.setVisibility(View.VISIBLE);

            // The audio view's drawable must be an AnimationDrawable or this cast fails; stopping
            // it and showing frame 0 keeps a recycled cell from showing another clip's animation
            // mid-play.
            final AnimationDrawable frameAnimatio = (AnimationDrawable) holder.audio_view.getDrawable();
            frameAnimatio.stop();
            frameAnimatio.selectDrawable(0);
            holder.audio_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A running animation is taken to mean this clip is playing, so a tap stops
                    // MediaUtil; otherwise the path and the animation are handed to
                    // Utility.scanAudio, which requires context to be a FragmentActivity for the
                    // cast.
                    if (frameAnimatio != null && frameAnimatio.isRunning()) {
                        MediaUtil.getInstance().stop();
                    } else {
                        NotePicBean notePicBean = new NotePicBean(bean.filePath);
                        notePicBean.setType("audio");
                        Utility.scanAudio((FragmentActivity) context, notePicBean, frameAnimatio);
                    }
                }
            });

            holder.delete_audio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the bound item from the unfiltered list, then stops any
                    // playback and rebinds the grid.
                    mediaList.remove(bean);
                    MediaUtil.getInstance().stop();
                    if (mediaList.isEmpty()) {

                    }
                    notifyDataSetChanged();
                }
            });
        } else {
            holder.moment_photo_layout.setVisibility(View.VISIBLE);
            holder.audio_view_layout.setVisibility(View.GONE);
            // The thumbnail is cached on disk in all forms and uses the default image both while
            // loading and on failure.
            Glide.with(context)
                    .load(bean.getThumbnailPath())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .crossFade()
                    .placeholder(R.drawable.default_image)
                    .error(R.drawable.default_image)
                    .into(holder.photo);
        }
        // The video overlay appears only when the type equals MediaType.VIDEO's name, and it is
        // hidden explicitly otherwise because cells are reused.
        if (MediaType.VIDEO.getName().equals(bean.getType())) {
            holder.videoicon.setVisibility(View.VISIBLE);
        } else {
            holder.videoicon.setVisibility(View.GONE);
        }
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same removal of the bound item as the audio delete button, without stopping playback.
                mediaList.remove(bean);
                if (mediaList.isEmpty()) {

                }
                notifyDataSetChanged();
            }
        });

        holder.photo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Looked up in the list filtered by the current mode, matching the bound row.
                MediaBean bean = NewCameraUtil.getOneTypeInMediaList(mediaList, MediaType.getName(mediaMode)).get(position);
                // Types are matched against the literal strings "picture", "video" and "audio";
                // the viewer gets the filtered position as initialPosition and a photoList
                // converted from the full mediaList.
                if ("picture".equals(bean.getType())) {
                    Intent intent = new Intent();
                    intent.setClass(AudioGridViewAdapter.this.context, ViewLargeImageActivity.class);
                    intent.putExtra("initialPosition", position);
                    ArrayList<NotePicBean> notePicBeanArrayList = NewCameraUtil.mediaListToNotePicBean(AudioGridViewAdapter.this.mediaList);
                    intent.putParcelableArrayListExtra("photoList", notePicBeanArrayList);
                    AudioGridViewAdapter.this.context.startActivity(intent);
                } else if ("video".equals(bean.getType())) {
                    AudioGridViewAdapter.this.videoPlayer(bean);
                } else if ("audio".equals(bean.getType())) {
                    MediaUtil.getInstance().playLocal(bean.getFilePath());
                }
            }
        });

        return convertView;
    }

    /**
     * Holds the cell's views found once at inflation; it is stored as the view's tag and read back
     * in getView.
     */
    private static class ViewHolder {
        ImageView photo;
        ImageView delete;
        ImageView videoicon;
        ImageView audio_view;
        View moment_photo_layout;
        View audio_view_layout;
        View delete_audio;
    }


    /**
     * With an empty path only a toast is shown and the player is not started.
     */
    private void videoPlayer(MediaBean bean) {
        Intent intent = new Intent();
        intent.setClass(context, VideoPlayer.class);
        if (TextUtils.isEmpty(bean.getFilePath())) {
            ToastShowHelper.showToast("path is null", true, false);
            return;
        } else {
            intent.putExtra("Type", VideoPlayer.FileType.FILEPATH.toString());
            intent.putExtra("PathOrUrl", bean.filePath);
        }
        context.startActivity(intent);
    }

    public int getMediaMode() {
        return this.mediaMode;
    }

    /**
     * Only stores the mode; call notifyDataSetChanged afterwards so getCount and getView filter by
     * the new type.
     */
    public void setMediaMode(int mediaMode) {
        this.mediaMode = mediaMode;
    }

    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}
