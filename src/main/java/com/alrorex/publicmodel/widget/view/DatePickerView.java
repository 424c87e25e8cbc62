package com.alrorex.publicmodel.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of text items: the selected one is drawn large in the middle with smaller,
 * fainter neighbours above and below. Dragging turns the wheel; releasing settles on the item in
 * the middle and reports it when it changed. With loop on, the ends wrap around.
 */
public class DatePickerView extends View {

    public interface onSelectListener {
        void onSelect(String text);
    }

    private static final int VISIBLE_ITEMS = 5;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> mData = new ArrayList<>();
    private int mSelected;
    private int mSelectedAtDown;
    private float mOffset;
    private float mLastY;
    private boolean mLoop = true;
    private onSelectListener mListener;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.rgb(0x33, 0x33, 0x33));
    }

    public void setData(List<String> data) {
        mData = data == null ? new ArrayList<String>() : data;
        mSelected = Math.max(0, Math.min(mSelected, mData.size() - 1));
        mOffset = 0;
        invalidate();
    }

    public void setSelected(int index) {
        if (index < 0 || index >= mData.size()) return;
        mSelected = index;
        mOffset = 0;
        invalidate();
    }

    public void setSelected(String text) {
        setSelected(mData.indexOf(text));
    }

    public void setIsLoop(boolean isLoop) {
        mLoop = isLoop;
    }

    public void setOnSelectListener(onSelectListener listener) {
        mListener = listener;
    }

    private float itemHeight() {
        return getHeight() / (float) VISIBLE_ITEMS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData.isEmpty() || getHeight() == 0) return;
        float itemHeight = itemHeight(), center = getHeight() / 2f;
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = mSelected + i;
            if (mLoop) index = ((index % mData.size()) + mData.size()) % mData.size();
            else if (index < 0 || index >= mData.size()) continue;
            float y = center + i * itemHeight + mOffset;
            float nearness = Math.max(0f, 1f - Math.abs(y - center) / (itemHeight * 2.5f));
            mPaint.setTextSize(itemHeight * (0.4f + 0.25f * nearness));
            mPaint.setAlpha((int) (60 + 195 * nearness));
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            canvas.drawText(mData.get(index), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                mSelectedAtDown = mSelected;
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                mOffset += event.getY() - mLastY;
                mLastY = event.getY();
                turn();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mOffset = 0;
                invalidate();
                if (mSelected != mSelectedAtDown && mListener != null) mListener.onSelect(mData.get(mSelected));
                break;
        }
        return true;
    }

    /** Moves the selection by whole items once the drag passes half an item. */
    private void turn() {
        float itemHeight = itemHeight();
        while (mOffset > itemHeight / 2) {
            if (!mLoop && mSelected == 0) {
                mOffset = 0;
                return;
            }
            mSelected = (mSelected - 1 + mData.size()) % mData.size();
            mOffset -= itemHeight;
        }
        while (mOffset < -itemHeight / 2) {
            if (!mLoop && mSelected == mData.size() - 1) {
                mOffset = 0;
                return;
            }
            mSelected = (mSelected + 1) % mData.size();
            mOffset += itemHeight;
        }
    }
}
