package com.alrorex.parent.framework.widger.statuslayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds a screen's content, loading, empty, error and network-error views in one root layout and
 * shows one of them at a time; the content shows first. Tapping an error view calls the retry
 * listener.
 */
public class StatusLayoutManager {

    private final FrameLayout rootLayout;
    private final View[] views;

    private StatusLayoutManager(Builder builder) {
        rootLayout = new FrameLayout(builder.context);
        LayoutInflater inflater = LayoutInflater.from(builder.context);
        int[] ids = {builder.contentLayoutId, builder.loadingLayoutId, builder.emptyDataLayoutId,
                builder.errorLayoutId, builder.netWorkErrorLayoutId};
        views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] != 0) {
                views[i] = inflater.inflate(ids[i], rootLayout, false);
                rootLayout.addView(views[i], FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            }
        }
        final OnRetryListener retryListener = builder.onRetryListener;
        View.OnClickListener retry = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (retryListener != null) {
                    retryListener.onRetry();
                }
            }
        };
        for (int i = 3; i < views.length; i++) {
            if (views[i] != null) {
                views[i].setOnClickListener(retry);
            }
        }
        show(0);
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public View getRootLayout() {
        return rootLayout;
    }

    public void showContent() {
        show(0);
    }

    public void showLoading() {
        show(1);
    }

    public void showEmptyData() {
        show(2);
    }

    public void showError() {
        show(3);
    }

    public void showNetWorkError() {
        show(4);
    }

    private void show(int index) {
        for (int i = 0; i < views.length; i++) {
            if (views[i] != null) {
                views[i].setVisibility(i == index ? View.VISIBLE : View.GONE);
            }
        }
    }

    public static class Builder {
        private final Context context;
        private int contentLayoutId;
        private int loadingLayoutId;
        private int emptyDataLayoutId;
        private int errorLayoutId;
        private int netWorkErrorLayoutId;
        private OnRetryListener onRetryListener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder contentView(int layoutId) {
            contentLayoutId = layoutId;
            return this;
        }

        public Builder loadingView(int layoutId) {
            loadingLayoutId = layoutId;
            return this;
        }

        public Builder emptyDataView(int layoutId) {
            emptyDataLayoutId = layoutId;
            return this;
        }

        public Builder errorView(int layoutId) {
            errorLayoutId = layoutId;
            return this;
        }

        public Builder netWorkErrorView(int layoutId) {
            netWorkErrorLayoutId = layoutId;
            return this;
        }

        public Builder onRetryListener(OnRetryListener listener) {
            onRetryListener = listener;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
