package com.alrorex.parent.support.utility;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import com.alrorex.publicmodel.utils.Tools;

import java.io.File;
import java.io.IOException;

/**
 * File helpers: free space, creating a file with its folders, and the path behind a picked Uri.
 */
public class FileUtil {

    /** Free bytes on external storage, or on internal storage when none is mounted. */
    public static long gainSDFreeSize() {
        File dir = FileUtility.isExternalStorageMounted() ? Environment.getExternalStorageDirectory()
                : Environment.getDataDirectory();
        StatFs stat = new StatFs(dir.getPath());
        return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
    }

    /** Creates the file and missing parent folders; true when the file exists afterwards. */
    public static boolean createFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            return true;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** The file path behind a file, media or documents Uri, or null. */
    @SuppressLint("NewApi")
    public static String getFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                String[] split = docId.split(":");
                return "primary".equalsIgnoreCase(split[0]) && split.length > 1
                        ? Environment.getExternalStorageDirectory() + "/" + split[1] : null;
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                long id;
                try {
                    id = Long.parseLong(docId);
                } catch (NumberFormatException e) {
                    return null;
                }
                Uri content = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), id);
                return Tools.getImagePath(context, content, null);
            } else if ("com.android.providers.media.documents".equals(authority)) {
                String[] split = docId.split(":");
                Uri content = "video".equals(split[0]) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : "audio".equals(split[0]) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                return Tools.getImagePath(context, content, MediaStore.MediaColumns._ID + "=" + Long.parseLong(split[1]));
            }
            return null;
        }
        return Tools.getImagePath(context, uri, null);
    }
}
