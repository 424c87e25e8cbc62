package com.alrorex.parent.support.communication.easeui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;

/**
 * Dialog holding a VoiceRecordView for one voice message; closing it while recording drops the
 * recording.
 */
public class VoiceRecordDialog extends Dialog {
    private final VoiceRecordView recordView;

    public VoiceRecordDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        recordView = new VoiceRecordView(context);
        setContentView(recordView);
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                recordView.stopRecording(false);
            }
        });
    }

    public void setRecordCallback(VoiceRecordView.VoiceRecordCallback callback) {
        recordView.setRecordCallback(callback);
    }
}
