/*
 * Binds the ForgetActicity layout by looking up 22 views under the source view and assigning each
 * to a field of the activity. Four of them forward clicks to the activity's single onViewClicked:
 * the back icon, the top-right text, the time_btn_getcode TimeButton and the btn_signup button.
 * Each of those four is also kept in a private field so that unbind can detach its listener.
 * unbind reverses the constructor: it nulls all 22 view fields, clears the four listeners and
 * drops the target, and it throws if called a second time.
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

public class ForgetActicity_ViewBinding<T extends ForgetActicity> implements Unbinder {
  /**
   * Set once in the constructor and cleared at the end of unbind. Its null state is how unbind
   * detects a repeated call.
   */
  protected T target;

  /**
   * The four private View fields exist only for unbind, which still needs the clickable views
   * after the activity's fields are nulled.
   */
  private View view2131886472;

  private View view2131886475;

  private View view2131886911;

  private View view2131886602;

  @UiThread
  public ForgetActicity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so every view listed here must exist in the
    // layout, or construction fails.
    view = Utils.findRequiredView(source, R.id.imv_act_top_back, "field 'imvActTopBack' and method 'onViewClicked'");
    target.imvActTopBack = Utils.castView(view, R.id.imv_act_top_back, "field 'imvActTopBack'", ImageView.class);
    view2131886472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textActTop = Utils.findRequiredViewAsType(source, R.id.text_act_top, "field 'textActTop'", TextView.class);
    target.imvActTopRight = Utils.findRequiredViewAsType(source, R.id.imv_act_top_right, "field 'imvActTopRight'", ImageView.class);
    // The top-right text is clickable in this binding. It is therefore found with findRequiredView
    // and cast separately, unlike the plain lookups through findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.tv_act_top_right, "field 'tvActTopRight' and method 'onViewClicked'");
    target.tvActTopRight = Utils.castView(view, R.id.tv_act_top_right, "field 'tvActTopRight'", TextView.class);
    view2131886475 = view;
    // Each clickable view gets its own DebouncingOnClickListener instance, but all of them call
    // the same onViewClicked with the clicked view as the argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imvLogo = Utils.findRequiredViewAsType(source, R.id.imv_logo, "field 'imvLogo'", ImageView.class);
    target.editUsername = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'editUsername'", EditText.class);
    target.tvinUsername = Utils.findRequiredViewAsType(source, R.id.tvin_username, "field 'tvinUsername'", TextInputLayout.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    target.tvinPinCode = Utils.findRequiredViewAsType(source, R.id.tvin_pin_code, "field 'tvinPinCode'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.time_btn_getcode, "field 'timeBtnGetcode' and method 'onViewClicked'");
    // castView checks that the view at this id is a TimeButton. A layout that puts another widget
    // type here fails at bind time.
    target.timeBtnGetcode = Utils.castView(view, R.id.time_btn_getcode, "field 'timeBtnGetcode'", TimeButton.class);
    view2131886911 = view;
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
    view2131886602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layOtherLogin = Utils.findRequiredViewAsType(source, R.id.lay_other_login, "field 'layOtherLogin'", LinearLayout.class);
    target.rlayActTop = Utils.findRequiredViewAsType(source, R.id.rlay_act_top, "field 'rlayActTop'", RelativeLayout.class);
    // recyCode, recyForget and recyAgreement are all cast to RelativeLayout, so the layout must
    // declare each as that type or a subclass.
    target.recyCode = Utils.findRequiredViewAsType(source, R.id.recy_code, "field 'recyCode'", RelativeLayout.class);
    target.recyForget = Utils.findRequiredViewAsType(source, R.id.recy_forget, "field 'recyForget'", RelativeLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.recyAgreement = Utils.findRequiredViewAsType(source, R.id.recy_agreement, "field 'recyAgreement'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabyChooseWay = Utils.findRequiredViewAsType(source, R.id.taby_choose_way, "field 'tabyChooseWay'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared. Throwing here stops a second unbind
    // from dereferencing the listener fields, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imvActTopBack = null;
    target.textActTop = null;
    target.imvActTopRight = null;
    target.tvActTopRight = null;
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
    target.rlayActTop = null;
    target.recyCode = null;
    target.recyForget = null;
    target.tvTip = null;
    target.tvAgreement = null;
    target.recyAgreement = null;
    target.tvTitle = null;
    target.tabyChooseWay = null;

    // Listeners are cleared after the activity fields are nulled. This works because these private
    // fields still hold the four clickable views.
    view2131886472.setOnClickListener(null);
    view2131886472 = null;
    view2131886475.setOnClickListener(null);
    view2131886475 = null;
    view2131886911.setOnClickListener(null);
    view2131886911 = null;
    view2131886602.setOnClickListener(null);
    view2131886602 = null;

    // Clearing the target last is what makes any further unbind call throw at the check above.
    this.target = null;
  }
}
