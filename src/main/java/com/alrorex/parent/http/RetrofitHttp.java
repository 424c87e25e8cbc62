/*
 * Builds one shared OkHttp client and three Retrofit instances, and hands out typed API proxies
 * from them through the BaseHttp overrides. The static initializer runs once, when the class
 * loads. It wires a header interceptor and a body-level logging interceptor into the client, then
 * attaches that same client to every Retrofit instance, so all of them share its interceptors,
 * timeouts and connections. The instances differ only in base URL and in which converter factories
 * they register, and in what order. Base URLs and debug flags are read once at load, so later
 * changes to them do not reach these instances.
 */
package com.alrorex.parent.http;

import android.util.Log;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.global.GlobalConstant;
import com.alrorex.parent.support.utility.DateAndTimeUtility;
import com.alrorex.parent.support.utility.PropertyUtil;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.parent.support.utility.http.UrlUtil;
import com.alrorex.publicmodel.utils.LogUtils;
import com.alrorex.publicmodel.utils.converter.JsonConverterFactory;
import com.alrorex.publicmodel.utils.converter.NullConverterFactory;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitHttp extends BaseHttp {
    private static final String TAG = "RetrofitHttp";

    // 构建gson解析类
    private static Gson buildGson() {
        return new GsonBuilder()
                // 序列化null
                .serializeNulls()
                //创建 Gson使用如下字段命名策略
                .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
                .create();
    }


    //处理网络请求
    private static OkHttpClient httpClient;

    /**
     * Used as seconds for each of the connect, write and read timeouts, so each phase may wait up
     * to 200 seconds.
     */
    private static final long TIMEOUT = 200;

    // 自己服务器
    private static Retrofit retrofitService;

    /**
     * Retrofit asks converter factories in the order they were added and uses the first one that
     * accepts a type. Here the scalars factory comes before the JSON factory, so it gets first
     * claim on String and primitive bodies. The other two instances register JSON before scalars,
     * and only retrofitService also puts NullConverterFactory first.
     */
    private static Retrofit retrofitServiceN;
    // 自己服务器，java服务器
    private static Retrofit retrofitServiceJava;

    static {
        httpClient = new OkHttpClient.Builder()
                //Interceptor为每个请求添加请求头
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request.Builder builder = chain.request().newBuilder();
                        // Both tokens are read on every request, so a login or logout takes effect
                        // on the next call without rebuilding the client.
                        String accsertoken = GlobalApplication.getInstance().getAccountBean().getAccessToken();
                        String token = GlobalApplication.getInstance().getAccountBean().getToken();
                        // The Authorization header is sent only when an access token exists.
                        if (accsertoken != null && !accsertoken.isEmpty()) {
                            builder.addHeader("Authorization", "Base " + accsertoken);
                        }
                        builder.addHeader("X-UID", "" + GlobalApplication.getInstance().getUserId_2());
                        builder.addHeader("User-Agent", "Android ("
                                + " phone_version:" + GlobalConstant.PHONE_VERSION + " ,"
                                + " android_version:" + GlobalConstant.ANDROID_VERSION + " ,"
                                + " app_version:" + Utility.getCurrentAppVersionName()
                                + " )");
                        // new headers
                        builder.addHeader("X-LG-Platform", "Android");
                        builder.addHeader("X-LG-System", "Android");
                        builder.addHeader("X-LG-SystemVersion", GlobalConstant.ANDROID_VERSION);
                        builder.addHeader("X-LG-Model", GlobalConstant.PHONE_VERSION);
                        builder.addHeader("X-LG-AppVersion", "" + Utility.getCurrentAppVersionName());
                        builder.addHeader("X-LG-BuildVersion", "" + Utility.getCurrentAppVersionCode());
                        builder.addHeader("X-LG-Language", Utility.getLocalLanguageForHttpHeader());
                        builder.addHeader("X-LG-AppType", "Parents");
                        builder.addHeader("X-LG-IMVersion", "2");
                        // A missing token becomes an empty string, so X-LG-Token is always present
                        // and the masked log below never dereferences null.
                        token = (token == null || token.isEmpty() ? "" : token);
                        builder.addHeader("X-LG-Token", token);
                        builder.addHeader("X-LG-TimezoneOffset", DateAndTimeUtility.getCurrentTimeZone());
                        // The token itself is never logged; only whether it is set shows, as
                        // "******" or nothing.
                        Log.i(TAG,"--"+ (token.isEmpty() ? "" : "******"));
                        Log.i("language","X-LG-Language:"+Utility.getLocalLanguageForHttpHeader());
                        Log.i(TAG, "setAccessToken userId=================>" + GlobalApplication.getInstance().getUserId_2());
                        return chain.proceed(builder.build());
                    }
                })
                .addInterceptor(
                        new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                            @Override
                            public void log(String message) {
                                LogUtils.printPrivate("X_Mer", message, PropertyUtil.isApkInDebug(GlobalApplication.getInstance().getApplicationContext()));
                            }
                        }).setLevel(
                                HttpLoggingInterceptor.Level.BODY
                        ))
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .build()
        ;
        // 自己服务器
        retrofitService = new Retrofit.Builder()
                .baseUrl(UrlUtil.getJavaLeftUrl())
                .addConverterFactory(new NullConverterFactory())
                .addConverterFactory(JsonConverterFactory.create(buildGson(),PropertyUtil.isDebugMode()))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient)
                .build();


        // 自己服务器
        retrofitServiceJava = new Retrofit.Builder()
                .baseUrl(UrlUtil.getJavaLeftUrl().toString())
                .addConverterFactory(JsonConverterFactory.create(buildGson(),PropertyUtil.isDebugMode()))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient)
                .build();

        // 自己服务器
        retrofitServiceN = new Retrofit.Builder()
                .baseUrl(UrlUtil.getJavaLeftUrlNoS())
                .addConverterFactory(new NullConverterFactory())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(JsonConverterFactory.create(buildGson(),PropertyUtil.isDebugMode()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient)
                .build();
    }

    @Override
    public <T> T initHttp(Class<T> clz) {
        // Returns a proxy that sends the interface's annotated calls through retrofitService, with
        // NullConverterFactory consulted first.
        return retrofitService.create(clz);
    }

    @Override
    public <T> T initHttpNos(Class<T> clz) {
        return null;
    }


    @Override
    public <T> T initHttpJava(Class<T> clz) {
        // The same base URL as initHttp, but without NullConverterFactory.
        return retrofitServiceJava.create(clz);
    }

    @Override
    public <T> T initHttpNull(Class<T> clz) {
        // Uses the getJavaLeftUrlNoS base URL and the scalars-before-JSON converter order.
        return retrofitServiceN.create(clz);
    }

}
