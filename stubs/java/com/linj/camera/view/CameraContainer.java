// Stand-in for the com.linj camera module's CameraContainer: hosts a CameraView, saves pictures
// (with a thumbnail) and recorded videos under rootPath in the app's files folder, and keeps them
// as MediaBeans in its media list.
package com.linj.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.linj.FileOperateUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class CameraContainer extends FrameLayout {
    public interface TakePictureListener {
        void onTakePictureEnd(Bitmap thumbBitmap);

        void onAnimtionEnd(Bitmap bm, boolean isVideo);
    }

    private final CameraView mCameraView;
    private final ArrayList<MediaBean> mMediaList = new ArrayList<>();
    private String mRootPath = "";

    public CameraContainer(Context context) {
        this(context, null);
    }

    public CameraContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCameraView = new CameraView(context, null);
        addView(mCameraView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ArrayList<MediaBean> getMediaList() {
        return mMediaList;
    }

    public void setRootPath(String rootPath) {
        mRootPath = rootPath;
    }

    /** The handler gets message 1 when the recorder had to stop on its own. */
    public void setHandler(Handler handler) {
        mCameraView.mHandler = handler;
    }

    /** 0 for pictures, 5 for video (the camera is told that recording is coming). */
    public void switchMode(int mode) {
        mCameraView.setRecordingHint(mode == 5);
    }

    public void switchCamera() {
        mCameraView.switchCamera();
    }

    public CameraView.FlashMode getFlashMode() {
        return mCameraView.getFlashMode();
    }

    public void setFlashMode(CameraView.FlashMode flashMode) {
        mCameraView.setFlashMode(flashMode);
    }

    private File newFile(String extension) {
        return new File(FileOperateUtil.getFolder(getContext(), mRootPath), FileOperateUtil.createFileName(extension));
    }

    private static String saveBitmap(Bitmap bitmap, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    /** Takes a picture, stores it and its thumbnail, adds it to the list and tells the listener. */
    public void takePicture(final TakePictureListener listener) {
        boolean started = mCameraView.takePicture(new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                Bitmap thumb = null;
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                if (bitmap != null) {
                    Matrix m = new Matrix();
                    m.postRotate(mCameraView.cameraRotation());
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
                    thumb = ThumbnailUtils.extractThumbnail(bitmap, 213, 213);
                    MediaBean bean = new MediaBean();
                    bean.setType("picture");
                    bean.setFilePath(saveBitmap(bitmap, newFile(".jpg")));
                    bean.thumbnailPath = saveBitmap(thumb, newFile("_thumb.jpg"));
                    if (bean.getFilePath() != null) mMediaList.add(bean);
                }
                mCameraView.restartPreview();
                if (listener != null) {
                    listener.onTakePictureEnd(thumb);
                    listener.onAnimtionEnd(thumb, false);
                }
            }
        });
        if (!started && listener != null) listener.onTakePictureEnd(null);
    }

    /** Starts recording a video; false when the camera cannot record. */
    public boolean startRecord() {
        return mCameraView.startRecord(newFile(".mp4").getAbsolutePath());
    }

    /** Stops recording, adds the video (with a thumbnail and its length) and tells the listener. */
    public void stopRecord(TakePictureListener listener) {
        String path = mCameraView.stopRecord();
        Bitmap thumb = null;
        if (path != null && new File(path).length() > 0) {
            thumb = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
            MediaBean bean = new MediaBean();
            bean.setType("video");
            bean.setFilePath(path);
            if (thumb != null) bean.thumbnailPath = saveBitmap(thumb, newFile("_thumb.jpg"));
            bean.getLength();
            mMediaList.add(bean);
        }
        if (listener != null) {
            listener.onTakePictureEnd(thumb);
            listener.onAnimtionEnd(thumb, true);
        }
    }
}
