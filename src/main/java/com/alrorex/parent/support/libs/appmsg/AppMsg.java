package com.alrorex.parent.support.libs.appmsg;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.LinkedList;

/**
 * A short message bar shown at the top of an activity's content for its duration. Messages wait
 * in a queue, so only one shows at a time.
 */
public class AppMsg {
    public static final int LENGTH_SHORT = 3000;
    public static final int LENGTH_LONG = 5000;
    public static final Style STYLE_ALERT = new Style(LENGTH_LONG, android.R.color.holo_red_light);

    private static final LinkedList<AppMsg> QUEUE = new LinkedList<>();
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final Activity mActivity;
    private final TextView mView;
    private int mDuration;

    /** How long a message stays and the colour resource behind its text. */
    public static class Style {
        private final int duration;
        private final int background;

        public Style(int duration, int backgroundColorRes) {
            this.duration = duration;
            this.background = backgroundColorRes;
        }
    }

    private AppMsg(Activity activity, CharSequence text, Style style) {
        mActivity = activity;
        mDuration = style.duration;
        mView = new TextView(activity);
        mView.setText(text);
        mView.setTextColor(Color.WHITE);
        mView.setGravity(Gravity.CENTER);
        int padding = (int) (10 * activity.getResources().getDisplayMetrics().density);
        mView.setPadding(padding, padding, padding, padding);
        mView.setBackgroundColor(activity.getResources().getColor(style.background));
    }

    public static AppMsg makeText(Activity activity, CharSequence text, Style style) {
        return new AppMsg(activity, text, style);
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    public void show() {
        QUEUE.add(this);
        if (QUEUE.size() == 1) display();
    }

    private void display() {
        if (mActivity.isFinishing()) {
            next();
            return;
        }
        mActivity.addContentView(mView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        mView.startAnimation(AnimationUtils.loadAnimation(mActivity, android.R.anim.fade_in));
        HANDLER.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mView.getParent() instanceof ViewGroup) ((ViewGroup) mView.getParent()).removeView(mView);
                next();
            }
        }, mDuration);
    }

    private static void next() {
        QUEUE.poll();
        if (!QUEUE.isEmpty()) QUEUE.peek().display();
    }
}
