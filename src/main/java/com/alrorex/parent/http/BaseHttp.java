package com.alrorex.parent.http;

/**
 * Hands out service proxies for a Retrofit interface; each method picks a differently configured
 * client (see RetrofitHttp).
 */
public abstract class BaseHttp {

    public abstract <T> T initHttp(Class<T> clz);

    public abstract <T> T initHttpNos(Class<T> clz);

    public abstract <T> T initHttpJava(Class<T> clz);

    public abstract <T> T initHttpNull(Class<T> clz);
}
