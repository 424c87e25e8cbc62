/*
 * Turns the multistate contract's presenter calls into view calls: each setter forwards to the
 * matching show method on the attached view (success, error, empty, loading, network error).
 */
package com.alrorex.parent.framework.presenter;

import android.app.Activity;

import com.alrorex.parent.framework.contract.MultistateContract;

/**
 * The activity is passed up to BasePresenter, which supplies mView.
 */
public class MultistatePresenter<V extends MultistateContract.View> extends BasePresenter<V> implements MultistateContract.Presenter<V> {

    public MultistatePresenter(Activity activity) {
        super(activity);
    }

    @Override
    public void setSuccessView() {
        mView.showSuccessView();
    }

    @Override
    public void setErrorView() {
        mView.showErrorView();
    }

    @Override
    public void setEmptyView() {
        mView.showEmptyView();
    }

    @Override
    public void setLoadingView() {
        mView.showLoadingView();
    }

    @Override
    public void setNetWorkErrorView() {
        mView.showNetWorkErrorView();
    }

}
