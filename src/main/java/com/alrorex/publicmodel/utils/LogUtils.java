/*
 * Writes log messages through either the Logger library or android.util.Log, and drops null or
 * empty messages. Text that looks like JSON goes to Logger.json, and other text goes to Logger.i
 * or Log.i. Unless isDebug is true, the printPrivate variants log the result of AESUtils.encrypt
 * instead of the text.
 */
package com.alrorex.publicmodel.utils;

import android.text.TextUtils;
import android.util.Log;

import com.orhanobut.logger.Logger;

/**
 *  日志工具类
 */
public class LogUtils {

    public static void print(String logStr) {
        if (!TextUtils.isEmpty(logStr)) {
            if (isLogJsonData(logStr)) {
                Logger.json(logStr);
            } else {
                Logger.i(logStr);
            }
        }
    }

    /**
     * The encrypted form always goes through Logger.i, even for JSON-looking text.
     */
    public static void printPrivate(String logStr, boolean isDebug) {
        if (isDebug) {
            print(logStr);
        } else {
            if (!TextUtils.isEmpty(logStr)) {
                String encodeMsg = AESUtils.encrypt("0000000000000000", logStr);
                Logger.i(encodeMsg);
            }

        }

    }

    public static void print(String tag, String logStr) {
        if (!TextUtils.isEmpty(logStr)) {
            if (isLogJsonData(logStr)) {
                Logger.json(logStr);
            } else {
                Log.i(tag, logStr);
            }
        }
    }


    public static void printPrivate(String tag, String logStr, boolean isDebug) {
        if (isDebug) {
            print(tag, logStr);
        } else {
            if (!TextUtils.isEmpty(logStr)) {
                // JSON-looking text loses the tag here because it goes to Logger.i; other text
                // keeps the tag through Log.i.
                if (isLogJsonData(logStr)) {
                    String encodeMsg = AESUtils.encrypt("0000000000000000", logStr);
                  Logger.i( encodeMsg);
                } else {
                    String encodeMsg = AESUtils.encrypt("0000000000000000", logStr);
                    Log.i(tag, encodeMsg);
                }
            }

        }
    }

    /**
     * Needs the outer brackets plus at least one colon and one comma: "{\"a\":1,\"b\":2}"
     * qualifies, but "{\"a\":1}" (no comma) and "[1,2]" (no colon) are logged as plain text.
     */
    private static boolean isLogJsonData(String logStr) {
        if (logStr.startsWith("{") && logStr.endsWith("}")
                && logStr.contains(":") && logStr.contains(",")
                ) {

            return true;

        } else if (logStr.startsWith("[") && logStr.endsWith("]")
                && logStr.contains(":") && logStr.contains(",")) {
            return true;
        }
        return false;
    }

}
