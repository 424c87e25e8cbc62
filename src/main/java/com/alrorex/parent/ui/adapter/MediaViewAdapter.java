/*
 * Shows the attachments of an observation in a RecyclerView: pictures, videos, audio clips and a
 * null entry that acts as an "add" tile. Pictures load from the file path, videos show a frame
 * from the file and then the thumbnail with a play badge, and audio shows its length over a voice
 * animation that starts or stops playback. Deleting removes the bean from the shared list, stops
 * playback, adjusts the add tile and tells HomeObservationActivity which type was removed. The
 * context is cast to HomeObservationActivity for the add tile and for delete, and to
 * FragmentActivity for audio playback, so it must be both.
 */
package com.alrorex.parent.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.NotePicBean;
import com.alrorex.parent.support.utility.DateAndTimeUtility;
import com.alrorex.parent.support.utility.ImageLoaderUtil;
import com.alrorex.parent.support.utility.MediaUtil;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.parent.ui.communication.HomeObservationActivity;
import com.alrorex.parent.ui.main.VideoPlayer;
import com.alrorex.parent.ui.photoviewer.ViewLargeImageActivity;
import com.linj.camera.view.MediaBean;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * function : 显示多媒体内容
 */
public class MediaViewAdapter extends RecyclerView.Adapter<MediaViewAdapter.MeidaViewHolder> implements View.OnClickListener {

    /**
     * Stored by reference, so the owner and the delete button work on the same list; a null
     * element stands for the add tile.
     */
    private List<MediaBean> list;
    private Context context;
    private LayoutInflater inflater;
    DisplayImageOptions options;

