// Stand-in for the com.linj camera module's FileOperateUtil: names and places captured media files.
package com.linj;

import android.content.Context;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public class FileOperateUtil {
    private static final AtomicInteger SEQ = new AtomicInteger();

    /** A new file name from the current time, unique within this process, ending with extension (e.g. ".aac"). */
    public static String createFileName(String extension) {
        String time = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
        return time + "_" + SEQ.incrementAndGet() + (extension == null ? "" : extension);
    }

    /** The folder rootPath under the app's external (else internal) files folder, created if missing. */
    public static File getFolder(Context context, String rootPath) {
        File base = context.getExternalFilesDir(null);
        if (base == null) base = context.getFilesDir();
        File folder = new File(base, rootPath == null ? "" : rootPath);
        folder.mkdirs();
        return folder;
    }
}
