package com.alrorex.parent.ui.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

/**
 * LinearLayoutManager whose vertical scroll offset is exact in pixels even when rows differ in
 * height: it remembers the height of every row it has laid out.
 */
public class OffsetLinearLayoutManager extends LinearLayoutManager {
    private final SparseIntArray mHeights = new SparseIntArray();

    public OffsetLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        if (getChildCount() == 0) return 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            mHeights.put(getPosition(child), getDecoratedBottom(child) - getDecoratedTop(child));
        }
        View first = getChildAt(0);
        int position = getPosition(first);
        int offset = -getDecoratedTop(first);
        for (int i = 0; i < position; i++) offset += mHeights.get(i);
        return offset;
    }
}
