/*
 * Runnable that, when run, passes its stored service and notification settings to
 * CastRemoteDisplayLocalService.access$8300 on whatever thread executes it.
 */
package com.google.android.gms.cast;

final class zzy implements Runnable {
    private CastRemoteDisplayLocalService zzeke;
    private CastRemoteDisplayLocalService.NotificationSettings zzekh;

    zzy(CastRemoteDisplayLocalService castRemoteDisplayLocalService, CastRemoteDisplayLocalService.NotificationSettings notificationSettings) {
        this.zzeke = castRemoteDisplayLocalService;
        this.zzekh = notificationSettings;
    }

    @Override
    public final void run() {
        CastRemoteDisplayLocalService.access$8300(this.zzeke, this.zzekh);
    }
}
