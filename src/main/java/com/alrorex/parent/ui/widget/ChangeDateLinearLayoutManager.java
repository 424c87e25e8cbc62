package com.alrorex.parent.ui.widget;

import android.content.Context;

/**
 * Layout manager of the in-kind report list, which switches its pinned date title on the exact
 * scroll offset that OffsetLinearLayoutManager gives.
 */
public class ChangeDateLinearLayoutManager extends OffsetLinearLayoutManager {

    public ChangeDateLinearLayoutManager(Context context) {
        super(context);
    }
}
