package com.alrorex.parent.bean.checkin;

/**
 * One day cell of the check-in calendar, with the form record of that day if any.
 */
public class CalendarDateBean {
    private String id;
    private String formId;
    private String createDateStr;
    private String status;
    private int dateNumber;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public void setCreateDateStr(String createDateStr) {
        this.createDateStr = createDateStr;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getDateNumber() {
        return dateNumber;
    }

    public void setDateNumber(int dateNumber) {
        this.dateNumber = dateNumber;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
