/*
 * Connects SignInDetailActivity's annotated fields to the views in its layout. Clicks on the close
 * icon, the complete button and the agreement text are routed to onViewClicked. The constructor
 * looks up each view in source and casts it to its field's type, keeping the three clickable views
 * so unbind can later detach their listeners. unbind reverses this: it nulls every field, removes
 * the listeners and clears target, so a second call throws.
 */
package com.alrorex.parent.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrorex.parent.R;

/**
 * Generic over T, so a subclass of SignInDetailActivity binds with the same code.
 */
public class SignInDetailActivity_ViewBinding<T extends SignInDetailActivity> implements Unbinder {
    
    /**
     * Non-null from construction until unbind; unbind treats null here as already unbound.
     */
    protected T target;

    /**
     * The three view fields hold only the views given a click listener, so unbind can remove those
     * listeners.
     */
    private View view2131886472;

    private View view2131886903;

    private View view2131886906;

    @UiThread
    public SignInDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from source, and castView then checks the
        // view's type. The description string names the field and method for either failure
        // message.
        view = Utils.findRequiredView(source, R.id.imv_act_top_back, "field 'imvActTopBack' and method 'onViewClicked'");
        target.imvActTopBack = Utils.castView(view, R.id.imv_act_top_back, "field 'imvActTopBack'", ImageView.class);
        view2131886472 = view;
        // DebouncingOnClickListener filters rapid repeat clicks before forwarding the view to
        // onViewClicked, where the view id selects the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click method use findRequiredViewAsType, which finds and casts in one
        // call.
        target.textActTop = Utils.findRequiredViewAsType(source, R.id.text_act_top, "field 'textActTop'", TextView.class);
        target.imvActTopRight = Utils.findRequiredViewAsType(source, R.id.imv_act_top_right, "field 'imvActTopRight'", ImageView.class);
        target.tvActTopRight = Utils.findRequiredViewAsType(source, R.id.tv_act_top_right, "field 'tvActTopRight'", TextView.class);
        target.rlayActTop = Utils.findRequiredViewAsType(source, R.id.rlay_act_top, "field 'rlayActTop'", RelativeLayout.class);

        target.imvLogo = Utils.findRequiredViewAsType(source, R.id.imv_logo, "field 'imvLogo'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

        target.editUsername = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'editUsername'", EditText.class);
        target.tvinUsername = Utils.findRequiredViewAsType(source, R.id.tvin_username, "field 'tvinUsername'", TextInputLayout.class);

        target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
        target.tvinEmail = Utils.findRequiredViewAsType(source, R.id.tvin_email, "field 'tvinEmail'", TextInputLayout.class);
        target.recyEmail = Utils.findRequiredViewAsType(source, R.id.recy_email, "field 'recyEmail'", RelativeLayout.class);

        target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", EditText.class);
        target.tvinPwd = Utils.findRequiredViewAsType(source, R.id.tvin_pwd, "field 'tvinPwd'", TextInputLayout.class);
        target.editConfirm = Utils.findRequiredViewAsType(source, R.id.edit_confirm, "field 'editConfirm'", EditText.class);
        target.tvinPwdConfirm = Utils.findRequiredViewAsType(source, R.id.tvin_pwd_confirm, "field 'tvinPwdConfirm'", TextInputLayout.class);

        // Same pattern as the close icon: look up the view, cast it, keep it, and attach a
        // debounced listener.
        view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onViewClicked'");
        target.btnComplete = Utils.castView(view, R.id.btn_complete, "field 'btnComplete'", Button.class);
        view2131886903 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.recyForget = Utils.findRequiredViewAsType(source, R.id.recy_forget, "field 'recyForget'", RelativeLayout.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        // The agreement text gets a listener too, although onViewClicked takes no action for it.
        view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
        target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
        view2131886906 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.recyAgreement = Utils.findRequiredViewAsType(source, R.id.recy_agreement, "field 'recyAgreement'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Reading target first lets a second unbind fail fast with this message instead of partly
        // clearing state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imvActTopBack = null;
        target.textActTop = null;
        target.imvActTopRight = null;
        target.tvActTopRight = null;
        target.rlayActTop = null;

        target.imvLogo = null;
        target.tvTitle = null;

        target.editUsername = null;
        target.tvinUsername = null;

        target.editCode = null;
        target.tvinEmail = null;
        target.recyEmail = null;

        target.editPwd = null;
        target.tvinPwd = null;
        target.editConfirm = null;
        target.tvinPwdConfirm = null;
        target.btnComplete = null;

        target.recyForget = null;
        target.tvTip = null;
        target.tvAgreement = null;
        target.recyAgreement = null;

        // Listeners are removed before the references are dropped, so the views keep no callbacks
        // into target.
        view2131886472.setOnClickListener(null);
        view2131886472 = null;
        view2131886903.setOnClickListener(null);
        view2131886903 = null;
        view2131886906.setOnClickListener(null);
        view2131886906 = null;

        // Clearing target marks the binding as spent for the guard above.
        this.target = null;
    }
}
