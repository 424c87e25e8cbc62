package com.alrorex.parent.contract.inKindNew;

import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.bean.inKindNew.InKindChildrenBean;
import com.alrorex.parent.bean.inKindNew.InKindsStatsBean;
import com.alrorex.parent.framework.contract.MultistateContract;

/**
 * In-kind home: the children and the totals of the selected child.
 */
public interface InKindHomeContract {

    interface View extends MultistateContract.View {

        void error();

        void errorMsg(ErrorBean errorMsg);

        void fillData(InKindsStatsBean inKindsStatsBean);

        void getChildrenSuccess(InKindChildrenBean inKindChildrenBean);
    }

    interface Presenter extends MultistateContract.Presenter<View> {

        void getInKindStatsFromNet(String date, String enrollmentId, String schoolYearId);

        void getInKindChildrenFromNet();

        void getInKindStatsFromNet(String date, String enrollmentId, String schoolYearId, String fromDate, String toDate);
    }
}
