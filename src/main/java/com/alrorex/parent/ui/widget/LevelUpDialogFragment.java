/*
 * Shows the levelup_dialog layout as a plain dialog fragment with no behaviour of its own.
 */
package com.alrorex.parent.ui.widget;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.alrorex.parent.R;

public class LevelUpDialogFragment extends DialogFragment {

    public LevelUpDialogFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The title feature must be removed before content is set, which is why this runs before
        // inflating.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.levelup_dialog, container);
    }
}
