package com.alrorex.parent.constants;

import com.alrorex.parent.bean.inviteparent.ParentInfoResponse;
import com.alrorex.parent.bean.inviteparent.RelationShip;
import com.alrorex.parent.framework.contract.MultistateContract;

/**
 * The parents of the children: list them, remove one, change relationships.
 */
public interface ParentInfoContract {

    interface View extends MultistateContract.View {

        void fillData(ParentInfoResponse parentInfoResponse, RelationShip relationShip);

        void removeBindSuccess(int position);

        void uptateSelfRelationship(String relationship);

        void updateOtherRelationship(String relationship, int position);
    }

    interface Presenter extends MultistateContract.Presenter<View> {

        void getParentList();

        void removeBindParent(String parentId, int position);

        void updateSelfRelationship(String parentId, String relationship);

        void updateOtherRelationship(String parentId, String relationship, int position);
    }
}
