package com.alrorex.parent.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrorex.parent.R;

/**
 * Binds the annotated views of a Report2Fragment and routes their clicks; unbind clears them once.
 */
public class Report2Fragment_ViewBinding<T extends Report2Fragment> implements Unbinder {
  protected T target;

  private View viewImvMenu;

  private View viewImvSearch;

  private View viewImvMessage;

  @UiThread
  public Report2Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imv_menu, "field 'imvMenu' and method 'onViewClicked'");
    target.imvMenu = Utils.castView(view, R.id.imv_menu, "field 'imvMenu'", ImageView.class);
    viewImvMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_search, "field 'imvSearch' and method 'onViewClicked'");
    target.imvSearch = Utils.castView(view, R.id.imv_search, "field 'imvSearch'", ImageView.class);
    viewImvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_message, "field 'imvMessage' and method 'onViewClicked'");
    target.imvMessage = Utils.castView(view, R.id.imv_message, "field 'imvMessage'", ImageView.class);
    viewImvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipReport = Utils.findRequiredViewAsType(source, R.id.swip_report, "field 'swipReport'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imvMenu = null;
    target.imvSearch = null;
    target.imvMessage = null;
    target.recyclerView = null;
    target.swipReport = null;

    viewImvMenu.setOnClickListener(null);
    viewImvMenu = null;
    viewImvSearch.setOnClickListener(null);
    viewImvSearch = null;
    viewImvMessage.setOnClickListener(null);
    viewImvMessage = null;

    this.target = null;
  }
}
