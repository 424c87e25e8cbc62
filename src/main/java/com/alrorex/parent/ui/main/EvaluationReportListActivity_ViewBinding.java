package com.alrorex.parent.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrorex.parent.R;

/**
 * Binds the activity's views by resource id and wires the back button's click; unbind() releases
 * every reference so the activity can be collected.
 */
public class EvaluationReportListActivity_ViewBinding<T extends EvaluationReportListActivity> implements Unbinder {
  protected T target;

  private View view2131886472;

  @UiThread
  public EvaluationReportListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imv_act_top_back, "field 'imvActTopBack' and method 'onViewClicked'");
    target.imvActTopBack = Utils.castView(view, R.id.imv_act_top_back, "field 'imvActTopBack'", ImageView.class);
    // The clicked view is kept in a field so unbind() can detach its listener later.
    view2131886472 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so a layout change fails at bind time rather than later.
    target.textActTop = Utils.findRequiredViewAsType(source, R.id.text_act_top, "field 'textActTop'", TextView.class);
    target.imvActTopRight = Utils.findRequiredViewAsType(source, R.id.imv_act_top_right, "field 'imvActTopRight'", ImageView.class);
    target.tvActTopRight = Utils.findRequiredViewAsType(source, R.id.tv_act_top_right, "field 'tvActTopRight'", TextView.class);
    target.rlayActTop = Utils.findRequiredViewAsType(source, R.id.rlay_act_top, "field 'rlayActTop'", RelativeLayout.class);
    target.recyEvalReportList = Utils.findRequiredViewAsType(source, R.id.recy_eval_report_list, "field 'recyEvalReportList'", RecyclerView.class);
    target.swryReport = Utils.findRequiredViewAsType(source, R.id.swry_report, "field 'swryReport'", SwipeRefreshLayout.class);
    target.mRvEmptyView = Utils.findRequiredViewAsType(source, R.id.rv_empty_view, "field 'mRvEmptyView'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() call is an error, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imvActTopBack = null;
    target.textActTop = null;
    target.imvActTopRight = null;
    target.tvActTopRight = null;
    target.rlayActTop = null;
    target.recyEvalReportList = null;
    target.swryReport = null;
    target.mRvEmptyView = null;

    // The listener holds the target, so it is removed before the field is dropped.
    view2131886472.setOnClickListener(null);
    view2131886472 = null;

    this.target = null;
  }
}
