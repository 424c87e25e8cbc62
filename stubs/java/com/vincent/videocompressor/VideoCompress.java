// Stand-in for the VideoCompress module: on a worker thread, copies the audio and video tracks of
// src into a new MP4 at dst with MediaExtractor/MediaMuxer (no re-encoding, so the bitrate stays),
// reporting start, progress, success or failure to the listener.
package com.vincent.videocompressor;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.nio.ByteBuffer;

public class VideoCompress {
    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    public static void compressVideoLow(final String srcPath, final String destPath, final CompressListener listener) {
        listener.onStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok;
                try {
                    ok = remux(srcPath, destPath, listener);
                } catch (Exception e) {
                    ok = false;
                }
                if (ok) listener.onSuccess();
                else {
                    new File(destPath).delete();
                    listener.onFail();
                }
            }
        }, "VideoCompress").start();
    }

    private static boolean remux(String srcPath, String destPath, CompressListener listener) throws Exception {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(srcPath);
            File parent = new File(destPath).getParentFile();
            if (parent != null) parent.mkdirs();
            muxer = new MediaMuxer(destPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int n = extractor.getTrackCount();
            int[] map = new int[n];
            long duration = 1;
            for (int i = 0; i < n; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                map[i] = -1;
                if (mime != null && (mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    extractor.selectTrack(i);
                    map[i] = muxer.addTrack(format);
                    if (format.containsKey(MediaFormat.KEY_DURATION))
                        duration = Math.max(duration, format.getLong(MediaFormat.KEY_DURATION));
                }
            }
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(1 << 20);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (true) {
                int size = extractor.readSampleData(buffer, 0);
                if (size < 0) break;
                int track = map[extractor.getSampleTrackIndex()];
                if (track >= 0) {
                    info.set(0, size, extractor.getSampleTime(), extractor.getSampleFlags() & MediaCodec.BUFFER_FLAG_KEY_FRAME);
                    muxer.writeSampleData(track, buffer, info);
                    listener.onProgress(Math.min(100f, extractor.getSampleTime() * 100f / duration));
                }
                extractor.advance();
            }
            muxer.stop();
            return true;
        } finally {
            extractor.release();
            if (muxer != null) muxer.release();
        }
    }
}
