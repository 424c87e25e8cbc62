package com.alrorex.parent.framework.rx;

import com.alrorex.publicmodel.utils.RxSchedulers;

import io.reactivex.ObservableTransformer;

/**
 * Runs a request on the io scheduler and delivers its result on the main thread.
 */
public class RxSchedulersHelper {

    public static <T> ObservableTransformer<T, T> to_Main() {
        return RxSchedulers.compose();
    }
}
