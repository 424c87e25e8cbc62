// Stand-in for the Zopim chat SDK ZopimChat (a hosted chat service): tracked events go to the log.
package com.zopim.android.sdk.api;

import android.util.Log;

public class ZopimChat {
    public static void trackEvent(String event) {
        Log.i("ZopimChat", "event: " + event);
    }
}
