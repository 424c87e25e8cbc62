package com.alrorex.parent.framework.utils;

import java.io.File;

/**
 * Size of a file or a folder's files, in the unit asked for.
 */
public class FileSizeUtils {

    /** Size of path (a file, or all files under a folder), to two decimals; sizeType 1 B, 2 KB, 3 MB, 4 GB. */
    public static double getFileOrFilesSize(String path, int sizeType) {
        long bytes = getSize(new File(path));
        double size = bytes / Math.pow(1024, sizeType - 1);
        return Math.round(size * 100) / 100.0;
    }

    private static long getSize(File file) {
        if (!file.isDirectory()) {
            return file.exists() ? file.length() : 0;
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }
}
