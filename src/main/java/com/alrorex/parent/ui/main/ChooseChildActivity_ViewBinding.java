/*
 * Connects a ChooseChildActivity to its views. The constructor looks up each view by id in the
 * source view and assigns it to the matching field on the target. It also routes clicks on the
 * back icon to the target's onViewClicked. unbind undoes this: it nulls those fields, detaches the
 * click listener and drops the target, so one instance can be unbound only once.
 */
package com.alrorex.parent.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrorex.parent.R;

public class ChooseChildActivity_ViewBinding<T extends ChooseChildActivity> implements Unbinder {
    protected T target;

    /**
     * The back icon is kept here so unbind can remove the click listener it was given.
     */
    private View imvActTopBackView;

    @UiThread
    public ChooseChildActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the error Butter Knife raises when the id is missing
        // from the layout, naming both the field and the method that rely on the view.
        view = Utils.findRequiredView(source, R.id.imv_act_top_back, "field 'imvActTopBack' and method 'onViewClicked'");
        target.imvActTopBack = Utils.castView(view, R.id.imv_act_top_back, "field 'imvActTopBack'", ImageView.class);
        imvActTopBackView = view;
        // DebouncingOnClickListener ignores a click that comes while an earlier click is still
        // being handled, so a double tap calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textActTop = Utils.findRequiredViewAsType(source, R.id.text_act_top, "field 'textActTop'", TextView.class);
        target.imvActTopRight = Utils.findRequiredViewAsType(source, R.id.imv_act_top_right, "field 'imvActTopRight'", ImageView.class);
        target.tvActTopRight = Utils.findRequiredViewAsType(source, R.id.tv_act_top_right, "field 'tvActTopRight'", TextView.class);
        target.rlayActTop = Utils.findRequiredViewAsType(source, R.id.rlay_act_top, "field 'rlayActTop'", RelativeLayout.class);
        target.recyChildList = Utils.findRequiredViewAsType(source, R.id.recy_child_list, "field 'recyChildList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws here, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imvActTopBack = null;
        target.textActTop = null;
        target.imvActTopRight = null;
        target.tvActTopRight = null;
        target.rlayActTop = null;
        target.recyChildList = null;

        // Clearing the listener drops the anonymous class's reference to the activity, so the view
        // no longer keeps it alive.
        imvActTopBackView.setOnClickListener(null);
        imvActTopBackView = null;

        this.target = null;
    }
}
