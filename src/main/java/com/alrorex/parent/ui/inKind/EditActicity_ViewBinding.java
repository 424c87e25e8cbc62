package com.alrorex.parent.ui.inKind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrorex.parent.R;

/**
 * Binds the annotated views of a EditActicity and routes their clicks; unbind clears them once.
 */
public class EditActicity_ViewBinding<T extends EditActicity> implements Unbinder {
  protected T target;

  private View viewTvSelectDate;

  private View viewTvSelectTime;

  private View viewBtnSave;

  @UiThread
  public EditActicity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_select_date, "field 'tvSelectDate' and method 'onViewClicked'");
    target.tvSelectDate = Utils.castView(view, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    viewTvSelectDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_time, "field 'tvSelectTime' and method 'onViewClicked'");
    target.tvSelectTime = Utils.castView(view, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    viewTvSelectTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInputMileage = Utils.findRequiredViewAsType(source, R.id.tv_input_mileage, "field 'tvInputMileage'", TextView.class);
    target.editMiles = Utils.findRequiredViewAsType(source, R.id.edit_miles, "field 'editMiles'", EditText.class);
    target.relaMileage = Utils.findRequiredViewAsType(source, R.id.rela_mileage, "field 'relaMileage'", RelativeLayout.class);
    target.editRemarks = Utils.findRequiredViewAsType(source, R.id.edit_remarks, "field 'editRemarks'", EditText.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.relaReading = Utils.findRequiredViewAsType(source, R.id.rela_reading, "field 'relaReading'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewBtnSave = view;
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

    target.toolbar = null;
    target.tvSelectDate = null;
    target.tvSelectTime = null;
    target.tvInputMileage = null;
    target.editMiles = null;
    target.relaMileage = null;
    target.editRemarks = null;
    target.tvRemarks = null;
    target.relaReading = null;
    target.btnSave = null;

    viewTvSelectDate.setOnClickListener(null);
    viewTvSelectDate = null;
    viewTvSelectTime.setOnClickListener(null);
    viewTvSelectTime = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;

    this.target = null;
  }
}
