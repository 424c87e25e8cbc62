package com.alrorex.parent.ui.oauth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrorex.parent.R;
import com.alrorex.parent.ui.widget.FullScrollNotClearFocusScrollView;

/**
 * Binds the annotated views of a SignUpCodeToLogin; unbind clears them once.
 */
public class SignUpCodeToLogin_ViewBinding<T extends SignUpCodeToLogin> implements Unbinder {
  protected T target;

  @UiThread
  public SignUpCodeToLogin_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.signupEmail = Utils.findRequiredViewAsType(source, R.id.signup_email, "field 'signupEmail'", EditText.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", FullScrollNotClearFocusScrollView.class);
    target.btnSignup = Utils.findRequiredViewAsType(source, R.id.btn_signup, "field 'btnSignup'", TextView.class);
    target.termOfService = Utils.findRequiredViewAsType(source, R.id.termOfService, "field 'termOfService'", TextView.class);
    target.termOfService1 = Utils.findRequiredViewAsType(source, R.id.termOfService1, "field 'termOfService1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTips = null;
    target.ivBack = null;
    target.signupEmail = null;
    target.scrollview = null;
    target.btnSignup = null;
    target.termOfService = null;
    target.termOfService1 = null;

    this.target = null;
  }
}
