/*
 * Turns a JSON response into NoteBean objects, either by flattening an array of report days or by
 * reading a single day. Failures are printed and swallowed instead of thrown.
 */
package com.alrorex.parent.support.helper;

import com.google.gson.reflect.TypeToken;
import com.alrorex.parent.bean.NoteBean;
import com.alrorex.parent.bean.ReportDayBean;
import com.alrorex.parent.support.utility.GsonParseUtil;

import java.util.ArrayList;
import java.util.List;

public class SourceDataParser {

    /**
     * Joins each day's notes in array order. If parsing or any merge step throws, the notes
     * gathered so far are returned, so the result is never null.
     */
    public static List<NoteBean>  parseNoteListFromSource(String sourceString){
        List<NoteBean> noteList=new ArrayList<>();
        try {
            List<ReportDayBean> reportDayBeanList= GsonParseUtil.parseBeanFromJson(sourceString,new TypeToken<List<ReportDayBean>>(){});
            for (ReportDayBean reportDayBean: reportDayBeanList) {
                noteList.addAll(reportDayBean.getNotes());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return noteList;
    }

    /**
     * Expects one day object, not an array, and returns that day's own note list, or null when
     * parsing fails.
     */
    public static List<NoteBean>  parseNoteListFromSourcetemp(String sourceString){
        List<NoteBean> noteList=null;
        try {
           ReportDayBean reportDayBeanList= GsonParseUtil.parseBeanFromJson(sourceString,ReportDayBean.class);
             noteList=reportDayBeanList.getNotes();
        }catch (Exception e){
            e.printStackTrace();
        }
        return noteList;
    }

}
