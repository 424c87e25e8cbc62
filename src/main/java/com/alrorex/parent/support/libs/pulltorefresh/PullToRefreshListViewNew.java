package com.alrorex.parent.support.libs.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pull-to-refresh list for paged lists: pulling down reloads and pulling up loads the next page,
 * so both directions are on by default.
 */
public class PullToRefreshListViewNew extends PullToRefreshListView {

    public PullToRefreshListViewNew(Context context) {
        this(context, null);
    }

    public PullToRefreshListViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMode(Mode.BOTH);
    }
}
