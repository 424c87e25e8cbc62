package com.alrorex.parent.constants;

import com.alrorex.parent.bean.inviteparent.ContactChildBean;
import com.alrorex.parent.bean.inviteparent.RelationShip;
import com.alrorex.parent.framework.contract.MultistateContract;

import java.util.List;

/**
 * Inviting another parent: load the children of a phone number and the relationships to choose from.
 */
public interface InviteOtherContract {

    interface View extends MultistateContract.View {

        void fillData(List<ContactChildBean> contactChildBeans, RelationShip relationShip);

        void finishAct(String verificationLoginResponse);
    }

    interface Presenter extends MultistateContract.Presenter<View> {

        void getContactChilds(String phoneNum);
    }
}
