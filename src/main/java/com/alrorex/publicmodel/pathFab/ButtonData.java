package com.alrorex.publicmodel.pathFab;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;

/**
 * Look of one SectorMenuButton button: an icon, the padding around it and a background colour.
 */
public class ButtonData {
    private final int mIconResId;
    private final int mIconPaddingPx;
    private int mBackgroundColor = Color.WHITE;

    private ButtonData(int iconResId, int iconPaddingPx) {
        mIconResId = iconResId;
        mIconPaddingPx = iconPaddingPx;
    }

    public static ButtonData buildIconButton(Context context, int iconResId, float iconPaddingDp) {
        return new ButtonData(iconResId, (int) (iconPaddingDp * context.getResources().getDisplayMetrics().density));
    }

    public void setBackgroundColorId(Context context, int colorResId) {
        mBackgroundColor = ContextCompat.getColor(context, colorResId);
    }

    int getIconResId() {
        return mIconResId;
    }

    int getIconPaddingPx() {
        return mIconPaddingPx;
    }

    int getBackgroundColor() {
        return mBackgroundColor;
    }
}
