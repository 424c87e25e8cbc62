/*
 * Overloads fill in defaults and all lead to one method that builds, times and shows an AppMsg.
 * Missing text becomes the network-failure string, a missing duration becomes LENGTH_SHORT and a
 * missing style becomes STYLE_ALERT. Every overload catches and prints any exception, so a null
 * activity or bad resource id never reaches the caller.
 */
package com.alrorex.parent.support.helper.appmsgHelper;

import android.app.Activity;

import com.alrorex.parent.R;
import com.alrorex.parent.support.libs.appmsg.AppMsg;

public class AppMsgUtility {

    public static void showAppMsg(Activity activity) {
        try {
            showAppMsg(activity,activity.getString(R.string.toast_getFailed_duetoNet),AppMsg.LENGTH_SHORT,AppMsg.STYLE_ALERT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void showAppMsg(Activity activity,int resourceId) {
        try {
            // getString throws for an unknown resource id, and the catch turns that into a printed
            // stack trace with no message shown.
            showAppMsg(activity,activity.getString(resourceId),AppMsg.LENGTH_SHORT,AppMsg.STYLE_ALERT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void showAppMsg(Activity activity,String msgContent) {
        try {
            showAppMsg(activity,msgContent,AppMsg.LENGTH_SHORT,AppMsg.STYLE_ALERT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void showAppMsg(Activity activity,String msgContent,int duration) {
        try {
            showAppMsg(activity,msgContent,duration,AppMsg.STYLE_ALERT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showAppMsg(Activity activity,String msgContent,int duration,AppMsg.Style style) {
        try {
            AppMsg appMsg = AppMsg.makeText(activity, msgContent, style);
            // The duration is applied to the built message before show is called.
            appMsg.setDuration(duration);
            appMsg.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