    public MediaViewAdapter(Context context, List<MediaBean> list) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        this.options = ImageLoaderUtil.createAvatarDisplayImageOptions();
    }

    @Override
    public MeidaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = inflater.inflate(R.layout.item_hsv_addphoto, null, false);
        MeidaViewHolder meidaViewHolder = new MeidaViewHolder(convertView);
        // The row listener is this adapter, whose onClick does nothing; the taps that act are set
        // on the child views in onBindViewHolder.
        convertView.setOnClickListener(this);
        return meidaViewHolder;
    }

    @Override
    public void onBindViewHolder(MeidaViewHolder viewHolder, final int position) {
        final MediaBean bean = list.get(position);
        // A null bean is drawn as the add tile, which calls takePicture on the activity when
        // tapped.
        if (bean != null) {
            if ("picture".equals(bean.getType())) {
                //判断是否照片
                viewHolder.videoPlay.setVisibility(View.GONE);
                viewHolder.editactivity_photo.setVisibility(View.VISIBLE);
                viewHolder.audio.setVisibility(View.GONE);
                ImageLoaderUtil.getImageLoader().displayImage(bean.getFilePath(),
                        viewHolder.editactivity_photo, options);
            } else if ("video".equals(bean.getType())) {
                //判断是否视频
                viewHolder.videoPlay.setVisibility(View.VISIBLE);
                viewHolder.editactivity_photo.setVisibility(View.VISIBLE);
                viewHolder.audio.setVisibility(View.GONE);
                // A frame is taken from the video file right away and shown until the image loader
                // replaces it with the thumbnail.
                viewHolder.editactivity_photo.setImageBitmap(NotePicBean.getBitmapForVideo(bean.getFilePath()));
                ImageLoaderUtil.getImageLoader().displayImage(bean.getThumbnailPath(),
                        viewHolder.editactivity_photo, options);
            } else if ("audio".equals(bean.getType())) {
                viewHolder.videoPlay.setVisibility(View.GONE);
                viewHolder.editactivity_photo.setVisibility(View.GONE);
                viewHolder.audio.setVisibility(View.VISIBLE);
                viewHolder.audio.setText(DateAndTimeUtility.toTime(bean.getLength()));
                // The background is set to voice_animation first so that the cast to
                // AnimationDrawable on the next line holds.
                viewHolder.audio.setBackgroundResource(R.drawable.voice_animation);
                final AnimationDrawable frameAnimatio = (AnimationDrawable) viewHolder.audio.getBackground();
                viewHolder.audio.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (frameAnimatio != null && frameAnimatio.isRunning()) {
                            MediaUtil.getInstance().stop();
                        } else {
                            NotePicBean notePicBean = new NotePicBean(bean.filePath);
                            Utility.scanAudio(((FragmentActivity) context), notePicBean, frameAnimatio);
                        }

                    }
                });
            }
            // The scale type and delete icon are set in both branches because a holder may have
            // shown the add tile or a media item before.
            viewHolder.editactivity_photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
            viewHolder.deletePhoto.setVisibility(View.VISIBLE);
            scanImageView(viewHolder.editactivity_photo, bean, position);
        } else {
            viewHolder.editactivity_photo.setVisibility(View.VISIBLE);
            viewHolder.videoPlay.setVisibility(View.GONE);
            viewHolder.audio.setVisibility(View.GONE);
            viewHolder.deletePhoto.setVisibility(View.GONE);
            viewHolder.editactivity_photo.setScaleType(ImageView.ScaleType.FIT_XY);
            viewHolder.editactivity_photo.setImageResource(R.drawable.home_observation_add_photo);
            viewHolder.editactivity_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((HomeObservationActivity) context).takePicture();
                }
            });
        }
        viewHolder.deletePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing a null bean removes the first null, which is the add tile.
                list.remove(bean);
                MediaUtil.getInstance().stop();
                // Removing a picture makes sure one add tile exists, so [picA, picB] becomes
                // [picB, null].
                if (bean != null && "picture".equals(bean.getType())) {
                    if (!list.contains(null)) list.add(null);
                }
                // An add tile left alone is dropped, so [picA, null] becomes [null] and then [].
                if (list.size() == 1 && list.contains(null)) {
                    list.remove(null);
                }
                notifyDataSetChanged();
                ((HomeObservationActivity) context).setChoseMediaButtonStatus(bean.getType());
            }
        });
        // The tag holds the bound position.
        viewHolder.itemView.setTag(position);
    }

    private void scanImageView(ImageView editactivity_photo, final MediaBean bean, final int position) {
        editactivity_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击item事件
                if ("picture".equals(bean.getType())) {
                    //判断是否照片
                    Intent intent = new Intent();
                    intent.setClass(context, ViewLargeImageActivity.class);
                    // The position counts over the full list, so it is mapped to the item's index
                    // among the pictures that getNotePicList returns.
                    int picIndex = 0;
                    // For example, with [video, picture, picture], tapping position 2 counts one
                    // earlier picture and opens the viewer at index 1.
                    for (int i = 0; i < position && i < list.size(); i++) {
                        MediaBean item = list.get(i);
                        if (item != null && "picture".equals(item.getType())) picIndex++;
                    }
                    intent.putExtra("initialPosition", picIndex);
                    intent.putParcelableArrayListExtra("photoList", getNotePicList());
                    // The viewer is opened with canEdit set to false.
                    intent.putExtra("canEdit", false);
                    context.startActivity(intent);
                } else if ("video".equals(bean.getType())) {
                    //判断是否视频
                    videoPlayer(bean);
                }
            }
        });
    }

    /**
     * Builds the viewer list from the picture items only.
     */
    private ArrayList<NotePicBean> getNotePicList() {
        ArrayList<NotePicBean> arrayList = new ArrayList<>();
        for (MediaBean bean : list) {
            if (bean != null && "picture".equals(bean.getType())) {
                NotePicBean notePicBean = new NotePicBean(bean.filePath);
                notePicBean.setType("picture");
                arrayList.add(notePicBean);
            }

        }
        return arrayList;
    }

    @Override
    public int getItemCount() {
        // The count includes the add tile when the list holds one.
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Looks up the photo, delete, play badge and audio views once for each inflated row.
     */
    class MeidaViewHolder extends RecyclerView.ViewHolder {
        ImageView editactivity_photo, deletePhoto, videoPlay;
        TextView audio;

        public MeidaViewHolder(View itemView) {
            super(itemView);
            editactivity_photo = (ImageView) itemView.findViewById(R.id.editactivity_photo);
            deletePhoto = (ImageView) itemView.findViewById(R.id.editactivity_delete_photo);
            videoPlay = (ImageView) itemView.findViewById(R.id.video_play);
            audio = (TextView) itemView.findViewById(R.id.audio);
        }
    }

    /**
     * The file path goes to VideoPlayer as PathOrUrl with Type FILEPATH; no empty check is made
     * here before the player is started.
     */
    private void videoPlayer(MediaBean bean) {
        // 视频播放
        Intent it = new Intent();
        it.setClass(this.context, VideoPlayer.class);
        it.putExtra("Type", VideoPlayer.FileType.FILEPATH.toString());
        it.putExtra("PathOrUrl", bean.filePath);
        this.context.startActivity(it);
    }
}
