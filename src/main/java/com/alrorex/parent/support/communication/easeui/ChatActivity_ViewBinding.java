/*
 * Binds ChatActivity's views from a root view in the ButterKnife style. The constructor looks up
 * five required views by id and assigns them to the activity's fields, and unbind sets those same
 * fields back to null. findRequiredViewAsType throws when a view is missing or has the wrong type,
 * and names the field in its message.
 */
package com.alrorex.parent.support.communication.easeui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrorex.parent.R;
import com.alrorex.parent.support.communication.easeui.widget.EaseMessageListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 聊天界面绑定页面View
 */

public class ChatActivity_ViewBinding<T extends ChatActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ChatActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The id selects the view; the quoted field text is used only in the error message.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.mInputView = Utils.findRequiredViewAsType(source, R.id.input_view, "field 'mInputView'", ChatInputView.class);
        target.mMessageListView = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'mMessageListView'", EaseMessageListView.class);
        target.mLoadingProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_loading_message, "field 'mLoadingProgressBar'", ProgressBar.class);
        target.llProgressBar = Utils.findRequiredViewAsType(source, R.id.ll_progressBar, "field 'llProgressBar'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target already null and throws.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.smartRefreshLayout = null;
        target.mInputView = null;
        target.mMessageListView = null;
        target.mLoadingProgressBar = null;
        target.llProgressBar = null;

        // Clearing target marks the binding as released and drops this object's reference to the
        // activity.
        this.target = null;
    }
}
