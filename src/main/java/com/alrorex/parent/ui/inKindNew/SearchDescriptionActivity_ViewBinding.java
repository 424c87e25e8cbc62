package com.alrorex.parent.ui.inKindNew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrorex.parent.R;

/**
 * Binds the annotated views of a SearchDescriptionActivity; unbind clears them once.
 */
public class SearchDescriptionActivity_ViewBinding<T extends SearchDescriptionActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SearchDescriptionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etInputText = Utils.findRequiredViewAsType(source, R.id.et_input_text, "field 'etInputText'", EditText.class);
    target.ivDeleteText = Utils.findRequiredViewAsType(source, R.id.iv_delete_text, "field 'ivDeleteText'", ImageView.class);
    target.tvCancelSearch = Utils.findRequiredViewAsType(source, R.id.tv_cancel_search, "field 'tvCancelSearch'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.etInputText = null;
    target.ivDeleteText = null;
    target.tvCancelSearch = null;
    target.btnSubmit = null;
    target.llEmptyView = null;

    this.target = null;
  }
}
