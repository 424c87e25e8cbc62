/*
 * Stores the view passed to its constructor and does nothing else with it.
 */
package com.alrorex.parent.presenter;

import com.alrorex.parent.viewfeature.PushNotifycationSettingView;

public class PushNotificationSettingPresenter {

    private PushNotifycationSettingView view;

    public PushNotificationSettingPresenter(PushNotifycationSettingView view) {
        this.view = view;
    }
}
