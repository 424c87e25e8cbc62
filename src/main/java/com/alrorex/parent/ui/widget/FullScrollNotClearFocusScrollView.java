package com.alrorex.parent.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView whose fullScroll moves to the top or bottom without moving focus, so the field being
 * edited keeps the keyboard.
 */
public class FullScrollNotClearFocusScrollView extends ScrollView {

    public FullScrollNotClearFocusScrollView(Context context) {
        super(context);
    }

    public FullScrollNotClearFocusScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean fullScroll(int direction) {
        int target = 0;
        if (direction == FOCUS_DOWN && getChildCount() > 0) {
            target = Math.max(0, getChildAt(0).getBottom() + getPaddingBottom() - getHeight());
        }
        if (target == getScrollY()) return false;
        smoothScrollTo(getScrollX(), target);
        return true;
    }
}
