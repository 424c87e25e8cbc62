/*
 * Shows a dialog fragment whose VoiceSendingView plays a recording animation without text. Each
 * show restarts the animation once the view exists. Destroying the fragment releases the view, and
 * dismissing it stops the shared MediaUtil instance.
 */
package com.alrorex.parent.ui.widget;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.MyDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alrorex.parent.R;
import com.alrorex.parent.support.communication.widget.VoiceSendingView;
import com.alrorex.parent.support.utility.MediaUtil;

public class VoiceAminationDialog extends MyDialogFragment {
    VoiceSendingView voiceSendingView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated and returned as the dialog's content view.
        View view = inflater.inflate(R.layout.voice_sending_layout,container,false);
        voiceSendingView = (VoiceSendingView) view.findViewById(R.id.voice_sending);
        // Text is hidden, so only the recording animation is shown.
        voiceSendingView.setTextShow(false);
        voiceSendingView.showRecording();
        return view;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        // The animation starts in onCreateView; here it runs only if the view already exists.
        if (voiceSendingView != null) {
            voiceSendingView.showRecording();
        }
    }

    @Override
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        super.showAllowingStateLoss(manager, tag);
        if (voiceSendingView != null) {
            voiceSendingView.showRecording();
        }
    }

    @Override
    public void onDestroy() {
        // Calls release on the view obtained in onCreateView.
        super.onDestroy();
        voiceSendingView.release();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Dismissing the dialog also calls stop on the MediaUtil singleton.
        super.onDismiss(dialog);
        MediaUtil.getInstance().stop();
    }
}
