// Stand-in for GSYVideoPlayer StandardGSYVideoPlayer: a FrameLayout holding a VideoView with back
// and fullscreen buttons; plays a file path or URL, pauses, resumes, and reports the end or an
// error to a VideoAllCallBack.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.File;

public class StandardGSYVideoPlayer extends FrameLayout implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    protected final VideoView mVideoView;
    protected final ImageView mBackButton, mFullscreenButton;
    protected String mUrl;
    protected boolean mNeedShowWifiTip = true, mIsTouchWiget = true;
    protected VideoAllCallBack mVideoAllCallBack;
    private int mPausedAt = -1;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(mBackButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(mFullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        mVideoView.setOnCompletionListener(this);
        mVideoView.setOnErrorListener(this);
        GSYVideoManager.register(this);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mUrl);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mUrl);
        return true;
    }

    /** Sets the file path or URL to play (nothing is cached; the title is not shown). */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mPausedAt = -1;
        return url != null && url.length() > 0;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public void setNeedShowWifiTip(boolean needShowWifiTip) {
        mNeedShowWifiTip = needShowWifiTip;
    }

    /** Whether the user may seek through the video (a MediaController is shown). */
    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void startPlayLogic() {
        if (mUrl == null || mUrl.length() == 0) return;
        if (mIsTouchWiget) mVideoView.setMediaController(new MediaController(getContext()));
        mVideoView.setVideoURI(mUrl.contains("://") ? Uri.parse(mUrl) : Uri.fromFile(new File(mUrl)));
        mVideoView.start();
    }

    public void onVideoPause() {
        if (!mVideoView.isPlaying()) return;
        mPausedAt = mVideoView.getCurrentPosition();
        mVideoView.pause();
    }

    public void onVideoResume() {
        if (mPausedAt < 0) return;
        mVideoView.seekTo(mPausedAt);
        mVideoView.start();
        mPausedAt = -1;
    }

    public void release() {
        mVideoView.stopPlayback();
        mPausedAt = -1;
    }
}
