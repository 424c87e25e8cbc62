package com.alrorex.parent.contract.inKindNew;

import com.alrorex.parent.framework.contract.MultistateContract;

/**
 * Searching in-kind descriptions; the screen uses only the multistate calls.
 */
public interface SearchDescriptionContract {

    interface View extends MultistateContract.View {
    }

    interface Presenter extends MultistateContract.Presenter<View> {
    }
}
