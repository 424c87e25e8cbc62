package com.alrorex.parent.bean.communication;

import java.util.List;

/**
 * A chat group's quiet hours: weekday/weekend switches and the quiet periods.
 */
public class OfficeTime {
    private WeekScheduleBean weekSchedule;
    private List<OfficeTimeDetail> quietTimeEntities;

    public WeekScheduleBean getWeekSchedule() {
        return weekSchedule;
    }

    public List<OfficeTimeDetail> getQuietTimeEntities() {
        return quietTimeEntities;
    }

    public static class WeekScheduleBean {
        private boolean workdayQuiet;
        private boolean weekendQuiet;

        public boolean isWorkdayQuiet() {
            return workdayQuiet;
        }

        public boolean isWeekendQuiet() {
            return weekendQuiet;
        }
    }
}
