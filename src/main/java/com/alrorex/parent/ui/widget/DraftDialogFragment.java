/*
 * Builds a dialog about an unsaved draft, with three tappable text views for saving, leaving
 * without saving and going back to editing. Each tap calls the matching DraftCallBack method when
 * a callback was supplied through setCallBack, and then dismisses the dialog. onCreateDialog sets
 * the title and icon and uses the inflated dialog_save_draft view as the whole content.
 */
package com.alrorex.parent.ui.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alrorex.parent.R;

public class DraftDialogFragment extends DialogFragment {
    /**
     * This field is not kept in the fragment's arguments or saved state, so it is null after the
     * framework recreates the fragment.
     */
    private DraftCallBack callBack;
    private TextView saveDraftTv;
    private TextView backEditTv;
    private TextView exitNoSaveTv;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        CharSequence[] array = {
                getResources().getString(R.string.msg_draft_save),
                getResources().getString(R.string.msg_draft_exit),
                getResources().getString(R.string.msg_draft_edit)};
        AlertDialog.Builder b  = new AlertDialog.Builder(getActivity());
        b.setTitle(getResources().getString(R.string.dialog_title_draft));
        b.setIcon(R.drawable.ic_dialog_app);
        // The three actions come from the custom view rather than from builder buttons, so the
        // dialog has no standard buttons.
        b.setView(getCenterView());
        return b.create();
    }


    private View getCenterView() {
        View centerView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_save_draft, null);

        saveDraftTv = (TextView)centerView.findViewById(R.id.save_draft);
        backEditTv = (TextView)centerView.findViewById(R.id.back_edit);
        exitNoSaveTv = (TextView)centerView.findViewById(R.id.exit_no_save);

        saveDraftTv.setOnClickListener(listener);
        backEditTv.setOnClickListener(listener);
        exitNoSaveTv.setOnClickListener(listener);

        return centerView;
    }

    /**
     * Shared by all three text views; the switch picks the callback by view id.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With no callback set, a tap only closes the dialog.
            if(callBack == null) {
                dismiss();
                return;
            }

            switch (v.getId()) {
                case R.id.save_draft:
                    callBack.saveDraft();
                    break;
                case R.id.exit_no_save:
                    callBack.exitDraft();
                    break;
                case R.id.back_edit:
                    callBack.editDraft();
                    break;
                default:
                    break;
            }
            // Runs after every id, including unknown ones, so each tap closes the dialog.
            dismiss();
        }
    };


    public void setCallBack(DraftCallBack callBack) {
        this.callBack = callBack;
    }

    public interface DraftCallBack {
        void saveDraft();
        void exitDraft();
        void editDraft();
    }
}
