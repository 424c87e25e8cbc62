/*
 * Sets up the requests for the messaging features: each method builds its URL with UrlUtil and
 * forwards it to AsyncHttpUtil with the matching verb, so all of them share that client's header
 * setup. The quick-reply text methods map add, edit, fetch and delete onto POST, PUT, GET and
 * DELETE against one URL.
 */
package com.alrorex.parent.support.utility.http;

import android.content.Context;

import com.alrorex.parent.support.libs.http.AsyncHttpResponseHandler;
import com.alrorex.parent.support.libs.http.BinaryHttpResponseHandler;
import com.alrorex.parent.support.libs.http.RequestHandle;
import com.alrorex.parent.support.libs.http.RequestParams;
import com.alrorex.parent.support.libs.http.TextHttpResponseHandler;

import org.json.JSONObject;

public class CommunicationTask {


	/**初始化腾讯通讯组件*/
	public static RequestHandle initTecentIM(Context context, AsyncHttpResponseHandler responseHandler){
		// A null JSON object becomes a null entity in AsyncHttpUtil, so nothing is given as the
		// body.
		return AsyncHttpUtil.post(context, UrlUtil.getInitTecentIM(), null,responseHandler);
	}

	/**添加一個自定义文本快捷回复*/
	public static RequestHandle addOneCustomText(Context context, JSONObject jsonObject, AsyncHttpResponseHandler responseHandler){

		return AsyncHttpUtil.post(context, UrlUtil.getCustomTextUrl(), jsonObject, responseHandler);
	}

	/**删除一個自定义文本快捷回复*/
	public static RequestHandle deleteOneCustomText(Context context, RequestParams params, AsyncHttpResponseHandler responseHandler){
		return AsyncHttpUtil.delete(context, UrlUtil.getCustomTextUrl(),params, responseHandler);
	}

	/**修改一個自定义文本快捷回复*/
	public static RequestHandle editOneCustomText(Context context, JSONObject jsonObject, AsyncHttpResponseHandler responseHandler){

		// The edit is a PUT with a JSON body, routed through the JSONObject overload of update.
		return AsyncHttpUtil.update(context, UrlUtil.getCustomTextUrl(), jsonObject, responseHandler);
	}

	/**获取自定义文本快捷回复数据*/
	public static RequestHandle getCustomTextFromNet(Context context, AsyncHttpResponseHandler textHttpResponseHandler){
		return AsyncHttpUtil.get(context, UrlUtil.getCustomTextUrl(),textHttpResponseHandler);
	}

	/**获取勿扰模式的数据*/
	public static void getQuietHoursFromNet(Context context, String groupId, TextHttpResponseHandler textHttpResponseHandler){

		// groupId is appended as it is, so g1 gives the base URL followed by ?groupId=g1. The
		// returned handle is dropped, so callers cannot cancel this request through it.
		AsyncHttpUtil.get(context, UrlUtil.getQuietHourUrl() + "?groupId="+groupId, textHttpResponseHandler);
	}

	/**获取特定的用户信息*/
	public static void getUserInfoByIdFromNet(Context context, String userId, TextHttpResponseHandler textHttpResponseHandler){
		// Uses POST with a null body, and the user id travels only in the URL.
		AsyncHttpUtil.post(context, UrlUtil.getUserInfoUrl(userId), null, textHttpResponseHandler);
	}

	/**语音下载*/
	public static void downVoice(Context context ,String URL, BinaryHttpResponseHandler binaryHttpResponseHandler){
		// Goes through getWithoutHeader, so every header on the shared client is cleared first and
		// stays cleared until the next AsyncHttpUtil call that runs setAccessToken. The URL is
		// used exactly as passed.
		AsyncHttpUtil.getWithoutHeader(context, URL, binaryHttpResponseHandler);
	}


}
