package com.alrorex.parent.constants;

import com.alrorex.parent.framework.contract.MultistateContract;

/**
 * Phone-number login with an SMS code: send the code, then sign in or go on to confirm the children.
 */
public interface CodeLoginContract {

    interface View extends MultistateContract.View {

        void countDown();

        void loginSuccess(String data);

        void startSureChildAct();
    }

    interface Presenter extends MultistateContract.Presenter<View> {

        void sendCode(String phone);

        void codeLogin(String phone, String code, String unionId);
    }
}
