package com.alrorex.parent.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrorex.parent.R;
import com.youth.banner.Banner;

/**
 * Binds the annotated views of a WelcomeActivity and routes their clicks; unbind clears them once.
 */
public class WelcomeActivity_ViewBinding<T extends WelcomeActivity> implements Unbinder {
  protected T target;

  private View viewBtnLogin;

  private View viewBtnSignUp;

  @UiThread
  public WelcomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_up, "field 'btnSignUp' and method 'onViewClicked'");
    target.btnSignUp = Utils.castView(view, R.id.btn_sign_up, "field 'btnSignUp'", Button.class);
    viewBtnSignUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.imvLogo = Utils.findRequiredViewAsType(source, R.id.imv_logo, "field 'imvLogo'", ImageView.class);
    target.tvLogoTitle = Utils.findRequiredViewAsType(source, R.id.tv_logo_title, "field 'tvLogoTitle'", TextView.class);
    target.tvAppInc = Utils.findRequiredViewAsType(source, R.id.tv_app_Inc, "field 'tvAppInc'", TextView.class);
    target.welcome_image = Utils.findRequiredViewAsType(source, R.id.welcome_image, "field 'welcome_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLogin = null;
    target.btnSignUp = null;
    target.banner = null;
    target.imvLogo = null;
    target.tvLogoTitle = null;
    target.tvAppInc = null;
    target.welcome_image = null;

    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewBtnSignUp.setOnClickListener(null);
    viewBtnSignUp = null;

    this.target = null;
  }
}
