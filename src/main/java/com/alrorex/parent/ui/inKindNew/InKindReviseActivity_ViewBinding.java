/*
 * Binds the two views InKindReviseActivity marks with BindView by finding them in the given view
 * and casting each to its field's type. unbind sets both fields to null and drops the target.
 */
package com.alrorex.parent.ui.inKindNew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrorex.parent.R;

public class InKindReviseActivity_ViewBinding<T extends InKindReviseActivity> implements Unbinder {
  protected T target;

  @UiThread
  public InKindReviseActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing view or one of another type makes Utils throw here, naming the field in the
    // message.
    target.tvChildName = Utils.findRequiredViewAsType(source, R.id.tv_child_name, "field 'tvChildName'", TextView.class);
    target.llTransLateTip = Utils.findRequiredViewAsType(source, R.id.ll_transLate_tip, "field 'llTransLateTip'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvChildName = null;
    target.llTransLateTip = null;

    this.target = null;
  }
}
