/*
 * Binds the search row, the select-field row and the translate tip of
 * InKindSelectDescriptionActivity by looking up each id in the given view and casting it to its
 * field's type. unbind sets the three fields to null and then drops the target, so the binding can
 * be undone only once.
 */
package com.alrorex.parent.ui.inKindNew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrorex.parent.R;

public class InKindSelectDescriptionActivity_ViewBinding<T extends InKindSelectDescriptionActivity> implements Unbinder {
  protected T target;

  @UiThread
  public InKindSelectDescriptionActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type, and the field name goes
    // into the error message.
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.rlSelectField = Utils.findRequiredViewAsType(source, R.id.rl_select_field, "field 'rlSelectField'", RelativeLayout.class);
    target.llTransLateTip = Utils.findRequiredViewAsType(source, R.id.ll_transLate_tip, "field 'llTransLateTip'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind again throws IllegalStateException, because target is null after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlSearch = null;
    target.rlSelectField = null;
    target.llTransLateTip = null;

    this.target = null;
  }
}
