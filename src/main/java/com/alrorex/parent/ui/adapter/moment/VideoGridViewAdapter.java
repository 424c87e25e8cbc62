/*
 * Lays out one media type out of a shared MediaBean list as a grid, with mediaMode choosing the
 * type; its default differs from the moment grid's. getCount and getView both filter by that mode,
 * so the row count and the entries match. Audio rows swap in an animated icon that toggles
 * playback, and other rows get a Glide thumbnail with a video badge when needed. Delete taps
 * remove entries from the caller's list and refresh the grid. A thumbnail tap, depending on the
 * entry's type, opens the image viewer or the video player, or plays audio.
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

public class VideoGridViewAdapter extends BaseAdapter {

	/**
	 * Compared with MediaType indices in getCount and mapped to a type name in getView. A value
	 * that matches none of the three types leaves the grid empty.
	 */
	private int mediaMode = 2;

	private Context context;
	/**
	 * The caller's own list, holding mixed types, so removals here are visible to the caller.
	 */
	private ArrayList<MediaBean> mediaList;
	public ArrayList<MediaBean> tempList;
	/**
	 * Set up in the constructor, while getView loads thumbnails with Glide.
	 */
	private ImageLoader mImageLoader;
	private DisplayImageOptions mOptions;

	public VideoGridViewAdapter(Context cameraAty, ArrayList<MediaBean> mediaList) {
		this.context = cameraAty;
		this.mediaList = mediaList;
		mImageLoader = ImageLoaderUtil.getImageLoader();
		mOptions = ImageLoaderUtil.createListPicDisplayImageOptions();
	}

	/**
	 * Returns how many entries have the mode's type name. For example, 4 videos and 1 audio clip
	 * with the VIDEO mode give 4.
	 */
	@Override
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

	@Override
	public Object getItem(int i) {
		return mediaList.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	/**
	 * Row views are inflated once and then recycled through the tagged ViewHolder. Listeners are
	 * set again on each bind so they refer to the entry now shown.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup viewGroup) {
		final View view;
		final ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			view = LayoutInflater.from(context).inflate(R.layout.video_gridview_item, null);
			// The cast requires the video_photo view in video_gridview_item to be a
			// FilterImageView.
			holder.photo = (FilterImageView) view.findViewById(R.id.video_photo);
			holder.delete = (ImageView) view.findViewById(R.id.video_delete);
			holder.videoicon = (ImageView) view.findViewById(R.id.video_videoicon);
			holder.audio_view = (ImageView) view.findViewById(R.id.video_audio_view);
			holder.moment_photo_layout = view.findViewById(R.id.video_photo_layout);
			holder.audio_view_layout = view.findViewById(R.id.video_audio_view_layout);
			holder.delete_audio = view.findViewById(R.id.video_delete_audio);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}
		// Filters again on each call. Its size equals getCount, so the position indexes it
		// directly.
		final MediaBean bean = NewCameraUtil.getOneTypeInMediaList(mediaList, MediaType.getName(mediaMode)).get(position);
		Log.d("TAG", "getView"+position+" bean:"+ GsonParseUtil.getGson().toJson(bean));
		if ("audio".equals(bean.getType())) {
			holder.moment_photo_layout.setVisibility(View.GONE);
			holder.audio_view_layout.setVisibility(View.VISIBLE);
			//获取AnimationDrawable[三张图片的,从切换实现动画，这是常用的方法]
			final AnimationDrawable frameAnimatio = (AnimationDrawable) holder.audio_view.getDrawable();
			frameAnimatio.stop();
			frameAnimatio.selectDrawable(0);
			holder.audio_view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// While the animation runs, the tap stops MediaUtil. Otherwise the path goes
					// to Utility.scanAudio as an audio NotePicBean, together with the drawable.
					if (frameAnimatio != null && frameAnimatio.isRunning()) {
						MediaUtil.getInstance().stop();
					} else{
						NotePicBean notePicBean = new NotePicBean(bean.filePath);
						notePicBean.setType("audio");
						Utility.scanAudio((FragmentActivity) context, notePicBean,frameAnimatio);
					}
				}
			});
			holder.delete_audio.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Removes the shown entry from the full list.
					mediaList.remove(bean);
					// Stops any playback so the deleted clip does not keep playing.
					MediaUtil.getInstance().stop();
					if (mediaList.isEmpty()) {
					}
					notifyDataSetChanged();
				}
			});
		}else{
			holder.moment_photo_layout.setVisibility(View.VISIBLE);
			holder.audio_view_layout.setVisibility(View.GONE);
			// Falls back to default_image both while loading and on error. All cache variants are
			// kept on disk.
			Glide.with(context).load(bean.getThumbnailPath()).diskCacheStrategy(DiskCacheStrategy.ALL).crossFade().placeholder(R.drawable.default_image).error(R.drawable.default_image).into(holder.photo);
		}

		// 显示视频
		if (MediaType.VIDEO.getName().equals(bean.getType())) {
			holder.videoicon.setVisibility(View.VISIBLE);
		} else {
			holder.videoicon.setVisibility(View.GONE);
		}
		// The shared list shrinks by the first entry equal to bean. notifyDataSetChanged then
		// makes the grid recount and rebind.
		holder.delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mediaList.remove(bean);
				if (mediaList.isEmpty()) {
				}
				notifyDataSetChanged();
			}
		});
		// The tap handler keeps the bound position and fetches the entry again when tapped.
		holder.photo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Uses the filtered list, so the type checked belongs to the tapped row.
				MediaBean bean = NewCameraUtil.getOneTypeInMediaList(mediaList, MediaType.getName(mediaMode)).get(position);
				if ("picture".equals(bean.getType())) {
					Intent intent = new Intent();
					intent.setClass(context, ViewLargeImageActivity.class);
					intent.putExtra("initialPosition", position);
					// The viewer is given the entire mediaList converted into NotePicBean items.
					ArrayList<NotePicBean> notePicBeanArrayList = NewCameraUtil.mediaListToNotePicBean(mediaList);
					intent.putParcelableArrayListExtra("photoList",notePicBeanArrayList);
					context.startActivity(intent);
				} else if ("video".equals(bean.getType())) {
					videoPlayer(bean);
				} else if ("audio".equals(bean.getType())) {
					MediaUtil.getInstance().playLocal(bean.getFilePath());
				}
			}
		});
		return view;
	}

	/**
	 * Caches the row's child views in its tag, so that lookups by id happen only when a row is
	 * inflated.
	 */
	private static class ViewHolder {

		ImageView photo, delete,videoicon,audio_view;
		View moment_photo_layout, audio_view_layout,delete_audio;
	}

	private void videoPlayer(MediaBean bean) {
		Intent intent = new Intent();
		intent.setClass(context, VideoPlayer.class);
		// With an empty path a toast is shown and the player is not launched.
		if (TextUtils.isEmpty(bean.getFilePath())) {
			ToastShowHelper.showToast("path is null", true, false);
			return;
		} else {
			// The player is told, through the FILEPATH type, that PathOrUrl holds a local file
			// path.
			intent.putExtra("Type", VideoPlayer.FileType.FILEPATH.toString());
			intent.putExtra("PathOrUrl", bean.filePath);
		}
		context.startActivity(intent);
	}

	public int getMediaMode() {
		return mediaMode;
	}

	/**
	 * The new mode takes effect only after the caller calls notifyDataSetChanged.
	 */
	public void setMediaMode(int mediaMode) {
		this.mediaMode = mediaMode;
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

}
