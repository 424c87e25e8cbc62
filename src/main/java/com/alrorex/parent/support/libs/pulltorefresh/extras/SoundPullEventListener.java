package com.alrorex.parent.support.libs.pulltorefresh.extras;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

import com.alrorex.parent.support.libs.pulltorefresh.PullToRefreshBase;

import java.util.EnumMap;
import java.util.Map;

/**
 * Plays a raw sound resource each time the pull view enters a state that has one.
 */
public class SoundPullEventListener<V extends View> implements PullToRefreshBase.OnPullEventListener<V> {
    private final Context mContext;
    private final Map<PullToRefreshBase.State, Integer> mSounds = new EnumMap<>(PullToRefreshBase.State.class);
    private MediaPlayer mPlayer;

    public SoundPullEventListener(Context context) {
        mContext = context;
    }

    public void addSoundEvent(PullToRefreshBase.State state, int rawResId) {
        mSounds.put(state, rawResId);
    }

    @Override
    public void onPullEvent(PullToRefreshBase<V> refreshView, PullToRefreshBase.State state, PullToRefreshBase.Mode direction) {
        Integer sound = mSounds.get(state);
        if (sound == null) return;
        if (mPlayer != null) mPlayer.release();
        // create returns null when the sound cannot be opened; the pull goes on silently then.
        mPlayer = MediaPlayer.create(mContext, sound);
        if (mPlayer != null) mPlayer.start();
    }
}
