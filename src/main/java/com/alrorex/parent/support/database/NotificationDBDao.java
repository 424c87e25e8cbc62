/*
 * Records pushed notifications (payload, extension code, timestamp) in the notification table and
 * returns the ones dated today in local time.
 */
package com.alrorex.parent.support.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.alrorex.parent.bean.NotificationBean;
import com.alrorex.parent.support.utility.DateAndTimeUtility;

import java.util.ArrayList;
import java.util.List;

public class NotificationDBDao {

    /**
     * Null payload and ext_code become empty strings. An empty date becomes the current local time
     * with milliseconds, a form that SQLite's Date() can parse in the query below.
     */
    public static void insertReport(String payload,String ext_code ,String date){
        if (payload==null){
            payload = "";
        }
        if (ext_code==null){
            ext_code="";
        }
        if (TextUtils.isEmpty(date)){
            date = DateAndTimeUtility.getLocalDate("yyyy-MM-dd HH:mm:ss.SSS");
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("pay_load",payload);
        contentValues.put("ext_code",ext_code);
        contentValues.put("date",date);
        DBHelper.getWsd().insert("notification",null,contentValues);
    }

    public static List<NotificationBean> getNotificationBeanByDate(){
        List<NotificationBean> result = null;
        // Date(date) keeps only the yyyy-MM-dd part, so any row stamped with today's local
        // calendar date matches, whatever its time of day.
        Cursor cursor = DBHelper.getWsd().query("notification",null, "Date(date) = Date('now','localtime')",new String[]{},null,null,null);
        int payload_index = cursor.getColumnIndex("pay_load");
        int extcode_index =cursor.getColumnIndex("ext_code");
        int date_index = cursor.getColumnIndex("date");
        while(cursor.moveToNext()) {
            String payload = cursor.getString(payload_index);
            String ext_code = cursor.getString(extcode_index);
            String date = cursor.getString(date_index);
            NotificationBean bean = new NotificationBean(payload,ext_code,date);
            // The list is created only on the first match, so the method returns null, not an
            // empty list, when nothing is found today.
            if(result==null){
                result = new ArrayList<>();
            }
            result.add(bean);
        }
        cursor.close();
        return result;
    }
}
