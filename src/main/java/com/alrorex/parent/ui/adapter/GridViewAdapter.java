/*
 * Shows one kind of media from a shared MediaBean list in a grid: pictures, videos or audio,
 * picked by mediaMode. getCount, getItem and getView each filter the full list by the type name
 * through NewCameraUtil, so a position is an index into that filtered sublist. Deletes remove the
 * bean from the full list and refresh, which makes the count and positions come from a new filter
 * pass. Audio rows show an animated button that starts or stops playback, and other rows show a
 * Glide thumbnail with a video badge for videos. Tapping a thumbnail opens the large-image viewer,
 * the video player or local audio playback, depending on the bean's type.
 */
package com.alrorex.parent.ui.adapter;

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
import com.linj.camera.view.MediaBean;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class GridViewAdapter extends BaseAdapter {
    private Context context;
    public ArrayList<MediaBean> tempList;
    /**
     * The constructor stores the caller's list itself, not a copy, so the removals made by the
     * delete buttons also change the caller's list.
     */
    private ArrayList<MediaBean> mediaList;
    private ImageLoader mImageLoader;
    private DisplayImageOptions mOptions;
    /**
     * Compared against the MediaType index values in getCount, and mapped back to a type name by
     * MediaType.getName for filtering; setMediaMode only changes it and does not refresh the grid.
     */
    private int mediaMode = 1; // 显示的类型 ： 视频 、 照片、录音

    /********************************** 初始化 ***********************************/
    /**
     * function : 初始化
     */
    public GridViewAdapter(Context cameraAty, ArrayList<MediaBean> mediaList) {
        this.context = cameraAty;
        this.mediaList = mediaList;
        mImageLoader = ImageLoaderUtil.getImageLoader();
        mOptions = ImageLoaderUtil.createListPicDisplayImageOptions();
    }
    @Override
    public int getCount() { // 取得相应类型的媒体数量
        int mediaCount = 0;
        // If mediaMode matches none of the three indexes, the count stays 0 and the grid shows
        // nothing.
        if (mediaMode == MediaType.PICTURE.getIndex()) {
            mediaCount = NewCameraUtil.getMediaNum(mediaList, MediaType.PICTURE.getName());
        } else if (mediaMode == MediaType.VIDEO.getIndex()) {
            mediaCount = NewCameraUtil.getMediaNum(mediaList, MediaType.VIDEO.getName());
        } else if (mediaMode == MediaType.AUDIO.getIndex()) {
            mediaCount = NewCameraUtil.getMediaNum(mediaList, MediaType.AUDIO.getName());
        }
        LogUtil.i("========>count :" + mediaCount);
        return mediaCount;
    }
    @Override
    public Object getItem(int position) {
        // Resolves the position through the same type filter as getView.
        return NewCameraUtil.getOneTypeInMediaList(mediaList,
                MediaType.getName(mediaMode)).get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row keeps its ViewHolder in the tag, so the findViewById lookups run once for
        // each inflated view.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.gridview_item, null);
            holder.photo = (ImageView) convertView.findViewById(R.id.photo); // 照片区域
            holder.delete = (ImageView) convertView.findViewById(R.id.delete);
            holder.videoicon = (ImageView) convertView.findViewById(R.id.videoicon);
            holder.audio_view = (ImageView) convertView.findViewById(R.id.audio_view);
            holder.editactivity_photo_layout = convertView.findViewById(R.id.editactivity_photo_layout);
            holder.audio_view_layout = convertView.findViewById(R.id.audio_view_layout);
            holder.delete_audio = convertView.findViewById(R.id.delete_audio);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        /* ==========================显示请求到的数据 ================================================= */
        // 取得当前类型媒体列表中对应位置的数据
        final MediaBean bean = NewCameraUtil.getOneTypeInMediaList(mediaList,
                MediaType.getName(mediaMode)).get(position);
        Log.d("TAG", "getView" + position + " bean:" + GsonParseUtil.getGson().toJson(bean));
        // The type is compared with a literal here, while the video check below uses
        // MediaType.VIDEO.getName().
        if ("audio".equals(bean.getType())) {
            holder.editactivity_photo_layout.setVisibility(View.GONE);
            holder.audio_view_layout.setVisibility(View.VISIBLE);
            // The cast needs the audio_view drawable to be an AnimationDrawable. It is stopped and
            // reset to frame 0 because a recycled row can still hold a running animation from the
            // item it showed before.
            final AnimationDrawable frameAnimatio = (AnimationDrawable) holder.audio_view.getDrawable();
            frameAnimatio.stop();
            frameAnimatio.selectDrawable(0);
            holder.audio_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A running animation is taken to mean that playback is on, so a tap stops it;
                    // otherwise Utility.scanAudio is handed the animation along with the file, and
                    // the context must be a FragmentActivity for the cast.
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
                    // Removes the shown item itself from the unfiltered list.
                    mediaList.remove(bean);
                    // The refresh makes getCount and getView filter the shortened list again, so
                    // the following items of this type move up one position.
                    notifyDataSetChanged();
                }
            });
        } else {
            holder.editactivity_photo_layout.setVisibility(View.VISIBLE);
            holder.audio_view_layout.setVisibility(View.GONE);
            // The thumbnail path is cached on disk in every form, and the same default image is
            // shown while loading and when loading fails.
            Glide.with(context) //配置上下文
                    .load(bean.getThumbnailPath())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .crossFade()
                    .placeholder(R.drawable.default_image).error(R.drawable.default_image)
                    .into(holder.photo);
        }
        // Both branches set the badge because a recycled row may still show it from a previous
        // video item.
        if (MediaType.VIDEO.getName().equals(bean.getType())) { // 如果是视频
            holder.videoicon.setVisibility(View.VISIBLE); // 显示视频图标
        } else {
            holder.videoicon.setVisibility(View.GONE);   // 否则，视频图标隐藏
        }
        // The delete listener is set again on every bind so that it captures this row's bean
        // rather than the bean the recycled view showed before.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            // 点击删除

            @Override
            public void onClick(View v) {
                // Removes the shown item itself, as the audio delete above does.
                mediaList.remove(bean);
                notifyDataSetChanged();

            }
        });
        holder.photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击item事件
                MediaBean bean = (MediaBean) getItem(position);
                if ("picture".equals(bean.getType())) {
                    //判断是否照片
                    Intent intent = new Intent();
                    intent.setClass(context, ViewLargeImageActivity.class);
                    intent.putExtra("initialPosition", position);
                    ArrayList<NotePicBean> notePicBeanArrayList
                            = NewCameraUtil.mediaListToNotePicBean(mediaList);
                    intent.putParcelableArrayListExtra("photoList", notePicBeanArrayList);
                    context.startActivity(intent);
                } else if ("video".equals(bean.getType())) {
                    //判断是否视频
                    videoPlayer(bean);
                } else if ("audio".equals(bean.getType())) {
                    //判断是否音频
                    MediaUtil.getInstance().playLocal(bean.getFilePath());
                }
            }
        });
        return convertView;
    }

    private void videoPlayer(MediaBean bean) {
        // 视频播放
        Intent intent = new Intent();
        intent.setClass(context, VideoPlayer.class);
        // With an empty path only the toast is shown; the player is not started.
        if (TextUtils.isEmpty(bean.getFilePath())) {
            //为空，回放错误提示
            ToastShowHelper.showToast("path is null", true, false);
            return;
        } else {
            //跳转视频播放
            intent.putExtra("Type",  VideoPlayer.FileType.FILEPATH.toString());
            intent.putExtra("PathOrUrl", bean.filePath);
        }
        context.startActivity(intent);
    }

    /**
     * Holds the child views of one inflated row; photo and the audio views are alternated by
     * visibility depending on the bean's type.
     */
    private static class ViewHolder {
        ImageView photo;
        ImageView delete;
        ImageView videoicon;
        ImageView audio_view;
        View editactivity_photo_layout;
        View audio_view_layout;
        View delete_audio;
    }

    public int getMediaMode() {
        return mediaMode;
    }

    public void setMediaMode(int mediaMode) {
        // 设置媒体类型
        this.mediaMode = mediaMode;
    }

    /********************************** 功能性实现 ************************************/
    /**
     * function : 刷新gridview界面
     */
    @Override
    public void notifyDataSetChanged() {
        // Only forwards to BaseAdapter, so the refresh behaves exactly like the base class.
        super.notifyDataSetChanged();
    }
}
