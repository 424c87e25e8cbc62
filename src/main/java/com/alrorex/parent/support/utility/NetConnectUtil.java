/*
 * Reports connectivity from the system ConnectivityManager: isNetworkConnected looks at the active
 * network of any type, while isWifiConnected looks only at the Wi-Fi network.
 */
package com.alrorex.parent.support.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetConnectUtil {

    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = null;
            // Any exception while reading the active network counts as offline, as do a null
            // context and having no active network.
            try {
                netInfo = cm.getActiveNetworkInfo();
            } catch (Exception e) {
                return false;
            }
            if (netInfo != null && (netInfo.isConnectedOrConnecting() && netInfo.isAvailable())) {
                return true;
            }
        }
        return false;
    }


    public static boolean isWifiConnected(Context context) {

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Only the CONNECTED state counts here, which is stricter than the connected-or-connecting
        // test above.
        return cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED;

    }
}
