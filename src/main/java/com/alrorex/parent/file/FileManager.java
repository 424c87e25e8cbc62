/*
 * Builds and creates on disk the crash-log and cropped-picture directories, and deletes the crop
 * directory. Every path getter creates a missing directory before returning its path, so callers
 * can write into it straight away.
 */
package com.alrorex.parent.file;

import com.alrorex.parent.global.GlobalConstant;
import com.alrorex.parent.support.utility.FileUtility;
import com.alrorex.parent.support.utility.TakePhotosUtility;

import java.io.File;

public class FileManager {
    public static String getLogDir() {
        // Stays empty when external storage is not mounted, so callers receive "" and no directory
        // is created.
        String path = "";
        if (FileUtility.isExternalStorageMounted()) {
            path = GlobalConstant.CRASH_LOG_PATH;
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
        }

        return path;
    }

    /**
     * 清除裁剪过的文件
     */
    public static void clearCropPics() {
        FileUtility.deleteDirectory(getCropPicDirPath());
    }

    /**
     * 根据图片文件名返回裁剪图片路径
     *
     * @param picName 文件名
     * @return 成功则返回文件路径
     */
    public static String getCropPicPath(String picName) {
        // Plain concatenation works because the directory path always ends in "/Crop/", e.g.
        // picName "a.jpg" gives "<cache>/Crop/a.jpg".
        return getCropPicDirPath() + picName;
    }

    /**
     * 获取裁剪图片路径
     *
     * @return 成功则返回路径
     */
    public static String getCropPicDirPath() {
        String dirStr;
        // Uses the cache path when an SD card is present and the root path otherwise; both
        // branches append the same "/Crop/" suffix, so clearCropPics deletes whichever one is
        // active.
        if (TakePhotosUtility.hasSDCard()) {
            dirStr = TakePhotosUtility.getCachePath() + "/Crop/";
        } else {
            dirStr = TakePhotosUtility.getRootPath() + "/Crop/";
        }
        File mCacheDir = new File(dirStr);
        if (!mCacheDir.exists()) {
            mCacheDir.mkdirs();
        }
        return dirStr;
    }
}
