/*
 * Base list adapter that draws each note's media inside a list row. initHolder binds a row's views
 * into a NoteBaseHolder, and buildPic fills them for one note. buildPic first hides every media
 * view; then buildMultiPic_plg splits the note's media into audio and picture/video items. It
 * wires the first audio item to the row's play button and hands the pictures and videos, with a
 * video moved to the front, to the holder's own NoteMediaAdapter. Event notes without media show a
 * placeholder logo instead. Taps go through scanBigImage to a detail screen, the large-image
 * viewer, audio playback or VideoPlayer, chosen by note type and media type. Subclasses supply the
 * data, the list view and the activity.
 */
package com.alrorex.parent.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.NoteBean;
import com.alrorex.parent.bean.NotePicBean;
import com.alrorex.parent.support.enums.NoteType;
import com.alrorex.parent.support.libs.pulltorefresh.PullToRefreshListView;
import com.alrorex.parent.support.utility.ImageLoaderUtil;
import com.alrorex.parent.support.utility.MeasureScreenUtils;
import com.alrorex.parent.support.utility.MediaUtil;
import com.alrorex.parent.support.utility.PropertyUtil;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.parent.ui.main.ClassDetailActivity;
import com.alrorex.parent.ui.main.VideoPlayer;
import com.alrorex.parent.ui.photoviewer.ViewLargeImageActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsNoteAdapter extends BaseAdapter {

    /**
     * Read only in buildMultiPic: with two media items, the third cell is GONE when this is 2 and
     * INVISIBLE otherwise, so it keeps its space.
     */
    protected int clunmCount;
    DisplayImageOptions options;
    /**
     * Replaced with the bound note's media on every buildMultiPic_plg call, so it always holds the
     * media of whichever row was built most recently.
     */
    ArrayList<NotePicBean> mediaList = new ArrayList<>();
    Activity context;

    public AbsNoteAdapter(Activity context) {
        this.context = context;
    }

    protected void initHolder(View view,NoteBaseHolder holder) {
        holder.mediaImage = (ImageView) view.findViewById(R.id.note_item_mediaimage);
        holder.multPicLayout = (GridLayout) view.findViewById(R.id.note_item_pic_multi);
        holder.videoPlay = (ImageView) view.findViewById(R.id.video_play);
        holder.audio = (ImageView) view.findViewById(R.id.audio);
        holder.rl_audio = (RelativeLayout) view.findViewById(R.id.rl_audio);
        holder.tv_audio_duration = (TextView) view.findViewById(R.id.tv_audio_duration);
        holder.multPicLayout_new = (RecyclerView) view.findViewById(R.id.note_item_pic_multi_new_plg);/*multipic*/
        // The inner grid has 2 columns, or 3 when PropertyUtil.isCn() is true.
        int column_count = 2;
        if (PropertyUtil.isCn()){
            column_count = 3;
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, column_count);
        holder.multPicLayout_new.setLayoutManager(gridLayoutManager);
        // Nested scrolling is turned off so the inner grid does not take scroll gestures from the
        // outer list it sits in.
        holder.multPicLayout_new.setHasFixedSize(true);
        holder.multPicLayout_new.setNestedScrollingEnabled(false);
    }

    protected abstract List<? extends NoteBean> getData();

    protected void buildPic(NoteBean bean, NoteBaseHolder holder) {
        // Every media view is hidden first because rows are recycled; without this, a view shown
        // for a previous note would stay visible.
        int meidiaCount = bean.getMediaCount();
        holder.rl_audio.setVisibility(View.GONE);
        holder.mediaImage.setVisibility(View.GONE);
        holder.videoPlay.setVisibility(View.GONE);
        holder.multPicLayout.setVisibility(View.GONE);
        holder.multPicLayout_new.setVisibility(View.GONE);
        // With no media, only EVENT notes get the placeholder logo; any other type shows no media
        // at all.
        if (meidiaCount == 0) {
            if (NoteType.EVENT.equals(bean.getType())) {
                buildEventNoPic(bean, holder.mediaImage, holder.videoPlay, holder.audio);
            }
        } else {
            holder.multPicLayout_new.setVisibility(View.VISIBLE);
            buildMultiPic_plg(bean, holder.multPicLayout_new,holder);
        }

    }

    /**
     * Fills at most the first four GridLayout children (i = 0..3), each a square one third of the
     * screen width, so the layout must have at least four ImageView children. For count 2, child 3
     * is hidden and child 2 follows clunmCount; for count 3, only child 3 is hidden.
     */
    protected void buildMultiPic(final NoteBean msg, GridLayout multPicLayout) {
        multPicLayout.setVisibility(View.VISIBLE);
        int count = msg.getMediaCount();
        for (int i = 0; i < count; i++) {
            if (i <= 3) {
                ImageView pic = (ImageView) multPicLayout.getChildAt(i);
                ViewGroup.LayoutParams picLP = pic.getLayoutParams();
                picLP.height = MeasureScreenUtils.getScreenWidth(context) / 3;
                picLP.width = MeasureScreenUtils.getScreenWidth(context) / 3;
                pic.setLayoutParams(picLP);
                pic.setVisibility(View.VISIBLE);
                ImageLoaderUtil.getImageLoader().displayImage(msg.getMedia().get(i).
                                getThumbnailsUriOrFilePath(),
                        pic,
                        getOptions());
                scanBigImage(pic, msg, i);
            } else {
                break;
            }
        }
        if (count < 4) {
            switch (count) {
                case 2: {
                    ImageView pic = (ImageView) multPicLayout.getChildAt(3);
                    pic.setVisibility(View.GONE);
                    ImageView pic1 = (ImageView) multPicLayout.getChildAt(2);
                    pic1.setVisibility(clunmCount == 2 ? View.GONE : View.INVISIBLE);
                    break;
                }
                case 3: {
                    ImageView pic = (ImageView) multPicLayout.getChildAt(3);
                    pic.setVisibility(View.GONE);
                    break;
                }
            }
        }
    }

    /**
     * Looks only at the first media item, so the media list must not be empty. A null type shows
     * the thumbnail, "audio" swaps the image for the animated voice icon, and "video" shows the
     * thumbnail with the play overlay.
     */
    protected void buildPic(NoteBean msg, ImageView pic, final ImageView videoPlay, ImageView audio) {
        pic.setVisibility(View.VISIBLE);
        audio.setVisibility(View.GONE);
        Log.d("TAG", "videoType=" + msg.getMedia().get(0).getType());
        if (msg.getMedia().get(0).getType() == null) {
            ImageLoaderUtil.getImageLoader().displayImage(msg.getMedia().get(0).
                            getThumbnailsUriOrFilePath(),
                    pic,
                    getOptions());
            videoPlay.setVisibility(View.GONE);
            scanBigImage(pic, msg, 0);
        } else if ("audio".equals(msg.getMedia().get(0).getType())) {
            videoPlay.setVisibility(View.GONE);
            pic.setVisibility(View.GONE);
            audio.setVisibility(View.VISIBLE);
            audio.setBackgroundResource(R.drawable.voice_animation);
            scanBigImage(audio, msg, 0);
        } else if ("video".equals(msg.getMedia().get(0).getType())) {
            ImageLoaderUtil.getImageLoader().displayImage(msg.getMedia().get(0).
                            getThumbnailsUriOrFilePath(),
                    pic,
                    getOptions());
            videoPlay.setVisibility(View.VISIBLE);
            scanBigImage(pic, msg, 0);
        }
    }

    /**
     * The tap handler set here checks that the media list is non-empty, so tapping the logo of a
     * note with no media does nothing.
     */
    protected void buildEventNoPic(NoteBean bean, ImageView mediaImage, final ImageView videoPlay, ImageView audio) {
        mediaImage.setVisibility(View.VISIBLE);
        videoPlay.setVisibility(View.GONE);
        mediaImage.setImageResource(R.drawable.icon_logo_us);
        scanBigImage(mediaImage, bean, 0);
    }

    /**
     * On tap, IMPROVE_SCHEME notes open ClassDetailActivity with the whole bean. Otherwise the
     * item at position decides: a null type opens ViewLargeImageActivity with the full list
     * starting at position, "audio" toggles playback, and anything else plays its public URL.
     * These comparisons are case-sensitive, unlike those in buildMultiPic_plg.
     */
    private void scanBigImage(final View mediaLayout, final NoteBean bean, final int position) {
        mediaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<NotePicBean> list = bean.getMedia();
                if (bean.getMedia().size() > 0) {
                    if (NoteType.IMPROVE_SCHEME.equals(bean.getType())) {
                        Intent intent = new Intent(getActivity(), ClassDetailActivity.class);
                        intent.putExtra("NoteBean", bean);
                        context.startActivity(intent);
                    } else {
                        if (list.get(position).getType() == null) {
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), ViewLargeImageActivity.class);
                            intent.putExtra("initialPosition", position);
                            intent.putParcelableArrayListExtra("photoList", list);
                            getActivity().startActivity(intent);
                        } else if ("audio".equals(list.get(position).getType())) {
                            // The background is the voice_animation that buildPic set on the audio
                            // view; if it is running, both it and the MediaUtil playback are
                            // stopped, otherwise scanAudio starts playback and drives the
                            // animation.
                            AnimationDrawable frameAnimatio = (AnimationDrawable) mediaLayout.getBackground();
                            if (frameAnimatio != null && frameAnimatio.isRunning()) {
                                frameAnimatio.stop();
                                MediaUtil.getInstance().stop();
                            } else {
                                Utility.scanAudio((FragmentActivity) getActivity(), list.get(position), frameAnimatio);
                            }
                        } else {
                            videoPlayer(list.get(position).getPublic_url(), bean.getType());
                        }
                    }
                }
            }
        });

    }

    /**
     * VideoPlayer receives the WEBURL file type, the URL and the note type's string; type must be
     * non-null because toString is called on it.
     */
    private void videoPlayer(String path, NoteType type) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), VideoPlayer.class);
        intent.putExtra("Type", VideoPlayer.FileType.WEBURL.toString());
        intent.putExtra("PathOrUrl", path);
        intent.putExtra("noteType", type.toString());
        getActivity().startActivity(intent);
    }

    /**
     * An empty, null or unknown type counts as a picture. For example, media [audio, image, video,
     * image] gives audio 1, video 1, picture 2; the grid is shown and its list becomes [video,
     * image, image].
     */
    protected void buildMultiPic_plg(final NoteBean bean, RecyclerView multPicLayout,final NoteBaseHolder holder) {
        int audioNum = 0;
        int pictureNum = 0;
        int videoNum = 0;
        mediaList = bean.getMedia();
        for (int i = 0; i < mediaList.size(); i++) {
            String type = mediaList.get(i).getType();
            if (!TextUtils.isEmpty(type) && "audio".equalsIgnoreCase(type)) {
                audioNum++;
            } else if (!TextUtils.isEmpty(type) && "video".equalsIgnoreCase(type)) {
                videoNum++;
            } else {
                pictureNum++;
            }
        }
        if ((pictureNum + videoNum) >= 1) {
            multPicLayout.setVisibility(View.VISIBLE);
        } else {
            multPicLayout.setVisibility(View.GONE);
        }


        if (audioNum > 0) {
            holder.rl_audio.setVisibility(View.VISIBLE);
            NotePicBean audioBean = null;
            for (int i = 0; i < mediaList.size(); i++) {
                if ("audio".equalsIgnoreCase(mediaList.get(i).getType())) {
                    audioBean = mediaList.get(i);
                    break;
                }
            }
            // The duration gets an "s" suffix and is set only when getVoiceTime is non-empty.
            if (!TextUtils.isEmpty(bean.getVoiceTime())) {
                holder.tv_audio_duration.setText(bean.getVoiceTime() + "s");
            } else {
                holder.tv_audio_duration.setText("");
            }

            // The audio view's drawable must be an AnimationDrawable. It is stopped and reset to
            // frame 0 so a recycled row does not keep animating the previous note's audio.
            final AnimationDrawable frameAnimatio = (AnimationDrawable) holder.audio.getDrawable();
            frameAnimatio.stop();
            frameAnimatio.selectDrawable(0);
            final NotePicBean finalAudioBean = audioBean;
            holder.audio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap while the animation runs stops MediaUtil playback; otherwise the first
                    // audio item found above is played through Utility.scanAudio, which also gets
                    // the animation.
                    if (frameAnimatio != null && frameAnimatio.isRunning()) {
                        MediaUtil.getInstance().stop();
                    } else {
                        Utility.scanAudio((FragmentActivity) context, finalAudioBean, frameAnimatio);
                    }
                }
            });

        }

        int pictureAndvideoCount = bean.getMediaCount() - audioNum;
        ArrayList<NotePicBean> beanPicAndVideo = new ArrayList<>();
        beanPicAndVideo.addAll(mediaList);
        // Works on a copy so the note's own media list is left as it was; every audio entry is
        // dropped from the grid list.
        for (int i = 0; i < beanPicAndVideo.size() && audioNum > 0; i++) {
            if (!TextUtils.isEmpty(beanPicAndVideo.get(i).getType()) && beanPicAndVideo.get(i).getType().equalsIgnoreCase("audio")) {
                beanPicAndVideo.remove(i--);
            }
        }
        //换video在第一个显示的代码
        for (int i = 0; i < beanPicAndVideo.size() && videoNum > 0; i++) {
            if ("video".equalsIgnoreCase(beanPicAndVideo.get(i).getType())) {
                // remove(i) returns the moved item and add(0, …) puts it back at the front,
                // shifting the earlier items right; for example [img, vid, img] becomes [vid, img,
                // img].
                beanPicAndVideo.add(0, beanPicAndVideo.remove(i));
                break;
            }
        }
        // holder.list is the same list object the holder's NoteMediaAdapter was built with, so
        // refilling it in place changes that adapter's data before it is attached and redrawn.
        holder.list.clear();
        holder.list.addAll(beanPicAndVideo);
        holder.multPicLayout_new.setAdapter(holder.mNoteMediaAdapter);
        holder.mNoteMediaAdapter.notifyDataSetChanged();
    }

    protected abstract PullToRefreshListView getListView();

    protected abstract Activity getActivity();

    /**
     * Created on first use and then reused for every image load made by this adapter.
     */
    public DisplayImageOptions getOptions() {
        if (options == null) {
            options = ImageLoaderUtil.createListPicDisplayImageOptions();
        }
        return options;
    }

    /**
     * Holds one row's media views plus a media list and a NoteMediaAdapter of its own. The adapter
     * is built with the outer adapter's context when the holder is created, so holders must be
     * made after the constructor has set context.
     */
    protected class NoteBaseHolder {
        protected ImageView mediaImage;
        protected GridLayout multPicLayout;
        protected RecyclerView multPicLayout_new;
        protected ImageView videoPlay;
        protected ImageView audio;
        private RelativeLayout rl_audio;
        private TextView tv_audio_duration;
        List<NotePicBean> list = new ArrayList<>();
        NoteMediaAdapter mNoteMediaAdapter = new NoteMediaAdapter(context, list);
    }

}
