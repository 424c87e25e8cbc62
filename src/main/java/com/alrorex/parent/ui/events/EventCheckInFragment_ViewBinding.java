/*
 * Binds the fragment's view fields to views in the inflated layout and clears them again. The
 * constructor looks up each of the fourteen ids in the source view and casts it to the field's
 * type, failing when a view is missing or has another type. unbind nulls the same fields and then
 * drops the target.
 */
package com.alrorex.parent.ui.events;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrorex.parent.R;
import com.alrorex.publicmodel.widget.PaletteView;

public class EventCheckInFragment_ViewBinding<T extends EventCheckInFragment> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null target means the bindings were already
   * cleared.
   */
  protected T target;

  @UiThread
  public EventCheckInFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvEventNotifyTitle = Utils.findRequiredViewAsType(source, R.id.tv_event_notify_title, "field 'tvEventNotifyTitle'", TextView.class);
    target.ivEventImg = Utils.findRequiredViewAsType(source, R.id.iv_event_img, "field 'ivEventImg'", ImageView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.paletteview = Utils.findRequiredViewAsType(source, R.id.paletteview, "field 'paletteview'", PaletteView.class);
    target.tvSignTip = Utils.findRequiredViewAsType(source, R.id.tv_sign_tip, "field 'tvSignTip'", TextView.class);
    target.llSignature = Utils.findRequiredViewAsType(source, R.id.ll_signature, "field 'llSignature'", LinearLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.tvInviteTitle = Utils.findRequiredViewAsType(source, R.id.tv_invite_title, "field 'tvInviteTitle'", TextView.class);
    target.tvEventTitle = Utils.findRequiredViewAsType(source, R.id.tv_event_title, "field 'tvEventTitle'", TextView.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
    target.ivCloseNotify = Utils.findRequiredViewAsType(source, R.id.iv_close_notify, "field 'ivCloseNotify'", ImageView.class);
    target.rlSign = Utils.findRequiredViewAsType(source, R.id.rl_sign, "field 'rlSign'", RelativeLayout.class);
    target.rlSignTitle = Utils.findRequiredViewAsType(source, R.id.rl_sign_title, "field 'rlSignTitle'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvEventNotifyTitle = null;
    target.ivEventImg = null;
    target.tvClear = null;
    target.paletteview = null;
    target.tvSignTip = null;
    target.llSignature = null;
    target.tvCancel = null;
    target.tvConfirm = null;
    target.tvInviteTitle = null;
    target.tvEventTitle = null;
    target.rlProgress = null;
    target.ivCloseNotify = null;
    target.rlSign = null;
    target.rlSignTitle = null;

    // Dropping the target lets a later unbind call detect that the bindings are cleared.
    this.target = null;
  }
}
