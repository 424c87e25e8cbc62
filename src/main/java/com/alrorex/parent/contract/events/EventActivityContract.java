package com.alrorex.parent.contract.events;

import com.alrorex.parent.framework.contract.BaseContract;

/**
 * The events screen; it uses only the base calls.
 */
public interface EventActivityContract {

    interface View extends BaseContract.View {
    }

    interface Presenter extends BaseContract.Presenter<View> {
    }
}
