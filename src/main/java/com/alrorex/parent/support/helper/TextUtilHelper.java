/*
 * Null-tolerant emptiness check: null and zero-length text count as empty, but whitespace-only
 * text does not.
 */
package com.alrorex.parent.support.helper;

import javax.annotation.Nullable;

public class TextUtilHelper {

    public static boolean isEmpty(@Nullable CharSequence str) {
        if (str == null || str.length() == 0)
            return true;
        else
            return false;
    }
}
