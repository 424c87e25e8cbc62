/*
 * Gives static access to writable and readable databases from the single DateBaseHelper instance,
 * so data-access classes never build the helper themselves.
 */
package com.alrorex.parent.support.database;

import android.database.sqlite.SQLiteDatabase;

public class DBHelper {
  public static SQLiteDatabase getWsd() {
    DateBaseHelper databaseHelper = DateBaseHelper.getInstance();
    return databaseHelper.getWritableDatabase();
  }

  public static SQLiteDatabase getRsd() {
    DateBaseHelper databaseHelper = DateBaseHelper.getInstance();
    return databaseHelper.getReadableDatabase();
  }
}
