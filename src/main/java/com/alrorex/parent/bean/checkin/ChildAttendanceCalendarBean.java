package com.alrorex.parent.bean.checkin;

import java.util.List;

/**
 * A child's check-in form records for one month.
 */
public class ChildAttendanceCalendarBean {
    private List<CalendarBean> calendar;

    public List<CalendarBean> getCalendar() {
        return calendar;
    }

    public static class CalendarBean {
        private String id;
        private String formId;
        private String createDateStr;
        private String status;

        public String getId() {
            return id;
        }

        public String getFormId() {
            return formId;
        }

        public String getCreateDateStr() {
            return createDateStr;
        }

        public String getStatus() {
            return status;
        }
    }
}
