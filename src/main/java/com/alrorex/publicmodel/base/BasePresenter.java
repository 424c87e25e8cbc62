package com.alrorex.publicmodel.base;

/**
 * Presenter of a screen contract; the view calls initData once its widgets exist.
 */
public interface BasePresenter<V extends BaseView> {

    void initData();
}
