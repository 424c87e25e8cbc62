/*
 * Binds the views of the in-kind modify screen into fields of an InKindModifyActivity and later
 * releases them, through ButterKnife's Unbinder contract. The constructor looks up each view by
 * its resource id under a given root view and stores it on the target. unbind may be called once
 * afterwards and sets each of those same fields back to null. A field added to one of the two
 * methods needs a matching line in the other, or a view reference would survive unbinding.
 */
package com.alrorex.parent.ui.inKindNew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrorex.parent.R;

/**
 * Generic over T so a subclass of InKindModifyActivity can be bound by the same code, since only
 * fields declared on InKindModifyActivity are written.
 */
public class InKindModifyActivity_ViewBinding<T extends InKindModifyActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind runs and is null afterwards, which is how a second
   * unbind is detected.
   */
  protected T target;

  /**
   * Must run on the main thread, after the activity's layout is in place, so that source contains
   * every id looked up below.
   */
  @UiThread
  public InKindModifyActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is absent from source or the view is not of
    // the requested class, and names the field in its message. A layout missing any of these ids
    // therefore fails here rather than later with a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tvActivityName'", TextView.class);
    target.tvPortfoliosName = Utils.findRequiredViewAsType(source, R.id.tv_portfolios_name, "field 'tvPortfoliosName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvParentsFeedback = Utils.findRequiredViewAsType(source, R.id.tv_parents_feedback, "field 'tvParentsFeedback'", TextView.class);
    target.tvTeacherFeedback = Utils.findRequiredViewAsType(source, R.id.tv_teacher_feedback, "field 'tvTeacherFeedback'", TextView.class);
    // btnSubmit is requested as a TextView, so the element at btn_submit only needs to be a
    // TextView or a subclass of it.
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    target.rlModifyDescription = Utils.findRequiredViewAsType(source, R.id.rl_modify_description, "field 'rlModifyDescription'", RelativeLayout.class);
    target.rlModifyTime = Utils.findRequiredViewAsType(source, R.id.rl_modify_time, "field 'rlModifyTime'", RelativeLayout.class);
    target.tvSelectDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_select_date_title, "field 'tvSelectDateTitle'", TextView.class);
    target.tvDoneSelectDate = Utils.findRequiredViewAsType(source, R.id.tv_done_select_date, "field 'tvDoneSelectDate'", TextView.class);
    target.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    target.rlDate = Utils.findRequiredViewAsType(source, R.id.rl_date, "field 'rlDate'", RelativeLayout.class);
    target.rlPositionOne = Utils.findRequiredViewAsType(source, R.id.rl_position_one, "field 'rlPositionOne'", RelativeLayout.class);
    target.rlPositionTwo = Utils.findRequiredViewAsType(source, R.id.rl_position_two, "field 'rlPositionTwo'", RelativeLayout.class);
    target.rlPositionThree = Utils.findRequiredViewAsType(source, R.id.rl_position_three, "field 'rlPositionThree'", RelativeLayout.class);
    target.rlPositionFour = Utils.findRequiredViewAsType(source, R.id.rl_position_four, "field 'rlPositionFour'", RelativeLayout.class);
    target.rlPositionFive = Utils.findRequiredViewAsType(source, R.id.rl_position_five, "field 'rlPositionFive'", RelativeLayout.class);
    target.rlPositionSix = Utils.findRequiredViewAsType(source, R.id.rl_position_six, "field 'rlPositionSix'", RelativeLayout.class);
    // The date picker, its container llSelectDate and the other date views are looked up like the
    // rest; binding sets none of their values or visibility.
    target.datePickerInKind = Utils.findRequiredViewAsType(source, R.id.date_picker_in_kind, "field 'datePickerInKind'", DatePicker.class);
    target.llSelectDate = Utils.findRequiredViewAsType(source, R.id.ll_select_date, "field 'llSelectDate'", LinearLayout.class);
    target.tvPositionOne = Utils.findRequiredViewAsType(source, R.id.tv_position_one, "field 'tvPositionOne'", TextView.class);
    target.tvPositionTwo = Utils.findRequiredViewAsType(source, R.id.tv_position_two, "field 'tvPositionTwo'", TextView.class);
    target.tvPositionThree = Utils.findRequiredViewAsType(source, R.id.tv_position_three, "field 'tvPositionThree'", TextView.class);
    target.tvPositionFour = Utils.findRequiredViewAsType(source, R.id.tv_position_four, "field 'tvPositionFour'", TextView.class);
    target.tvPositionFive = Utils.findRequiredViewAsType(source, R.id.tv_position_five, "field 'tvPositionFive'", TextView.class);
    target.tvPositionSix = Utils.findRequiredViewAsType(source, R.id.tv_position_six, "field 'tvPositionSix'", TextView.class);
    target.rlSelectTimeView = Utils.findRequiredViewAsType(source, R.id.rl_select_time_view, "field 'rlSelectTimeView'", RelativeLayout.class);
    target.rlSelectTimeOrDate = Utils.findRequiredViewAsType(source, R.id.rl_select_time_or_date, "field 'rlSelectTimeOrDate'", RelativeLayout.class);
    // viewDescriptionLeft is requested as a TextView, so the element at that id in the layout must
    // be a TextView.
    target.viewDescriptionLeft = Utils.findRequiredViewAsType(source, R.id.view_description_left, "field 'viewDescriptionLeft'", TextView.class);
    target.llBottomShadow = Utils.findRequiredViewAsType(source, R.id.ll_bottom_shadow, "field 'llBottomShadow'", LinearLayout.class);
    target.tvUnitOne = Utils.findRequiredViewAsType(source, R.id.tv_unit_one, "field 'tvUnitOne'", TextView.class);
    target.tvUnitTwo = Utils.findRequiredViewAsType(source, R.id.tv_unit_two, "field 'tvUnitTwo'", TextView.class);
    target.tvUnitThree = Utils.findRequiredViewAsType(source, R.id.tv_unit_three, "field 'tvUnitThree'", TextView.class);
    target.tvUnitFour = Utils.findRequiredViewAsType(source, R.id.tv_unit_four, "field 'tvUnitFour'", TextView.class);
    target.tvUnitFive = Utils.findRequiredViewAsType(source, R.id.tv_unit_five, "field 'tvUnitFive'", TextView.class);
    // Thirty-eight views are bound in total, and unbind clears exactly these.
    target.llTransLateTip = Utils.findRequiredViewAsType(source, R.id.ll_transLate_tip, "field 'llTransLateTip'", LinearLayout.class);
  }

  /**
   * CallSuper obliges an overriding subclass to still call this method so the fields get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local first, so the null test and the clearing work on the same
    // reference.
    T target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each view field drops the activity's references into the view tree, so those views
    // can be collected even while the activity object is still reachable.
    target.tvTitle = null;
    target.tvActivityName = null;
    target.tvPortfoliosName = null;
    target.tvTime = null;
    target.tvDate = null;
    target.tvParentsFeedback = null;
    target.tvTeacherFeedback = null;
    target.btnSubmit = null;
    target.rlModifyDescription = null;
    target.rlModifyTime = null;
    target.tvSelectDateTitle = null;
    target.tvDoneSelectDate = null;
    target.tvSelectDate = null;
    target.rlDate = null;
    target.rlPositionOne = null;
    target.rlPositionTwo = null;
    target.rlPositionThree = null;
    target.rlPositionFour = null;
    target.rlPositionFive = null;
    target.rlPositionSix = null;
    target.datePickerInKind = null;
    target.llSelectDate = null;
    target.tvPositionOne = null;
    target.tvPositionTwo = null;
    target.tvPositionThree = null;
    target.tvPositionFour = null;
    target.tvPositionFive = null;
    target.tvPositionSix = null;
    target.rlSelectTimeView = null;
    target.rlSelectTimeOrDate = null;
    target.viewDescriptionLeft = null;
    target.llBottomShadow = null;
    target.tvUnitOne = null;
    target.tvUnitTwo = null;
    target.tvUnitThree = null;
    target.tvUnitFour = null;
    target.tvUnitFive = null;
    target.llTransLateTip = null;

    // Cleared after the fields, so the guard above catches any later call.
    this.target = null;
  }
}
