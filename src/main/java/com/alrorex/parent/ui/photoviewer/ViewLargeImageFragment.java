/*
 * Shows one item of a swipeable viewer: either a zoomable picture loaded with Universal Image
 * Loader or a network video in a GSY video player. The bean's type chooses which, and an empty
 * type or "picture" in any letter case means a picture. The host creates the fragment and passes
 * in a NotePicBean and an index through the setters; both go into the saved state, so a recreated
 * fragment gets them back in init. Picture load events are forwarded with that index to the host
 * when the host is one of the two viewer activities, and the loaded bitmap and URI are kept for
 * getBitmap and getUrl. Video playback starts only for the page the user can currently see, and it
 * is paused on a page switch, in onPause and on destroy.
 */
package com.alrorex.parent.ui.photoviewer;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.NotePicBean;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.libs.newphotoview.PhotoView;
import com.alrorex.parent.support.libs.newphotoview.PhotoViewAttacher;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.ImageLoaderUtil;
import com.alrorex.parent.support.utility.LogUtil;
import com.alrorex.parent.support.utility.NetConnectUtil;
import com.alrorex.parent.support.utility.UseDataUtil;
import com.alrorex.parent.ui.main.VideoPlayer;
import com.alrorex.parent.ui.widget.MyStandardGSYVideoPlayer;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class ViewLargeImageFragment extends Fragment {
    private PhotoView imageView;
    private ProgressBar progressbar;
    private DisplayImageOptions options;
    /**
     * Set to the loaded image URI for pictures, or to the public address for videos; the host
     * reads it through getUrl.
     */
    private String url;
    /**
     * Filled only when a picture finishes loading, so it stays null for video pages and for
     * pictures that are loading, failed or cancelled.
     */
    private Bitmap bitmap;
    private int currentPosition;
    /**
     * Holds the last value given to setUserVisibleHint. init reads it, so a video page that became
     * visible before its view existed still starts playing once the view is built.
     */
    private boolean isShowCurrent = false;
    private MyStandardGSYVideoPlayer videoPlayer;
    /**
     * Supplied by setNotePhoto before the fragment is shown, or restored from saved state. When it
     * is null, neither view's visibility is changed and nothing is loaded.
     */
    private NotePicBean notePhoto;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_view_large_image, null);
        imageView = (PhotoView) view.findViewById(R.id.vlif_image);
        progressbar = (ProgressBar) view.findViewById(R.id.vlif_loading);
        videoPlayer = (MyStandardGSYVideoPlayer) view.findViewById(R.id.videoPlayer);
        // init first restores notePhoto from the saved state, so a recreated fragment switches on
        // its own bean below.
        init(savedInstanceState);
        // A type that is not empty and is not "picture" (ignoring case) shows the video player.
        // init and setUserVisibleHint use the same test to pick their branch.
        if(notePhoto!=null){
            if(!TextUtils.isEmpty(notePhoto.getType())&&!"picture".equalsIgnoreCase(notePhoto.getType())){
                imageView.setVisibility(View.GONE);
                videoPlayer.setVisibility(View.VISIBLE);
            }else{
                imageView.setVisibility(View.VISIBLE);
                videoPlayer.setVisibility(View.GONE);
            }
        }
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the position and the bean are saved; bitmap and url are not, so after recreation
        // they stay null until the picture loads again.
        outState.putInt("currentPosition", currentPosition);
        outState.putParcelable("notePhoto",notePhoto);
        LogUtil.d("onSaveInstanceState---" + currentPosition);
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt("currentPosition");
            notePhoto= savedInstanceState.getParcelable("notePhoto");
        }
        if(notePhoto!=null){
            if(TextUtils.isEmpty(notePhoto.getType())||"picture".equalsIgnoreCase(notePhoto.getType())){
                options= ImageLoaderUtil.createViewPagerLargeDisplayImageOptions();
                String photoPath=notePhoto.getThumbnailsUriOrFilePath();
                Log.i("TAG","图片的位置："+photoPath);
                // A null thumbnail path leaves the view empty and also skips adding the
                // tap-to-close listener below.
                if (photoPath != null) {
                    ImageLoaderUtil.getImageLoader().displayImage(photoPath, imageView, options, new ImageLoadingListener() {

                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            // Each callback updates the spinner and forwards the event tagged with
                            // this page's index, which lets the host ignore events from pages that
                            // are not on screen.
                            progressbar.setVisibility(View.VISIBLE);
                            if (getParentListener() != null) {
                                getParentListener().onLoadingStarted(getCurrentPosition());
                            }
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            progressbar.setVisibility(View.GONE);
                            if (getParentListener() != null) {
                                getParentListener().onLoadingFailed(getCurrentPosition());
                            }
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            progressbar.setVisibility(View.GONE);
                            // Cached so the host can still read them in onPageSelected when the
                            // user swipes to this page after loading has finished.
                            bitmap = loadedImage;
                            url = imageUri;
                            if (getParentListener() != null) {
                                getParentListener().onLoadingComplete(imageUri, getCurrentPosition(), loadedImage);
                            }
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {
                            progressbar.setVisibility(View.GONE);
                            if (getParentListener() != null) {
                                getParentListener().onLoadingCancelled(getCurrentPosition());
                            }
                        }
                    });

                    imageView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                        @Override
                        public void onPhotoTap(View view, float x, float y) {
                            // A tap anywhere, on the photo or outside it, closes the hosting
                            // activity.
                            getActivity().finish();
                        }

                        @Override
                        public void onOutsidePhotoTap() {
                            getActivity().finish();
                        }
                    });


                }
            }else{
                // For videos url holds the public address while bitmap stays null, so the host
                // still hides share and save for this page.
                if(!TextUtils.isEmpty(notePhoto.getPublic_url())){
                    url=notePhoto.getPublic_url();
                }
                if (isShowCurrent) {
                    initPlayFile();
                }
            }

        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The flag is stored before the null checks below, so init can act on it when the view is
        // created later.
        isShowCurrent = isVisibleToUser;
        //当视频切换到其它fragment时，视频暂停
        if (videoPlayer != null && !TextUtils.isEmpty(notePhoto.getType())&&!"picture".equalsIgnoreCase(notePhoto.getType()))  {
            videoPlayer.onVideoPause();
            if (isVisibleToUser && !TextUtils.isEmpty(notePhoto.getType()) && !"picture".equalsIgnoreCase(notePhoto.getType()) && isShowCurrent) {
                initPlayFile();
            }
        }

    }

    private void initPlayFile() {
        String pathOrRul = notePhoto.getPublic_url();
        // The type is fixed to WEBURL, so the switch always calls playNetVideo. An empty public
        // URL shows an error toast instead.
        VideoPlayer.FileType fileType = VideoPlayer.FileType.WEBURL;
        if (TextUtils.isEmpty(pathOrRul)) {
            ToastShowHelper.showSourceErrorToast(getActivity(), 0, GlobalApplication.getInstance().getApplicationContext().getString(R.string.play_video_error));
            return;
        }
        switch (fileType) {
            case WEBURL:
                playNetVideo(pathOrRul);
                break;
        }

    }

    private void playNetVideo(final String url) {
        // With no network it shows a toast and stops; on mobile data it asks through the warning
        // dialog first; on Wi-Fi it plays at once.
        if (!NetConnectUtil.isNetworkConnected(getActivity())) {
            ToastShowHelper.showToast(R.string.network_not_connect, true, true);
            return;
        }
        if (!NetConnectUtil.isWifiConnected((getActivity()))) {
            UseDataUtil.showUseDataWarnDialog(getActivity(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            // There is no break here: after saving the choice not to show the
                            // dialog again, the positive button falls through and starts playback
                            // like the neutral one.
                            UserDataSPHelper.saveShouldShowUserDataDialog(false);
                        case DialogInterface.BUTTON_NEUTRAL:
                            startPlayNetVideo(url);
                            break;
                        case DialogInterface.BUTTON_NEGATIVE:
                            // Declining mobile data closes the whole viewer, not just this page.
                            getActivity().finish();
                            break;
                        default:
                            startPlayNetVideo(url);
                            break;
                    }
                }
            });
        } else {
            startPlayNetVideo(url);
        }
    }

    private void startPlayNetVideo(String pathOrRul) {
        videoPlayer.setUp(pathOrRul, true, "");
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        // The player's own Wi-Fi tip is turned off because playNetVideo has already handled the
        // mobile-data case.
        videoPlayer.setNeedShowWifiTip(false);
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.startPlayLogic();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoPlayer != null) {
            videoPlayer.onVideoPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoPlayer != null) {
            videoPlayer.onVideoResume();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopPlaybackVideo();
        // 把所有的视频释放掉
        GSYVideoManager.releaseAllVideos();

    }
    private void stopPlaybackVideo() {
        // Exceptions from the player are printed and swallowed so that destruction still
        // completes.
        try {
            if (videoPlayer != null) {
                // 取消播放监听
                videoPlayer.setVideoAllCallBack(null);
                // 暂停播放
                videoPlayer.onVideoPause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * This is the index in the host's page list, set by the host and used to tag every load event.
     */
    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getUrl() {
        return url;
    }
    public void setNotePhoto(NotePicBean notePhoto) {
        this.notePhoto = notePhoto;
    }

    /**
     * Returns the host only when it is one of the two viewer activities, both of which implement
     * OnPicLoadListener; otherwise it returns null and load events are dropped.
     */
    public OnPicLoadListener getParentListener() {
        if (getActivity() instanceof ViewLargeImageActivity) {
            return (ViewLargeImageActivity) getActivity();
        } else if (getActivity() instanceof ViewLargeImageWithTextActivity) {
            return (ViewLargeImageWithTextActivity) getActivity();
        }

        return null;
    }

    /**
     * The load events sent to the host, each one carrying the page index from getCurrentPosition.
     */
    public interface OnPicLoadListener {
        public void onLoadingStarted(int index);
        public void onLoadingFailed(int index);
        public void onLoadingComplete(String url, int index, Bitmap bitmap);
        public void onLoadingCancelled(int index);
    }
}
