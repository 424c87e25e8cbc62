/*
 * Decides whether to warn before using mobile data and passes the user's answer to the caller's
 * listener. When the region property is "cn", the three-button dialog is always shown. Elsewhere
 * the stored preference decides, and when it says not to warn, the listener is called at once with
 * no dialog.
 */
package com.alrorex.parent.support.utility;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.alrorex.parent.R;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;

public class UseDataUtil {

    public static void showUseDataWarnDialog(Activity activity,DialogInterface.OnClickListener onClickListener) {
        showDialog(activity,onClickListener);
    }

    private static void showDialog(Activity activity,DialogInterface.OnClickListener onClickListener) {
        // True here means the dialog should be shown.
        boolean ignore = getIgnoreShowSuccess();
        if (PropertyUtil.isCn()) {
            //中国版始终显示提示
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
            alertDialog.setIcon(R.drawable.ic_dialog_app);
            alertDialog.setTitle(R.string.title_data_usage);
            //提示信息
            alertDialog.setMessage(R.string.useing_non_wifi);
            // One listener serves all three buttons, so it must tell them apart by the which
            // argument.
            alertDialog.setNegativeButton(android.R.string.cancel, onClickListener);
            alertDialog.setNeutralButton(R.string.use_data_anyway, onClickListener);
            alertDialog.setPositiveButton(R.string.use_data_and_dont_warn_again, onClickListener);
            alertDialog.create().show();
        } else {
            if (!ignore) {
                if (onClickListener!=null) {
                    // The listener gets a null dialog and which = 0, which matches none of the
                    // button constants (-1, -2, -3), so it must accept both.
                    onClickListener.onClick(null,0);
                }
                return;
            }
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
            alertDialog.setIcon(R.drawable.ic_dialog_app);
            alertDialog.setTitle(R.string.title_data_usage);
            //提示信息
            alertDialog.setMessage(R.string.useing_non_wifi);
            alertDialog.setNegativeButton(android.R.string.cancel, onClickListener);
            alertDialog.setNeutralButton(R.string.use_data_anyway, onClickListener);
            alertDialog.setPositiveButton(R.string.use_data_and_dont_warn_again, onClickListener);
            // This dialog cannot be cancelled, so the user must pick a button. The "cn" dialog can
            // still be dismissed with back, and then the listener is not called.
            alertDialog.setCancelable(false);
            alertDialog.create().show();
        }
    }

    private static boolean getIgnoreShowSuccess() {
        return UserDataSPHelper.getShouldShowUseDataDialog();
    }
}
