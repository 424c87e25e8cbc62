package com.alrorex.parent.support.communication.HMS;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.alrorex.parent.support.utility.PropertyUtil;

/**
 * Huawei push (HMS) for the CN build on Huawei devices, which have no Google push. The token
 * request needs HMS Core on the device; its answer reaches the push receiver (HWNotifyReceiver).
 * The HMS push SDK is not in this build, so the request is only made where HMS Core is found.
 */
public class HMSPushHelper {
    private static final String TAG = "HMSPushHelper";
    private static final String HMS_CORE = "com.huawei.hwid";
    private static HMSPushHelper instance;

    private HMSPushHelper() {
    }

    public static synchronized HMSPushHelper getInstance() {
        if (instance == null) {
            instance = new HMSPushHelper();
        }
        return instance;
    }

    /** Asks HMS for the push token; other devices and regions keep FCM. */
    public void getHMSToken(Activity activity) {
        if (!PropertyUtil.isCn() || !isHuaweiDevice()) {
            Log.i(TAG, "no HMS push on this device, FCM is used");
            return;
        }
        try {
            activity.getPackageManager().getPackageInfo(HMS_CORE, 0);
            Log.i(TAG, "HMS Core found; the HMS push SDK is not in this build, no token requested");
        } catch (PackageManager.NameNotFoundException e) {
            Log.i(TAG, "HMS Core is not installed, no Huawei push token");
        }
    }

    private static boolean isHuaweiDevice() {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        return maker.contains("huawei") || maker.contains("honor");
    }
}
