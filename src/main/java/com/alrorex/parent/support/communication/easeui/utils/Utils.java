/*
 * Shows or hides the soft keyboard for a view, using the input method service obtained from the
 * application context.
 */
package com.alrorex.parent.support.communication.easeui.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alrorex.parent.global.GlobalApplication;

public class Utils {

    /**
     * 隐藏软键盘
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) GlobalApplication.getInstance().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view's window token selects the window, and flags 0 hide the keyboard however it was
        // shown.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 显示软键盘
     */
    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) GlobalApplication.getInstance().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard open until something hides it explicitly.
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

}
