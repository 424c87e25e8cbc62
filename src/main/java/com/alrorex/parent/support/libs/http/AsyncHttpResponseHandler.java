package com.alrorex.parent.support.libs.http;

import android.os.Handler;
import android.os.Looper;

import org.apache.http.Header;

/**
 * Base response handler: the client's messages arrive on the main thread (or on the requesting
 * thread in synchronous mode) as onStart, onSuccess or onFailure, then onFinish; or onCancel.
 * Status 0 with null headers and body means no reply was received.
 */
public abstract class AsyncHttpResponseHandler implements ResponseHandlerInterface {

    private Handler handler;
    private boolean useSynchronousMode;

    public void onStart() {
    }

    public void onFinish() {
    }

    public void onCancel() {
    }

    public abstract void onSuccess(int statusCode, Header[] headers, byte[] responseBody);

    public abstract void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error);

    @Override
    public void setUseSynchronousMode(boolean useSynchronousMode) {
        this.useSynchronousMode = useSynchronousMode;
    }

    @Override
    public void sendStartMessage() {
        post(new Runnable() {
            @Override
            public void run() {
                onStart();
            }
        });
    }

    @Override
    public void sendSuccessMessage(final int statusCode, final Header[] headers, final byte[] responseBody) {
        post(new Runnable() {
            @Override
            public void run() {
                onSuccess(statusCode, headers, responseBody);
            }
        });
    }

    @Override
    public void sendFailureMessage(final int statusCode, final Header[] headers, final byte[] responseBody,
                                   final Throwable error) {
        post(new Runnable() {
            @Override
            public void run() {
                onFailure(statusCode, headers, responseBody, error);
            }
        });
    }

    @Override
    public void sendFinishMessage() {
        post(new Runnable() {
            @Override
            public void run() {
                onFinish();
            }
        });
    }

    @Override
    public void sendCancelMessage() {
        post(new Runnable() {
            @Override
            public void run() {
                onCancel();
            }
        });
    }

    private void post(Runnable runnable) {
        if (useSynchronousMode) {
            runnable.run();
            return;
        }
        synchronized (this) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
        }
        handler.post(runnable);
    }
}
