package com.alrorex.parent.constants;

import com.alrorex.parent.framework.contract.MultistateContract;

import java.util.List;

/**
 * Binding a phone number to the parent with an SMS code.
 */
public interface SetPhoneNumContract {

    interface View extends MultistateContract.View {

        void countDown();

        void bindPhoneSuccess();

        void sureRelationship();
    }

    interface Presenter extends MultistateContract.Presenter<View> {

        void bindPhone(String phoneNumber, String captcha, String type);

        void bindPhone2(List<String> childIds, String relationship, String phoneNumber, String captcha);

        void sendCode(String phone);
    }
}
