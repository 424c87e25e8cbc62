package com.alrorex.parent.contract.inKindNew;

import com.alrorex.parent.bean.inKindNew.InKindDescriptionsBean;
import com.alrorex.parent.bean.inKindNew.InKindReportBean;
import com.alrorex.parent.framework.contract.MultistateContract;

import java.util.Map;

/**
 * Rejected in-kind reports to fix, with the center's activity items.
 */
public interface CheckUnresolvedContract {

    interface View extends MultistateContract.View {

        void fillData(InKindReportBean inKindReportBean);

        void setInKindDescriptions(InKindDescriptionsBean inKindDescriptions);

        void error();
    }

    interface Presenter extends MultistateContract.Presenter<View> {

        void getCheckUnresolved(String enrollment, Map<String, Object> queryBody);

        void getInKindDescriptions(String centerId, String date);
    }
}
