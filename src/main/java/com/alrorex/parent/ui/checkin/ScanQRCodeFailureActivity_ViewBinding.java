/*
 * Attaches the nine view fields of ScanQRCodeFailureActivity to views found under a root view, and
 * detaches them again. The constructor looks up each id with Utils.findRequiredViewAsType, which
 * fails when a view is missing or of another type. unbind nulls every field and then the target,
 * so a second call throws.
 */
package com.alrorex.parent.ui.checkin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrorex.parent.R;

public class ScanQRCodeFailureActivity_ViewBinding<T extends ScanQRCodeFailureActivity> implements Unbinder {
    /**
     * Non-null between construction and unbind; null marks bindings that are already cleared.
     */
    protected T target;

    @UiThread
    public ScanQRCodeFailureActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted string names the field in the error raised if the view is missing or of the
        // wrong type.
        target.ivErrorView = Utils.findRequiredViewAsType(source, R.id.iv_error_view, "field 'ivErrorView'", ImageView.class);
        target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tv_error_message, "field 'tvErrorMessage'", TextView.class);
        target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
        target.ivCheckResult = Utils.findRequiredViewAsType(source, R.id.iv_check_result, "field 'ivCheckResult'", ImageView.class);
        target.tvCheckResult = Utils.findRequiredViewAsType(source, R.id.tv_check_result, "field 'tvCheckResult'", TextView.class);
        target.tvCheckResultTip = Utils.findRequiredViewAsType(source, R.id.tv_check_result_tip, "field 'tvCheckResultTip'", TextView.class);
        target.tvEnsure = Utils.findRequiredViewAsType(source, R.id.tv_ensure, "field 'tvEnsure'", TextView.class);
        target.rlScanResult = Utils.findRequiredViewAsType(source, R.id.rl_scan_result, "field 'rlScanResult'", RelativeLayout.class);
        target.rlCheckIn = Utils.findRequiredViewAsType(source, R.id.rl_check_in, "field 'rlCheckIn'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind is refused with an exception instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivErrorView = null;
        target.tvErrorMessage = null;
        target.tvRefresh = null;
        target.ivCheckResult = null;
        target.tvCheckResult = null;
        target.tvCheckResultTip = null;
        target.tvEnsure = null;
        target.rlScanResult = null;
        target.rlCheckIn = null;

        // Clearing the target last lets the check above catch any later unbind call.
        this.target = null;
    }
}
