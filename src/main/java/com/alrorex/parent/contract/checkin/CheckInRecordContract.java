package com.alrorex.parent.contract.checkin;

import com.alrorex.parent.bean.checkin.ChildAttendanceCalendarBean;
import com.alrorex.parent.framework.contract.MultistateContract;

/**
 * A child's check-in calendar for one month.
 */
public interface CheckInRecordContract {

    interface View extends MultistateContract.View {

        void getAttendanceCalendarSuccess(ChildAttendanceCalendarBean childAttendanceCalendarBean);
    }

    interface Presenter extends MultistateContract.Presenter<View> {

        void getChildAttendanceCalendar(String childId, String date);
    }
}
