/*
 * Tracks PDF downloads by unique name in pdf_table, keeping each file's byte size and whether it
 * is still downloading. Rows are inserted, updated, looked up and deleted by name through the
 * shared writable or readable database.
 */
package com.alrorex.parent.support.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

/**
 * 存储pdf下载时的状态和相关信息到数据库中
 */
public class PDFLoadingDBDao {
  private PDFLoadingDBDao() {
  }

  private static String TAG = "TAG";

  /**
   * @param pdfName      保证唯一性避免崩溃，pdf唯一名称
   * @param pdfSize      pdf文件所占的字节
   */
  public static void insterOnePdf(String pdfName, int pdfSize) {
    ContentValues contentValues = new ContentValues();
    contentValues.put(DateBaseHelper.PDF_NAME, pdfName);
    contentValues.put(DateBaseHelper.PDF_SIZE, pdfSize);
    contentValues.put(DateBaseHelper.IS_LOADING, false);
    long ret = DBHelper.getWsd().insert(DateBaseHelper.TABLE_PDF_LOADING_TABLE, null, contentValues);
    Log.d(TAG, ret + "");
  }

  /**
   * 删除数据库中该pdf的记录
   */
  public static void deleteOnePdf(String pdfName) {
    String selection = DateBaseHelper.PDF_NAME + "=?";
    DBHelper.getWsd()
        .delete(DateBaseHelper.TABLE_PDF_LOADING_TABLE, selection, new String[] { pdfName });
  }

  /**
   * @description 根据pdf名称获取对应pdf文件大小
   */
  public static int getPdfSizeForName(String pdfName) {
    // Stays 0 when no row has this name.
    int pdf_size = 0;
    String sql = "select * from "
        + DateBaseHelper.TABLE_PDF_LOADING_TABLE
        + " where "
        + DateBaseHelper.PDF_NAME
        + "="
        + "'"
        // 去掉名称中的单引号
        + pdfName.replace("'","")
        + "'";

    // Single quotes are stripped instead of bound, so "a'b" is looked up as "ab" and matches only
    // a row stored under that name.
    Cursor cursor = DBHelper.getRsd().rawQuery(sql, null);

    // The name is unique, so at most one row matches. The loop then runs once with move(0), which
    // stays on that row.
    if (cursor.moveToFirst()) {
      for (int i = 0; i < cursor.getCount(); i++) {
        cursor.move(i);
        pdf_size = cursor.getInt(cursor.getColumnIndex(DateBaseHelper.PDF_SIZE));
      }
    }
    cursor.close();
    return pdf_size;
  }

  /**
   * @param isLoading 是否正在下载
   */
  public static void updateOnePdf(String pdfName, int pdfSize, boolean isLoading) {
    ContentValues contentValues = new ContentValues();
    contentValues.put(DateBaseHelper.PDF_SIZE, pdfSize);
    contentValues.put(DateBaseHelper.IS_LOADING, isLoading);
    String where = DateBaseHelper.PDF_NAME + "=?";
    DBHelper.getWsd()
        .update(DateBaseHelper.TABLE_PDF_LOADING_TABLE, contentValues, where, new String[] { pdfName });
  }
}
