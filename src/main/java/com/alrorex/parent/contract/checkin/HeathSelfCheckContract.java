package com.alrorex.parent.contract.checkin;

import com.alrorex.parent.framework.contract.MultistateContract;

/**
 * The health self-check form; the presenter uses only the multistate calls.
 */
public interface HeathSelfCheckContract {

    interface View extends MultistateContract.View {
    }

    interface Presenter extends MultistateContract.Presenter<View> {
    }
}
