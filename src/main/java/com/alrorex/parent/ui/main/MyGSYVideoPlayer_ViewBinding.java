package com.alrorex.parent.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrorex.parent.R;
import com.alrorex.parent.ui.widget.MyStandardGSYVideoPlayer;

/**
 * Binds the player and the save button; neither view has a click binding here, because the
 * activity sets its own listeners.
 */
public class MyGSYVideoPlayer_ViewBinding<T extends MyGSYVideoPlayer> implements Unbinder {
  protected T target;

  @UiThread
  public MyGSYVideoPlayer_ViewBinding(T target, View source) {
    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", MyStandardGSYVideoPlayer.class);
    target.ivSaveVideo = Utils.findRequiredViewAsType(source, R.id.iv_save_video, "field 'ivSaveVideo'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws, since target is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videoPlayer = null;
    target.ivSaveVideo = null;

    this.target = null;
  }
}
