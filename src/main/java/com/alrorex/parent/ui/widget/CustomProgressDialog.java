/*
 * Spinner-style progress dialog that shows a custom layout with a loading message, and cannot be
 * cancelled by a touch outside it. setAttr replaces the message, and onKeyDown still lets the back
 * key close the dialog while it is showing.
 */
package com.alrorex.parent.ui.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrorex.parent.R;
import com.alrorex.parent.global.GlobalApplication;

public class CustomProgressDialog extends ProgressDialog {
    private TextView msgTV;

    public CustomProgressDialog(Context context) {
        super(context);
        // The default message is taken from the application's resources, not from the passed
        // context.
        createAndInitDialog(context, R.layout.progress_diaolg_layout);
        setCancelable(false);
        setProgressStyle(ProgressDialog.STYLE_SPINNER);
    }

    protected void createAndInitDialog(Context context, int resId) {
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(resId, null);
        setView(linearLayout);
        msgTV = (TextView) linearLayout.findViewById(R.id.pb_msg);
        setMessage(GlobalApplication.getInstance().getResources().getString(R.string.progressdialog_loading));
    }

    public void setAttr(final int msgId) {
        String msg = getContext().getString(msgId);
        setAttr(msg);
    }

    public void setAttr(final String msg) {
        // Null or empty text keeps the current message, so setAttr("") leaves the loading text.
        if (!TextUtils.isEmpty(msg)) {
            setMessage(msg);
        }
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back still dismisses despite setCancelable(false); the key event is then passed
                // on to the superclass as well.
                if (isShowing()) {
                    dismiss();
                }
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
