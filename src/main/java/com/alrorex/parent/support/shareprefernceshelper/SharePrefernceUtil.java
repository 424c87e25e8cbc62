/*
 * Static helpers read, write and remove typed values in a SharedPreferences file chosen by name,
 * opened in private mode from the application instance. Every call looks the file up again by
 * name, so callers hold no state between calls. Each write builds its own editor and applies it
 * with commit, which writes synchronously and returns whether the change was persisted.
 */
package com.alrorex.parent.support.shareprefernceshelper;

import android.content.Context;
import android.content.SharedPreferences;

import com.alrorex.parent.global.GlobalApplication;

public class SharePrefernceUtil {

  public static SharedPreferences getSP(String spName)
  {
    // Depends on GlobalApplication.getInstance() being set, so these helpers work only after the
    // application object exists.
    return GlobalApplication.getInstance().getSharedPreferences(spName, Context.MODE_PRIVATE);
  }

  public static String getString(String spName, String key, String defaultValue)
  {
    SharedPreferences sp = getSP(spName);
    return sp.getString(key, defaultValue);
  }

  public static int getInt(String spName, String key, int defaultValue)
  {
    SharedPreferences sp = getSP(spName);
    return sp.getInt(key, defaultValue);
  }

  public static long getLong(String spName, String key, long defaultValue)
  {
    SharedPreferences sp = getSP(spName);
    return sp.getLong(key, defaultValue);
  }

  public static Boolean getBoolean(String spName, String key, Boolean defaultValue)
  {
    SharedPreferences sp = getSP(spName);
    // The Boolean default is unboxed for SharedPreferences.getBoolean, so a null default throws
    // NullPointerException.
    return sp.getBoolean(key, defaultValue);
  }

  public static Boolean putString(String spName, String key, String value)
  {
    SharedPreferences.Editor editor = getSP(spName).edit();
    // commit blocks until written; the returned Boolean is false when persisting fails.
    return editor.putString(key, value).commit();
  }

  public static Boolean putInt(String spName, String key, int value)
  {
    SharedPreferences.Editor editor = getSP(spName).edit();
    return editor.putInt(key, value).commit();
  }

  public static Boolean putLong(String spName, String key, long value)
  {
    SharedPreferences.Editor editor = getSP(spName).edit();
    return editor.putLong(key, value).commit();
  }

  public static Boolean putBoolean(String spName, String key, Boolean value)
  {
    SharedPreferences.Editor editor = getSP(spName).edit();
    return editor.putBoolean(key, value).commit();
  }

  public static Boolean deleteOneData(String spName, String key)
  {
    SharedPreferences.Editor editor = getSP(spName).edit();
    // Removing a key that is absent still commits and reports success.
    return editor.remove(key).commit();
  }

  public static Boolean clear(String spName)
  {
    SharedPreferences.Editor editor = getSP(spName).edit();
    // Empties only the named file, leaving entries in files with other names untouched.
    return editor.clear().commit();
  }
}
