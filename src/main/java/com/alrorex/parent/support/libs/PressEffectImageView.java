/*
 * An ImageView that is always square and paints a translucent gray tint over its image while a
 * finger is down. Touch events set the pressed flag and invalidate, and onDraw then draws the tint
 * after the image. When both measure specs were exact, the requestLayout calls made during
 * setImageDrawable are dropped.
 */
package com.alrorex.parent.support.libs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class PressEffectImageView extends ImageView {

    private boolean mMeasuredExactly = false;
    private boolean mBlockMeasurement = false;

    private boolean pressed = false;
    /**
     * Alpha is 150 of 255, so the gray is about 59% opaque over the image.
     */
    private int pressedColor = Color.argb(150,150,150,150);

    public PressEffectImageView(Context context) {
        super(context);
    }

    public PressEffectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PressEffectImageView(Context context, AttributeSet attrs, int defStyle){
        super(context,attrs,defStyle);
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(pressed){
            // drawColor fills the whole canvas after super has drawn the image, so the tint sits
            // on top of it.
            canvas.drawColor(pressedColor);
        }
    }

    public boolean onTouchEvent(MotionEvent me){
        switch(me.getActionMasked()){
            case (MotionEvent.ACTION_DOWN):
                pressed = true;
                invalidate();
                break;
            case (MotionEvent.ACTION_UP):
            case (MotionEvent.ACTION_CANCEL):
                pressed = false;
                invalidate();
                break;
        }
        // Delegates to super so that click handling still runs; the flag only changes the drawing.
        return super.onTouchEvent(me);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {

        // Set only while super.setImageDrawable runs, so requestLayout can tell a layout request
        // caused by the drawable from any other.
        mBlockMeasurement = true;
        super.setImageDrawable(drawable);
        mBlockMeasurement = false;

    }

    // Skip the layout pass triggered by a drawable change when the size is fixed anyway
    @Override
    public void requestLayout() {
        if (!mBlockMeasurement || !mMeasuredExactly) {
            super.requestLayout();
        }
    }

    // Always measures as a square whose side is the measured width
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mMeasuredExactly = isMeasuredExactly(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));
        // For example, an AT_MOST 300 width spec with a 500 height spec gives a measured width of
        // 300, so super measures 300 by 300.
        super.onMeasure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(),
                        MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY));
    }

    private boolean isMeasuredExactly(int widthMeasureSpec, int heightMeasureSpec) {

        int widthMeasureSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMeasureSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        return widthMeasureSpecMode == MeasureSpec.EXACTLY &&
                heightMeasureSpecMode == MeasureSpec.EXACTLY;
    }
}
