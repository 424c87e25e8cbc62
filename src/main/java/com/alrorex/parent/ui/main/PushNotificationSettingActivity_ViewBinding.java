/*
 * Binds the push notification screen's four views into the activity's fields and clears them again
 * on unbind. findRequiredViewAsType throws if an id is missing from the layout or its view is not
 * of the given class, and the description string names the field in that error. No listeners are
 * attached, so unbind only nulls the fields. A second unbind throws because target is already
 * null.
 */
package com.alrorex.parent.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrorex.parent.R;

public class PushNotificationSettingActivity_ViewBinding<T extends PushNotificationSettingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PushNotificationSettingActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbarActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbarActionbar'", Toolbar.class);
    target.receiveNotification = Utils.findRequiredViewAsType(source, R.id.receive_notification, "field 'receiveNotification'", SwitchCompat.class);
    target.layItemSetting = Utils.findRequiredViewAsType(source, R.id.lay_item_setting, "field 'layItemSetting'", LinearLayout.class);
    target.recySettingList = Utils.findRequiredViewAsType(source, R.id.recy_setting_list, "field 'recySettingList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarActionbar = null;
    target.receiveNotification = null;
    target.layItemSetting = null;
    target.recySettingList = null;

    this.target = null;
  }
}
