/*
 * Connects AddReportActivity's view fields to views in a given root View and disconnects them
 * again through the butterknife Unbinder contract. The constructor looks up each id in source,
 * casts the view to the field's declared type and writes it straight into the activity field. Each
 * field must therefore be reachable from this package and not private. unbind sets every one of
 * those fields to null, then drops target. A second unbind call throws instead of silently
 * passing. Any view field added to the activity needs a matching lookup here and a matching null
 * assignment in unbind, or it stays unset or keeps a stale reference.
 */
package com.alrorex.parent.ui.inKindNew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrorex.parent.R;

/**
 * @desc 添加上报页Binder
 */

public class AddReportActivity_ViewBinding<T extends AddReportActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null value is how unbind tells an earlier call
   * has already cleared the bindings.
   */
  protected T target;

  /**
   * Must be called on the UI thread, after the activity's layout has been inflated into source.
   * Views are looked up by id under source.
   */
  @UiThread
  public AddReportActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text names the field in the error findRequiredViewAsType reports when the id is
    // not found under source or the view has another type.
    target.addInKindRecyclerView = Utils.findRequiredViewAsType(source, R.id.add_in_kind_recyclerView, "field 'addInKindRecyclerView'", RecyclerView.class);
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
    // A platform DatePicker widget, separate from the custom pickers used in the inKind package.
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
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvUnitOne = Utils.findRequiredViewAsType(source, R.id.tv_unit_one, "field 'tvUnitOne'", TextView.class);
    target.tvUnitTwo = Utils.findRequiredViewAsType(source, R.id.tv_unit_two, "field 'tvUnitTwo'", TextView.class);
    target.tvUnitThree = Utils.findRequiredViewAsType(source, R.id.tv_unit_three, "field 'tvUnitThree'", TextView.class);
    target.tvUnitFour = Utils.findRequiredViewAsType(source, R.id.tv_unit_four, "field 'tvUnitFour'", TextView.class);
    target.tvUnitFive = Utils.findRequiredViewAsType(source, R.id.tv_unit_five, "field 'tvUnitFive'", TextView.class);
    // Last lookup; the six position rows pair with six position labels, while only five unit
    // labels are bound.
    target.llTransLateTip = Utils.findRequiredViewAsType(source, R.id.ll_transLate_tip, "field 'llTransLateTip'", LinearLayout.class);
  }

  /**
   * CallSuper requires subclasses that override this to call it, so the activity's fields and
   * target still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against double unbinding, which would otherwise null fields a second time with no
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field releases the activity's hold on its views, and any later use of a cleared
    // field fails with a NullPointerException.
    target.addInKindRecyclerView = null;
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
    target.tvSubmit = null;
    target.tvUnitOne = null;
    target.tvUnitTwo = null;
    target.tvUnitThree = null;
    target.tvUnitFour = null;
    target.tvUnitFive = null;
    target.llTransLateTip = null;

    // Clearing target last makes the guard above reject any further unbind call.
    this.target = null;
  }
}
