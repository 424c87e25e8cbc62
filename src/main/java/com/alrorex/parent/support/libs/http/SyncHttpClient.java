package com.alrorex.parent.support.libs.http;

/**
 * AsyncHttpClient that runs each request on the calling thread and reports to the handler there,
 * before the call returns. Must not be used on the main thread.
 */
public class SyncHttpClient extends AsyncHttpClient {

    @Override
    protected void dispatch(Runnable task, ResponseHandlerInterface responseHandler) {
        responseHandler.setUseSynchronousMode(true);
        task.run();
    }
}
