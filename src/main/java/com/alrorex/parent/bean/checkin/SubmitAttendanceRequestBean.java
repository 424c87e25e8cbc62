package com.alrorex.parent.bean.checkin;

/**
 * One child's check-in as sent to the server.
 */
public class SubmitAttendanceRequestBean {
    private String childId;
    private String signUrl;
    private String responseRecordId;
    private String attendanceMethod;

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

    public void setResponseRecordId(String responseRecordId) {
        this.responseRecordId = responseRecordId;
    }

    public void setAttendanceMethod(String attendanceMethod) {
        this.attendanceMethod = attendanceMethod;
    }
}
