package com.alrorex.parent.utils;

import android.text.TextUtils;

import java.io.File;

/**
 * Removes single temporary files (signatures, crops) after upload.
 */
public class FileUtil {

    /** Deletes the file at the path; true when it was a file and is gone. */
    public static boolean deleteSingleFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.delete();
    }
}
