/*
 * Saves a bitmap as a quality-100 JPEG into the shared public Pictures directory, naming the file
 * by the current time in milliseconds, and returns its absolute path. A null bitmap, no directory,
 * a failed directory creation, a failed compress or an exception each yield null.
 */
package com.alrorex.parent.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class SignatureUtils {

    /**
     *
     * @param bmp 获取的bitmap数据
     */
    public static String saveImage(Bitmap bmp) {

        String outPath = null;

        if(null == bmp){
            return outPath;
        }

        File appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (null == appDir){
            return outPath;
        }
        if (!appDir.exists()) {
            // mkdir creates only the last directory level, so a missing parent directory also
            // leads to null.
            boolean isMakeSuccess = appDir.mkdir();

            if(!isMakeSuccess){
                return outPath;
            }
        }
        String fileName = String.valueOf(System.currentTimeMillis()) + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            boolean isCompressed = bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            if (!isCompressed) {
                return outPath;
            }
            // The path is set only after a successful compress, so an exception thrown earlier
            // leaves it null.
            outPath = file.getAbsolutePath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            if(null != fos){
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


        return outPath;

    }


}
