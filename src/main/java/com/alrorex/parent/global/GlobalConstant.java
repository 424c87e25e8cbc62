package com.alrorex.parent.global;

import android.os.Build;
import android.os.Environment;

/**
 * Device strings sent in request headers, and the app's folders on external storage. The folder
 * paths end with a separator except Cache_PATH, to which callers add "/" themselves.
 */
public class GlobalConstant {

    public static final String PHONE_VERSION = Build.MODEL;
    public static final String ANDROID_VERSION = Build.VERSION.RELEASE;

    private static final String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/alrorex/";

    public static final String Cache_PATH = ROOT_PATH + "cache";
    public static final String ACTIVITY_IMAGECACHE_PATH = ROOT_PATH + "activityCache/";
    public static final String IMAGE_CACHE_PATH = ROOT_PATH + "imageCache/";
    public static final String VIDEO_CACHE_PATH = ROOT_PATH + "video/";
    public static final String PDF_CACHE_PATH = ROOT_PATH + "pdf/";
    public static final String SAVEPIC_PATH = ROOT_PATH + "savePic/";
    public static final String SHAREPIC_PATH = ROOT_PATH + "sharePic/";
    public static final String CRASH_LOG_PATH = ROOT_PATH + "crashLog/";
}
