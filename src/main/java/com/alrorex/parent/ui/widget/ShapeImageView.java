package com.alrorex.parent.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.alrorex.publicmodel.widget.view.CircleImageView;

/**
 * Image view cut to a shape: a circle while the corner radius is 0, else a rectangle with
 * rounded corners of that radius (RoundedImageView starts at 8dp).
 */
public class ShapeImageView extends CircleImageView {
    private float mCornerRadius;

    public ShapeImageView(Context context) {
        super(context);
    }

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCornerRadius(float radiusPx) {
        mCornerRadius = radiusPx;
        invalidate();
    }

    @Override
    protected void drawShape(Canvas canvas, Paint paint, int width, int height) {
        if (mCornerRadius <= 0) {
            super.drawShape(canvas, paint, width, height);
        } else {
            canvas.drawRoundRect(0, 0, width, height, mCornerRadius, mCornerRadius, paint);
        }
    }

    public static class RoundedImageView extends ShapeImageView {

        public RoundedImageView(Context context) {
            this(context, null);
        }

        public RoundedImageView(Context context, AttributeSet attrs) {
            super(context, attrs);
            setCornerRadius(8 * getResources().getDisplayMetrics().density);
        }
    }
}
