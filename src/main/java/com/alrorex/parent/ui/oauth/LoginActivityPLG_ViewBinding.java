/*
 * Wires a LoginActivityPLG instance to its layout. The constructor looks up each required view in
 * source, casts it into the matching target field, and gives each clickable view a
 * DebouncingOnClickListener that forwards to target.onViewClicked. Clickable views are also kept
 * in fields of this class, so that unbind can later detach their listeners after nulling every
 * target field. unbind works only once: it clears target at the end, and a second call throws.
 */
package com.alrorex.parent.ui.oauth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrorex.parent.R;

/**
 * 登录页面
 */
public class LoginActivityPLG_ViewBinding<T extends LoginActivityPLG> implements Unbinder {
  /**
   * The bound activity. It is set in the constructor and cleared at the end of unbind, and that
   * cleared value is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Back icon, kept only so that unbind can detach its click listener.
   */
  private View view2131886472;

  /**
   * Login button, kept so that unbind can remove its listener.
   */
  private View view2131886851;

  /**
   * Forget-password text, kept for listener removal in unbind.
   */
  private View view2131886884;

  /**
   * Sign-in text, kept for listener removal in unbind.
   */
  private View view2131886885;

  /**
   * Other-login layout, kept for listener removal in unbind.
   */
  private View view2131886892;

  /**
   * The tv_code_login view, kept for listener removal in unbind.
   */
  private View view2131886890;

  /**
   * The tv_password_login view, kept for listener removal in unbind.
   */
  private View view2131886891;

  /**
   * The tv_second view, kept for listener removal in unbind.
   */
  private View view2131886657;

  /**
   * The btn_code_login view, the only clickable view without a matching target field.
   */
  private View view2131886659;

