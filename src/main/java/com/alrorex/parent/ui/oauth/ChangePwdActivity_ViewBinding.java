/*
 * Wires the views of a ChangePwdActivity layout into the activity's fields, and routes clicks on
 * the back icon and the btn_signup button to the activity's onViewClicked. The constructor looks
 * up every view under the given source view. It also keeps the two clickable ones in private
 * fields so that unbind can detach their listeners later. unbind nulls every view field the
 * constructor set, then drops the target, and may run only once per binding.
 */
package com.alrorex.parent.ui.oauth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrorex.parent.R;

/**
 * T lets this binding accept ChangePwdActivity or any subclass, since it touches only the target's
 * view fields and onViewClicked.
 */
public class ChangePwdActivity_ViewBinding<T extends ChangePwdActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back icon only so that unbind can clear its click listener once target.imvActTopBack
   * has been nulled.
   */
  private View view2131886472;

  private View view2131886602;

  @UiThread
  public ChangePwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with a message naming the field and method, if the id is missing
    // under source. A layout without any of these views fails here instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.imv_act_top_back, "field 'imvActTopBack' and method 'onViewClicked'");
    target.imvActTopBack = Utils.castView(view, R.id.imv_act_top_back, "field 'imvActTopBack'", ImageView.class);
    view2131886472 = view;
    // Both clickable views forward to the same onViewClicked with the clicked view, so the
    // activity must branch on that view to tell back from submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textActTop = Utils.findRequiredViewAsType(source, R.id.text_act_top, "field 'textActTop'", TextView.class);
    target.imvActTopRight = Utils.findRequiredViewAsType(source, R.id.imv_act_top_right, "field 'imvActTopRight'", ImageView.class);
    target.tvActTopRight = Utils.findRequiredViewAsType(source, R.id.tv_act_top_right, "field 'tvActTopRight'", TextView.class);
    target.rlayActTop = Utils.findRequiredViewAsType(source, R.id.rlay_act_top, "field 'rlayActTop'", RelativeLayout.class);
    target.editOldPwd = Utils.findRequiredViewAsType(source, R.id.edit_old_pwd, "field 'editOldPwd'", EditText.class);
    target.tvinOldPwd = Utils.findRequiredViewAsType(source, R.id.tvin_old_pwd, "field 'tvinOldPwd'", TextInputLayout.class);
    target.editNewPwd = Utils.findRequiredViewAsType(source, R.id.edit_new_pwd, "field 'editNewPwd'", EditText.class);
    target.tvinNewPwd = Utils.findRequiredViewAsType(source, R.id.tvin_new_pwd, "field 'tvinNewPwd'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_signup, "field 'btnSignup' and method 'onViewClicked'");
    target.btnSignup = Utils.castView(view, R.id.btn_signup, "field 'btnSignup'", Button.class);
    view2131886602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editConfirmPwd = Utils.findRequiredViewAsType(source, R.id.edit_confirm_pwd, "field 'editConfirmPwd'", EditText.class);
    target.tvinConfirmPwd = Utils.findRequiredViewAsType(source, R.id.tvin_confirm_pwd, "field 'tvinConfirmPwd'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran. Failing here keeps a second call from reaching the
    // listener fields, which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imvActTopBack = null;
    target.textActTop = null;
    target.imvActTopRight = null;
    target.tvActTopRight = null;
    target.rlayActTop = null;
    target.editOldPwd = null;
    target.tvinOldPwd = null;
    target.editNewPwd = null;
    target.tvinNewPwd = null;
    target.btnSignup = null;
    target.editConfirmPwd = null;
    target.tvinConfirmPwd = null;

    // Removing the listeners drops the anonymous handlers, each of which captures target, so the
    // views no longer keep the activity reachable.
    view2131886472.setOnClickListener(null);
    view2131886472 = null;
    view2131886602.setOnClickListener(null);
    view2131886602 = null;

    this.target = null;
  }
}
