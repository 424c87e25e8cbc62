/*
 * Overrides the underline span so the text it covers is drawn with underlining switched off.
 */
package com.alrorex.parent.utils;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

public class NoUnderlineSpan  extends UnderlineSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }

}
