/*
 * Adapts an RxJava 2 Observer so subclasses see only two outcomes: onHandleSuccess with the
 * emitted value, or onHandleError with a message string. onNext sends a BaseErrorEntity that
 * carries a non-empty error message to the error side. onError turns Retrofit HTTP failures into a
 * message built from the response error body, and any other throwable into its localized message.
 */
package com.alrorex.publicmodel.base;

import android.text.TextUtils;
import android.util.Log;

import com.alrorex.publicmodel.utils.Utility;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> implements Observer<T> {
    private static final String TAG = "BaseObserver";

    @Override
    public void onNext(T value) {
        // A BaseErrorEntity whose getError_message() is null or empty counts as success, so a
        // reply with an empty error field still reaches onHandleSuccess.
        if (value instanceof BaseErrorEntity) {
            if (!TextUtils.isEmpty(((BaseErrorEntity) value).getError_message())) {
                onHandleError(((BaseErrorEntity) value).getError_message());
            } else {
                onHandleSuccess(value);
            }
        } else {
            onHandleSuccess(value);
        }

    }

    protected abstract void onHandleError(String message);

    protected abstract void onHandleSuccess(T value);


    @Override
    public void onError(Throwable e) {
        // Two HttpException types are handled, the one from retrofit2 and the one from the Jake
        // Wharton RxJava 2 adapter, and both pass the error body string through
        // Utility.getErrorString. If reading the body throws IOException, only the stack trace is
        // printed and neither callback runs.
        if (e instanceof HttpException) {
            try {
                // the body can only be read once
                String errorBody = ((HttpException) e).response().errorBody().string();
                Log.e(TAG, "error:" + errorBody);

                onHandleError(Utility.getErrorString(errorBody));
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        } else if (e instanceof com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {


            try {
                Log.e(TAG, "error:" + ((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) e).response().errorBody().toString());
                ((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) e).response().errorBody();
                ((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) e).response();
                onHandleError(Utility.getErrorString(((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) e).response().errorBody().string()));
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        } else if (e instanceof IllegalAccessError) {
            Log.e(TAG, "error:" + e.getMessage());

            onHandleError(e.getLocalizedMessage());
        } else {
            // IllegalAccessError and every other throwable end the same way:
            // getLocalizedMessage(), which can be null, is handed to onHandleError.
            Log.e(TAG, "error:" + e.getMessage());

            onHandleError(e.getLocalizedMessage());
        }

    }

    /**
     * onComplete and onSubscribe only log at debug level, so subclasses override them to act on
     * completion or to keep the Disposable.
     */
    @Override
    public void onComplete() {
        Log.d(TAG, "onComplete");
    }

    @Override
    public void onSubscribe(Disposable d) {
        Log.d(TAG, "onSubscribe: ");
    }
}
