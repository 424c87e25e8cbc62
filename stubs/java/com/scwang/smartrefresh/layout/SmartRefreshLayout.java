// Stand-in for SmartRefreshLayout 1.x: a FrameLayout around a scrolling child. Pulling down while
// the child is at its top starts a refresh, pulling up at its bottom starts a load-more; the
// listeners are called and the state holds until finishRefresh/finishLoadMore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mRefreshing, mLoading, mNoMoreData;
    private float mDownY;
    private final int mTrigger;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTrigger = ViewConfiguration.get(context).getScaledTouchSlop() * 6;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        mRefreshing = false;
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        mLoading = false;
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        mLoading = false;
        mNoMoreData = true;
        return this;
    }

    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        return this;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    @Override
    public boolean isLoading() {
        return mLoading;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) mDownY = ev.getY();
        float dy = ev.getY() - mDownY;
        if (ev.getActionMasked() != MotionEvent.ACTION_MOVE || mRefreshing || mLoading || Math.abs(dy) * 6 < mTrigger) return false;
        View c = getChildCount() > 0 ? getChildAt(0) : null;
        return c == null || !c.canScrollVertically(dy > 0 ? -1 : 1);
    }

    /** Releasing a pull longer than the trigger distance starts a refresh (down) or a load-more (up). */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) mDownY = ev.getY();
        if (ev.getActionMasked() != MotionEvent.ACTION_UP || mRefreshing || mLoading) return true;
        float dy = ev.getY() - mDownY;
        if (dy > mTrigger && mRefreshListener != null) {
            mRefreshing = true;
            mNoMoreData = false;
            mRefreshListener.onRefresh(this);
        } else if (dy < -mTrigger && !mNoMoreData && mLoadMoreListener != null) {
            mLoading = true;
            mLoadMoreListener.onLoadMore(this);
        }
        return true;
    }
}
