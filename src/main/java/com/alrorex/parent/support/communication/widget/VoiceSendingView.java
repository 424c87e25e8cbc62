package com.alrorex.parent.support.communication.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.alrorex.parent.R;

/**
 * The animation of a voice recording: a microphone in rings that swell and fade while
 * showRecording runs, with the "record" label under it when the text is shown; release stops it.
 */
public class VoiceSendingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Drawable mic;
    private ValueAnimator animator;
    private float phase;
    private boolean textShow = true;

    public VoiceSendingView(Context context) {
        this(context, null);
    }

    public VoiceSendingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mic = ContextCompat.getDrawable(context, android.R.drawable.ic_btn_speak_now);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setTextShow(boolean textShow) {
        this.textShow = textShow;
        invalidate();
    }

    public void showRecording() {
        release();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1200);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void release() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        phase = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textSpace = textShow ? paint.getTextSize() * 2 : 0;
        float cx = getWidth() / 2f, cy = (getHeight() - textSpace) / 2f;
        float radius = Math.min(getWidth(), getHeight() - textSpace) / 2f;
        paint.setStyle(Paint.Style.FILL);
        for (int ring = 0; ring < 2; ring++) {
            float p = (phase + ring * 0.5f) % 1f;
            paint.setColor(Color.argb((int) (90 * (1 - p)), 16, 179, 183));
            canvas.drawCircle(cx, cy, radius * (0.5f + 0.5f * p), paint);
        }
        int half = (int) (radius * 0.4f);
        mic.setBounds((int) cx - half, (int) cy - half, (int) cx + half, (int) cy + half);
        mic.draw(canvas);
        if (textShow) {
            paint.setColor(Color.DKGRAY);
            canvas.drawText(getContext().getString(R.string.start_recording), cx, getHeight() - paint.getTextSize() / 2, paint);
        }
    }
}
