/*
 * Binds the first-name and last-name EditTexts of EditUserNameActivity from the inflated layout
 * and clears them again on unbind. A missing view or wrong type fails inside
 * findRequiredViewAsType.
 */
package com.alrorex.parent.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrorex.parent.R;

public class EditUserNameActivity_ViewBinding<T extends EditUserNameActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EditUserNameActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.addeditchild_firstname, "field 'etFirstName'", EditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.addeditchild_lastname, "field 'etLastName'", EditText.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call set target to null after clearing both
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etFirstName = null;
    target.etLastName = null;

    this.target = null;
  }
}
