package com.alrorex.parent.support.libs;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that cuts text running past its max lines and ends the last shown line with an
 * ellipsis.
 */
public class EllipsizingTextView extends TextView {
    private static final String ELLIPSIS = "\u2026";

    public EllipsizingTextView(Context context) {
        super(context);
    }

    public EllipsizingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Layout layout = getLayout();
        int maxLines = getMaxLines();
        if (layout == null || maxLines <= 0 || maxLines == Integer.MAX_VALUE || layout.getLineCount() <= maxLines) {
            return;
        }
        // Each pass drops at least one character, so the text settles within max lines.
        CharSequence text = getText();
        if (TextUtils.isEmpty(text)) return;
        int length = text.toString().endsWith(ELLIPSIS) ? text.length() - ELLIPSIS.length() : text.length();
        int end = Math.min(layout.getLineEnd(maxLines - 1), length) - 1;
        setText(TextUtils.concat(text.subSequence(0, Math.max(0, end)), ELLIPSIS));
    }
}
