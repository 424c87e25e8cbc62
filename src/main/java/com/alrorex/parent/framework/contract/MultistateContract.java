package com.alrorex.parent.framework.contract;

/**
 * Contract of the screens with a content, loading, empty, error and network-error state.
 */
public interface MultistateContract {

    interface View extends BaseContract.View {
        void showEmptyView();

        void showErrorView();

        void showLoadingView();

        void showNetWorkErrorView();

        void showSuccessView();
    }

    interface Presenter<V extends View> extends BaseContract.Presenter<V> {
        void setSuccessView();

        void setErrorView();

        void setEmptyView();

        void setLoadingView();

        void setNetWorkErrorView();
    }
}
