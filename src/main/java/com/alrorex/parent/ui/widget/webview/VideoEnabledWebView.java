package com.alrorex.parent.ui.widget.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * WebView that knows its VideoEnabledWebChromeClient, so it can tell whether a page video is
 * playing full screen.
 */
public class VideoEnabledWebView extends WebView {
    private VideoEnabledWebChromeClient mVideoClient;

    public VideoEnabledWebView(Context context) {
        super(context);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        super.setWebChromeClient(client);
        mVideoClient = client instanceof VideoEnabledWebChromeClient ? (VideoEnabledWebChromeClient) client : null;
    }

    public boolean isVideoFullscreen() {
        return mVideoClient != null && mVideoClient.isVideoFullscreen();
    }
}
