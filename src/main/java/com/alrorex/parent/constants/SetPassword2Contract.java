package com.alrorex.parent.constants;

import com.alrorex.parent.framework.contract.MultistateContract;

/**
 * Password reset step 1: send the SMS code.
 */
public interface SetPassword2Contract {

    interface View extends MultistateContract.View {

        void countDown();
    }

    interface Presenter extends MultistateContract.Presenter<View> {

        void sendCode(String phone);
    }
}
