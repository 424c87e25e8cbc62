package com.alrorex.parent.framework.utils;

import android.widget.EditText;

/**
 * Small helpers for views.
 */
public class ViewUtility {

    /** Puts the cursor after the last character. */
    public static void setSelectEnd(EditText editText) {
        editText.setSelection(editText.getText().length());
    }
}
