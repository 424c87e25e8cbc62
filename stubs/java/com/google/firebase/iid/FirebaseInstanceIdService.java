/*
 * Stand-in for Firebase's FirebaseInstanceIdService, with no push service behind it: starting the
 * service tells it the token was refreshed (onTokenRefresh).
 */
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onTokenRefresh();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** Called when the token changed; subclasses read it with FirebaseInstanceId.getToken. */
    public void onTokenRefresh() {
    }
}
