/*
 * Holds the account, child and report requests, each a one-line mapping from arguments to a
 * UrlUtil address and an AsyncHttpUtil verb. Lookups use GET, creation and most account changes
 * use JSON POST, and the password change uses PATCH. signUp is the only method that branches,
 * picking its endpoint by region. Each call passes through setAccessToken, so even sign-in and
 * sign-up are sent with whatever tokens the account holds at that moment, and without
 * Authorization when the access token is empty.
 */
package com.alrorex.parent.support.utility.http;

import android.content.Context;
import android.util.Log;

import com.alrorex.parent.support.libs.http.AsyncHttpResponseHandler;
import com.alrorex.parent.support.libs.http.RequestHandle;
import com.alrorex.parent.support.utility.PropertyUtil;

import org.json.JSONObject;

public class ReportTask {

	/**验证PIN码（小孩）*/
	public static RequestHandle checkPinCode(Context context, String pinCode, AsyncHttpResponseHandler responseHandler){
		// The PIN goes only into the URL, and no body is sent.
		return AsyncHttpUtil.get(context, UrlUtil.getCheckTokenUrl(pinCode), responseHandler);
	}

	
	/**获取小孩*/
	public static RequestHandle getChildren(Context context,String userId, AsyncHttpResponseHandler responseHandler) {
		return AsyncHttpUtil.get(context, UrlUtil.getChildrenURl(userId), responseHandler);
	}

	/**
	 * 获取报告Report
	 */
	public static RequestHandle getReports(Context context,String childId,String afterDate,int limit,boolean desc, AsyncHttpResponseHandler responseHandler) {
		// afterDate, limit and desc are all folded into the URL by UrlUtil; nothing is sent as a
		// body.
		return AsyncHttpUtil.get(context, UrlUtil.getDailyReportURl(childId,afterDate,limit,desc), responseHandler);
	}

	/**
	 * 注册（家长）
	 */
	public static RequestHandle signUp(Context context, JSONObject requestJson,
									   AsyncHttpResponseHandler responseHandler) {

		// When PropertyUtil.isCn() is true, the same JSON goes to the getPlgSignUpUrl address
		// instead of getSignUpUrl; the body and handler are identical in both branches.
		if(PropertyUtil.isCn()){
			return AsyncHttpUtil.post(context, UrlUtil.getPlgSignUpUrl(), requestJson, responseHandler);
		}else{
			return AsyncHttpUtil.post(context, UrlUtil.getSignUpUrl(), requestJson, responseHandler);
		}
	}

	 /**
	 * 登录（家长）
	 */
	public static RequestHandle signIn(final Context context, JSONObject requestJson,
							 AsyncHttpResponseHandler jsonHttpResponseHandler) {
		// The credentials travel only in the JSON body, since the sign-in URL takes no arguments.
		return AsyncHttpUtil.post(context, UrlUtil.getSignInUrl(), requestJson,  jsonHttpResponseHandler);
	}
	 /**
	 * 添加小孩
	 */
	public static RequestHandle addChild(Context context,String userId,String pinCode, JSONObject requestJson,
							   AsyncHttpResponseHandler responseHandler) {
		// userId and pinCode go into the URL while requestJson forms the body; addChildNew differs
		// only in also putting relationship into the URL.
		return AsyncHttpUtil.post(context, UrlUtil.getAddChildUrl(userId, pinCode), requestJson,  responseHandler);
	}

	/**添加小孩（新方法）*/
	public static RequestHandle addChildNew(Context context,String userId,String pinCode,String relationship, JSONObject requestJson,
											 AsyncHttpResponseHandler responseHandler) {
		return AsyncHttpUtil.post(context, UrlUtil.getAddChildUrlNew(userId, pinCode,relationship), requestJson,  responseHandler);
	}

	/**
	 * 修改密码
	 */
	public static RequestHandle changePsw(Context context,JSONObject requestJson,
								AsyncHttpResponseHandler responseHandler) {
		// This is the only PATCH here, and a null requestJson would pass a null entity.
		return AsyncHttpUtil.patch(context, UrlUtil.getChangePswUrl(), requestJson, responseHandler);
	}

	/**
	 * 找回密码
	 */
	public static RequestHandle findPassword(Context context,String email,
								   AsyncHttpResponseHandler responseHandler) {
		// The email is handed to UrlUtil to build a GET address, so no body is sent.
		return AsyncHttpUtil.get(context, UrlUtil.getFindPswUrl(email), responseHandler);
	}

	
	/**创建小孩聊天组（家长）*/
	public static RequestHandle createOrJionChildGroup(Context context, String childId,AsyncHttpResponseHandler responseHandler){
		// Posts with a null body, so the child id is carried only in the URL.
		return AsyncHttpUtil.post(context,UrlUtil.getCreateChildGroup(childId),null, responseHandler);
	}

	
	/**翻译report*/
	public static RequestHandle translateReportItem(Context context,JSONObject requestJson, AsyncHttpResponseHandler responseHandler){
		// requestJson must not be null, because toString() is called on it for this log before any
		// request is made, and a null would throw here.
		Log.i("TAG", "参数" + requestJson.toString());
		return AsyncHttpUtil.post(context, UrlUtil.postTranslateUrl(), requestJson, responseHandler);
	}

	/**通过id获取当个Report*/
	public static RequestHandle getReportById(Context context, String reportNoteId, AsyncHttpResponseHandler responseHandler){
		return AsyncHttpUtil.get(context, UrlUtil.getReportByNoteId(reportNoteId),  responseHandler);
	}

	/**获取注册验证码*/
	public static RequestHandle getRegisterCode(Context context,String mobile ,JSONObject requestJson,
			               AsyncHttpResponseHandler responseHandler) {
		// The mobile number goes into the URL and requestJson into the body; getRetrieveCode below
		// has the same shape with a different address.
		return AsyncHttpUtil.post(context,UrlUtil.getRegisterCode(mobile), requestJson,  responseHandler);

	}
	
	/**获取重置验证码*/
	public static RequestHandle getRetrieveCode(Context context,String mobile ,JSONObject requestJson,
			                AsyncHttpResponseHandler responseHandler) {
		return AsyncHttpUtil.post(context,UrlUtil.getRetrieveCode(mobile), requestJson,  responseHandler);
	}

	/** 更改手机号（验证旧手机）*/
	public static RequestHandle changePhoneCode(Context context,JSONObject requestJson, AsyncHttpResponseHandler responseHandler){
		// This method and the two after it post JSON to fixed addresses that take no URL
		// arguments.
		return AsyncHttpUtil.post(context, UrlUtil.getChangePhoneCodeUrl(), requestJson, responseHandler);
	}
	/** 更改邮箱*/
	public static RequestHandle changeEmail(Context context,JSONObject requestJson, AsyncHttpResponseHandler responseHandler){
		return AsyncHttpUtil.post(context, UrlUtil.getCheckEmailUrl(), requestJson, responseHandler);
	}
	/** 更改手机密码*/
	public static RequestHandle changePwdForPhone(Context context,JSONObject requestJson, AsyncHttpResponseHandler responseHandler){
		return AsyncHttpUtil.post(context, UrlUtil.getChangePwdForPhoneUrl(), requestJson, responseHandler);
	}
	
}
