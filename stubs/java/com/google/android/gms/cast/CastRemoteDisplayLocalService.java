/*
 * Stand-in for Google Play services' CastRemoteDisplayLocalService, for the decompiled zzaa and
 * zzy beside it: a service that holds its notification settings (shown in the foreground when
 * they carry a notification) and the display it presents on, and logs its status.
 */
package com.google.android.gms.cast;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.view.Display;

public class CastRemoteDisplayLocalService extends Service {
    private static final String TAG = "CastRemoteDisplayLocalService";
    private static final int NOTIFICATION_ID = 0x5ca57;

    private NotificationSettings notificationSettings;
    private Display display;

    public static final class NotificationSettings {
        private final Notification notification;

        public NotificationSettings(Notification notification) {
            this.notification = notification;
        }

        public Notification getNotification() {
            return notification;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public Display getDisplay() {
        return display;
    }

    public void updateNotificationSettings(NotificationSettings settings) {
        notificationSettings = settings;
        if (settings != null && settings.getNotification() != null) {
            startForeground(NOTIFICATION_ID, settings.getNotification());
        }
    }

    final void zzdn(String message) {
        Log.d(TAG, "[Instance: " + this + "] " + message);
    }

    static void access$8300(CastRemoteDisplayLocalService service, NotificationSettings settings) {
        service.updateNotificationSettings(settings);
    }

    static void access$9200(CastRemoteDisplayLocalService service, Display display) {
        service.display = display;
    }
}
