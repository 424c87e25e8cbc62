package com.alrorex.parent.support.libs.http;

import okhttp3.Call;

/**
 * A running request, which can be cancelled: the handler then gets onCancel instead of a reply.
 */
public class RequestHandle {

    private final Call call;
    private final ResponseHandlerInterface handler;
    private boolean cancelled;
    private boolean finished;

    RequestHandle(Call call, ResponseHandlerInterface handler) {
        this.call = call;
        this.handler = handler;
    }

    /**
     * Returns false when the request had already finished or been cancelled.
     */
    public boolean cancel(boolean mayInterruptIfRunning) {
        synchronized (this) {
            if (cancelled || finished) {
                return false;
            }
            cancelled = true;
        }
        if (mayInterruptIfRunning) {
            call.cancel();
        }
        handler.sendCancelMessage();
        return true;
    }

    synchronized boolean isCancelled() {
        return cancelled;
    }

    /**
     * Marks the request done; returns false when it was cancelled first, and then nothing more
     * is reported.
     */
    synchronized boolean finish() {
        if (cancelled) {
            return false;
        }
        finished = true;
        return true;
    }
}
