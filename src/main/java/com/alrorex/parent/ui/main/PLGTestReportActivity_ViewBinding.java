/*
 * Binds the views of the test report screen into the activity's fields and connects the back
 * arrow's click to the activity's onViewClicked method. unbind undoes both steps. The constructor
 * needs the inflated layout as source. unbind works only once, because a second call finds target
 * null and throws.
 */
package com.alrorex.parent.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrorex.parent.R;

public class PLGTestReportActivity_ViewBinding<T extends PLGTestReportActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the back arrow's click listener after the target's field has
   * been cleared.
   */
  private View imvActTopBackView;

  @UiThread
  public PLGTestReportActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.imv_act_top_back, "field 'imvActTopBack' and method 'onViewClicked'");
    target.imvActTopBack = Utils.castView(view, R.id.imv_act_top_back, "field 'imvActTopBack'", ImageView.class);
    imvActTopBackView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession after one is handled,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.textActTop = Utils.findRequiredViewAsType(source, R.id.text_act_top, "field 'textActTop'", TextView.class);
    target.imvActTopRight = Utils.findRequiredViewAsType(source, R.id.imv_act_top_right, "field 'imvActTopRight'", ImageView.class);
    target.tvActTopRight = Utils.findRequiredViewAsType(source, R.id.tv_act_top_right, "field 'tvActTopRight'", TextView.class);
    target.rlayActTop = Utils.findRequiredViewAsType(source, R.id.rlay_act_top, "field 'rlayActTop'", RelativeLayout.class);
    target.wevTestReport = Utils.findRequiredViewAsType(source, R.id.wev_test_report, "field 'wevTestReport'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imvActTopBack = null;
    target.textActTop = null;
    target.imvActTopRight = null;
    target.tvActTopRight = null;
    target.rlayActTop = null;
    target.wevTestReport = null;

    // The anonymous listener holds the final target. Removing it drops that reference, so the view
    // no longer keeps the activity reachable.
    imvActTopBackView.setOnClickListener(null);
    imvActTopBackView = null;

    this.target = null;
  }
}
