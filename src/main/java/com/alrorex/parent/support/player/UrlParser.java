package com.alrorex.parent.support.player;

import android.text.TextUtils;

import java.io.IOException;
import java.net.URLEncoder;

/**
 * Works out a playable address for a YouTube video id.
 */
public class UrlParser {

    /**
     * The URL-encoded address of the video in YouTube's embedded player. quality (a YouTube format
     * number, "18" is 360p mp4) and fallback are kept for callers; the embedded player picks the
     * stream itself.
     */
    public String calculateYouTubeUrl(String quality, boolean fallback, String videoId) throws IOException {
        if (TextUtils.isEmpty(videoId)) {
            throw new IOException("No video id");
        }
        String url = "https://www.youtube.com/embed/" + videoId + "?autoplay=1&playsinline=1";
        return URLEncoder.encode(url, "utf-8");
    }
}
