package com.alrorex.parent.framework.utils;

import com.alrorex.parent.support.utility.FileUtility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Saves a file from an http(s) address into saveDir/fileName on a background thread, reporting
 * the percentage and speed to the listener; a local path is copied there instead.
 */
public class DownloadUtil {

    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient = new OkHttpClient();

    public static synchronized DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    public void download(final String url, final String saveDir, final String fileName, final OnDownloadListener listener) {
        if (url == null || !url.toLowerCase(Locale.US).startsWith("http")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (url != null && FileUtility.copyFile(url, new File(saveDir, fileName).getPath())) {
                        listener.onDownloadSuccess();
                    } else {
                        listener.onDownloadFailed();
                    }
                }
            }).start();
            return;
        }
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful() || r.body() == null) {
                        listener.onDownloadFailed();
                        return;
                    }
                    save(r.body().byteStream(), r.body().contentLength(), saveDir, fileName, listener);
                } catch (IOException e) {
                    listener.onDownloadFailed();
                }
            }
        });
    }

    private void save(InputStream in, long total, String saveDir, String fileName, OnDownloadListener listener) throws IOException {
        File dir = new File(saveDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        byte[] buf = new byte[8192];
        long sum = 0;
        long start = System.currentTimeMillis();
        int lastProgress = -1;
        try (OutputStream out = new FileOutputStream(new File(dir, fileName))) {
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                sum += len;
                int progress = total > 0 ? (int) (sum * 100 / total) : 0;
                if (progress != lastProgress) {
                    lastProgress = progress;
                    double seconds = Math.max(System.currentTimeMillis() - start, 1) / 1000.0;
                    double kbPerSecond = sum / 1024.0 / seconds;
                    boolean mb = kbPerSecond >= 1024;
                    String speed = String.format(Locale.US, "%.1f", mb ? kbPerSecond / 1024 : kbPerSecond);
                    listener.onDownloading(progress, speed, mb ? "MB/s" : "KB/s");
                }
            }
            out.flush();
        }
        listener.onDownloadSuccess();
    }

    public interface OnDownloadListener {
        void onDownloadSuccess();

        /** progress in percent; speed and its unit, e.g. "1.5" and "MB/s". */
        void onDownloading(int progress, String speed, String unit);

        void onDownloadFailed();
    }
}
