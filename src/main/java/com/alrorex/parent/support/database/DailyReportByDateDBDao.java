/*
 * Stores each child's reports in the report table as Gson JSON of NoteBean, keyed by child id and
 * the bean's creation time, and reads them back. Writes go through DBHelper.getWsd() and reads
 * through DBHelper.getRsd(). Queries filter by child id in SQL, and any time limit is applied in
 * Java while walking the cursor.
 */
package com.alrorex.parent.support.database;

import android.database.Cursor;
import android.util.Log;

import com.alrorex.parent.bean.NoteBean;
import com.alrorex.parent.support.utility.GsonParseUtil;

import java.util.ArrayList;
import java.util.List;

public class DailyReportByDateDBDao {

  /**
   * The null first value lets autoincrement assign _id. The three bound values follow the table's
   * column order: child id, date, JSON. Only _id is constrained, so "or ignore" does not drop
   * repeated reports.
   */
  private static final String sql =
      "insert or ignore into " + DateBaseHelper.TABLE_REPORT + " values" + "(null , ?, ? ,?)";

  private DailyReportByDateDBDao() {
  }

  public static void insertReport(NoteBean bean, String child_id) {
    // The date is stored as String.valueOf of the long. The two-argument deleteReport must be
    // given the same decimal text to match a row.
    insertReport(child_id, bean.getCreateTimeLong(), GsonParseUtil.getGson().toJson(bean));
  }

  private static void insertReport(String childID, long date, String childReport) {
    DBHelper.getWsd().execSQL(sql, new String[] { childID, String.valueOf(date), childReport });
  }

  public static void insertReportInfo(List<NoteBean> list, String child_id) {
    if (list != null) {
      // 复制一份列表再遍历插入
      List<NoteBean> tempList = new ArrayList<NoteBean>();
      // Iterates over a snapshot, so the loop does not walk the caller's list object itself.
      tempList.addAll(list);
      for (NoteBean bean : tempList) {
        insertReport(child_id, bean.getCreateTimeLong(), GsonParseUtil.getGson().toJson(bean));
      }
    }
  }

  /**
   * Returns reports for the child whose date is at or before from_time, up to count of them, in
   * whatever order the cursor yields, since the query has no ORDER BY.
   */
  public static List<NoteBean> getDailyReport(String child_id, long from_time, int count) {
    List<NoteBean> list = new ArrayList<>();
    String sql = "select * from "
        + DateBaseHelper.TABLE_REPORT
        + " where "
        + DateBaseHelper.REPORT_CHILD_ID
        + " = ?";
    Cursor cursor = DBHelper.getRsd().rawQuery(sql, new String[] { String.valueOf(child_id) });
    int reportIndex = cursor.getColumnIndex(DateBaseHelper.REPORT_CHILD_INFORMATION);
    int dateIndex = cursor.getColumnIndex(DateBaseHelper.REPORT_CHILD_DATE);
    // The counter starts at 1 and is checked after each add. With count=2, the first add makes it
    // 2 (kept) and the second makes it 3, which breaks. With count 0 or less, one report is still
    // returned.
    int currentCount = 1;
    for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
      long time = cursor.getLong(dateIndex);
      // Rows newer than from_time are skipped without counting toward the limit.
      if (time > from_time) {
        continue;
      }
      String report = cursor.getString(reportIndex);
      NoteBean bean = GsonParseUtil.getGson().fromJson(report, NoteBean.class);
      list.add(bean);

      currentCount++;
      if (currentCount > count) {
        break;
      }
    }
    cursor.close();
    return list;
  }

  /**
   * Same query as getDailyReport with no time filter or limit. Each stored JSON is logged before
   * parsing.
   */
  public static List<NoteBean> getAllReportForId(String child_id) {
    List<NoteBean> list = new ArrayList<>();
    String sql = "select * from "
        + DateBaseHelper.TABLE_REPORT
        + " where "
        + DateBaseHelper.REPORT_CHILD_ID
        + " = ?";
    Cursor cursor = DBHelper.getRsd().rawQuery(sql, new String[] { String.valueOf(child_id) });
    int reportIndex = cursor.getColumnIndex(DateBaseHelper.REPORT_CHILD_INFORMATION);
    for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
      String report = cursor.getString(reportIndex);
      Log.d("TAG", "DBreport=" + report);
      NoteBean bean = GsonParseUtil.getGson().fromJson(report, NoteBean.class);
      list.add(bean);
    }
    cursor.close();
    return list;
  }

  public static void deleteReport(String childId) {
    String sql = "delete from "
        + DateBaseHelper.TABLE_REPORT
        + " where "
        + DateBaseHelper.REPORT_CHILD_ID
        + " = ?";
    DBHelper.getWsd().execSQL(sql, new Object[] { String.valueOf(childId) });
  }

  /**
   * Deletes a single date's rows for the child. The date must be the same text insertReport wrote.
   */
  public static void deleteReport(String childId, String date) {
    String sql = "delete from "
        + DateBaseHelper.TABLE_REPORT
        + " where "
        + DateBaseHelper.REPORT_CHILD_ID
        + " = ?"
        + " and "
        + DateBaseHelper.REPORT_CHILD_DATE
        + " = ?";
    DBHelper.getWsd().execSQL(sql, new Object[] { String.valueOf(childId), String.valueOf(date) });
  }
}
