package com.alrorex.parent.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrorex.parent.R;
import com.alrorex.publicmodel.widget.view.CircleImageView;
import com.contrarywind.view.WheelView;

/**
 * Binds the annotated views of a EditUserInfoActivity; unbind clears them once.
 */
public class EditUserInfoActivity_ViewBinding<T extends EditUserInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EditUserInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.ivReallyAvatar = Utils.findRequiredViewAsType(source, R.id.iv_really_avatar, "field 'ivReallyAvatar'", ImageView.class);
    target.loadingReallyAvatar = Utils.findRequiredViewAsType(source, R.id.loading_really_avatar, "field 'loadingReallyAvatar'", ProgressBar.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewBackground = Utils.findRequiredViewAsType(source, R.id.view_background, "field 'viewBackground'", View.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.rlRelationship = Utils.findRequiredViewAsType(source, R.id.rl_relationship, "field 'rlRelationship'", RelativeLayout.class);
    target.tvRelationship = Utils.findRequiredViewAsType(source, R.id.tv_relationship, "field 'tvRelationship'", TextView.class);
    target.tvCenterPassword = Utils.findRequiredViewAsType(source, R.id.tv_center_password, "field 'tvCenterPassword'", TextView.class);
    target.tvLogout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    target.rlSelectRelationship = Utils.findRequiredViewAsType(source, R.id.rl_select_relationship, "field 'rlSelectRelationship'", RelativeLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvDone = Utils.findRequiredViewAsType(source, R.id.tv_done, "field 'tvDone'", TextView.class);
    target.wheelView = Utils.findRequiredViewAsType(source, R.id.wheelView, "field 'wheelView'", WheelView.class);
    target.rlAttendanceAvatar = Utils.findRequiredViewAsType(source, R.id.rl_attendance_avatar, "field 'rlAttendanceAvatar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivReallyAvatar = null;
    target.loadingReallyAvatar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.viewBackground = null;
    target.civAvatar = null;
    target.tvUserName = null;
    target.rlRelationship = null;
    target.tvRelationship = null;
    target.tvCenterPassword = null;
    target.tvLogout = null;
    target.rlSelectRelationship = null;
    target.tvCancel = null;
    target.tvDone = null;
    target.wheelView = null;
    target.rlAttendanceAvatar = null;

    this.target = null;
  }
}
