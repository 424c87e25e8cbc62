package com.alrorex.parent.support.libs.http;

import org.apache.http.Header;

/**
 * What AsyncHttpClient reports to while a request runs: start, the reply or the failure, finish,
 * or cancel.
 */
public interface ResponseHandlerInterface {

    void sendStartMessage();

    void sendSuccessMessage(int statusCode, Header[] headers, byte[] responseBody);

    void sendFailureMessage(int statusCode, Header[] headers, byte[] responseBody, Throwable error);

    void sendFinishMessage();

    void sendCancelMessage();

    /**
     * In synchronous mode the callbacks run on the requesting thread instead of the main thread.
     */
    void setUseSynchronousMode(boolean useSynchronousMode);
}
