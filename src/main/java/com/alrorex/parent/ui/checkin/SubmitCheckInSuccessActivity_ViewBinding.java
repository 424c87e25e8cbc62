package com.alrorex.parent.ui.checkin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrorex.parent.R;

/**
 * Binds the annotated views of a SubmitCheckInSuccessActivity; unbind clears them once.
 */
public class SubmitCheckInSuccessActivity_ViewBinding<T extends SubmitCheckInSuccessActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SubmitCheckInSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tvContentTitle'", TextView.class);
    target.recyclerViewChild = Utils.findRequiredViewAsType(source, R.id.recyclerViewChild, "field 'recyclerViewChild'", RecyclerView.class);
    target.recyclerViewTable = Utils.findRequiredViewAsType(source, R.id.recyclerViewTable, "field 'recyclerViewTable'", RecyclerView.class);
    target.ivSigned = Utils.findRequiredViewAsType(source, R.id.iv_signed, "field 'ivSigned'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvAlroRexSchool = Utils.findRequiredViewAsType(source, R.id.tv_learning_genie_school, "field 'tvAlroRexSchool'", TextView.class);
    target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", View.class);
    target.tvParentSign = Utils.findRequiredViewAsType(source, R.id.tv_parent_sign, "field 'tvParentSign'", TextView.class);
    target.llSignView = Utils.findRequiredViewAsType(source, R.id.ll_sign_view, "field 'llSignView'", RelativeLayout.class);
    target.view2 = Utils.findRequiredViewAsType(source, R.id.view2, "field 'view2'", View.class);
    target.tvToHomepage = Utils.findRequiredViewAsType(source, R.id.tv_to_homepage, "field 'tvToHomepage'", TextView.class);
    target.rlTopView = Utils.findRequiredViewAsType(source, R.id.rl_top_view, "field 'rlTopView'", RelativeLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContentTitle = null;
    target.recyclerViewChild = null;
    target.recyclerViewTable = null;
    target.ivSigned = null;
    target.tvDate = null;
    target.tvAlroRexSchool = null;
    target.view1 = null;
    target.tvParentSign = null;
    target.llSignView = null;
    target.view2 = null;
    target.tvToHomepage = null;
    target.rlTopView = null;
    target.ivRight = null;

    this.target = null;
  }
}
