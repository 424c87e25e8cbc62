/*
 * Receives push messages from Firebase Cloud Messaging and hands their data payload to the app's
 * notifier. On the CN build it first stores true under WelcomeActivity's IS_APP_KILLED flag. It
 * then logs every data entry and passes the msg, ext and chatPushModel values to HyphnateHelper's
 * notifier through onNewMsg2.
 */
package com.alrorex.parent.support.communication.FCM;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.alrorex.parent.support.communication.hyphnate.HyphnateHelper;
import com.alrorex.parent.support.utility.PropertyUtil;
import com.alrorex.parent.ui.WelcomeActivity;
import com.alrorex.publicmodel.utils.SharedPreferencesUtils;

import java.util.Map;

/**
 * FCM Service
 */

public class EMFCMMSGService extends FirebaseMessagingService {

    private static final String TAG = "EMFCMMSGService";

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from FCM.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        if (PropertyUtil.isCn()) {
            SharedPreferencesUtils.putBoolean(this, WelcomeActivity.IS_APP_KILLED, true);
        }
        Log.i("PushLog", "家长端收到 Google Fcm 推送");
        // A message with an empty data map is only logged, so onNewMsg2 is not called for it.
        if (remoteMessage.getData().size() > 0) {
            for (Map.Entry<String, String> m : remoteMessage.getData().entrySet()) {
                Log.i("PushLog", m.getKey() + ":" + m.getValue());
            }
            String msg = remoteMessage.getData().get("msg");
            // Appending an empty string turns a missing msg key (null) into the text "null" before
            // logging.
            Log.i(TAG, msg + "");
            HyphnateHelper.getInstance().getNotifier().onNewMsg2(remoteMessage.getData().get("msg"),
                    remoteMessage.getData().get("ext"), remoteMessage.getData().get("chatPushModel"));
        }
    }
}
