package com.alrorex.parent.constants;

import com.alrorex.parent.bean.inviteparent.VerificationLoginResponse;
import com.alrorex.parent.framework.contract.MultistateContract;

import java.util.List;

/**
 * Registering an invited parent with a password.
 */
public interface SetPasswordContract {

    interface View extends MultistateContract.View {

        void finishAct(VerificationLoginResponse verificationLoginResponse);
    }

    interface Presenter extends MultistateContract.Presenter<View> {

        void setPassword(String phoneNum, List<String> childIds, String displayName, String relationship, String password, String unionId);
    }
}
