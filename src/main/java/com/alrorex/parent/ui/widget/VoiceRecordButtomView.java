/*
 * Draws a round record button that flips between two looks on each finger release and reports the
 * new state to one listener. Unchecked, it paints a red filled disc inside a thin grey ring;
 * checked, the same ring surrounds a filled rounded square. The checked flag is the only state
 * that onDraw reads. Both toggle and setChecked change that flag, request a redraw with invalidate
 * and then notify the listener, so each repaint follows the current flag.
 */
package com.alrorex.parent.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

import com.alrorex.parent.R;
import com.alrorex.parent.support.utility.Utility;

public class VoiceRecordButtomView extends View implements Checkable {

    /**
     * One Paint is shared by both drawing methods, and each step calls reset first so a stroke
     * style or colour from the previous shape cannot carry into the next.
     */
    Paint paint = new Paint();

    private boolean checked;

    private float circleWidth;
    private float rectWidth;

    private OnCheckedChangeListener listener;

    public VoiceRecordButtomView(Context context) {
        super(context);
    }

    public VoiceRecordButtomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        parseAttrs(context, attrs);
    }

    public VoiceRecordButtomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VoiceRecordButtomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Called only from the two-argument constructor, which is the one used when the view is
     * inflated from XML. Indexes 0 and 1 are positions in the styleable array, and a missing
     * attribute falls back to 100 pixels.
     */
    protected void parseAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VoiceRecordButtomView);
        circleWidth = ta.getDimension(0, 100f);
        rectWidth = ta.getDimension(1, 100f);
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int viewHeight = getMeasuredHeight();
        int viewWidth = getMeasuredWidth();

        if (!checked) {
            drawNotCheckedView(canvas, viewHeight, viewWidth);

        } else {
            drawCheckedView(canvas, viewHeight, viewWidth);

        }

    }

    private void drawCheckedView(Canvas canvas, int viewHeight, int viewWidth) {
        paint.reset();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(Utility.dip2px(1));
        paint.setColor(getContext().getResources().getColor(R.color.voice_record_button_grey));
        // The ring radius is half the shorter side, using integer division: a 200 by 150 view
        // gives centre (100, 75) and radius 75, so the ring fits inside the view.
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth > viewHeight ? viewHeight / 2 : viewWidth / 2, paint);

        paint.reset();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getContext().getResources().getColor(R.color.status_bar_color_new2));
        // rectWidth acts as half the square's side: in a 200 by 200 view with rectWidth 30, the
        // square spans 70 to 130 on both axes, and its corners are rounded by 20 pixels.
        canvas.drawRoundRect(viewWidth / 2 - rectWidth, viewHeight / 2 - rectWidth, viewWidth / 2 + rectWidth, viewHeight / 2 + rectWidth, 20f, 20f, paint);
    }

    private void drawNotCheckedView(Canvas canvas, int viewHeight, int viewWidth) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getContext().getResources().getColor(R.color.voice_recod_button_red));
        // The red disc uses circleWidth as its radius whatever the view size, while the grey ring
        // below still uses half the shorter side.
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, circleWidth, paint);


        paint.reset();

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Utility.dip2px(1));
        paint.setColor(getContext().getResources().getColor(R.color.voice_record_button_grey));
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth > viewHeight ? viewHeight / 2 : viewWidth / 2, paint);
    }


    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        // Unlike setChecked, toggle always changes the state, so the listener fires on every call.
        checked = !checked;

        invalidate();


        if (listener != null) {
            listener.onCheckedChange(checked);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        // A call with the current value is ignored, so it causes neither a redraw nor a listener
        // call.
        if (this.checked != checked) {

            this.checked = checked;
            invalidate();


            if (listener != null) {
                listener.onCheckedChange(checked);
            }
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every action, including ACTION_DOWN, keeps the later events of a
        // gesture coming to this view, so ACTION_UP arrives and toggles once per tap.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:

                toggle();
                break;


        }

        return true;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listerner) {
        this.listener = listerner;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChange(boolean checked);
    }
}
