/*
 * Builds a fresh Retrofit instance on each call, backed by a new OkHttp client. The client's first
 * interceptor adds authorization, user and device headers to every request, and its second logs
 * full request and response bodies. Header values are read inside the interceptor, so a token
 * saved after the client was built is still sent. Responses are converted by the scalars converter
 * first and Gson second, against the base URL from UrlUtil.
 */
package com.alrorex.parent.http;

import android.util.Log;

import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.global.GlobalConstant;
import com.alrorex.parent.support.utility.DateAndTimeUtility;
import com.alrorex.parent.support.utility.PropertyUtil;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.parent.support.utility.http.UrlUtil;
import com.alrorex.publicmodel.utils.LogUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitBase2 {
    private static final String TAG = "RetrofitBase2";

    public static Retrofit setHeadersWithJavaBaseUrl() {
        return setAuthor(true);

    }


    /**
     * 网络拦截器,加入headers
     */
    public static Retrofit setAuthor(boolean hasAuthorization) {
        // A new builder, interceptors and client are made on every call; a caller that keeps the
        // returned Retrofit reuses one client.
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        Interceptor interceptor = new Interceptor() {


            @Override
            public Response intercept(Chain chain) throws IOException {
                Request originalRequest = chain.request();
                Request.Builder builder1 = originalRequest.newBuilder();

                Request mOriginalRequest = chain.request();
                Request.Builder builder2 = mOriginalRequest.newBuilder();
                // Both tokens are read per request from the current account, so login or logout
                // takes effect without rebuilding the client.
                String access_token = GlobalApplication.getInstance().getAccountBean().getAccessToken();
                String token = GlobalApplication.getInstance().getAccountBean().getToken();
                // When there is no access token, the Authorization header is omitted.
                if (access_token != null && !access_token.isEmpty()) {
                    // The value is the word Base, a space, then the access token.
                    builder2.addHeader("Authorization", "Base " + access_token);
                }
                // Every request also carries the user id, app and device versions, language and
                // time zone; X-LG-Token is sent as an empty value when the token is null or empty,
                // unlike Authorization, which is left out.
                builder2.addHeader("X-UID", "" + GlobalApplication.getInstance().getUserId_2())
                        .addHeader("User-Agent", "Android ( phone_version:" + GlobalConstant.PHONE_VERSION + " ,"
                                + " android_version:" + GlobalConstant.ANDROID_VERSION + " ,"
                                + " app_version:" + Utility.getCurrentAppVersionName() + " )")
                        .addHeader("X-LG-Platform", "Android")
                        .addHeader("X-LG-System", "Android")
                        .addHeader("X-LG-SystemVersion", GlobalConstant.ANDROID_VERSION)
                        .addHeader("X-LG-Model", GlobalConstant.PHONE_VERSION)
                        .addHeader("X-LG-AppVersion", "" + Utility.getCurrentAppVersionName())
                        .addHeader("X-LG-BuildVersion", "" + Utility.getCurrentAppVersionCode())
                        .addHeader("X-LG-Language", Utility.getLocalLanguageForHttpHeader())
                        .addHeader("X-LG-AppType", "Parents")
                        .addHeader("X-LG-IMVersion", "2")
                        .addHeader("X-LG-Token", (token != null && !token.isEmpty()) ? token : "")
                        .addHeader("X-LG-TimezoneOffset", DateAndTimeUtility.getCurrentTimeZone());

                Log.i("language", "X-LG-Language:" + Utility.getLocalLanguageForHttpHeader());
                Log.i(TAG, "setAccessToken userId=================>" + GlobalApplication.getInstance()
                        .getUserId_2());
                return chain.proceed(builder2.build());
            }
        };
        // The header interceptor is added before the logging one, so logged requests show the
        // added headers; each timeout is 60 seconds.
        builder.addInterceptor(interceptor)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .retryOnConnectionFailure(true);

        // BODY level logs the headers and full bodies of every request and response.
        builder.addInterceptor(
                new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        LogUtils.printPrivate("X_Mer", message, PropertyUtil.isApkInDebug(GlobalApplication
                                .getInstance().getApplicationContext()));
                    }
                }).setLevel(HttpLoggingInterceptor.Level.BODY));

        final OkHttpClient client = builder.build();

        // Retrofit tries converters in the order added, so scalars handles String and primitive
        // types before Gson takes the rest.
        return new Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(UrlUtil.getJavaLeftUrl())
                .client(client)
                .build();


    }
}
