package com.alrorex.parent.ui.moment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrorex.parent.R;

/**
 * Binds the annotated views of a MomentHomeActivity and routes their clicks; unbind clears them once.
 */
public class MomentHomeActivity_ViewBinding<T extends MomentHomeActivity> implements Unbinder {
  protected T target;

  private View view2131886863;

  @UiThread
  public MomentHomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRvShowMoment = Utils.findRequiredViewAsType(source, R.id.rv_show_moment, "field 'mRvShowMoment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_moment_back, "method 'onClick'");
    view2131886863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvShowMoment = null;

    view2131886863.setOnClickListener(null);
    view2131886863 = null;

    this.target = null;
  }
}
