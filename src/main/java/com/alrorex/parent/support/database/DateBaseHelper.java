/*
 * Owns the single SQLiteOpenHelper for the app database, with four tables: child reports,
 * parent-child links, user info, and PDF download state. The public column constants are shared by
 * the DAO classes. Tables are created on first open, and any version change drops and recreates
 * all of them.
 */
package com.alrorex.parent.support.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alrorex.parent.global.GlobalApplication;

/**
 * 该类提供创建数据库方法,创建多张数据表
 *
 */
public class DateBaseHelper extends SQLiteOpenHelper {

  /************************ 报告表 ***************************/
  public static final String TABLE_REPORT = "report";
  /**
   * These report columns have no declared type, so SQLite stores whatever value is bound, with no
   * conversion.
   */
  public static final String REPORT_CHILD_ID = "childId";// 日志中孩子ID
  public static final String REPORT_CHILD_DATE = "date";// 日报中日期字段
  public static final String REPORT_CHILD_INFORMATION = "childReport";// 孩子身上所有信息

  /***************************** 孩子和家长关系表 **********************************/
  public static final String TABLE_PARENT_CHILDREN = "parent_children";
  public static final String PARENT_ID = "parent_id";
  public static final String PARENT_CHILDREN = "children";

  /**************************** 用户基本信息表 ****************************/
  public static final String TABLE_USER_INFO = "user_info_table";
  public static final String USER_INFO_ID = "user_id";
  public static final String USER_INFO_NAME = "user_name";
  public static final String USER_INFO_AVATER = "user_avater";
  public static final String USER_INFO_IS_PARENT = "is_parent";
  public static final String USER_INFO_IS_TEACHER = "is_teacher";
  public static final String USER_INFO_IS_SITE_ADMIN = "is_site_admin";
  public static final String USER_INFO_IS_AGENCY_ADMIN = "is_agency_admin";
  public static final String USER_INFO_IS_AGENCY_OWNER = "is_agency_owner";
  public static final String USER_INFO_UPDATE_TIME = "update_time";//String

  /**************************** pdf下载的信息 ****************************/
  public static final String TABLE_PDF_LOADING_TABLE = "pdf_table";
  public static final String PDF_NAME = "pdf_name";//唯一索引
  public static final String PDF_SIZE = "pdf_size";
  public static final String IS_LOADING = "isLoading";

  /**
   * 单例模式，保证在类被加载到内存后，只有一个线程可以进入到第一个判断中，其他线程只能等待
   */
  private static DateBaseHelper singleton = null;

  // 单例模式，保证线程同步
  public static synchronized DateBaseHelper getInstance() {
    // Built lazily from the application context. Because the method is synchronized, concurrent
    // first calls cannot create two helpers.
    if (singleton == null) {
      singleton = new DateBaseHelper(GlobalApplication.getInstance());
    }
    return singleton;
  }

  private static final String DATABASE_NAME = "guardian.db";
  /**
   * Changing this number makes SQLiteOpenHelper call onUpgrade, which erases every table listed
   * here.
   */
  private static final int DATABASE_VERSION = 4;

  private DateBaseHelper(Context context) {
    super(context, DATABASE_NAME, null, DATABASE_VERSION);
  }

  @Override
  public void onCreate(SQLiteDatabase sqLiteDatabase) {
    createAllTable(sqLiteDatabase);
  }

  private void createAllTable(SQLiteDatabase sqLiteDatabase) {
    // "if not exists" lets deleteAll reuse this method after dropping the tables, and onCreate run
    // it on a fresh file.
    sqLiteDatabase.execSQL("create table if not exists "
        + TABLE_REPORT
        + " ("
        + "_id integer primary key autoincrement,"
        + REPORT_CHILD_ID
        + ","
        + REPORT_CHILD_DATE
        + ","
        + REPORT_CHILD_INFORMATION
        + ")");

    sqLiteDatabase.execSQL("create table if not exists "
        + TABLE_PARENT_CHILDREN
        + " ("
        + "_id integer primary key autoincrement,"
        + PARENT_ID
        + ","
        + PARENT_CHILDREN
        + ")");

    // The boolean columns get NUMERIC affinity in SQLite. The update time column has no declared
    // type.
    sqLiteDatabase.execSQL("create table if not exists "
        + TABLE_USER_INFO
        + " ("
        + "_id integer primary key autoincrement,"
        + USER_INFO_ID
        + ","
        + USER_INFO_NAME
        + ","
        + USER_INFO_AVATER
        + ","
        + USER_INFO_IS_PARENT
        + " boolean , "
        + USER_INFO_IS_TEACHER
        + " boolean ,"
        + USER_INFO_IS_SITE_ADMIN
        + " boolean ,"
        + USER_INFO_IS_AGENCY_ADMIN
        + " boolean ,"
        + USER_INFO_IS_AGENCY_OWNER
        + " boolean ,"
        + USER_INFO_UPDATE_TIME
        + " "
        + ")"
    );



    // UNIQUE on the PDF name makes a second insert with the same name fail. PDFLoadingDBDao relies
    // on this.
    sqLiteDatabase.execSQL("create table if not exists "
        + TABLE_PDF_LOADING_TABLE
        + "("
        + "_id integer primary key autoincrement,"
        + PDF_NAME
        + ","
        + PDF_SIZE
        + ","
        + IS_LOADING
        + ", UNIQUE("
        + PDF_NAME
        + " )"
        + ")");
  }

  @Override
  public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
    // Ignores both version numbers and rebuilds from scratch, so all rows in these four tables are
    // lost on any upgrade or downgrade path that reaches here.
    deleteAll(sqLiteDatabase);
  }

  private void deleteTable(SQLiteDatabase sdb, String table_name) {
    sdb.execSQL("DROP TABLE IF EXISTS " + table_name);
  }

  /********************* 在数据库升级时调用 *********************/
  private void deleteAll(SQLiteDatabase sdb) {
    // Every table is dropped before createAllTable runs, so the new schema is applied in full.
    deleteTable(sdb, TABLE_REPORT);
    deleteTable(sdb, TABLE_PARENT_CHILDREN);
    deleteTable(sdb, TABLE_USER_INFO);
    deleteTable(sdb, TABLE_PDF_LOADING_TABLE);
    createAllTable(sdb);
  }
}
