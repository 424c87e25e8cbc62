/*
 * Maps each screen-level event (a network failure while fetching or submitting, or a new report to
 * refresh) to a string resource or text, and passes it to AppMsgUtility, which builds and shows
 * the AppMsg. Only the report notice uses its own style.
 */
package com.alrorex.parent.support.helper.appmsgHelper;

import android.app.Activity;

import com.alrorex.parent.R;
import com.alrorex.parent.support.libs.appmsg.AppMsg;

public class AppMsgShowManager {

    public static void showGetNetError(Activity activity) {
        AppMsgUtility.showAppMsg(activity,R.string.toast_getFailed_duetoNet);
    }

    public static void showHaveNewUpdate(Activity activity) {
        AppMsgUtility.showAppMsg(activity,R.string.have_new_report_should_refresh);
    }

    public static void showSubmitNetError(Activity activity) {
        AppMsgUtility.showAppMsg(activity,R.string.toast_failedSubmit_dueToNet);
    }

    public static void showNetErrorMsg(Activity activity, int msgId){
        AppMsgUtility.showAppMsg(activity,msgId);
    }

    public static void showUpdateReportView(Activity activity,String msgContent){
        // Passes 6000 both as the display duration and to the Style, together with a translucent
        // black color resource, in place of the short alert defaults.
        AppMsgUtility.showAppMsg(activity,msgContent,6000,new AppMsg.Style(6000, R.color.translate_black));
    }
}
