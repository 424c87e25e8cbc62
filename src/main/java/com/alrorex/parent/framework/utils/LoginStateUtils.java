/*
 * Keeps one login flag in a private SharedPreferences file. setAppLogin writes true, setAppExit
 * writes false, and appIsLogin reads the flag back.
 */
package com.alrorex.parent.framework.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 设置当前app登录状态。
 * 保存在sp在缓存中
 *
 */

public class LoginStateUtils {

    /**
     * The file name and key are shared by all three methods, so changing either one makes a
     * previously saved state unreadable.
     */
    public static String APP_LOGIN_STATE_SP_NAME = "appLoginStateSpName";
    public static String APP_LOGIN_STATE_KEY = "appLoginStateKey";

    public static boolean appIsLogin(Context context){
        SharedPreferences sp = context.getSharedPreferences(APP_LOGIN_STATE_SP_NAME , Context.MODE_PRIVATE);
        // A flag that was never written reads as false, so a fresh install counts as logged out.
        return  sp.getBoolean(APP_LOGIN_STATE_KEY , false);
    }

    public static void setAppExit(Context context){
        SharedPreferences sp = context.getSharedPreferences(APP_LOGIN_STATE_SP_NAME , Context.MODE_PRIVATE);
        // apply() updates the in-memory value at once and writes to disk in the background.
        sp.edit().putBoolean(APP_LOGIN_STATE_KEY , false).apply();
    }

    public static void setAppLogin(Context context){
        SharedPreferences sp = context.getSharedPreferences(APP_LOGIN_STATE_SP_NAME , Context.MODE_PRIVATE);
        sp.edit().putBoolean(APP_LOGIN_STATE_KEY , true).apply();
    }

}
