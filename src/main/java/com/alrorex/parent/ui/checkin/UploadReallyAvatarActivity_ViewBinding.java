package com.alrorex.parent.ui.checkin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrorex.parent.R;

/**
 * Binds the annotated views of a UploadReallyAvatarActivity; unbind clears them once.
 */
public class UploadReallyAvatarActivity_ViewBinding<T extends UploadReallyAvatarActivity> implements Unbinder {
  protected T target;

  @UiThread
  public UploadReallyAvatarActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvTakePhoto = Utils.findRequiredViewAsType(source, R.id.tv_take_photo, "field 'tvTakePhoto'", TextView.class);
    target.tvSelectPhoto = Utils.findRequiredViewAsType(source, R.id.tv_select_photo, "field 'tvSelectPhoto'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.loadingReallyAvatar = Utils.findRequiredViewAsType(source, R.id.loading_really_avatar, "field 'loadingReallyAvatar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTakePhoto = null;
    target.tvSelectPhoto = null;
    target.tvSubmit = null;
    target.image = null;
    target.loadingReallyAvatar = null;

    this.target = null;
  }
}
