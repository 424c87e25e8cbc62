/*
 * Keeps each parent's children as one JSON list in the parent_children table, keyed by parent id:
 * Gson serializes the list on insert and parses it back into ChildDetailBean objects on read.
 */
package com.alrorex.parent.support.database;

import android.database.Cursor;

import com.google.gson.reflect.TypeToken;
import com.alrorex.parent.bean.ChildDetailBean;
import com.alrorex.parent.support.utility.GsonParseUtil;

import java.util.ArrayList;
import java.util.List;

public class ParentChildrenDBDao {

    /**
     * Insert or ignore makes SQLite skip, without error, a row that breaks a table constraint.
     */
    private static final String sql = "insert or ignore into parent_children values(null , ? ,?)";

    private ParentChildrenDBDao() {}

    public static void insertChidren(String parent_id,List<ChildDetailBean> children){
        DBHelper.getWsd().execSQL(sql ,new String[]{parent_id , GsonParseUtil.getGson().toJson(children)});
    }

    public static List<ChildDetailBean> getChildren(String parent_id){
        List<ChildDetailBean> list = new ArrayList<>();
        String sqlWithData = "select * from parent_children where parent_id = ?";
        Cursor cursor = DBHelper.getRsd().rawQuery(sqlWithData,new String[]{String.valueOf(parent_id)});
        int json = cursor.getColumnIndex("children");
        // Each row's parse replaces the list, so the last row that parses wins; a failed parse
        // keeps the earlier result, and no rows give an empty list.
        for ( cursor.moveToFirst() ; !cursor.isAfterLast() ; cursor.moveToNext()){
            String data = cursor.getString(json);
            try {
                list = GsonParseUtil.parseBeanFromJson(data , new TypeToken<List<ChildDetailBean>>(){});
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        cursor.close();
        return list;
    }

    public static void deleteChild(String parent_id){
        String sqlWithData = "delete from parent_children where parent_id = ?";
        DBHelper.getWsd().execSQL(sqlWithData, new Object[]{String.valueOf(parent_id)});
    }

}
