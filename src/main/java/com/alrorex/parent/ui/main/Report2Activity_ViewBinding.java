package com.alrorex.parent.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrorex.parent.R;

/**
 * Binds the annotated views of a Report2Activity; unbind clears them once.
 */
public class Report2Activity_ViewBinding<T extends Report2Activity> implements Unbinder {
  protected T target;

  @UiThread
  public Report2Activity_ViewBinding(final T target, View source) {
    this.target = target;

    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.nvMenuLeft = Utils.findRequiredViewAsType(source, R.id.nv_menu_left, "field 'nvMenuLeft'", NavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.drawerLayout = null;
    target.nvMenuLeft = null;

    this.target = null;
  }
}
