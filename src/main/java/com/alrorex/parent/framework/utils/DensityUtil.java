package com.alrorex.parent.framework.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen size and dp conversion.
 */
public class DensityUtil {

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** Width of the screen in pixels. */
    public static int getScreenWhite(Context context) {
        return com.alrorex.parent.support.utility.DensityUtil.getScreenWidth(context);
    }
}
