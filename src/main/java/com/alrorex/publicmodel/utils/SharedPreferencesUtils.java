package com.alrorex.publicmodel.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Small key/value settings kept in one private preferences file.
 */
public class SharedPreferencesUtils {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    /** null when the key was never stored. */
    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static void putStringSet(Context context, String key, Set<String> values) {
        sp(context).edit().putStringSet(key, values == null ? null : new HashSet<>(values)).apply();
    }

    /** A copy of the stored set, or null when the key was never stored. */
    public static Set<String> getStringSet(Context context, String key) {
        Set<String> set = sp(context).getStringSet(key, null);
        return set == null ? null : new HashSet<>(set);
    }
}
