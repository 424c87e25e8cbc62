package com.alrorex.parent.listener;

import android.widget.CompoundButton;

import com.alrorex.parent.bean.ItemNotificationInfo;

/**
 * A notification setting's switch was turned on or off.
 */
public interface OnCheckedChangeListener {
    void onCheckedChanged(ItemNotificationInfo info, CompoundButton buttonView, boolean isChecked);
}
