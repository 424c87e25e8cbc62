package com.alrorex.parent.support.libs.pulltorefresh;

/**
 * Texts a pull-to-refresh header or footer shows while pulled, when far enough to release, and
 * while refreshing.
 */
public interface ILoadingLayout {
    void setPullLabel(CharSequence pullLabel);

    void setRefreshingLabel(CharSequence refreshingLabel);

    void setReleaseLabel(CharSequence releaseLabel);
}
