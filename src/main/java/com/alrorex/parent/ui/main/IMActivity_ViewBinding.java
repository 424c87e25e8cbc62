package com.alrorex.parent.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrorex.parent.R;

/**
 * Binds the text view and message button, and forwards debounced button clicks to onViewClicked.
 */
public class IMActivity_ViewBinding<T extends IMActivity> implements Unbinder {
  protected T target;

  private View view2131886767;

  @UiThread
  public IMActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_message, "field 'btnMessage' and method 'onViewClicked'");
    target.btnMessage = Utils.castView(view, R.id.btn_message, "field 'btnMessage'", Button.class);
    // Kept so unbind() can remove the listener that holds the target.
    view2131886767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // unbind() may run only once; target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textView = null;
    target.btnMessage = null;

    // Removing the listener drops its reference to the activity before the field is cleared.
    view2131886767.setOnClickListener(null);
    view2131886767 = null;

    this.target = null;
  }
}
