/*
 * Butter Knife view binding for EventSignatureActivity: the constructor finds each annotated view
 * in source by id and stores it in the matching field of target, and unbind sets those fields back
 * to null. findRequiredViewAsType fails when an id is absent or the view has another type, naming
 * the field in its message.
 */
package com.alrorex.parent.ui.events;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrorex.parent.R;
import com.alrorex.publicmodel.widget.PaletteView;

public class EventSignatureActivity_ViewBinding<T extends EventSignatureActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; it is null only after unbinding.
   */
  protected T target;

  @UiThread
  public EventSignatureActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvEventTitle = Utils.findRequiredViewAsType(source, R.id.tv_event_title, "field 'tvEventTitle'", TextView.class);
    target.ivEventPicture = Utils.findRequiredViewAsType(source, R.id.iv_event_picture, "field 'ivEventPicture'", ImageView.class);
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", ImageView.class);
    target.tvEventTime = Utils.findRequiredViewAsType(source, R.id.tv_event_time, "field 'tvEventTime'", TextView.class);
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    target.tvEventLocation = Utils.findRequiredViewAsType(source, R.id.tv_event_location, "field 'tvEventLocation'", TextView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.paletteview = Utils.findRequiredViewAsType(source, R.id.paletteview, "field 'paletteview'", PaletteView.class);
    target.tvSignTip = Utils.findRequiredViewAsType(source, R.id.tv_sign_tip, "field 'tvSignTip'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
    target.rlSign = Utils.findRequiredViewAsType(source, R.id.rl_sign, "field 'rlSign'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding views after unbinding.
    target.tvEventTitle = null;
    target.ivEventPicture = null;
    target.ivTime = null;
    target.tvEventTime = null;
    target.ivAddress = null;
    target.tvEventLocation = null;
    target.tvClear = null;
    target.paletteview = null;
    target.tvSignTip = null;
    target.tvSubmit = null;
    target.rlProgress = null;
    target.rlSign = null;

    // Dropping target makes this binding single use.
    this.target = null;
  }
}
