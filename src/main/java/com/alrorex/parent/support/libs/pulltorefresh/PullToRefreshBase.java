package com.alrorex.parent.support.libs.pulltorefresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alrorex.parent.R;

/**
 * Vertical container holding a scrollable view between a header and a footer loading row, both
 * kept just out of sight. Pulling the content past its top (or bottom, as the Mode allows) shows
 * the row; releasing past the row's height starts a refresh and calls the refresh listener, and
 * onRefreshComplete hides the row again.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH, MANUAL_REFRESH_ONLY;

        boolean allowsStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean allowsEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public enum State {
        RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING, MANUAL_REFRESHING
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnPullEventListener<V extends View> {
        void onPullEvent(PullToRefreshBase<V> refreshView, State state, Mode direction);
    }

    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }

    private static final float FRICTION = 2f;

    private final T mRefreshableView;
    private final LoadingLayout mHeader;
    private final LoadingLayout mFooter;
    private final int mRowHeight;
    private final int mTouchSlop;
    private Mode mMode = Mode.PULL_FROM_START;
    private Mode mCurrentMode = Mode.PULL_FROM_START;
    private State mState = State.RESET;
    private float mInitialY;
    private boolean mBeingDragged;
    private ValueAnimator mScrollAnimator;
    private OnRefreshListener<T> mOnRefreshListener;
    private OnRefreshListener2<T> mOnRefreshListener2;
    private OnPullEventListener<T> mOnPullEventListener;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRowHeight = (int) (60 * getResources().getDisplayMetrics().density);
        mHeader = new LoadingLayout(context, R.string.pull_down_refresh, R.string.let_go_refresh);
        mFooter = new LoadingLayout(context, R.string.pull_up_get_more, R.string.let_go_get_more);
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, mRowHeight));
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, mRowHeight));
        // The rows sit in the negative padding, above and below the visible area.
        setPadding(0, -mRowHeight, 0, -mRowHeight);
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public Mode getMode() {
        return mMode;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public boolean isRefreshing() {
        return mState == State.REFRESHING || mState == State.MANUAL_REFRESHING;
    }

    /** Shows the header as refreshing and calls the refresh listener, as a pull down would. */
    public void setRefreshing() {
        if (isRefreshing()) return;
        mCurrentMode = Mode.PULL_FROM_START;
        setState(State.MANUAL_REFRESHING);
    }

    public void onRefreshComplete() {
        if (isRefreshing()) setState(State.RESET);
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
        mOnRefreshListener2 = null;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
        mOnRefreshListener = null;
    }

    public void setOnPullEventListener(OnPullEventListener<T> listener) {
        mOnPullEventListener = listener;
    }

    /** The labels of the header, the footer or both, set together. */
    public ILoadingLayout getLoadingLayoutProxy(final boolean includeStart, final boolean includeEnd) {
        return new ILoadingLayout() {
            @Override
            public void setPullLabel(CharSequence label) {
                if (includeStart) mHeader.setPullLabel(label);
                if (includeEnd) mFooter.setPullLabel(label);
            }

            @Override
            public void setRefreshingLabel(CharSequence label) {
                if (includeStart) mHeader.setRefreshingLabel(label);
                if (includeEnd) mFooter.setRefreshingLabel(label);
            }

            @Override
            public void setReleaseLabel(CharSequence label) {
                if (includeStart) mHeader.setReleaseLabel(label);
                if (includeEnd) mFooter.setReleaseLabel(label);
            }
        };
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = ev.getY();
                mBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mInitialY;
                if (mBeingDragged || isRefreshing() || Math.abs(dy) <= mTouchSlop) break;
                if (dy > 0 && mMode.allowsStart() && isReadyForPullStart()) {
                    mCurrentMode = Mode.PULL_FROM_START;
                    mBeingDragged = true;
                } else if (dy < 0 && mMode.allowsEnd() && isReadyForPullEnd()) {
                    mCurrentMode = Mode.PULL_FROM_END;
                    mBeingDragged = true;
                }
                break;
            default:
                mBeingDragged = false;
                break;
        }
        return mBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mBeingDragged) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int scroll = Math.round((mInitialY - ev.getY()) / FRICTION);
                scroll = mCurrentMode == Mode.PULL_FROM_START ? Math.min(0, scroll) : Math.max(0, scroll);
                scrollTo(0, scroll);
                State state = Math.abs(scroll) >= mRowHeight ? State.RELEASE_TO_REFRESH : State.PULL_TO_REFRESH;
                if (state != mState) setState(state);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mBeingDragged = false;
                setState(mState == State.RELEASE_TO_REFRESH ? State.REFRESHING : State.RESET);
                return true;
            default:
                return true;
        }
    }

    private void setState(State state) {
        mState = state;
        LoadingLayout row = mCurrentMode == Mode.PULL_FROM_END ? mFooter : mHeader;
        row.show(state);
        if (state == State.RESET) {
            mHeader.show(state);
            mFooter.show(state);
            smoothScrollTo(0);
        } else if (isRefreshing()) {
            smoothScrollTo(mCurrentMode == Mode.PULL_FROM_END ? mRowHeight : -mRowHeight);
        }
        if (mOnPullEventListener != null) mOnPullEventListener.onPullEvent(this, state, mCurrentMode);
        // The listener runs once the row is shown, after the caller has set it up (setRefreshing in onCreateView).
        if (isRefreshing()) post(this::callRefreshListener);
    }

    private void callRefreshListener() {
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        } else if (mOnRefreshListener2 != null) {
            if (mCurrentMode == Mode.PULL_FROM_END) mOnRefreshListener2.onPullUpToRefresh(this);
            else mOnRefreshListener2.onPullDownToRefresh(this);
        }
    }

    private void smoothScrollTo(int y) {
        if (mScrollAnimator != null) mScrollAnimator.cancel();
        mScrollAnimator = ValueAnimator.ofInt(getScrollY(), y).setDuration(200);
        mScrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo(0, (Integer) animation.getAnimatedValue());
            }
        });
        mScrollAnimator.start();
    }

    /** A header or footer row: a spinner while refreshing and the label for the current state. */
    private static class LoadingLayout extends LinearLayout implements ILoadingLayout {
        private final ProgressBar mProgress;
        private final TextView mLabel;
        private CharSequence mPullLabel, mReleaseLabel, mRefreshingLabel;
        private State mState = State.RESET;

        LoadingLayout(Context context, int pullLabel, int releaseLabel) {
            super(context);
            setGravity(Gravity.CENTER);
            int size = (int) (24 * getResources().getDisplayMetrics().density);
            mProgress = new ProgressBar(context);
            addView(mProgress, new LayoutParams(size, size));
            mLabel = new TextView(context);
            mLabel.setPadding(size / 2, 0, 0, 0);
            addView(mLabel);
            mPullLabel = context.getString(pullLabel);
            mReleaseLabel = context.getString(releaseLabel);
            mRefreshingLabel = context.getString(R.string.loading_now);
            show(State.RESET);
        }

        void show(State state) {
            mState = state;
            boolean refreshing = state == State.REFRESHING || state == State.MANUAL_REFRESHING;
            mProgress.setVisibility(refreshing ? VISIBLE : GONE);
            mLabel.setText(refreshing ? mRefreshingLabel : state == State.RELEASE_TO_REFRESH ? mReleaseLabel : mPullLabel);
        }

        @Override
        public void setPullLabel(CharSequence pullLabel) {
            mPullLabel = pullLabel;
            show(mState);
        }

        @Override
        public void setRefreshingLabel(CharSequence refreshingLabel) {
            mRefreshingLabel = refreshingLabel;
            show(mState);
        }

        @Override
        public void setReleaseLabel(CharSequence releaseLabel) {
            mReleaseLabel = releaseLabel;
            show(mState);
        }
    }
}
