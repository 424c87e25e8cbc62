package com.alrorex.parent.framework.widger.statuslayout;

/**
 * Called when the user taps an error view to load again.
 */
public interface OnRetryListener {
    void onRetry();
}
