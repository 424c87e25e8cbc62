/*
 * Connects the sign-up screen's layout to a SignUpActivityPLG: it finds each view by resource id,
 * stores it in the activity's fields, and sends taps on four of those views to the activity's
 * onViewClicked. The constructor does all the lookups and listener setup in one pass. unbind
 * reverses this: it nulls the activity's view fields, removes the four click listeners and then
 * forgets the target, so it can succeed only once per binding.
 */
package com.alrorex.parent.ui.oauth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrorex.parent.R;
import com.alrorex.parent.ui.widget.TimeButton;

/**
 * The type bound lets this binding serve SignUpActivityPLG or a subclass of it; the target's view
 * fields are assigned directly, so they must be visible from this package.
 */
public class SignUpActivityPLG_ViewBinding<T extends SignUpActivityPLG> implements Unbinder {
  /**
   * Activity whose view fields are filled in; unbind sets this to null and uses that to detect a
   * second call.
   */
  protected T target;

  /**
   * References like this one are kept only for the four clickable views, because unbind still
   * needs each View to remove its listener after the target's field has been nulled.
   */
  private View imvActTopBackView;

  private View timeBtnGetcodeView;

  private View btnSignupView;

  private View tvAgreementView;

  /**
   * Must run on the UI thread, with source as the root view searched for every id. A missing id,
   * or a view of the wrong class, throws an IllegalStateException that names the field, so the
   * layout must contain all twenty-two ids.
   */
  @UiThread
  public SignUpActivityPLG_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A clickable view is fetched as a plain View and then cast, so one reference serves both the
    // typed field and the listener bookkeeping.
    view = Utils.findRequiredView(source, R.id.imv_act_top_back, "field 'imvActTopBack' and method 'onViewClicked'");
    target.imvActTopBack = Utils.castView(view, R.id.imv_act_top_back, "field 'imvActTopBack'", ImageView.class);
    imvActTopBackView = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled.
    // All four clickable views share onViewClicked and pass it the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and type-checked in a single call.
    target.textActTop = Utils.findRequiredViewAsType(source, R.id.text_act_top, "field 'textActTop'", TextView.class);
    target.imvActTopRight = Utils.findRequiredViewAsType(source, R.id.imv_act_top_right, "field 'imvActTopRight'", ImageView.class);
    target.tvActTopRight = Utils.findRequiredViewAsType(source, R.id.tv_act_top_right, "field 'tvActTopRight'", TextView.class);
    target.rlayActTop = Utils.findRequiredViewAsType(source, R.id.rlay_act_top, "field 'rlayActTop'", RelativeLayout.class);
    target.imvLogo = Utils.findRequiredViewAsType(source, R.id.imv_logo, "field 'imvLogo'", ImageView.class);
    target.editUsername = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'editUsername'", EditText.class);
    target.tvinUsername = Utils.findRequiredViewAsType(source, R.id.tvin_username, "field 'tvinUsername'", TextInputLayout.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    target.tvinPinCode = Utils.findRequiredViewAsType(source, R.id.tvin_pin_code, "field 'tvinPinCode'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.time_btn_getcode, "field 'timeBtnGetcode' and method 'onViewClicked'");
    target.timeBtnGetcode = Utils.castView(view, R.id.time_btn_getcode, "field 'timeBtnGetcode'", TimeButton.class);
    timeBtnGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", EditText.class);
    target.tvinPwd = Utils.findRequiredViewAsType(source, R.id.tvin_pwd, "field 'tvinPwd'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_signup, "field 'btnSignup' and method 'onViewClicked'");
    target.btnSignup = Utils.castView(view, R.id.btn_signup, "field 'btnSignup'", Button.class);
    btnSignupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layOtherLogin = Utils.findRequiredViewAsType(source, R.id.lay_other_login, "field 'layOtherLogin'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyCode = Utils.findRequiredViewAsType(source, R.id.recy_code, "field 'recyCode'", RelativeLayout.class);
    target.recyForget = Utils.findRequiredViewAsType(source, R.id.recy_forget, "field 'recyForget'", RelativeLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyAgreement = Utils.findRequiredViewAsType(source, R.id.recy_agreement, "field 'recyAgreement'", RelativeLayout.class);
    target.tabyChooseWay = Utils.findRequiredViewAsType(source, R.id.taby_choose_way, "field 'tabyChooseWay'", TabLayout.class);
  }

  /**
   * A subclass that overrides unbind must call this implementation.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    

    // Nulling these fields means the activity stops holding on to its views once it is unbound.
    target.imvActTopBack = null;
    target.textActTop = null;
    target.imvActTopRight = null;
    target.tvActTopRight = null;
    target.rlayActTop = null;
    target.imvLogo = null;
    target.editUsername = null;
    target.tvinUsername = null;
    target.editCode = null;
    target.tvinPinCode = null;
    target.timeBtnGetcode = null;
    target.editPwd = null;
    target.tvinPwd = null;
    target.btnSignup = null;
    target.layOtherLogin = null;
    target.tvTitle = null;
    target.recyCode = null;
    target.recyForget = null;
    target.tvTip = null;
    target.tvAgreement = null;
    target.recyAgreement = null;
    target.tabyChooseWay = null;

    // Listeners are removed through the retained views, because the target's matching fields are
    // already null at this point.
    imvActTopBackView.setOnClickListener(null);
    imvActTopBackView = null;
    timeBtnGetcodeView.setOnClickListener(null);
    timeBtnGetcodeView = null;
    btnSignupView.setOnClickListener(null);
    btnSignupView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;

    // Cleared last, so the null check above marks the binding as used up.
    this.target = null;
  }
}