  /**
   * Runs on the UI thread. Each findRequiredView call fails when its id is missing from source, so
   * every listed id must exist in the inflated layout.
   */
  @UiThread
  public LoginActivityPLG_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error message if the lookup or the cast fails, which
    // names the field that broke.
    view = Utils.findRequiredView(source, R.id.imv_act_top_back, "field 'imvActTopBack' and method 'onViewClicked'");
    target.imvActTopBack = Utils.castView(view, R.id.imv_act_top_back, "field 'imvActTopBack'", ImageView.class);
    view2131886472 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // dispatched. Every clickable view forwards to the same onViewClicked, which switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one call, and this class does not keep
    // them.
    target.textActTop = Utils.findRequiredViewAsType(source, R.id.text_act_top, "field 'textActTop'", TextView.class);
    target.imvActTopRight = Utils.findRequiredViewAsType(source, R.id.imv_act_top_right, "field 'imvActTopRight'", ImageView.class);
    target.tvActTopRight = Utils.findRequiredViewAsType(source, R.id.tv_act_top_right, "field 'tvActTopRight'", TextView.class);
    target.imvLogoLogin = Utils.findRequiredViewAsType(source, R.id.imv_logo_login, "field 'imvLogoLogin'", ImageView.class);
    target.editUsername = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'editUsername'", EditText.class);
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131886851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
    target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
    view2131886884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_in, "field 'tvSignIn' and method 'onViewClicked'");
    target.tvSignIn = Utils.castView(view, R.id.tv_sign_in, "field 'tvSignIn'", TextView.class);
    view2131886885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLoginWechat = Utils.findRequiredViewAsType(source, R.id.tv_login_wechat, "field 'tvLoginWechat'", TextView.class);
    target.rlayActTop = Utils.findRequiredViewAsType(source, R.id.rlay_act_top, "field 'rlayActTop'", RelativeLayout.class);
    target.recyForget = Utils.findRequiredViewAsType(source, R.id.recy_forget, "field 'recyForget'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_other_login, "field 'layOtherLogin' and method 'onViewClicked'");
    target.layOtherLogin = Utils.castView(view, R.id.lay_other_login, "field 'layOtherLogin'", LinearLayout.class);
    view2131886892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_code_login and tv_password_login also forward to onViewClicked, so the target's switch
    // must handle their ids for these clicks to do anything.
    view = Utils.findRequiredView(source, R.id.tv_code_login, "field 'tvCodeLogin' and method 'onViewClicked'");
    target.tvCodeLogin = Utils.castView(view, R.id.tv_code_login, "field 'tvCodeLogin'", TextView.class);
    view2131886890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_password_login, "field 'tvPasswordLogin' and method 'onViewClicked'");
    target.tvPasswordLogin = Utils.castView(view, R.id.tv_password_login, "field 'tvPasswordLogin'", TextView.class);
    view2131886891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPasswordLogin = Utils.findRequiredViewAsType(source, R.id.ll_password_login, "field 'llPasswordLogin'", LinearLayout.class);
    target.llCodeLogin = Utils.findRequiredViewAsType(source, R.id.ll_code_login, "field 'llCodeLogin'", LinearLayout.class);
    // The tv_second id fills the tvSendCode field; the field name and the id differ, so search by
    // id when changing the layout.
    view = Utils.findRequiredView(source, R.id.tv_second, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_second, "field 'tvSendCode'", TextView.class);
    view2131886657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCodePhone = Utils.findRequiredViewAsType(source, R.id.et_code_phone, "field 'etCodePhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.llArguments2 = Utils.findRequiredViewAsType(source, R.id.ll_argument2, "field 'llArguments2'", LinearLayout.class);
    target.llArguments1 = Utils.findRequiredViewAsType(source, R.id.ll_argument1, "field 'llArguments1'", LinearLayout.class);
    // Bound as a ToggleButton, so any other widget type under tb_show_password makes the cast fail
    // at bind time.
    target.tbShowPassword = Utils.findRequiredViewAsType(source, R.id.tb_show_password, "field 'tbShowPassword'", ToggleButton.class);
    target.tvClickToWeb2 = Utils.findRequiredViewAsType(source, R.id.tv_click_to_web2, "field 'tvClickToWeb2'", TextView.class);
    target.tvClickToWeb1 = Utils.findRequiredViewAsType(source, R.id.tv_click_to_web1, "field 'tvClickToWeb1'", TextView.class);
    // btn_code_login gets a listener but no target field, so the target reaches it only through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_code_login, "method 'onViewClicked'");
    view2131886659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind stops here, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Target fields are nulled first, so the activity no longer holds references to the views
    // after unbinding.
    target.imvActTopBack = null;
    target.textActTop = null;
    target.imvActTopRight = null;
    target.tvActTopRight = null;
    target.imvLogoLogin = null;
    target.editUsername = null;
    target.editPwd = null;
    target.btnLogin = null;
    target.tvForget = null;
    target.tvSignIn = null;
    target.tvLoginWechat = null;
    target.rlayActTop = null;
    target.recyForget = null;
    target.layOtherLogin = null;
    target.tvCodeLogin = null;
    target.tvPasswordLogin = null;
    target.llPasswordLogin = null;
    target.llCodeLogin = null;
    target.tvSendCode = null;
    target.etCodePhone = null;
    target.etCode = null;
    target.llArguments2 = null;
    target.llArguments1 = null;
    target.tbShowPassword = null;
    target.tvClickToWeb2 = null;
    target.tvClickToWeb1 = null;

    // Each stored view loses its listener, which drops the anonymous listener that references
    // target, and then its field is cleared.
    view2131886472.setOnClickListener(null);
    view2131886472 = null;
    view2131886851.setOnClickListener(null);
    view2131886851 = null;
    view2131886884.setOnClickListener(null);
    view2131886884 = null;
    view2131886885.setOnClickListener(null);
    view2131886885 = null;
    view2131886892.setOnClickListener(null);
    view2131886892 = null;
    view2131886890.setOnClickListener(null);
    view2131886890 = null;
    view2131886891.setOnClickListener(null);
    view2131886891 = null;
    view2131886657.setOnClickListener(null);
    view2131886657 = null;
    view2131886659.setOnClickListener(null);
    view2131886659 = null;

    // Clearing target last marks the binding as released for the check at the start of unbind.
    this.target = null;
  }
}
