/*
 * Completion listener for the task that stops the remote display. It reports success or failure
 * through the service's zzdn with a status message. It then calls access$9200 with null, whatever
 * the outcome.
 */
package com.google.android.gms.cast;

import android.support.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final class zzaa implements OnCompleteListener<Void> {
    private CastRemoteDisplayLocalService zzeke;

    zzaa(CastRemoteDisplayLocalService castRemoteDisplayLocalService) {
        this.zzeke = castRemoteDisplayLocalService;
    }

    @Override
    public final void onComplete(@NonNull Task<Void> task) {
        if (task.isSuccessful()) {
            this.zzeke.zzdn("remote display stopped");
        } else {
            this.zzeke.zzdn("Unable to stop the remote display, result unsuccessful");
        }
        CastRemoteDisplayLocalService.access$9200(this.zzeke, null);
    }
}
