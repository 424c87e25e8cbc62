/*
 * Parses JSON responses into beans or typed lists through one shared Gson instance, created lazily
 * on first use.
 */
package com.alrorex.parent.support.utility;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 
 * 使用gson解析类
 */
public class GsonParseUtil {
	
	private static Gson gson;
	
	public static Gson getGson(){
		if(gson ==null){
			gson = new Gson();
		}
		return gson;
	}
	
	/**
	 * 解析类
	 */
	public static <T> T parseBeanFromJson(String responseString, Class<T> t) throws Exception {
		// Null or empty input is rejected before parsing. Any Gson error is rethrown as a plain
		// Exception with a fixed message and no cause attached.
		if (TextUtils.isEmpty(responseString)) {
			throw new Exception("ResponseString cannot be null or empty");
		}

		try {
			return getGson().fromJson(responseString, t);
		} catch (Exception e) {
			throw new Exception("Parse bean from responseString error");
		}
	}

	/**
	 * 按传入的List类型解析
	 */
	public static <T> List<T> parseBeanFromJson(String responseString, TypeToken<List<T>> typeToken) throws Exception{
		if (TextUtils.isEmpty(responseString)) {
			throw new Exception("ResponseString cannot be null or empty");
		}

		try {
			
			// The TypeToken carries the element type, for example new TypeToken<List<Foo>>(){},
			// which a Class argument cannot express for generic lists.
			return getGson().fromJson(responseString, typeToken.getType());
		} catch (Exception e) {
			throw new Exception("Parse bean from responseString error");
		}
	}
	
}
