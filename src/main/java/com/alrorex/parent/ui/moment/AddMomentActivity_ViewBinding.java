package com.alrorex.parent.ui.moment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrorex.parent.R;
import com.alrorex.publicmodel.widget.viewgroup.NotSlipViewPager;

/**
 * Binds the annotated views of a AddMomentActivity and routes their clicks; unbind clears them once.
 */
public class AddMomentActivity_ViewBinding<T extends AddMomentActivity> implements Unbinder {
  protected T target;

  private View viewTabBottomFirst;

  private View viewTabBottomSecond;

  private View viewTabBottomThird;

  private View viewTabBottomFourth;

  private View viewIvReportBack;

  @UiThread
  public AddMomentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tab_bottom_first, "field 'mTabBottomFirst' and method 'onClick'");
    target.mTabBottomFirst = Utils.castView(view, R.id.tab_bottom_first, "field 'mTabBottomFirst'", TextView.class);
    viewTabBottomFirst = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_bottom_second, "field 'mTabBottomSecond' and method 'onClick'");
    target.mTabBottomSecond = Utils.castView(view, R.id.tab_bottom_second, "field 'mTabBottomSecond'", TextView.class);
    viewTabBottomSecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_bottom_third, "field 'mTabBottomThird' and method 'onClick'");
    target.mTabBottomThird = Utils.castView(view, R.id.tab_bottom_third, "field 'mTabBottomThird'", TextView.class);
    viewTabBottomThird = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_bottom_fourth, "field 'mTabBottomFourth' and method 'onClick'");
    target.mTabBottomFourth = Utils.castView(view, R.id.tab_bottom_fourth, "field 'mTabBottomFourth'", TextView.class);
    viewTabBottomFourth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mVpMoment = Utils.findRequiredViewAsType(source, R.id.vp_moment, "field 'mVpMoment'", NotSlipViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_report_back, "method 'onClick'");
    viewIvReportBack = view;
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

    target.mTabBottomFirst = null;
    target.mTabBottomSecond = null;
    target.mTabBottomThird = null;
    target.mTabBottomFourth = null;
    target.mVpMoment = null;

    viewTabBottomFirst.setOnClickListener(null);
    viewTabBottomFirst = null;
    viewTabBottomSecond.setOnClickListener(null);
    viewTabBottomSecond = null;
    viewTabBottomThird.setOnClickListener(null);
    viewTabBottomThird = null;
    viewTabBottomFourth.setOnClickListener(null);
    viewTabBottomFourth = null;
    viewIvReportBack.setOnClickListener(null);
    viewIvReportBack = null;

    this.target = null;
  }
}
