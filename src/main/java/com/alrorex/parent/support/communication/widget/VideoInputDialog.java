package com.alrorex.parent.support.communication.widget;

import android.graphics.Color;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alrorex.parent.R;
import com.alrorex.parent.global.GlobalConstant;
import com.alrorex.parent.support.communication.easeui.ChatActivity;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.utility.ImageUtility;
import com.alrorex.parent.support.utility.Utility;

import java.io.File;

/**
 * Records a short video in the chat: the camera preview with a record button; the first tap
 * starts, the second stops and sends the video (with a thumbnail and its length) through the chat
 * screen that opened the dialog.
 */
public class VideoInputDialog extends DialogFragment {
    private static final String TAG = "VideoInputDialog";
    private SurfaceView preview;
    private ImageView recordButton;
    private Chronometer chronometer;
    private MediaRecorder recorder;
    private String videoPath;

    public static void show(FragmentManager manager) {
        new VideoInputDialog().show(manager, TAG);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getContext());
        root.setBackgroundColor(Color.BLACK);
        int dp = (int) getResources().getDisplayMetrics().density;
        preview = new SurfaceView(getContext());
        root.addView(preview, new FrameLayout.LayoutParams(300 * dp, 400 * dp, Gravity.CENTER));
        chronometer = new Chronometer(getContext());
        chronometer.setTextColor(Color.WHITE);
        root.addView(chronometer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        recordButton = new ImageView(getContext());
        recordButton.setImageResource(R.drawable.btn_shutter_record);
        root.addView(recordButton, new FrameLayout.LayoutParams(64 * dp, 64 * dp, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        recordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recorder == null) {
                    startRecord();
                } else {
                    stopRecord(true);
                }
            }
        });
        return root;
    }

    private void startRecord() {
        new File(GlobalConstant.VIDEO_CACHE_PATH).mkdirs();
        videoPath = GlobalConstant.VIDEO_CACHE_PATH + "chat_" + System.currentTimeMillis() + ".mp4";
        SurfaceHolder holder = preview.getHolder();
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setVideoSize(640, 480);
            recorder.setVideoEncodingBitRate(1024 * 1024);
            recorder.setOrientationHint(90);
            recorder.setOutputFile(videoPath);
            recorder.setPreviewDisplay(holder.getSurface());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            Log.e(TAG, "cannot record video", e);
            recorder.release();
            recorder = null;
            ToastShowHelper.showToast(R.string.record_no_permission, true, false);
            return;
        }
        recordButton.setImageResource(R.drawable.btn_shutter_recording);
        Utility.timerStart(chronometer);
    }

    /** Stops recording; with send the video goes to the chat, else it is deleted. */
    private void stopRecord(boolean send) {
        if (recorder == null) {
            return;
        }
        int seconds = Utility.getChronometerSeconds(chronometer);
        Utility.timerStop(chronometer);
        boolean recorded = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            recorded = false;
        }
        recorder.release();
        recorder = null;
        recordButton.setImageResource(R.drawable.btn_shutter_record);
        File video = new File(videoPath);
        if (send && recorded && video.length() > 0 && getActivity() instanceof ChatActivity) {
            ((ChatActivity) getActivity()).sendVideoMessage(videoPath, ImageUtility.getVideoThum(videoPath), Math.max(seconds, 1));
            dismiss();
        } else {
            video.delete();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopRecord(false);
    }
}
