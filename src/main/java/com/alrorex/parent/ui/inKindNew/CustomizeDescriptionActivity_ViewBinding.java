/*
 * Binds the activity's five annotated view fields by looking up each id in the source view;
 * Utils.findRequiredViewAsType rejects a missing view or one of the wrong type. unbind nulls those
 * fields and drops the target reference.
 */
package com.alrorex.parent.ui.inKindNew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrorex.parent.R;

public class CustomizeDescriptionActivity_ViewBinding<T extends CustomizeDescriptionActivity> implements Unbinder {
    protected T target;

    @UiThread
    public CustomizeDescriptionActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.etCustomizeDescription = Utils.findRequiredViewAsType(source, R.id.et_customize_description, "field 'etCustomizeDescription'", EditText.class);
        target.llEditDescription = Utils.findRequiredViewAsType(source, R.id.ll_edit_description, "field 'llEditDescription'", LinearLayout.class);
        target.tvDomainTitle = Utils.findRequiredViewAsType(source, R.id.tv_domain_title, "field 'tvDomainTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llTransLateTip = Utils.findRequiredViewAsType(source, R.id.ll_transLate_tip, "field 'llTransLateTip'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds the target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etCustomizeDescription = null;
        target.llEditDescription = null;
        target.tvDomainTitle = null;
        target.recyclerView = null;
        target.llTransLateTip = null;

        this.target = null;
    }
}
