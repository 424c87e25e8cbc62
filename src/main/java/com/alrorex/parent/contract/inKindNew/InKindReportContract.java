package com.alrorex.parent.contract.inKindNew;

import com.alrorex.parent.bean.inKindNew.InKindReportBean;
import com.alrorex.parent.framework.contract.MultistateContract;

import java.util.Map;

/**
 * A child's in-kind reports page by page.
 */
public interface InKindReportContract {

    interface View extends MultistateContract.View {

        void fillData(InKindReportBean inKindReportBean);

        void error();
    }

    interface Presenter extends MultistateContract.Presenter<View> {

        void getInKindReportListFromNet(String enrollment, Map<String, Object> queryBody);
    }
}
