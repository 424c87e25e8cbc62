package com.alrorex.parent.ui.main.song;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import com.alrorex.parent.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * The AndroidAnnotations subclass of PlayVideoUsingVideoViewActivity (@EActivity): sets
 * playvideo_videoview, binds the @ViewById views once the content is set, then runs afterView;
 * play (@Background) runs on a background thread and startPlay (@UiThread) on the UI thread.
 */
public final class PlayVideoUsingVideoViewActivity_ extends PlayVideoUsingVideoViewActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.playvideo_videoview);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.titleTv = hasViews.internalFindViewById(R.id.songplay_title);
        this.channalTv = hasViews.internalFindViewById(R.id.song_channal);
        this.description = hasViews.internalFindViewById(R.id.description);
        this.dateTv = hasViews.internalFindViewById(R.id.song_date);
        this.videoLayout = hasViews.internalFindViewById(R.id.videoLayout);
        this.nonVideoLayout = hasViews.internalFindViewById(R.id.nonVideoLayout);
        this.webView = hasViews.internalFindViewById(R.id.webView);
        this.rlPraent = hasViews.internalFindViewById(R.id.rl_parent);
        afterView();
    }

    @Override
    void play(final String videoId) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    PlayVideoUsingVideoViewActivity_.super.play(videoId);
                } catch (final Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    void startPlay(final String videoUrl, final int type) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                PlayVideoUsingVideoViewActivity_.super.startPlay(videoUrl, type);
            }
        }, 0L);
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {

        public IntentBuilder_(Context context) {
            super(context, PlayVideoUsingVideoViewActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (context instanceof android.app.Activity) {
                ((android.app.Activity) context).startActivityForResult(intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }
    }
}
