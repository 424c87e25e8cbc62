/*
 * Dialog that shows a text detail in a TextView, with only a cancel button and a title chosen by
 * language. The text survives recreation because it is saved under the key "detail" and read back
 * in onCreateDialog. Recreation uses the no-argument constructor, so without that step detail
 * would be null.
 */
package com.alrorex.parent.ui.main;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alrorex.parent.R;
import com.alrorex.parent.support.utility.PropertyUtil;
import com.alrorex.parent.ui.widget.CustomUIDialogFragment;

public class ReportContentDetailFragment extends CustomUIDialogFragment {
    String detail;
    TextView noteDetail;
    /**
     * Required by the framework to recreate the fragment; detail then comes from the saved state.
     */
    public ReportContentDetailFragment(){

    }

    @SuppressLint("ValidFragment")
    public ReportContentDetailFragment(String detail){
        this.detail=detail;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("detail", detail);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (null != savedInstanceState) {
            // Read before super.onCreateDialog so the field is already set while the base class
            // builds the dialog.
            detail = savedInstanceState.getString("detail");
        }

        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    protected void buildLayout(View v) {
        noteDetail=(TextView)v.findViewById(R.id.note_detail_tv);
        // A null detail shows as empty text.
        noteDetail.setText(detail);
    }

    @Override
    protected boolean isPositiveEnable() {
        // Only the negative button is enabled, labelled by getNegativeResId.
        return false;
    }

    @Override
    protected boolean isNegativeEnable() {
        return true;
    }

    @Override
    protected String getTitle() {
        // When isCn returns true, the fixed Chinese title is used. Otherwise the title is read
        // from the string resource.
        return PropertyUtil.isCn() ? "内容详情" : getResources().getString(R.string.dialog_title_contentDetail);
    }

    @Override
    protected void doneListener(DialogInterface dialog) {

    }

    @Override
    protected int getNegativeResId() {
        return R.string.dialog_button_cancel;
    }

    @Override
    protected boolean isUseCustomTitle() {
        return false;
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.dialog_note_detail;
    }
}
