/*
 * Reacts to the system locale-change broadcast by reading the last language saved in preferences
 * and the current system language, then handing both to Utility.setLaunge.
 */
package com.alrorex.parent.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.Utility;

public class LocaleChangeReceiver  extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("tag", "mReceiver  onReceive  intent.getAction(): " + intent.getAction());

        // Any other action is only logged by the line above.
        if (intent.getAction().equals(Intent.ACTION_LOCALE_CHANGED)) {
            Log.e("LocaleChangeReceiver","Language change");

            String lastSystemLanguage = UserDataSPHelper.getLastLocalLanguage();
            String nowSystemLanguage = Utility.getSystemLanguage();
            Utility.setLaunge(context, lastSystemLanguage , nowSystemLanguage);


        }
    }
}
