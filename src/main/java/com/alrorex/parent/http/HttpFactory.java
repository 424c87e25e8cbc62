/*
 * Lazily creates one RetrofitHttp shared by all callers, guarding creation with a class lock so
 * that concurrent first calls build only one.
 */
package com.alrorex.parent.http;

/**
 * @function 获取单例的RetrofitHttp
 */
public class HttpFactory {
    private static RetrofitHttp retrofitHttp = null;

    private HttpFactory() {
    }

    public static BaseHttp getInstance() {
        synchronized (RetrofitHttp.class) {
            if (retrofitHttp == null) {
                retrofitHttp = new RetrofitHttp();
            }
        }
        return retrofitHttp;
    }
}
