/*
 * Presenter for the check-in record detail screen; it only passes the activity to
 * MultistatePresenter and adds no requests or callbacks of its own.
 */
package com.alrorex.parent.presenter.checkin;

import android.app.Activity;

import com.alrorex.parent.contract.checkin.CheckInRecordDetailContract;
import com.alrorex.parent.framework.presenter.MultistatePresenter;

public class CheckInRecordDetailPresenter extends MultistatePresenter<CheckInRecordDetailContract.View> implements CheckInRecordDetailContract.Presenter {
    public CheckInRecordDetailPresenter(Activity content) {
        super(content);
    }

}
