package com.alrorex.parent.support.utility;

import android.content.Context;

/**
 * Screen measurements for laying out media tiles.
 */
public class MeasureScreenUtils {

    public static int getScreenWidth(Context context) {
        return DensityUtil.getScreenWidth(context);
    }
}
