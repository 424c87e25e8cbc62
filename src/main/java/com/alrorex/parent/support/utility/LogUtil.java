/*
 * Writes Android log lines, gated by the DEBUG constant, and prefixes each message with the
 * calling class and method, taken from the current stack trace.
 */
package com.alrorex.parent.support.utility;

import android.util.Log;

public class LogUtil {
    private static final String DefaultTag = "TAG";
    private static final boolean DEBUG = true;

    public static void v(String msg) {
        if (DEBUG)
            Log.v(DefaultTag,buildMessage(msg));
    }

    public static void v(String msg, Throwable thr) {
        if (DEBUG)
            Log.v(DefaultTag,buildMessage(msg), thr);
    }

    /**
     * Any object is turned into text by string concatenation, so null becomes "null".
     */
    public static void d(Object msg) {
        if (DEBUG)
            Log.d(DefaultTag, buildMessage(msg + ""));
    }
    public static void d(String msg) {
        if (DEBUG)
            Log.d(DefaultTag, buildMessage(msg));
    }

    public static void d(String msg, Throwable thr) {
        if (DEBUG)
            Log.d(DefaultTag,buildMessage(msg), thr);
    }

    public static void d(String tag, String msg) {
        if (DEBUG)
            Log.d(tag,buildMessage(msg));
    }

    public static void i(String msg) {
        if (DEBUG)
            Log.i(DefaultTag,buildMessage(msg));
    }

    public static void i(String msg, Throwable thr) {
        if (DEBUG)
            Log.i(DefaultTag,buildMessage(msg), thr);
    }

    public static void e(String msg) {
        if (DEBUG)
            Log.e(DefaultTag,buildMessage(msg));
    }

    public static void e(String msg, Throwable thr) {
        if (DEBUG)
            Log.e(DefaultTag,buildMessage(msg), thr);
    }

    public static void w(String msg) {
        if (DEBUG)
            Log.w(DefaultTag,buildMessage(msg));
    }

    public static void w(String msg, Throwable thr) {
        if (DEBUG)
            Log.w(DefaultTag,buildMessage(msg), thr);
    }

    public static void w(Throwable thr) {
        if (DEBUG)
            Log.w(DefaultTag,buildMessage(""), thr);
    }

    /**
     * Index 2 of the stack skips buildMessage and the LogUtil method that called it, landing on
     * the app code. This holds only when buildMessage is called directly from a LogUtil method
     * called by app code. Class and method names are joined without a separator:
     * com.app.HomeActivity and onCreate give com.app.HomeActivityonCreate(): msg.
     */
    protected static String buildMessage(String msg) {
        StackTraceElement caller = new Throwable().fillInStackTrace()
                .getStackTrace()[2];
        return caller.getClassName() + caller.getMethodName() + "(): " + msg;
    }
}
