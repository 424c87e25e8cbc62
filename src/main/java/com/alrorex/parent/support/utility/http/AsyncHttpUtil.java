/*
 * Wraps one shared, static asynchronous HTTP client so that requests of each verb go out through
 * the same configured instance. Each request method except getWithoutHeader first calls
 * setAccessToken, which rewrites the account and device headers on that shared client. It then
 * hands the URL, the optional body and the response handler to the client and returns the client's
 * RequestHandle. JSON bodies become UTF-8 string entities sent as application/json, while the
 * RequestParams overloads leave the encoding to the client. Headers are kept on the client rather
 * than on each call, so whatever one method sets or removes is seen by the next request.
 */
package com.alrorex.parent.support.utility.http;

import android.content.Context;
import android.util.Log;

import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.global.GlobalConstant;
import com.alrorex.parent.support.libs.http.AsyncHttpClient;
import com.alrorex.parent.support.libs.http.AsyncHttpResponseHandler;
import com.alrorex.parent.support.libs.http.FileAsyncHttpResponseHandler;
import com.alrorex.parent.support.libs.http.RequestHandle;
import com.alrorex.parent.support.libs.http.RequestParams;
import com.alrorex.parent.support.libs.http.ResponseHandlerInterface;
import com.alrorex.parent.support.utility.DateAndTimeUtility;
import com.alrorex.parent.support.utility.Utility;

import java.io.UnsupportedEncodingException;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;
import org.json.JSONObject;

public class AsyncHttpUtil {
    /**
     * Content type for the JSON-bodied POST, PUT and PATCH calls below; the RequestParams and
     * delete overloads do not pass it.
     */
    private static final String CONTENT_TYPE = "application/json";

    /**
     * This single instance is shared by all callers, and its header set is mutable state that
     * setAccessToken and getWithoutHeader change in place, so the last call to either decides the
     * headers of the next request.
     */
    private static AsyncHttpClient client = new AsyncHttpClient();

    static {
        // 60 * 1000 = 60000 milliseconds, so a request may wait one minute; at most five
        // connections are allowed at once.
        client.setTimeout(60 * 1000);
        client.setMaxConnections(5);
    }

    /**
     * Returns the live shared client, so any setting a caller changes on it applies to every later
     * request made through this class.
     */
    public static AsyncHttpClient getClient(){
        return  client;
    }

    public static RequestHandle get(Context context,String urlString,AsyncHttpResponseHandler res){
        setAccessToken();
        Log.i("TAG",urlString);
        return client.get(context,urlString,res);
    }

    /**
     * Clears every header, including Authorization, X-UID and the X-LG set, so this request
     * carries none of them; they stay absent until the next call that runs setAccessToken.
     */
    public static RequestHandle getWithoutHeader(Context context,String urlString,AsyncHttpResponseHandler res){
        client.removeAllHeaders();

        return client.get(context,urlString,res);
    }

    /** 下载文件*/
    public static RequestHandle get(Context context,String urlString,FileAsyncHttpResponseHandler handler){
        setAccessToken();

        return client.get(context,urlString,handler);
    }

    /**
     * 请求体为 JSON (application/json)
     */
    public static RequestHandle post(Context context,String url,JSONObject params,ResponseHandlerInterface responseHandler){

        setAccessToken();

        // A null params object yields a null entity, and that null is what the client receives as
        // the body.
        HttpEntity json = changeJsonToHttpEntity(params);

        return client.post(context, url,json,CONTENT_TYPE, responseHandler);
    }

    /**
     * 请求体为 JSON (application/json)
     */
    public static RequestHandle update(Context context, String url, JSONObject params, ResponseHandlerInterface responseHandler){

        setAccessToken();

        HttpEntity json = changeJsonToHttpEntity(params);

        return client.put(context, url,json,CONTENT_TYPE, responseHandler);
    }

    /**
     * addRequestParams->   contenType=application/x-www-form-urlencoded
     */
    public static RequestHandle update(Context context, String url, RequestParams params, ResponseHandlerInterface responseHandler){

        setAccessToken();

        // In the form-encoded overload there is no JSON conversion and no explicit content type,
        // so the client decides how the RequestParams are encoded.
        return client.put(context, url,params,responseHandler);
    }

    /**
     * 请求体为 JSON (application/json)
     */
    public static RequestHandle patch(Context context, String url, JSONObject params, ResponseHandlerInterface responseHandler){

        setAccessToken();

        HttpEntity json = changeJsonToHttpEntity(params);
        return client.patch(context, url,json,CONTENT_TYPE, responseHandler);
    }

    public static RequestHandle delete(Context context, String url,ResponseHandlerInterface responseHandler){

        setAccessToken();

        return client.delete(context,url,responseHandler);
    }

    public static RequestHandle delete(Context context, String url, RequestParams params,ResponseHandlerInterface responseHandler){

        setAccessToken();

        return client.delete(context,url,null,params,responseHandler);
    }

    //-------------------------------------------------------------------------------------

    private static HttpEntity changeJsonToHttpEntity(JSONObject requestJson){
        if(requestJson!=null){
            try {
                return new StringEntity(requestJson.toString(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Refreshes the identity and device headers on the shared client from the current account. It
     * must run before each request, because getWithoutHeader may have wiped them and the account
     * tokens may have changed since the last call.
     */
    private static void setAccessToken(){
        String accessToken = GlobalApplication.getInstance().getAccountBean().getAccessToken();
        String token = GlobalApplication.getInstance().getAccountBean().getToken();

        // When no access token exists the Authorization header is removed, not sent.
        if (accessToken == null || accessToken.isEmpty()) {
            client.removeHeader("Authorization");
        } else {
            // The value is the word Base, a space and the token, so the token abc123 gives Base
            // abc123.
            client.addHeader("Authorization", "Base " + accessToken);
        }
        // Concatenating with an empty string turns the id into text; a null result becomes the
        // literal text null instead of dropping the header.
        client.addHeader("X-UID",""+GlobalApplication.getInstance().getUserId_2());
        // Built from three values in the form Android ( phone_version:X , android_version:Y ,
        // app_version:Z ).
        client.addHeader("User-Agent","Android ( phone_version:"+GlobalConstant.PHONE_VERSION+" , android_version:"+GlobalConstant.ANDROID_VERSION+" , app_version:"+Utility.getCurrentAppVersionName()+" )");
        client.addHeader("X-LG-Platform","Android");
        client.addHeader("X-LG-System","Android");
        client.addHeader("X-LG-SystemVersion",GlobalConstant.ANDROID_VERSION);
        client.addHeader("X-LG-Model",GlobalConstant.PHONE_VERSION);
        client.addHeader("X-LG-AppVersion",""+Utility.getCurrentAppVersionName());
        client.addHeader("X-LG-IMVersion","2");
        client.addHeader("X-LG-BuildVersion",""+Utility.getCurrentAppVersionCode());
        client.addHeader("X-LG-Language", Utility.getLocalLanguageForHttpHeader());
        client.addHeader("X-LG-AppType","Parents");
        // Unlike Authorization, a missing or empty token still sends this header, with an empty
        // value.
        client.addHeader("X-LG-Token", token == null || token.isEmpty() ? "" : token);
        client.addHeader("X-LG-TimezoneOffset", DateAndTimeUtility.getCurrentTimeZone());

        Log.i("language","X-LG-Language:" + Utility.getLocalLanguageForHttpHeader());
        Log.i("TAG","setAccessToken userId=================>"+GlobalApplication.getInstance().getUserId_2());
    }



}
