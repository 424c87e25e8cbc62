/*
 * Binds the activity's annotated view fields: the constructor looks up each id in the given root
 * view and assigns it to the matching field of target, and unbind sets all those fields back to
 * null. Unbind can run once per binding; a second call throws.
 */
package com.alrorex.parent.ui.checkin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrorex.parent.R;

public class CheckInRecordActivity_ViewBinding<T extends CheckInRecordActivity> implements Unbinder {
  /**
   * Held only until unbind; null afterwards, which is how a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public CheckInRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.llSelectDate = Utils.findRequiredViewAsType(source, R.id.ll_select_date, "field 'llSelectDate'", LinearLayout.class);
    target.recyclerViewWeek = Utils.findRequiredViewAsType(source, R.id.recyclerViewWeek, "field 'recyclerViewWeek'", RecyclerView.class);
    target.recyclerViewDate = Utils.findRequiredViewAsType(source, R.id.recyclerViewDate, "field 'recyclerViewDate'", RecyclerView.class);
    target.tvStatistics = Utils.findRequiredViewAsType(source, R.id.tv_statistics, "field 'tvStatistics'", TextView.class);
    target.recyclerViewCheckDetail = Utils.findRequiredViewAsType(source, R.id.recyclerViewCheckDetail, "field 'recyclerViewCheckDetail'", RecyclerView.class);
    // This view is used only as an anchor, so it is looked up without a type cast.
    target.viewPopuwindowTop = Utils.findRequiredView(source, R.id.viewPopuwindowTop, "field 'viewPopuwindowTop'");
    target.rlIntoHealthCheck = Utils.findRequiredViewAsType(source, R.id.rl_into_health_check, "field 'rlIntoHealthCheck'", RelativeLayout.class);
  }

  /**
   * Marked CallSuper so a subclass that overrides unbind must still run this clearing.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call instead of silently clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSchoolName = null;
    target.tvClassName = null;
    target.tvDate = null;
    target.ivArrow = null;
    target.llSelectDate = null;
    target.recyclerViewWeek = null;
    target.recyclerViewDate = null;
    target.tvStatistics = null;
    target.recyclerViewCheckDetail = null;
    target.viewPopuwindowTop = null;
    target.rlIntoHealthCheck = null;

    this.target = null;
  }
}
