/*
 * Watches one directory path for file creation and deletion and keeps AlbumHelper2 in step:
 * created paths are added as image files, and deleted paths are removed. Watching begins only once
 * startWatching, inherited from FileObserver, is called.
 */
package com.alrorex.parent.service;

import android.os.FileObserver;
import android.util.Log;

import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.support.helper.album.AlbumHelper2;

public class SDCardListener extends FileObserver {
    private static final String TAG = "TAG";

    public SDCardListener(String path) {
        // Only these three event kinds are requested in the mask.
        super(path, FileObserver.CREATE | FileObserver.DELETE | FileObserver.DELETE_SELF);
    }

    @Override
    public void onEvent(int event, String path) {
        // The switch matches the whole event value, so a value with any bit beyond one of the
        // three constants goes to default and is ignored.
        switch (event) {
            case CREATE:  //创建标志
                Log.d(TAG, "file create path:" + path);
                AlbumHelper2.getInstance(GlobalApplication.getInstance()).addImageFile(path);
                break;

            case DELETE:  //删除标志
                Log.d(TAG, "file delete path:" + path);
                AlbumHelper2.getInstance(GlobalApplication.getInstance()).deleteFile(path);
                break;

            case DELETE_SELF:  //被删除标志
                Log.d(TAG, "file delete self path:" + path);
                AlbumHelper2.getInstance(GlobalApplication.getInstance()).deleteFile(path);
                break;
            default:
                break;
        }


    }
}
