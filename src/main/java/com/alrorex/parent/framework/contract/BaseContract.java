package com.alrorex.parent.framework.contract;

/**
 * Base of the screen contracts: a view that can show a message, and a presenter attached to it.
 */
public interface BaseContract {

    interface View {
        void showToast(String msg);
    }

    interface Presenter<V extends View> {
        void attachView(V view);
    }
}
