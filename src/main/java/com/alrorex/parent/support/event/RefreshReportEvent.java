/*
 * Carries a child id together with, optionally, a note and the child's detail bean as a plain
 * mutable object. Each constructor sets only the fields it takes and leaves the rest null, so
 * readers of getNoteBean and getChildDetailBean must allow for null.
 */
package com.alrorex.parent.support.event;

import com.alrorex.parent.bean.ChildDetailBean;
import com.alrorex.parent.bean.NoteBean;

public class RefreshReportEvent {

    /**
     * The only field that every constructor sets.
     */
    private String childId;
    private NoteBean noteBean;
    private ChildDetailBean mChildDetailBean;

    public ChildDetailBean getChildDetailBean() {
        return mChildDetailBean;
    }

    public void setChildDetailBean(ChildDetailBean childDetailBean) {
        mChildDetailBean = childDetailBean;
    }

    public RefreshReportEvent(String childId, ChildDetailBean childDetailBean) {
        this.childId = childId;
        mChildDetailBean = childDetailBean;
    }

    public RefreshReportEvent(NoteBean noteBean, String childId, ChildDetailBean childDetailBean) {
        this.noteBean = noteBean;
        this.childId = childId;
        mChildDetailBean = childDetailBean;
    }

    public RefreshReportEvent(String childId){
        this.childId = childId;
    }

    public RefreshReportEvent(NoteBean noteBean, String childId){
        this.noteBean = noteBean;
        this.childId = childId;
    }

    public NoteBean getNoteBean() {
        return noteBean;
    }

    public void setNoteBean(NoteBean noteBean) {
        this.noteBean = noteBean;
    }

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }
}
