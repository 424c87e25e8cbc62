/*
 * Shows one media type, picked by mediaMode, out of a mixed list of MediaBean entries held by the
 * caller, as a grid. getCount counts the entries of that type, and getView takes the position-th
 * entry of the same filtered list, so both read the same mode. Audio rows show a frame-animated
 * icon that starts or stops playback. Other rows show a Glide thumbnail, with a badge for videos.
 * Delete buttons remove entries from the caller's list and redraw the grid. A thumbnail tap opens
 * the large-image viewer or the video player, or plays audio, depending on the entry's type.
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
import com.linj.camera.view.MediaBean;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class MomentGridViewAdapter extends BaseAdapter {

	/**
	 * Type selector, compared with MediaType indices in getCount and turned into a type name in
	 * getView. Any value that matches no PICTURE, VIDEO or AUDIO index gives a count of 0.
	 */
	private int mediaMode = 1;

	private Context context;
	/**
	 * Same list object the caller passed in, holding entries of every type, so the delete handlers
	 * change the caller's data too.
	 */
	private ArrayList<MediaBean> mediaList;
	public ArrayList<MediaBean> tempList;
	/**
	 * Both are fetched once in the constructor, but thumbnails in getView are loaded through Glide
	 * instead.
	 */
	private ImageLoader mImageLoader;
	private DisplayImageOptions mOptions;

	public MomentGridViewAdapter(Context cameraAty, ArrayList<MediaBean> mediaList) {
		this.context = cameraAty;
		this.mediaList = mediaList;
		mImageLoader = ImageLoaderUtil.getImageLoader();
		mOptions = ImageLoaderUtil.createListPicDisplayImageOptions();
	}

	/**
	 * Counts only entries whose type name matches the mode. For example, 3 pictures and 2 videos
	 * with mode equal to VIDEO's index give 2 rows.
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
	 * Reuses the recycled row's ViewHolder from its tag and then rebinds every listener. This
	 * stops a reused row from keeping handlers that point at the entry it showed before.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup viewGroup) {
		final View view;
		final ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			view = LayoutInflater.from(context).inflate(R.layout.moment_gridview_item, null);
			holder.photo = (ImageView) view.findViewById(R.id.moment_photo);
			holder.delete = (ImageView) view.findViewById(R.id.moment_delete);
			holder.videoicon = (ImageView) view.findViewById(R.id.moment_videoicon);
			holder.audio_view = (ImageView) view.findViewById(R.id.iv_moment_audio_view);
			holder.moment_photo_layout = view.findViewById(R.id.moment_photo_layout);
			holder.audio_view_layout = view.findViewById(R.id.moment_audio_view_layout);
			holder.delete_audio = view.findViewById(R.id.moment_delete_audio);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}
		// Rebuilds the filtered list on every call. The position is valid there because getCount
		// counted the same type.
		final MediaBean bean = NewCameraUtil.getOneTypeInMediaList(mediaList, MediaType.getName(mediaMode)).get(position);
		Log.d("TAG", "getView"+position+" bean:"+GsonParseUtil.getGson().toJson(bean));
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
					// A running animation is taken as the sign that this clip is playing, so a tap
					// stops MediaUtil. Otherwise the path is wrapped as an audio NotePicBean and
					// passed with the drawable to Utility.scanAudio.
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
					// Removes the shown entry itself from the full list.
					mediaList.remove(bean);
					// Playback is stopped as well, so a removed clip does not keep sounding.
					MediaUtil.getInstance().stop();
					if (mediaList.isEmpty()) {
					}
					notifyDataSetChanged();
				}
			});
		}else{
			holder.moment_photo_layout.setVisibility(View.VISIBLE);
			holder.audio_view_layout.setVisibility(View.GONE);
			// The default image is shown while the thumbnail loads and also if the load fails.
			// DiskCacheStrategy.ALL keeps the decoded results on disk for later binds.
			Glide.with(context).load(bean.getThumbnailPath()).diskCacheStrategy(DiskCacheStrategy.ALL).crossFade().placeholder(R.drawable.default_image).error(R.drawable.default_image).into(holder.photo);
		}

		// 显示视频
		if (MediaType.VIDEO.getName().equals(bean.getType())) {
			holder.videoicon.setVisibility(View.VISIBLE);
		} else {
			holder.videoicon.setVisibility(View.GONE);
		}
		// ArrayList.remove(Object) drops the first element equal to bean. The list then shrinks,
		// and the grid recounts once notified.
		holder.delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mediaList.remove(bean);
				if (mediaList.isEmpty()) {
				}
				notifyDataSetChanged();
			}
		});
		// The position is captured when the row is bound. The entry is looked up again on tap, so
		// it reflects the list as it stands at that moment.
		holder.photo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Looked up in the filtered list for the current mode, matching getView.
				MediaBean bean = NewCameraUtil.getOneTypeInMediaList(mediaList, MediaType.getName(mediaMode)).get(position);
				if ("picture".equals(bean.getType())) {
					Intent intent = new Intent();
					intent.setClass(context, ViewLargeImageActivity.class);
					intent.putExtra("initialPosition", position);
					// The viewer receives the whole mediaList converted into NotePicBean items,
					// not only the filtered entries.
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
	 * Holds the row's child views so that findViewById runs only when a row is first inflated.
	 */
	private static class ViewHolder {

		ImageView photo, delete,videoicon,audio_view;
		View moment_photo_layout, audio_view_layout,delete_audio;
	}

	private void videoPlayer(MediaBean bean) {
		Intent intent = new Intent();
		intent.setClass(context, VideoPlayer.class);
		// The player is not started when the path is empty; only the toast is shown.
		if (TextUtils.isEmpty(bean.getFilePath())) {
			ToastShowHelper.showToast("path is null", true, false);
			return;
		} else {
			// The extras tell VideoPlayer to treat PathOrUrl as a local file path of FILEPATH
			// type.
			intent.putExtra("Type", VideoPlayer.FileType.FILEPATH.toString());
			intent.putExtra("PathOrUrl", bean.filePath);
		}
		context.startActivity(intent);
	}

	public int getMediaMode() {
		return mediaMode;
	}

	/**
	 * Changes only the field. The caller must call notifyDataSetChanged so that the count and rows
	 * follow the new mode.
	 */
	public void setMediaMode(int mediaMode) {
		this.mediaMode = mediaMode;
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

}
