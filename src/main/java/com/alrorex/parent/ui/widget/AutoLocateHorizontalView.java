package com.alrorex.parent.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal selector that keeps one item in its centre. Scrolling settles the nearest item in
 * the middle, marks it selected (View.setSelected) and reports its position when it changes;
 * moveToPosition scrolls an item there. The first and last items get side space so they can
 * reach the centre too.
 */
public class AutoLocateHorizontalView extends RecyclerView {

    public interface OnSelectedPositionChangedListener {
        void selectedPositionChanged(int pos);
    }

    private OnSelectedPositionChangedListener mListener;
    private int mSelected;
    private boolean mInitPending = true;
    private int mPendingPosition = NO_POSITION;

    public AutoLocateHorizontalView(Context context) {
        this(context, null);
    }

    public AutoLocateHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position != 0 && position != state.getItemCount() - 1) return;
                int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                view.measure(unspecified, unspecified);
                int side = Math.max(0, (parent.getWidth() - view.getMeasuredWidth()) / 2);
                if (position == 0) outRect.left = side;
                if (position == state.getItemCount() - 1) outRect.right = side;
            }
        });
    }

    /** The item centred and selected when the items are first shown; no change is reported. */
    public void setInitPos(int position) {
        mSelected = position;
        mInitPending = true;
    }

    public void setOnSelectedPositionChangedListener(OnSelectedPositionChangedListener listener) {
        mListener = listener;
    }

    public void moveToPosition(int position) {
        View view = getLayoutManager() == null ? null : getLayoutManager().findViewByPosition(position);
        if (view == null) {
            mPendingPosition = position;
            smoothScrollToPosition(position);
        } else {
            smoothScrollBy(centerOffset(view), 0);
        }
    }

    private int centerOffset(View view) {
        return (view.getLeft() + view.getRight()) / 2 - getWidth() / 2;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        invalidateItemDecorations();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!mInitPending || getLayoutManager() == null || getChildCount() == 0) return;
        mInitPending = false;
        post(new Runnable() {
            @Override
            public void run() {
                View view = getLayoutManager().findViewByPosition(mSelected);
                if (view != null) scrollBy(centerOffset(view), 0);
                markSelected();
            }
        });
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_DRAGGING) mPendingPosition = NO_POSITION;
        if (state != SCROLL_STATE_IDLE) return;
        View target = null;
        if (mPendingPosition != NO_POSITION && getLayoutManager() != null) {
            target = getLayoutManager().findViewByPosition(mPendingPosition);
        }
        mPendingPosition = NO_POSITION;
        View nearest = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (nearest == null || Math.abs(centerOffset(child)) < Math.abs(centerOffset(nearest))) nearest = child;
        }
        if (target != null) nearest = target;
        if (nearest == null) return;
        int offset = centerOffset(nearest);
        // Settle the nearest item in the middle first; the next idle state selects it.
        if (offset != 0 && canScrollHorizontally(offset > 0 ? 1 : -1)) {
            smoothScrollBy(offset, 0);
            return;
        }
        int position = getChildAdapterPosition(nearest);
        if (position == NO_POSITION || position == mSelected) return;
        mSelected = position;
        markSelected();
        if (mListener != null) mListener.selectedPositionChanged(position);
    }

    @Override
    public void onChildAttachedToWindow(View child) {
        super.onChildAttachedToWindow(child);
        child.setSelected(getChildAdapterPosition(child) == mSelected);
    }

    private void markSelected() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setSelected(getChildAdapterPosition(child) == mSelected);
        }
    }
}
