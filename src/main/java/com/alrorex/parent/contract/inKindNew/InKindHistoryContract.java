package com.alrorex.parent.contract.inKindNew;

import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.bean.inKindNew.InKindsRevisesBean;
import com.alrorex.parent.framework.contract.MultistateContract;

/**
 * In-kind history of a child for a date and school year.
 */
public interface InKindHistoryContract {

    interface View extends MultistateContract.View {

        void fillData(InKindsRevisesBean inKindsRevisesBean);

        void error();

        void errorMsg(ErrorBean errorMsg);
    }

    interface Presenter extends MultistateContract.Presenter<View> {

        void getHistoryFromNet(String date, String enrollmentId, String schoolYearId);
    }
}
