/*
 * Handles Huawei push events by letting the base receiver process each one, then storing true
 * under WelcomeActivity's IS_APP_KILLED flag, whatever the event type.
 */
package com.alrorex.parent.support.communication.HMS;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.huawei.hms.support.api.push.PushReceiver;
import com.alrorex.parent.ui.WelcomeActivity;
import com.alrorex.publicmodel.utils.SharedPreferencesUtils;

/**
 * 华为推送
 */

public class HWNotifyReceiver extends PushReceiver {
    @Override
    public void onEvent(Context context, Event event, Bundle extras) {
        super.onEvent(context, event, extras);
        Log.d("AAAA", "HMSPushReceiverEx");
        SharedPreferencesUtils.putBoolean(context, WelcomeActivity.IS_APP_KILLED, true);
    }
}
