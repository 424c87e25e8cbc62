package com.alrorex.parent.support.helper.album;

import android.media.MediaMetadataRetriever;

/**
 * Reads information from a local video file.
 */
public class ExtractVideoInfoUtil {
    private final String path;

    public ExtractVideoInfoUtil(String path) {
        this.path = path;
    }

    /** Length in milliseconds as text; "0" when the file cannot be read as a video. */
    public String getVideoLength() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? "0" : duration;
        } catch (RuntimeException e) {
            return "0";
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
