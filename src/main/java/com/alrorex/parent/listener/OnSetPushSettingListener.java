package com.alrorex.parent.listener;

/**
 * Result of saving a push notification setting.
 */
public interface OnSetPushSettingListener {
    void onSetPushSettingSuccess();

    void onSetPushSettingError(String error);
}
