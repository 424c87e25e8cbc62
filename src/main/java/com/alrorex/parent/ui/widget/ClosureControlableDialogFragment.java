package com.alrorex.parent.ui.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.DialogFragment;

import java.lang.reflect.Field;

/**
 * DialogFragment whose alert buttons may keep the dialog open. An alert dialog dismisses itself
 * right after a button's click handler; a handler that calls notCloseDialog makes that one dismiss
 * do nothing. closeDialog and dismissDialog close the dialog.
 */
public class ClosureControlableDialogFragment extends DialogFragment {

    protected void notCloseDialog(final DialogInterface dialog) {
        setShowing(dialog, false);
        // The dismiss queued by the button runs before this, so later closes work again.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setShowing(dialog, true);
            }
        });
    }

    protected void closeDialog(DialogInterface dialog) {
        if (dialog == null) return;
        setShowing(dialog, true);
        dialog.dismiss();
    }

    protected void dismissDialog(DialogInterface dialog) {
        closeDialog(dialog);
    }

    /** Dialog.dismiss returns at once while the dialog's mShowing flag is false. */
    private static void setShowing(DialogInterface dialog, boolean showing) {
        if (!(dialog instanceof Dialog)) return;
        try {
            Field field = Dialog.class.getDeclaredField("mShowing");
            field.setAccessible(true);
            field.setBoolean(dialog, showing);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
