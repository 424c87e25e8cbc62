// Stand-in for the com.linj album module's FilterImageView: an ImageView that dims while pressed.
package com.linj.album.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ImageView;

public class FilterImageView extends ImageView {
    public FilterImageView(Context context) {
        super(context);
    }

    public FilterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (isPressed()) setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
        else clearColorFilter();
    }
}
