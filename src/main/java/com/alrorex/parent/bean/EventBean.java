/*
 * Holds one event for display: the child, the text, the dates, the source note's id, the group,
 * the school and the location. Every String field starts as the empty string and eventId starts as
 * -1, so no value is null unless a setter passes null. An event is filled either by setters or
 * from a NoteBean through the second constructor.
 */
package com.alrorex.parent.bean;

import android.app.Activity;

import com.alrorex.parent.support.helper.DisplayContentParser;

public class EventBean {
    private String childId = "";
    private String childName = "";
    private String eventText = "";
    /**
     * -1 marks an event that has no id assigned.
     */
    private long eventId = -1;
    private String create_at = "";
    private String from_date = "";
    private String to_date = "";
    private String noteId = "";
    private String groupName = "";
    private String schoolNmae = "";
    private String eventLocation = "";


    public EventBean() {
    }

    /**
     * Takes the display text from DisplayContentParser, which is built with the Activity, and
     * copies the from, to and creation dates and the note's id string. childId, childName,
     * groupName, schoolNmae, eventLocation and eventId keep their defaults.
     */
    public EventBean(NoteBean noteBean, Activity activity) {
        DisplayContentParser displayContentParser = new DisplayContentParser(activity);
        eventText = displayContentParser.getPayLoad(noteBean);
        from_date = noteBean.getFrom_date();
        to_date = noteBean.getTo_date();
        create_at = noteBean.getCreate_at();
        noteId = noteBean.getId_str();
    }

    public String getEventLocation() {
        return eventLocation;
    }

    public void setEventLocation(String eventLocation) {
        this.eventLocation = eventLocation;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getSchoolNmae() {
        return schoolNmae;
    }

    public void setSchoolNmae(String schoolNmae) {
        this.schoolNmae = schoolNmae;
    }

    public String getNoteId() {
        return noteId;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public String getChildName() {
        return childName;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public String getEventText() {
        return eventText;
    }

    public void setEventText(String eventText) {
        this.eventText = eventText;
    }

    public long getEventId() {
        return eventId;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public String getCreate_at() {
        return create_at;
    }

    public void setCreate_at(String create_at) {
        this.create_at = create_at;
    }

    public String getFrom_date() {
        return from_date;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }

    public String getTo_date() {
        return to_date;
    }

    public void setTo_date(String to_date) {
        this.to_date = to_date;
    }
}
