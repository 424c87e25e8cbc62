package com.alrorex.parent.listener;

import android.view.View;

/**
 * A button of the change-language popup was clicked.
 */
public interface OnLanguageBtnClickListener {
    void onBtnClick(View view);
}
