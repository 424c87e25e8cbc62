/*
 * Loads a child's attendance calendar for the check-in record screen. The view calls
 * getChildAttendanceCalendar, which builds a request from the child id and date and hands it to
 * the inherited serviceHandler along with a callback. The callback passes the returned attendance
 * bean to the view on success and turns each kind of failure into a toast.
 */
package com.alrorex.parent.presenter.checkin;

import android.app.Activity;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.cleanservice.checkin.GetChildAttendanceCalendarService;
import com.alrorex.parent.contract.checkin.CheckInRecordContract;
import com.alrorex.parent.framework.presenter.MultistatePresenter;
import com.alrorex.parent.framework.service.Service;

public class CheckInRecordPresenter extends MultistatePresenter<CheckInRecordContract.View> implements CheckInRecordContract.Presenter {

    /**
     * Created once in the constructor and reused for every calendar request this presenter makes.
     */
    private final GetChildAttendanceCalendarService mGetChildAttendanceCalendarService;

    public CheckInRecordPresenter(Activity content) {
        super(content);
        mGetChildAttendanceCalendarService = new GetChildAttendanceCalendarService(content);
    }

    @Override
    public void getChildAttendanceCalendar(String childId, String date) {
        // The child id and date go into the request as given, with no checks here, so their format
        // must suit the service.
        serviceHandler.execute(mGetChildAttendanceCalendarService,
                new GetChildAttendanceCalendarService.RequestValues(childId,date),
                new Service.ServiceCallback<GetChildAttendanceCalendarService.ResponseValue>() {
                    @Override
                    public void onSuccess(GetChildAttendanceCalendarService.ResponseValue result) {
                        mView.getAttendanceCalendarSuccess(result.getParentAttendanceInfoBean());
                    }

                    // Network failures and timeouts show fixed string resources, while a server
                    // error shows the message carried in its ErrorBean.
                    @Override
                    public void onError() {
                        mView.showToast(content.getResources().getString(R.string.net_error_toast));
                    }

                    @Override
                    public void onTimeOut() {
                        mView.showToast(content.getResources().getString(R.string.net_error_time_out));
                    }

                    @Override
                    public void errorMsg(ErrorBean errorMsg) {
                        mView.showToast(errorMsg.getError_message());
                    }
                });
    }
}
