/*
 * Binds AddChildActivity's annotated view fields to views found by id under the given root. Clicks
 * on the back icon, the confirm button and the relationship row are routed to onViewClicked. Each
 * view carrying a listener is also kept in its own field so unbind can detach it. unbind clears
 * every target field and may run only once.
 */
package com.alrorex.parent.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class AddChildActivity_ViewBinding<T extends AddChildActivity> implements Unbinder {
  /**
   * Set to null by unbind; that null marks the bindings as cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view2131886472;

  private View view2131886493;

  private View view2131886491;

  @UiThread
  public AddChildActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the description text if the id is missing from the layout, and
    // castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.imv_act_top_back, "field 'imvActTopBack' and method 'onViewClicked'");
    target.imvActTopBack = Utils.castView(view, R.id.imv_act_top_back, "field 'imvActTopBack'", ImageView.class);
    view2131886472 = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one call.
    target.textActTop = Utils.findRequiredViewAsType(source, R.id.text_act_top, "field 'textActTop'", TextView.class);
    target.imvActTopRight = Utils.findRequiredViewAsType(source, R.id.imv_act_top_right, "field 'imvActTopRight'", ImageView.class);
    target.tvActTopRight = Utils.findRequiredViewAsType(source, R.id.tv_act_top_right, "field 'tvActTopRight'", TextView.class);
    target.rlayActTop = Utils.findRequiredViewAsType(source, R.id.rlay_act_top, "field 'rlayActTop'", RelativeLayout.class);
    target.tvParentsCodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_parents_code_title, "field 'tvParentsCodeTitle'", TextView.class);
    target.tvParentsCodeDetail = Utils.findRequiredViewAsType(source, R.id.tv_parents_code_detail, "field 'tvParentsCodeDetail'", TextView.class);
    target.editChildInvitationCode = Utils.findRequiredViewAsType(source, R.id.edit_child_invitation_code, "field 'editChildInvitationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add_child_ok, "field 'btnAddChildOk' and method 'onViewClicked'");
    target.btnAddChildOk = Utils.castView(view, R.id.btn_add_child_ok, "field 'btnAddChildOk'", Button.class);
    view2131886493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRelationship = Utils.findRequiredViewAsType(source, R.id.et_relationship, "field 'etRelationship'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_relationship, "field 'llRelationship' and method 'onViewClicked'");
    target.llRelationship = Utils.castView(view, R.id.ll_relationship, "field 'llRelationship'", LinearLayout.class);
    view2131886491 = view;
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
    // A second unbind throws instead of silently re-clearing already null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imvActTopBack = null;
    target.textActTop = null;
    target.imvActTopRight = null;
    target.tvActTopRight = null;
    target.rlayActTop = null;
    target.tvParentsCodeTitle = null;
    target.tvParentsCodeDetail = null;
    target.editChildInvitationCode = null;
    target.btnAddChildOk = null;
    target.etRelationship = null;
    target.llRelationship = null;

    // The anonymous listeners reference target, so removing them stops the views from holding the
    // activity.
    view2131886472.setOnClickListener(null);
    view2131886472 = null;
    view2131886493.setOnClickListener(null);
    view2131886493 = null;
    view2131886491.setOnClickListener(null);
    view2131886491 = null;

    // Cleared last, so a later unbind call hits the check above.
    this.target = null;
  }
}
