/*
 * Caches basic user records in user_info_table, with the id upper-cased on every insert, lookup,
 * update, existence check and delete, so matching ignores its case. insertUserInfo and
 * updateUserInfo write the same nine columns, and each write stamps update_time from the local
 * clock. The five role flags are written as booleans and read back as integers, where 1 means
 * true.
 */
package com.alrorex.parent.support.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.alrorex.parent.bean.communication.SimpleUserInfo;
import com.alrorex.parent.support.utility.DateAndTimeUtility;

public class UserInfoDBDao {

    private UserInfoDBDao() {
    }

    public static void insertUserInfo(SimpleUserInfo info) {
        // A null info or an empty id writes nothing, which also keeps toUpperCase from being
        // called on null.
        if (info != null && !TextUtils.isEmpty(info.getId())) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("user_id", info.getId().toUpperCase());
            contentValues.put("user_avater", info.getAvatarMediaUrl());
            contentValues.put("user_name", info.getName());
            contentValues.put("is_parent", info.isParent());
            contentValues.put("is_teacher", info.isTeacher());
            contentValues.put("is_site_admin", info.isSiteAdmin());
            contentValues.put("is_agency_admin", info.isAgencyAdmin());
            contentValues.put("is_agency_owner", info.isAgencyOwner());
            // update_time is text in a fixed-width yyyy-MM-dd HH:mm:ss.SSS pattern, so comparing
            // the strings orders them by time.
            contentValues.put("update_time", DateAndTimeUtility.getLocalDate("yyyy-MM-dd HH:mm:ss.SSS"));

            // insert returns -1 instead of throwing when SQLite rejects the row; that result is
            // ignored here.
            DBHelper.getWsd().insert("user_info_table", null, contentValues);
        }
    }

    /**
     * A null user_id throws a NullPointerException from toUpperCase.
     */
    public static SimpleUserInfo getUserInfo(String user_id) {
        SimpleUserInfo bean = null;
        //共9个字段
        Cursor cursor = DBHelper.getWsd().query("user_info_table", new String[]{"user_id", "user_name", "user_avater", "is_parent", "is_teacher", "is_site_admin", "is_agency_admin", "is_agency_owner", "update_time"},
                "user_id=?", new String[]{user_id.toUpperCase()}, null, null, null);

        // The column indices below follow the projection order above; each matching row overwrites
        // bean, so the last one is returned, and no match returns null.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            bean = new SimpleUserInfo();
            String id = cursor.getString(0);
            String name = cursor.getString(1);
            String avater = cursor.getString(2);
            // A flag is true only when stored as 1; Android binds a Boolean as 1 or 0, so flags
            // written by this class read back unchanged.
            boolean isParent = cursor.getInt(3) == 1;
            boolean isTeacher = cursor.getInt(4) == 1;
            boolean isSiteAdmin = cursor.getInt(5) == 1;
            boolean isAgencyAdminAdmin = cursor.getInt(6) == 1;
            boolean isAgencyOwner = cursor.getInt(7) == 1;
            String update_time = cursor.getString(8);

            bean.setId(id);
            bean.setName(name);
            bean.setAvatarMediaUrl(avater);
            bean.setParent(isParent);
            bean.setTeacher(isTeacher);
            bean.setSiteAdmin(isSiteAdmin);
            bean.setAgencyAdmin(isAgencyAdminAdmin);
            bean.setAgencyOwner(isAgencyOwner);
            bean.setUpdate_time(update_time);

            cursor.moveToNext();
        }
        cursor.close();
        return bean;
    }

    /**
     * As with insert and lookup, the id is upper-cased here, so a lower-case id matches a row
     * stored upper-case.
     */
    public static void updateUserInfo(SimpleUserInfo newsData) {
        if (newsData != null && !TextUtils.isEmpty(newsData.getId())) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("user_id", newsData.getId().toUpperCase());
            contentValues.put("user_avater", newsData.getAvatarMediaUrl());
            contentValues.put("user_name", newsData.getName());
            contentValues.put("is_parent", newsData.isParent());
            contentValues.put("is_teacher", newsData.isTeacher());
            contentValues.put("is_site_admin", newsData.isSiteAdmin());
            contentValues.put("is_agency_admin", newsData.isAgencyAdmin());
            contentValues.put("is_agency_owner", newsData.isAgencyOwner());
            contentValues.put("update_time", DateAndTimeUtility.getLocalDate("yyyy-MM-dd HH:mm:ss.SSS"));

            // An id with no stored row updates nothing; no row is inserted in its place.
            DBHelper.getWsd().update("user_info_table", contentValues, "user_id=?", new String[]{newsData.getId().toUpperCase()});
        }
    }

    /**
     * Only the row count matters; the chosen columns are never read. A null id throws from
     * toUpperCase.
     */
    public static boolean isUserInfoExit(String user_id) {
        Cursor cursor = DBHelper.getWsd().query("user_info_table", new String[]{"user_id", "user_name", "user_avater", "is_parent"},
                "user_id=?", new String[]{user_id.toUpperCase()}, null, null, null);
        int count = cursor.getCount();
        cursor.close();
        return count > 0;
    }

    /**
     * The id is upper-cased here, so it matches the stored case.
     */
    public static void deleteUserInfo(String user_id) {
        DBHelper.getWsd().delete("user_info_table", "user_id=?", new String[]{user_id.toUpperCase()});
    }
}
