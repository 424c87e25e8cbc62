/*
 * Mirrors AsyncHttpUtil, with the same verbs and header rules, but is backed by one shared
 * SyncHttpClient. Each request method except getWithoutHeader calls setAccessToken to rewrite the
 * account and device headers on the shared client. It then hands over the URL, body and handler
 * and returns the client's RequestHandle. Unlike the asynchronous helper, it also offers a
 * form-encoded POST overload, and it builds JSON bodies inline as UTF-8 entities. Headers are kept
 * on the client, so a call that clears them affects later calls until setAccessToken runs again.
 */
package com.alrorex.parent.support.utility.http;

import android.content.Context;
import android.util.Log;

import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.global.GlobalConstant;
import com.alrorex.parent.support.libs.http.AsyncHttpResponseHandler;
import com.alrorex.parent.support.libs.http.FileAsyncHttpResponseHandler;
import com.alrorex.parent.support.libs.http.RequestHandle;
import com.alrorex.parent.support.libs.http.RequestParams;
import com.alrorex.parent.support.libs.http.ResponseHandlerInterface;
import com.alrorex.parent.support.libs.http.SyncHttpClient;
import com.alrorex.parent.support.utility.DateAndTimeUtility;
import com.alrorex.parent.support.utility.Utility;

import java.io.UnsupportedEncodingException;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;
import org.json.JSONObject;

public class SyncHttpUtil {
    /**
     * Content type for the JSON overloads of post, update and patch only.
     */
    private static final String CONTENT_TYPE = "application/json";

    /**
     * One client is shared by all callers, and its headers are mutable state changed by
     * setAccessToken and getWithoutHeader, so the most recent of those calls decides what the next
     * request carries.
     */
    private static SyncHttpClient client = new  SyncHttpClient();

    static {
        // 60 * 1000 = 60000 milliseconds, so a request may wait one minute; at most three
        // connections are allowed, two fewer than the asynchronous client.
        client.setTimeout(60 * 1000);
        client.setMaxConnections(3);
    }

    /**
     * Hands out the shared instance itself, so changes a caller makes to it affect every later
     * request made here.
     */
    public static SyncHttpClient getClient(){
        return  client;
    }

    /**
     * Same header refresh as the other verbs; unlike the asynchronous get, the URL is not logged.
     */
    public static RequestHandle get(Context context,String urlString,AsyncHttpResponseHandler res){
        setAccessToken();

        return client.get(context,urlString,res);
    }

    /**
     * Removes all headers, including Authorization and the X-LG set, before sending; they stay
     * absent until the next call that runs setAccessToken.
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
        // A null params object is turned into a null entity, which the client then receives as the
        // body.
        return client.post(context, url,changeJsonToHttpEntity(params),CONTENT_TYPE, responseHandler);
    }

    /**
     * addRequestParams->   contenType=application/x-www-form-urlencoded
     */
    public static RequestHandle post(Context context,String url,RequestParams params,ResponseHandlerInterface responseHandler){

        setAccessToken();

        return client.post(context, url,params,responseHandler);
    }


    /**
     * 请求体为 JSON (application/json)
     */
    public static RequestHandle update(Context context, String url, JSONObject params, ResponseHandlerInterface responseHandler){

        setAccessToken();

        return client.put(context, url,changeJsonToHttpEntity(params),CONTENT_TYPE, responseHandler);
    }

    /**
     * addRequestParams->   contenType=application/x-www-form-urlencoded
     */
    public static RequestHandle update(Context context, String url, RequestParams params, ResponseHandlerInterface responseHandler){

        setAccessToken();

        // Form-encoded PUT, handled the same way as the RequestParams post above.
        return client.put(context, url,params,responseHandler);
    }


    /**
     * 请求体为 JSON (application/json)
     */
    public static RequestHandle patch(Context context, String url, JSONObject params, ResponseHandlerInterface responseHandler){

        setAccessToken();

        return client.patch(context, url,changeJsonToHttpEntity(params),CONTENT_TYPE, responseHandler);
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
                return new StringEntity(requestJson.toString(),"UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Rebuilds the header set from the current account before each request, so token changes and
     * any earlier removeAllHeaders are picked up.
     */
    private static void setAccessToken(){
        String accessToken = GlobalApplication.getInstance().getAccountBean().getAccessToken();
        String token = GlobalApplication.getInstance().getAccountBean().getToken();

        // A missing access token removes the Authorization header.
        if (accessToken == null || accessToken.isEmpty()) {
            client.removeHeader("Authorization");
        } else {
            // The value is the word Base, a space and the token, so abc123 gives Base abc123.
            client.addHeader("Authorization", "Base " + accessToken);
        }
        // String concatenation turns a null user id into the text null rather than dropping the
        // header.
        client.addHeader("X-UID",""+GlobalApplication.getInstance().getUserId_2());
        client.addHeader("User-Agent","Android ( phone_version:"+GlobalConstant.PHONE_VERSION+" , android_version:"+GlobalConstant.ANDROID_VERSION+" , app_version:"+Utility.getCurrentAppVersionName()+" )");
        client.addHeader("X-LG-Platform","Android");
         // The headers are set in a different order than in the asynchronous helper, but the set
         // of names and values is the same.
         client.addHeader("X-LG-IMVersion","2");
        client.addHeader("X-LG-System","Android");
        client.addHeader("X-LG-SystemVersion", GlobalConstant.ANDROID_VERSION);
        client.addHeader("X-LG-Model",GlobalConstant.PHONE_VERSION);
        client.addHeader("X-LG-AppVersion",""+Utility.getCurrentAppVersionName());
        client.addHeader("X-LG-BuildVersion",""+Utility.getCurrentAppVersionCode());
        client.addHeader("X-LG-Language", Utility.getLocalLanguageForHttpHeader());
        client.addHeader("X-LG-AppType","Parents");
        // An absent or empty token still sends X-LG-Token with an empty value, whereas
        // Authorization is removed in that case.
        client.addHeader("X-LG-Token", token==null || token.isEmpty()?"":token);
        client.addHeader("X-LG-TimezoneOffset",DateAndTimeUtility.getCurrentTimeZone());

        Log.i("TAG", "X-LG-Language:" + Utility.getLocalLanguageForHttpHeader());
        Log.i("TAG","setAccessToken userId=================>"+GlobalApplication.getInstance().getUserId_2());
    }



}
