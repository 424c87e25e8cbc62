package com.alrorex.parent.support.libs.http;

import android.content.Context;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.client.HttpResponseException;
import org.apache.http.message.BasicHeader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * HTTP client that runs each request on a worker thread (OkHttp underneath) and reports to a
 * ResponseHandlerInterface. Headers added to the client go on every later request until removed;
 * adding a header again replaces its value. A 2xx reply is a success, anything else a failure;
 * status 0 means no reply (network error).
 */
public class AsyncHttpClient {

    private final Map<String, String> clientHeaderMap = new LinkedHashMap<>();
    private OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build();
    private ExecutorService threadPool = newThreadPool(10);

    /**
     * Connect, read and write timeout, in milliseconds.
     */
    public void setTimeout(int timeout) {
        httpClient = httpClient.newBuilder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * How many requests may run at once; later ones wait for a free worker.
     */
    public void setMaxConnections(int maxConnections) {
        threadPool.shutdown();
        threadPool = newThreadPool(maxConnections);
    }

    private static ExecutorService newThreadPool(int size) {
        // Idle workers end after 30 seconds, so an unused client holds no threads.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(size, size, 30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }

    public synchronized void addHeader(String header, String value) {
        clientHeaderMap.put(header, value);
    }

    public synchronized void removeHeader(String header) {
        clientHeaderMap.remove(header);
    }

    public synchronized void removeAllHeaders() {
        clientHeaderMap.clear();
    }

    public RequestHandle get(Context context, String url, ResponseHandlerInterface responseHandler) {
        return sendRequest(newRequest(url, null).get().build(), responseHandler);
    }

    public RequestHandle post(Context context, String url, HttpEntity entity, String contentType,
                              ResponseHandlerInterface responseHandler) {
        return sendRequest(newRequest(url, null).post(toBody(entity, contentType)).build(), responseHandler);
    }

    public RequestHandle post(Context context, String url, RequestParams params,
                              ResponseHandlerInterface responseHandler) {
        return sendRequest(newRequest(url, null).post(toBody(params)).build(), responseHandler);
    }

    public RequestHandle put(Context context, String url, HttpEntity entity, String contentType,
                             ResponseHandlerInterface responseHandler) {
        return sendRequest(newRequest(url, null).put(toBody(entity, contentType)).build(), responseHandler);
    }

    public RequestHandle put(Context context, String url, RequestParams params,
                             ResponseHandlerInterface responseHandler) {
        return sendRequest(newRequest(url, null).put(toBody(params)).build(), responseHandler);
    }

    public RequestHandle patch(Context context, String url, HttpEntity entity, String contentType,
                               ResponseHandlerInterface responseHandler) {
        return sendRequest(newRequest(url, null).patch(toBody(entity, contentType)).build(), responseHandler);
    }

    public RequestHandle delete(Context context, String url, ResponseHandlerInterface responseHandler) {
        return sendRequest(newRequest(url, null).delete().build(), responseHandler);
    }

    /**
     * The params go in the query string; the headers are added to the client's own.
     */
    public RequestHandle delete(Context context, String url, Header[] headers, RequestParams params,
                                ResponseHandlerInterface responseHandler) {
        String query = params == null ? "" : params.toQueryString();
        if (!query.isEmpty()) {
            url += (url.contains("?") ? "&" : "?") + query;
        }
        return sendRequest(newRequest(url, headers).delete().build(), responseHandler);
    }

    /**
     * Runs the task on a worker thread; SyncHttpClient runs it on the calling thread instead.
     */
    protected void dispatch(Runnable task, ResponseHandlerInterface responseHandler) {
        threadPool.execute(task);
    }

    private synchronized Request.Builder newRequest(String url, Header[] headers) {
        Request.Builder builder = new Request.Builder().url(url);
        for (Map.Entry<String, String> entry : clientHeaderMap.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        if (headers != null) {
            for (Header header : headers) {
                builder.header(header.getName(), header.getValue());
            }
        }
        return builder;
    }

    private static RequestBody toBody(HttpEntity entity, String contentType) {
        MediaType mediaType = contentType != null ? MediaType.parse(contentType)
                : entity != null && entity.getContentType() != null ? MediaType.parse(entity.getContentType().getValue())
                : null;
        if (entity == null) {
            return RequestBody.create(mediaType, new byte[0]);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            entity.writeTo(out);
        } catch (IOException e) {
            throw new IllegalArgumentException("unreadable request entity", e);
        }
        return RequestBody.create(mediaType, out.toByteArray());
    }

    private static RequestBody toBody(RequestParams params) {
        return params != null ? params.toRequestBody() : RequestBody.create(null, new byte[0]);
    }

    private RequestHandle sendRequest(Request request, final ResponseHandlerInterface responseHandler) {
        final Call call = httpClient.newCall(request);
        final RequestHandle handle = new RequestHandle(call, responseHandler);
        dispatch(new Runnable() {
            @Override
            public void run() {
                execute(call, handle, responseHandler);
            }
        }, responseHandler);
        return handle;
    }

    private static void execute(Call call, RequestHandle handle, ResponseHandlerInterface responseHandler) {
        if (handle.isCancelled()) {
            return;
        }
        responseHandler.sendStartMessage();
        int status = 0;
        Header[] headers = null;
        byte[] body = null;
        Throwable error = null;
        try (Response response = call.execute()) {
            status = response.code();
            Headers responseHeaders = response.headers();
            headers = new Header[responseHeaders.size()];
            for (int i = 0; i < headers.length; i++) {
                headers[i] = new BasicHeader(responseHeaders.name(i), responseHeaders.value(i));
            }
            ResponseBody responseBody = response.body();
            body = responseBody != null ? responseBody.bytes() : null;
            if (status < 200 || status >= 300) {
                error = new HttpResponseException(status, response.message());
            }
        } catch (IOException e) {
            status = 0;
            headers = null;
            body = null;
            error = e;
        }
        if (!handle.finish()) {
            return;
        }
        if (error == null) {
            responseHandler.sendSuccessMessage(status, headers, body);
        } else {
            responseHandler.sendFailureMessage(status, headers, body, error);
        }
        responseHandler.sendFinishMessage();
    }
}
