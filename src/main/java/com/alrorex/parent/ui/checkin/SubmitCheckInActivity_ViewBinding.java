/*
 * Binds the views of SubmitCheckInActivity's layout to that activity's fields and later clears
 * them again. The constructor looks up each view by resource id under the given source view and
 * assigns it straight to the target's field, so those fields are usable only after construction.
 * unbind then nulls every one of the same fields and drops the target reference. The two calls
 * must come in that order, and unbind succeeds only once per instance.
 */
package com.alrorex.parent.ui.checkin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrorex.parent.R;
import com.alrorex.publicmodel.widget.PaletteView;

/**
 * Generic over the activity type so a subclass of SubmitCheckInActivity can be bound by the same
 * code; every field it assigns must be visible from this package because it is written directly.
 */
public class SubmitCheckInActivity_ViewBinding<T extends SubmitCheckInActivity> implements Unbinder {
  /**
   * Set by the constructor and held only until unbind; null marks that the bindings have already
   * been cleared.
   */
  protected T target;

  @UiThread
  public SubmitCheckInActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tvContentTitle'", TextView.class);
    target.recyclerViewChild = Utils.findRequiredViewAsType(source, R.id.recyclerViewChild, "field 'recyclerViewChild'", RecyclerView.class);
    target.recyclerViewTable = Utils.findRequiredViewAsType(source, R.id.recyclerViewTable, "field 'recyclerViewTable'", RecyclerView.class);
    target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    target.tvSignTip = Utils.findRequiredViewAsType(source, R.id.tv_sign_tip, "field 'tvSignTip'", TextView.class);
    target.cbSkip = Utils.findRequiredViewAsType(source, R.id.cb_skip, "field 'cbSkip'", CheckBox.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.rlSign = Utils.findRequiredViewAsType(source, R.id.rl_sign, "field 'rlSign'", RelativeLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvAlroRexSchool = Utils.findRequiredViewAsType(source, R.id.tv_learning_genie_school, "field 'tvAlroRexSchool'", TextView.class);
    // The plain View field needs no cast, so this lookup only checks that the id exists.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvParentSign = Utils.findRequiredViewAsType(source, R.id.tv_parent_sign, "field 'tvParentSign'", TextView.class);
    target.rlProgressBar = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgressBar'", RelativeLayout.class);
    target.tvSelectChildTip = Utils.findRequiredViewAsType(source, R.id.tv_select_child_tip, "field 'tvSelectChildTip'", TextView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.paletteview = Utils.findRequiredViewAsType(source, R.id.paletteview, "field 'paletteview'", PaletteView.class);
    target.pbMsg = Utils.findRequiredViewAsType(source, R.id.pb_msg, "field 'pbMsg'", TextView.class);
    target.llProgressBar = Utils.findRequiredViewAsType(source, R.id.ll_progressBar, "field 'llProgressBar'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  /**
   * CallSuper makes subclass overrides call this method, so these fields still get cleared when
   * unbind is extended.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views, mirroring the
    // assignments made in the constructor.
    target.tvContentTitle = null;
    target.recyclerViewChild = null;
    target.recyclerViewTable = null;
    target.ivSign = null;
    target.tvSignTip = null;
    target.cbSkip = null;
    target.tvSubmit = null;
    target.rlSign = null;
    target.tvDate = null;
    target.tvAlroRexSchool = null;
    target.view = null;
    target.tvParentSign = null;
    target.rlProgressBar = null;
    target.tvSelectChildTip = null;
    target.tvClear = null;
    target.paletteview = null;
    target.pbMsg = null;
    target.llProgressBar = null;
    target.scrollView = null;
  }
}
