/*
 * Grabs a frame from a video and caches it as an image file named by the hash-code name of the
 * video path, so the same path always maps to the same file. One method returns the bitmap, the
 * other the file name.
 */
package com.alrorex.parent.support.utility;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

/**
 * @description 视频工具类
 */
public class VideoUtils {

    public static Bitmap getBitmapForVideo(String videoPath) {
        Log.d("TAG", "视频文件地址为：" + videoPath);
        Bitmap bitmap = null;
        try {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            try {
                mmr.setDataSource(videoPath);
                // On any failure the error is logged. The bitmap is still returned if extraction
                // succeeded but saving failed.
                bitmap = mmr.getFrameAtTime();
            } finally {
                mmr.release();
            }
            String fileName = new HashCodeFileNameGenerator().generate(videoPath);
            ImageUtility.saveBitmapToCacheFile(bitmap, fileName);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TAG", "错误原因为：" + e.getMessage());
        }
        return bitmap;
    }

    public static String getBitmapFileForVideo(String videoPath) {
        Log.d("TAG", "视频文件地址为：" + videoPath);
        String fileName = null;
        try {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            Bitmap bitmap;
            try {
                mmr.setDataSource(videoPath);
                bitmap = mmr.getFrameAtTime();
            } finally {
                mmr.release();
            }
            // The name is assigned before saving, so it is returned even if the save throws; null
            // means extraction failed.
            fileName = new HashCodeFileNameGenerator().generate(videoPath);
            ImageUtility.saveBitmapToCacheFile(bitmap, fileName);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TAG", "错误原因为：" + e.getMessage());
        }
        return fileName;
    }
}
