package com.alrorex.parent.support.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.alrorex.parent.global.GlobalApplication;

import java.io.File;
import java.io.InputStream;

/**
 * Camera and gallery intents, the folders photos go to, and reading a picked picture.
 */
public class TakePhotosUtility {

    public static boolean hasSDCard() {
        return FileUtility.isExternalStorageMounted();
    }

    /** The app's external cache folder (internal cache when there is none). */
    public static String getCachePath() {
        File dir = GlobalApplication.getInstance().getExternalCacheDir();
        return dir != null ? dir.getPath() : getRootPath();
    }

    /** The app's internal cache folder. */
    public static String getRootPath() {
        return GlobalApplication.getInstance().getCacheDir().getPath();
    }

    /** DCIM/Camera, created when missing; photos and videos taken in the app go here. */
    public static String getCameraPicPath() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getPath();
    }

    /** Opens the camera to save a photo as getCameraPicPath()/picName; the result comes back under requestCode. */
    public static void takePhotoAndSaveToLocal(Activity activity, String picName, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(getCameraPicPath(), picName)));
        activity.startActivityForResult(intent, requestCode);
    }

    /** The picture behind the Uri, or null when it cannot be read. */
    public static Bitmap getBitmapFromUri(Uri uri, Context context) {
        if (uri == null) {
            return null;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** An intent that picks one picture from the gallery, or null when no app can handle it. */
    public Intent getImageByGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        return intent.resolveActivity(activity.getPackageManager()) != null ? intent : null;
    }
}
