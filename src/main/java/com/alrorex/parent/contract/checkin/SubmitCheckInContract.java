package com.alrorex.parent.contract.checkin;

import com.alrorex.parent.bean.checkin.ParentAttendanceInfoBean;
import com.alrorex.parent.cleanservice.checkin.SubmitAttendanceService;
import com.alrorex.parent.framework.contract.MultistateContract;

/**
 * Check-in after scanning the center's QR code: load the children, then submit.
 */
public interface SubmitCheckInContract {

    interface View extends MultistateContract.View {

        void getParentAttendanceInfoSuccess(ParentAttendanceInfoBean parentAttendanceInfoBean);

        void submitAttendanceSuccess(SubmitAttendanceService.ResponseValue responseValue);

        void dismissDialog();
    }

    interface Presenter extends MultistateContract.Presenter<View> {

        void getParentAttendanceInfo(String qrResult);

        void submitAttendance(SubmitAttendanceService.RequestValues requestValues);
    }
}
