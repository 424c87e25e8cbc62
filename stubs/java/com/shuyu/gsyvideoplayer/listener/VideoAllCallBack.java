// Stand-in for GSYVideoPlayer VideoAllCallBack: playback events of a player.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onAutoComplete(String url, Object... objects);

    void onPlayError(String url, Object... objects);
}
