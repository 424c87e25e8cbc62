package com.alrorex.parent.support.communication.easeui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrorex.parent.R;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.utility.RecorderUtil;
import com.alrorex.parent.support.utility.Utility;

import java.io.File;

/**
 * Records a voice message: a tap on the microphone starts recording (the clock runs, a shadow
 * rings the button), a second tap stops and hands the file and its length in seconds to the
 * callback. A take of a second or less is dropped; the recorder tells the user it was too short.
 */
public class VoiceRecordView extends LinearLayout {
    View mShadowView;
    ImageView mVoiceButton;
    TextView mRecordingHint;
    Chronometer mChronometer;

    private final RecorderUtil recorder = new RecorderUtil(".aac");
    private VoiceRecordCallback recordCallback;

    public VoiceRecordView(Context context) {
        this(context, null);
    }

    public VoiceRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        buildViews();
        ButterKnife.bind(this);
        mVoiceButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recorder.isRecording()) {
                    stopRecording(true);
                } else {
                    startRecording();
                }
            }
        });
    }

    private void buildViews() {
        Context context = getContext();
        int dp = (int) getResources().getDisplayMetrics().density;
        setPadding(24 * dp, 24 * dp, 24 * dp, 24 * dp);
        TextView hint = new TextView(context);
        hint.setId(R.id.txt_recording_hint);
        hint.setText(R.string.click_to_record);
        addView(hint);
        Chronometer chronometer = new Chronometer(context);
        chronometer.setId(R.id.chronometer);
        chronometer.setVisibility(GONE);
        addView(chronometer);
        FrameLayout holder = new FrameLayout(context);
        View shadow = new View(context);
        shadow.setId(R.id.view_speaking_shadow);
        GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.OVAL);
        ring.setColor(Color.argb(60, 16, 179, 183));
        shadow.setBackground(ring);
        shadow.setVisibility(INVISIBLE);
        holder.addView(shadow, new FrameLayout.LayoutParams(120 * dp, 120 * dp, Gravity.CENTER));
        ImageView button = new ImageView(context);
        button.setId(R.id.iv_voice_btn);
        button.setImageResource(android.R.drawable.ic_btn_speak_now);
        button.setScaleType(ImageView.ScaleType.FIT_CENTER);
        holder.addView(button, new FrameLayout.LayoutParams(72 * dp, 72 * dp, Gravity.CENTER));
        LayoutParams holderParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        holderParams.topMargin = 12 * dp;
        addView(holder, holderParams);
    }

    public void setRecordCallback(VoiceRecordCallback recordCallback) {
        this.recordCallback = recordCallback;
    }

    private void startRecording() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ToastShowHelper.showToast(R.string.record_no_permission, true, false);
            if (getContext() instanceof Activity) {
                ActivityCompat.requestPermissions((Activity) getContext(), new String[]{Manifest.permission.RECORD_AUDIO}, 0);
            }
            return;
        }
        recorder.startRecording();
        if (!recorder.isRecording()) {
            ToastShowHelper.showToast(R.string.record_no_permission, true, false);
            return;
        }
        Utility.timerStart(mChronometer);
        mChronometer.setVisibility(VISIBLE);
        mShadowView.setVisibility(VISIBLE);
        mRecordingHint.setVisibility(GONE);
    }

    /** Ends a recording in progress; with send the take goes to the callback, else it is deleted. */
    public void stopRecording(boolean send) {
        if (!recorder.isRecording()) {
            return;
        }
        Utility.timerStop(mChronometer);
        recorder.stopRecording();
        mChronometer.setVisibility(GONE);
        mShadowView.setVisibility(INVISIBLE);
        mRecordingHint.setVisibility(VISIBLE);
        int seconds = (int) recorder.getTimeInterval();
        File file = new File(recorder.getFilePath());
        if (send && seconds > 0 && file.length() > 0 && recordCallback != null) {
            recordCallback.onVoiceRecordComplete(file.getAbsolutePath(), seconds);
        } else {
            file.delete();
        }
    }

    public interface VoiceRecordCallback {
        void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength);
    }
}
