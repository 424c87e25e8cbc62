/*
 * Base for AlertDialog fragments whose subclasses supply the title, content layout and button
 * actions through hooks. onCreateDialog inflates the content, picks a plain or centered custom
 * title, and adds each of the three buttons its enable hook allows. Clicks go to doneListener,
 * cancelListener and neutralListener. The content is filled in later, in onActivityCreated, where
 * buildLayout and then loadAndInit run. Defaults are positive and negative buttons on, neutral
 * off, and the custom title on.
 */
package com.alrorex.parent.ui.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alrorex.parent.R;

public abstract class CustomUIDialogFragment extends ClosureControlableDialogFragment {
    /**
     * Set in onCreateDialog; while it is null, buildLayout and loadAndInit are skipped.
     */
    protected View contentView;
    protected AlertDialog alertDialog;

    // 首行标题相关
    protected View titleRootView;
    protected TextView titleTV; // 中间标题
    protected View title_extra;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        if (!isUseCustomTitle()) {
            String title = getTitle();
            // An empty title adds no title row at all.
            if (!TextUtils.isEmpty(title)) {
                builder.setTitle(getTitle());
            }
        } else {
            View customTitle = getCustomTitleView();
            // A null custom title, as with an empty title before any title view was built, leaves
            // the dialog without one.
            if (customTitle != null) {
                builder.setCustomTitle(customTitle);
            }
        }

        contentView = getContentView();
        builder.setView(contentView);

        if (isPositiveEnable()) {
            builder.setPositiveButton(getPositiveResId(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    doneListener(dialog);
                }
            });
        }
        if (isNegativeEnable()) {
            builder.setNegativeButton(getNegativeResId(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    cancelListener(dialog);
                }
            });
        }
        if (isNeutraEnable()) {
            builder.setNeutralButton(getNeutraResId(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    neutralListener(dialog);
                }
            });
        }

        alertDialog = builder.create();

        return alertDialog;
    }

    protected void initNeutraBtn() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Running here rather than in onCreateDialog means the dialog already exists, so
        // buildLayout may call getDialog(), as AddCustomTextDialog does.
        if (contentView != null) {
            buildLayout(contentView);
            loadAndInit();
        }
    }

    protected void loadAndInit() {

    }

    protected abstract void buildLayout(View view);

    protected abstract String getTitle();

    protected abstract int getContentViewResId();


    protected void neutralListener(DialogInterface dialog) {

    }

    protected void cancelListener(DialogInterface dialog) {
        dismissDialog(dialog);
    }

    protected abstract void doneListener(DialogInterface dialog);

    protected boolean isPositiveEnable() {
        return true;
    }

    protected boolean isNegativeEnable() {
        return true;
    }

    protected boolean isNeutraEnable() {
        return false;
    }

    protected int getNeutraResId() {
        return R.string.dialog_button_addMore;
    }

    protected int getPositiveResId() {
        return R.string.dialog_button_done;
    }


    protected int getNegativeResId() {
        return R.string.dialog_button_cancel;
    }

    /**
     * Defaults to true, so the title normally appears in the inflated dialog_title layout rather
     * than as the builder's plain title.
     */
    protected boolean isUseCustomTitle() {
        return true;
    }

    protected View getCustomTitleView() {
        return getSimpleCenterTitleView();
    }

    protected View getSimpleCenterTitleView() {
        String title = getTitle();
        // With an empty title nothing is inflated, and whatever titleRootView holds from an
        // earlier call, or null, is returned.
        if (!TextUtils.isEmpty(title)) {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            titleRootView = inflater.inflate(R.layout.dialog_title, null);

            titleTV = (TextView) titleRootView.findViewById(R.id.title);
            titleTV.setText(title);
            title_extra = titleRootView.findViewById(R.id.title_extra);
        }
        return titleRootView;
    }

    /**
     * Rebuilds the title view by calling getTitle again, so a subclass can change the title after
     * the dialog is created.
     */
    protected void setCustomTitleAfterCreated() {
        if (alertDialog != null) {
            alertDialog.setCustomTitle(getCustomTitleView());
        }
    }

    /**
     * Inflated with a null parent, so the resource root's layout params are not resolved against
     * any container.
     */
    protected View getContentView() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        return inflater.inflate(getContentViewResId(), null);
    }
}
