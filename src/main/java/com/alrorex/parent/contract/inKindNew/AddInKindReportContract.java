package com.alrorex.parent.contract.inKindNew;

import com.alrorex.parent.bean.inKindNew.InKindDescriptionsBean;
import com.alrorex.parent.framework.contract.MultistateContract;

/**
 * Adding in-kind reports: the activity types and items of the center.
 */
public interface AddInKindReportContract {

    interface View extends MultistateContract.View {

        void setInKindDescriptions(InKindDescriptionsBean inKindDescriptions);
    }

    interface Presenter extends MultistateContract.Presenter<View> {

        void getInKindDescriptions(String centerId, String date);
    }
}
