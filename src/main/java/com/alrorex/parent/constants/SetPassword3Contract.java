package com.alrorex.parent.constants;

import com.alrorex.parent.framework.contract.MultistateContract;

/**
 * Password reset step 2: set the new password with the SMS code.
 */
public interface SetPassword3Contract {

    interface View extends MultistateContract.View {

        void setPasswordSuccess();
    }

    interface Presenter extends MultistateContract.Presenter<View> {

        void setPassword(String captcha, String password, String phoneNumber);
    }
}
