package com.alrorex.parent.constants;

import com.alrorex.parent.bean.inviteparent.ContactChildBean;
import com.alrorex.parent.bean.inviteparent.RelationShip;
import com.alrorex.parent.framework.contract.MultistateContract;

import java.util.List;

/**
 * Confirming the children found for a phone number, binding the phone and setting the relationship.
 */
public interface SureChildContract {

    interface View extends MultistateContract.View {

        void fillData(List<ContactChildBean> contactChildBeans, RelationShip relationShip);

        void finishAct(String verificationLoginResponse);

        void bindPhoneSuccess();

        void finishSureAct();
    }

    interface Presenter extends MultistateContract.Presenter<View> {

        void getContactChilds(String parentid);

        void bindPhone(String phoneCode, String captcha, String captchatype, String relationship);

        void bindPhone2(List<String> ids, String currentTag, String phoneCode, String captcha);

        void updateRelationship(String parentid, String relationship);
    }
}
