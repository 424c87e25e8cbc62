package com.alrorex.parent.ui.inKind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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
 * Binds the annotated views of a AddInKindActivity and routes their clicks; unbind clears them once.
 */
public class AddInKindActivity_ViewBinding<T extends AddInKindActivity> implements Unbinder {
  protected T target;

  private View viewTvReading;

  private View viewTvSinging;

  private View viewTvActivities;

  private View viewTvVolunteering;

  private View viewTvMileage;

  private View viewTvSelectDate;

  private View viewTvSelectTime;

  private View viewBtnSave;

  @UiThread
  public AddInKindActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_reading, "field 'tvReading' and method 'onViewClicked'");
    target.tvReading = Utils.castView(view, R.id.tv_reading, "field 'tvReading'", TextView.class);
    viewTvReading = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_singing, "field 'tvSinging' and method 'onViewClicked'");
    target.tvSinging = Utils.castView(view, R.id.tv_singing, "field 'tvSinging'", TextView.class);
    viewTvSinging = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activities, "field 'tvActivities' and method 'onViewClicked'");
    target.tvActivities = Utils.castView(view, R.id.tv_activities, "field 'tvActivities'", TextView.class);
    viewTvActivities = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_volunteering, "field 'tvVolunteering' and method 'onViewClicked'");
    target.tvVolunteering = Utils.castView(view, R.id.tv_volunteering, "field 'tvVolunteering'", TextView.class);
    viewTvVolunteering = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mileage, "field 'tvMileage' and method 'onViewClicked'");
    target.tvMileage = Utils.castView(view, R.id.tv_mileage, "field 'tvMileage'", TextView.class);
    viewTvMileage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.editRemarks = Utils.findRequiredViewAsType(source, R.id.edit_remarks, "field 'editRemarks'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relaReading = Utils.findRequiredViewAsType(source, R.id.rela_reading, "field 'relaReading'", RelativeLayout.class);
    target.relaMileage = Utils.findRequiredViewAsType(source, R.id.rela_mileage, "field 'relaMileage'", RelativeLayout.class);
    target.recyHistory = Utils.findRequiredViewAsType(source, R.id.recy_history, "field 'recyHistory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvReading = null;
    target.tvSinging = null;
    target.tvActivities = null;
    target.tvVolunteering = null;
    target.tvMileage = null;
    target.tvSelectDate = null;
    target.tvSelectTime = null;
    target.tvInputMileage = null;
    target.editMiles = null;
    target.editRemarks = null;
    target.btnSave = null;
    target.relaReading = null;
    target.relaMileage = null;
    target.recyHistory = null;

    viewTvReading.setOnClickListener(null);
    viewTvReading = null;
    viewTvSinging.setOnClickListener(null);
    viewTvSinging = null;
    viewTvActivities.setOnClickListener(null);
    viewTvActivities = null;
    viewTvVolunteering.setOnClickListener(null);
    viewTvVolunteering = null;
    viewTvMileage.setOnClickListener(null);
    viewTvMileage = null;
    viewTvSelectDate.setOnClickListener(null);
    viewTvSelectDate = null;
    viewTvSelectTime.setOnClickListener(null);
    viewTvSelectTime = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;

    this.target = null;
  }
}
