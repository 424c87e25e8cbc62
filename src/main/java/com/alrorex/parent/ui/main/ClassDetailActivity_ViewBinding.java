/*
 * Connects a ClassDetailActivity to its views. The constructor finds every view by id in the
 * source view and assigns it to the matching field on the target. It also sends clicks on the back
 * icon to the target's onViewClicked, which takes no argument, so the clicked view is not passed
 * on. unbind reverses this in one pass. It nulls each field, removes the back icon's listener and
 * clears the target, so a later unbind fails fast instead of running twice. Constructing this
 * before the activity's initView is what lets initView and the network callback use these fields
 * at all.
 */
package com.alrorex.parent.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrorex.parent.R;

public class ClassDetailActivity_ViewBinding<T extends ClassDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Only the back icon keeps a listener, so it is the only view stored here for unbind to
     * detach.
     */
    private View imvActTopBackView;

    @UiThread
    public ClassDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The message names both the field and the method that need this id, so a layout without
        // it fails at once with a clear cause.
        view = Utils.findRequiredView(source, R.id.imv_act_top_back, "field 'imvActTopBack' and method 'onViewClicked'");
        target.imvActTopBack = Utils.castView(view, R.id.imv_act_top_back, "field 'imvActTopBack'", ImageView.class);
        imvActTopBackView = view;
        // Rapid repeat taps are ignored while an earlier click is being handled, so finish runs
        // once per tap burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.textActTop = Utils.findRequiredViewAsType(source, R.id.text_act_top, "field 'textActTop'", TextView.class);
        target.imvActTopRight = Utils.findRequiredViewAsType(source, R.id.imv_act_top_right, "field 'imvActTopRight'", ImageView.class);
        target.tvActTopRight = Utils.findRequiredViewAsType(source, R.id.tv_act_top_right, "field 'tvActTopRight'", TextView.class);
        target.rlayActTop = Utils.findRequiredViewAsType(source, R.id.rlay_act_top, "field 'rlayActTop'", RelativeLayout.class);
        // Every view here is required; if any id is missing from activity_class_detail, binding
        // stops with an error and no later field is set.
        target.imvClass = Utils.findRequiredViewAsType(source, R.id.imv_class, "field 'imvClass'", ImageView.class);
        target.tvObserveTitle = Utils.findRequiredViewAsType(source, R.id.tv_observe_title, "field 'tvObserveTitle'", TextView.class);
        target.tvObserveContent = Utils.findRequiredViewAsType(source, R.id.tv_observe_content, "field 'tvObserveContent'", TextView.class);
        target.tvInspectTitle = Utils.findRequiredViewAsType(source, R.id.tv_inspect_title, "field 'tvInspectTitle'", TextView.class);
        target.tvInspectContent = Utils.findRequiredViewAsType(source, R.id.tv_inspect_content, "field 'tvInspectContent'", TextView.class);
        target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'tvActivityTitle'", TextView.class);
        target.tvActivityContent = Utils.findRequiredViewAsType(source, R.id.tv_activity_content, "field 'tvActivityContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target is nulled at the end of unbind, so a second call hits this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imvActTopBack = null;
        target.textActTop = null;
        target.imvActTopRight = null;
        target.tvActTopRight = null;
        target.rlayActTop = null;
        target.imvClass = null;
        target.tvObserveTitle = null;
        target.tvObserveContent = null;
        target.tvInspectTitle = null;
        target.tvInspectContent = null;
        target.tvActivityTitle = null;
        target.tvActivityContent = null;

        // Removing the listener breaks the view's reference to the activity held by the anonymous
        // click handler.
        imvActTopBackView.setOnClickListener(null);
        imvActTopBackView = null;

        // Clearing the target last lets the null check above catch any further unbind.
        this.target = null;
    }
}
