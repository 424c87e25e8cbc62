package com.alrorex.parent.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * "Get code" button: start() disables it and counts 60 seconds down on its label; when the count
 * ends, or on stop(), the label comes back and the button is enabled again.
 */
public class TimeButton extends AppCompatButton {
    private static final int SECONDS = 60;
    private CharSequence mLabel;
    private int mLeft;
    private boolean mCounting;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (--mLeft <= 0) {
                stop();
                return;
            }
            setText(mLeft + "s");
            postDelayed(this, 1000);
        }
    };

    public TimeButton(Context context) {
        super(context);
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        if (mCounting) return;
        mCounting = true;
        mLabel = getText();
        mLeft = SECONDS;
        setEnabled(false);
        setText(mLeft + "s");
        postDelayed(mTick, 1000);
    }

    public void stop() {
        removeCallbacks(mTick);
        if (mCounting) setText(mLabel);
        mCounting = false;
        setEnabled(true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mCounting) {
            removeCallbacks(mTick);
            postDelayed(mTick, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }
}
