// Stand-in for the com.linj camera module's CameraView: a SurfaceView showing the preview of the
// back or front camera, with flash modes, still capture and video recording to a file.
package com.linj.camera.view;

import android.content.Context;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import java.util.List;

@SuppressWarnings("deprecation")
public class CameraView extends SurfaceView implements SurfaceHolder.Callback {
    public enum FlashMode { ON, OFF, AUTO, TORCH }

    private static final String[] FLASH = {Camera.Parameters.FLASH_MODE_ON, Camera.Parameters.FLASH_MODE_OFF,
            Camera.Parameters.FLASH_MODE_AUTO, Camera.Parameters.FLASH_MODE_TORCH};
    private Camera mCamera;
    private int mCameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    private FlashMode mFlashMode = FlashMode.OFF;
    private MediaRecorder mRecorder;
    private String mRecordPath;
    private boolean mRecordingHint;
    Handler mHandler;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        stopRecord();
        releaseCamera();
    }

    private void openCamera() {
        releaseCamera();
        try {
            mCamera = Camera.open(mCameraId);
            mCamera.setDisplayOrientation(cameraRotation());
            mCamera.setPreviewDisplay(getHolder());
            setFlashMode(mFlashMode);
            setRecordingHint(mRecordingHint);
            mCamera.startPreview();
        } catch (Exception e) {
            releaseCamera();
        }
    }

    private void releaseCamera() {
        if (mCamera == null) return;
        mCamera.stopPreview();
        mCamera.release();
        mCamera = null;
    }

    /** Degrees to turn the sensor image upright for the current screen rotation. */
    int cameraRotation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(mCameraId, info);
        int degrees = 90 * ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (360 - (info.orientation + degrees) % 360) % 360 : (info.orientation - degrees + 360) % 360;
    }

    public FlashMode getFlashMode() {
        return mFlashMode;
    }

    public void setFlashMode(FlashMode flashMode) {
        mFlashMode = flashMode;
        if (mCamera == null) return;
        Camera.Parameters p = mCamera.getParameters();
        List<String> modes = p.getSupportedFlashModes();
        if (modes != null && modes.contains(FLASH[flashMode.ordinal()])) {
            p.setFlashMode(FLASH[flashMode.ordinal()]);
            mCamera.setParameters(p);
        }
    }

    void setRecordingHint(boolean hint) {
        mRecordingHint = hint;
        if (mCamera == null || mRecorder != null) return;
        Camera.Parameters p = mCamera.getParameters();
        p.setRecordingHint(hint);
        mCamera.setParameters(p);
    }

    public void switchCamera() {
        if (Camera.getNumberOfCameras() < 2 || mRecorder != null) return;
        mCameraId = 1 - mCameraId;
        openCamera();
    }

    public boolean takePicture(Camera.PictureCallback callback) {
        if (mCamera == null) return false;
        mCamera.takePicture(null, null, callback);
        return true;
    }

    void restartPreview() {
        if (mCamera != null) mCamera.startPreview();
    }

    /** Starts recording camera and microphone to path; false when that cannot start. */
    public boolean startRecord(String path) {
        if (mCamera == null || mRecorder != null) return false;
        try {
            mCamera.unlock();
            mRecorder = new MediaRecorder();
            mRecorder.setCamera(mCamera);
            mRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mRecorder.setProfile(CamcorderProfile.get(mCameraId, CamcorderProfile.QUALITY_480P));
            mRecorder.setOrientationHint(cameraRotation());
            mRecorder.setOutputFile(path);
            mRecorder.setPreviewDisplay(getHolder().getSurface());
            mRecorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
                @Override
                public void onInfo(MediaRecorder mr, int what, int extra) {
                    // the recorder hit a duration or size limit and stopped
                    if (mHandler != null && what >= MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED
                            && what <= MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED) mHandler.sendEmptyMessage(1);
                }
            });
            mRecorder.prepare();
            mRecorder.start();
            mRecordPath = path;
            return true;
        } catch (Exception e) {
            stopRecord();
            return false;
        }
    }

    /** Stops a recording: the finished file's path, or null when nothing usable was recorded. */
    public String stopRecord() {
        if (mRecorder == null) return null;
        String path = mRecordPath;
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            path = null;
        }
        mRecorder.release();
        mRecorder = null;
        mRecordPath = null;
        try {
            if (mCamera != null) mCamera.reconnect();
        } catch (Exception ignored) {
            // the preview restarts with the next surface
        }
        return path;
    }
}
