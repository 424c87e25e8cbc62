package com.alrorex.parent.ui.widget.webview;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

/**
 * WebChromeClient that plays a page's full-screen video in the activity's video container,
 * hiding the normal content meanwhile, and reports each switch to a ToggledFullscreenCallback.
 * onBackPressed leaves full screen first.
 */
public class VideoEnabledWebChromeClient extends WebChromeClient {

    public interface ToggledFullscreenCallback {
        void toggledFullscreen(boolean fullscreen);
    }

    private final View mNonVideoView;
    private final ViewGroup mVideoView;
    private final View mLoadingView;
    private View mCustomView;
    private CustomViewCallback mCustomViewCallback;
    private ToggledFullscreenCallback mToggledFullscreenCallback;

    /** webView is the page whose videos go full screen; it stays inside nonVideoView. */
    public VideoEnabledWebChromeClient(View activityNonVideoView, ViewGroup activityVideoView, View loadingView, VideoEnabledWebView webView) {
        mNonVideoView = activityNonVideoView;
        mVideoView = activityVideoView;
        mLoadingView = loadingView;
    }

    public boolean isVideoFullscreen() {
        return mCustomView != null;
    }

    public void setOnToggledFullscreen(ToggledFullscreenCallback callback) {
        mToggledFullscreenCallback = callback;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (mCustomView != null) {
            callback.onCustomViewHidden();
            return;
        }
        mCustomView = view;
        mCustomViewCallback = callback;
        mNonVideoView.setVisibility(View.INVISIBLE);
        mVideoView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mVideoView.setVisibility(View.VISIBLE);
        if (mToggledFullscreenCallback != null) mToggledFullscreenCallback.toggledFullscreen(true);
    }

    @Override
    public void onHideCustomView() {
        if (mCustomView == null) return;
        mVideoView.removeView(mCustomView);
        mVideoView.setVisibility(View.INVISIBLE);
        mNonVideoView.setVisibility(View.VISIBLE);
        if (mCustomViewCallback != null) mCustomViewCallback.onCustomViewHidden();
        mCustomView = null;
        mCustomViewCallback = null;
        if (mToggledFullscreenCallback != null) mToggledFullscreenCallback.toggledFullscreen(false);
    }

    @Override
    public View getVideoLoadingProgressView() {
        if (mLoadingView == null) return super.getVideoLoadingProgressView();
        mLoadingView.setVisibility(View.VISIBLE);
        return mLoadingView;
    }

    /** True when a full-screen video was closed, so the back press is used up. */
    public boolean onBackPressed() {
        if (!isVideoFullscreen()) return false;
        onHideCustomView();
        return true;
    }
}
