package com.alrorex.parent.viewfeature;

/**
 * The push notification settings screen, as held by PushNotificationSettingPresenter.
 */
public interface PushNotifycationSettingView {
}
