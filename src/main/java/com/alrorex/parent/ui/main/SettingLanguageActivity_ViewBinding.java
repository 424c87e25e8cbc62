package com.alrorex.parent.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrorex.parent.R;

/**
 * Binds the annotated views of a SettingLanguageActivity and routes their clicks; unbind clears them once.
 */
public class SettingLanguageActivity_ViewBinding<T extends SettingLanguageActivity> implements Unbinder {
  protected T target;

  private View viewBtnConfirm;

  @UiThread
  public SettingLanguageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvLanguageTitle = Utils.findRequiredViewAsType(source, R.id.tv_language_title, "field 'tvLanguageTitle'", TextView.class);
    target.recyLanguageList = Utils.findRequiredViewAsType(source, R.id.recy_language_list, "field 'recyLanguageList'", RecyclerView.class);
    target.layLanguage = Utils.findRequiredViewAsType(source, R.id.lay_language, "field 'layLanguage'", RelativeLayout.class);
    target.layProgress = Utils.findRequiredViewAsType(source, R.id.lay_progress, "field 'layProgress'", LinearLayout.class);
    target.toolbarActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbarActionbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLanguageTitle = null;
    target.recyLanguageList = null;
    target.layLanguage = null;
    target.layProgress = null;
    target.toolbarActionbar = null;
    target.btnConfirm = null;

    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;

    this.target = null;
  }
}
