package com.alrorex.parent.listener;

import com.alrorex.parent.bean.PushNotificationSettingInfo;

/**
 * Result of loading the push notification settings.
 */
public interface OnGetPushSettingListener {
    void onGetPushSettingSuccess(PushNotificationSettingInfo pushNotificationSettingInfo);

    void onGetPushSettingError(String error);
}
