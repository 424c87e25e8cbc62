package com.alrorex.parent.contract.checkin;

import com.alrorex.parent.framework.contract.MultistateContract;

/**
 * One check-in record; the screen uses only the multistate calls.
 */
public interface CheckInRecordDetailContract {

    interface View extends MultistateContract.View {
    }

    interface Presenter extends MultistateContract.Presenter<View> {
    }
}
