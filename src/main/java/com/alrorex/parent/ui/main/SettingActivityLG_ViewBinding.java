package com.alrorex.parent.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrorex.parent.R;
import com.alrorex.publicmodel.widget.view.CircleImageView;

/**
 * Binds the annotated views of a SettingActivityLG and routes their clicks; unbind clears them once.
 */
public class SettingActivityLG_ViewBinding<T extends SettingActivityLG> implements Unbinder {
  protected T target;

  private View viewTvQuickNote;

  private View viewLeftmenuEnterpinProvider;

  private View viewIvBack;

  private View viewTvAutoTranslate;

  private View viewTvMoreLanguage;

  private View viewTvNotificationSetting;

  private View viewLeftmenuChangepassword;

  @UiThread
  public SettingActivityLG_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.imv_avatar = Utils.findRequiredViewAsType(source, R.id.imv_avatar, "field 'imv_avatar'", CircleImageView.class);
    target.tv_user = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tv_user'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_quick_note, "field 'tvQuickNote' and method 'onViewClicked'");
    target.tvQuickNote = Utils.castView(view, R.id.tv_quick_note, "field 'tvQuickNote'", TextView.class);
    viewTvQuickNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftmenu_enterpin_provider, "field 'leftmenu_enterpin_provider' and method 'onViewClicked'");
    target.leftmenu_enterpin_provider = Utils.castView(view, R.id.leftmenu_enterpin_provider, "field 'leftmenu_enterpin_provider'", TextView.class);
    viewLeftmenuEnterpinProvider = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyChildList = Utils.findRequiredViewAsType(source, R.id.recy_child_list, "field 'recyChildList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auto_translate, "method 'onViewClicked'");
    viewTvAutoTranslate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_language, "method 'onViewClicked'");
    viewTvMoreLanguage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notification_setting, "method 'onViewClicked'");
    viewTvNotificationSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftmenu_changepassword, "method 'onViewClicked'");
    viewLeftmenuChangepassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imv_avatar = null;
    target.tv_user = null;
    target.tvQuickNote = null;
    target.leftmenu_enterpin_provider = null;
    target.recyChildList = null;
    target.iv_back = null;

    viewTvQuickNote.setOnClickListener(null);
    viewTvQuickNote = null;
    viewLeftmenuEnterpinProvider.setOnClickListener(null);
    viewLeftmenuEnterpinProvider = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvAutoTranslate.setOnClickListener(null);
    viewTvAutoTranslate = null;
    viewTvMoreLanguage.setOnClickListener(null);
    viewTvMoreLanguage = null;
    viewTvNotificationSetting.setOnClickListener(null);
    viewTvNotificationSetting = null;
    viewLeftmenuChangepassword.setOnClickListener(null);
    viewLeftmenuChangepassword = null;

    this.target = null;
  }
}
