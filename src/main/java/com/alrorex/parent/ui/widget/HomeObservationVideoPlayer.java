/*
 * Extends the JZVideoPlayerStandard player with a scrolling caption, an optional back button and
 * an audio mode. In audio mode, switched on by setAudioImage, a circular cover image is shown and
 * spun by one shared ObjectAnimator that the player's state callbacks start, pause, resume and
 * end. The caption is kept in content_text so that a player set up with currentScreen 2 can copy
 * it from the one returned by JZVideoPlayerManager.getFirstFloor. Back and title taps finish the
 * hosting activity.
 */
package com.alrorex.parent.ui.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;
import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alrorex.parent.R;

import java.util.LinkedHashMap;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class HomeObservationVideoPlayer extends JZVideoPlayerStandard{
    /**
     * Read in setUp, so setShowBackBtn must be called before setUp to hide the back button and
     * title.
     */
    private boolean showBackBtn = true;
    TextView save_draft;
    TextView textView;
    String content_text;
    View audio_view;
    ObjectAnimator mCircleAnimator;
    ImageView audio_image_view;
    /**
     * Set by setAudioImage; nothing in this class sets it back to false, so a player once switched
     * to audio keeps the audio behaviour.
     */
    boolean isAudio = false;

    public HomeObservationVideoPlayer(Context context) {
        super(context);
    }

    public HomeObservationVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        textView = (TextView) findViewById(R.id.content);
        audio_view = findViewById(R.id.audio_view);
        audio_image_view = (ImageView) findViewById(R.id.audio_image_view);
        // Title taps are routed to onClick below, where they finish the activity just like the
        // back button.
        titleTextView.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_player_layout;
    }

    public void setContentText(String ContentText) {
        // An empty or null caption hides the view but keeps any earlier content_text, which a
        // screen 2 copy would still read.
        if (!TextUtils.isEmpty(ContentText)) {
            this.content_text = ContentText;
            textView.setMovementMethod(ScrollingMovementMethod.getInstance());
            textView.setText(ContentText);
            textView.setVisibility(VISIBLE);
        } else {
            textView.setVisibility(GONE);
        }
    }

    public void setShowBackBtn(boolean showBackBtn) {
        this.showBackBtn = showBackBtn;
    }

    @Override
    public void setUp(LinkedHashMap urlMap, int defaultUrlMapIndex, int screen, Object... objects) {
        super.setUp(urlMap, defaultUrlMapIndex, screen, objects);
        // Later steps override earlier ones: the back button is first shown for screens 0 and 1,
        // then hidden together with the title when showBackBtn is false.
        if (currentScreen == 0 || currentScreen == 1) {
            backButton.setVisibility(View.VISIBLE);
        }
        if (!showBackBtn) {
            backButton.setVisibility(View.GONE);
            titleTextView.setVisibility(View.GONE);
        }
        if (this.currentScreen == 2) {
            // Show the text of the player this screen was opened from
            HomeObservationVideoPlayer fvp = (HomeObservationVideoPlayer) JZVideoPlayerManager.getFirstFloor();
            if (fvp != null) {
                if (!TextUtils.isEmpty(fvp.getContent_text())) {
                    textView.setText(fvp.getContent_text());
                    textView.setVisibility(VISIBLE);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (currentScreen == 0 || currentScreen == 1) {
            switch (v.getId()) {
                case R.id.title:
                    ((Activity)getContext()).finish();
                    break;
                case R.id.back:
                    ((Activity)getContext()).finish();
                    break;
                default:
                    break;
            }
        }
    }

    public void setAudioImage(String image_file_url) {
        isAudio = true;
        // The fullscreen button is hidden and the cover view shown; Glide caches the image at
        // every size, crops it to a circle and uses the default avatar while loading or on error.
        fullscreenButton.setVisibility(GONE);
        audio_view.setVisibility(VISIBLE);
        Glide.with(getContext())
                .load(image_file_url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.avata_defaults)
                .error(R.drawable.avata_defaults)
                .bitmapTransform(new CropCircleTransformation(getContext()))
                .crossFade()
                .into(audio_image_view);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        if (isAudio) {
            // For audio, the rendering-start handling runs as soon as playback is prepared, a tap
            // on the cover view switches the UI to its playing state, and the cover starts
            // spinning.
            onVideoRendingStart();
            audio_view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeUiToPlayingShow();
                }
            });
            startAnimation();
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        if (isAudio) {
            pauseAnimation();
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (isAudio) {
            resumeAnimation();
        }
    }

    @Override
    public void showWifiDialog(int action) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(getResources().getString(R.string.tips_not_wifi));
        builder.setPositiveButton(getResources().getString(R.string.tips_not_wifi_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                onEvent(101);
                startVideo();
                // This flag is static, so it is shared by every player instance, not only this
                // one.
                JZVideoPlayer.WIFI_TIP_DIALOG_SHOWED = true;
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.tips_not_wifi_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // On screen 2 the negative choice also clears the fullscreen layout; elsewhere the
                // dialog just closes.
                if (currentScreen == 2) {
                    dialog.dismiss();
                    clearFullscreenLayout();
                }
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                if (currentScreen == 2) {
                    dialog.dismiss();
                    clearFullscreenLayout();
                }
            }
        });
        // With cancelable off, back presses and outside taps do not dismiss the dialog, so the
        // cancel listener runs only on a programmatic cancel.
        builder.setCancelable(false);
        builder.create().show();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (isAudio) {
            finishAnimation();
        }
    }

    @Override
    public void setAllControlsVisible(int topCon, int bottomCon, int startBtn, int loadingPro, int thumbImg, int coverImg, int bottomPro) {
        super.setAllControlsVisible(topCon, bottomCon, startBtn, loadingPro, thumbImg, coverImg, bottomPro);
        // The caption view is made visible on every control update, whatever visibility
        // setContentText chose.
        textView.setVisibility(VISIBLE);
    }


    public String getContent_text() {
        return content_text;
    }

    /**
     * Only stores the text without touching the view; it is the value a screen 2 player copies in
     * setUp.
     */
    public void setContent_text(String content_text) {
        this.content_text = content_text;
    }

    View.OnClickListener listener;

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void startAnimation() {
        // Built once and reused, so each start begins a new turn from 0 degrees. 10000 ms per 360
        // degrees with a linear interpolator gives a steady 36 degrees per second, repeating
        // without end.
        if (mCircleAnimator == null) {
            mCircleAnimator = ObjectAnimator.ofFloat(
                    audio_image_view,
                    "rotation",
                    0.0F, 360.0F);
            mCircleAnimator.setDuration(10000);
            mCircleAnimator.setInterpolator(new LinearInterpolator());
            mCircleAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mCircleAnimator.setRepeatMode(ValueAnimator.RESTART);
        }
        mCircleAnimator.start();
    }

    /**
     * pause and resume need API 19, hence the KITKAT target; both do nothing before startAnimation
     * has created the animator.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void pauseAnimation() {
        if (mCircleAnimator != null) {
            mCircleAnimator.pause();
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void resumeAnimation() {
        if (mCircleAnimator != null) {
            mCircleAnimator.resume();
        }
    }

    /**
     * end jumps the rotation to its final 360 degrees, which looks the same as the starting
     * position.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void finishAnimation() {
        if (mCircleAnimator != null) {
            mCircleAnimator.end();
        }
    }
}
