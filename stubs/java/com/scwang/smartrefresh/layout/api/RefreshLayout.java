// Stand-in for SmartRefreshLayout 1.x RefreshLayout: the refresh/load-more state a listener is handed.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMoreWithNoMoreData();

    boolean isLoading();
}
