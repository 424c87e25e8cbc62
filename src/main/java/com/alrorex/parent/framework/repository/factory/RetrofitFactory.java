package com.alrorex.parent.framework.repository.factory;

import android.content.Context;

import com.alrorex.parent.framework.repository.interfaces.HeadInterceptor;
import com.alrorex.parent.framework.utils.HostUrlUtil;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Shared Retrofit for the repository: base address from HostUrlUtil, headers from HeadInterceptor,
 * String replies as raw text, everything else through Gson, calls as RxJava2 Observables. It is
 * built again only when the host setting changes.
 */
public class RetrofitFactory {

    private static final long TIMEOUT = 60;

    private static Retrofit retrofit;
    private static String retrofitBaseUrl;

    private RetrofitFactory() {
    }

    public static synchronized Retrofit getInstance(Context context) {
        String baseUrl = HostUrlUtil.getHostUrl(context);
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new HeadInterceptor(app))
                    .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().serializeNulls().create()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofitBaseUrl = baseUrl;
        }
        return retrofit;
    }
}
