package com.alrorex.parent.contract.inKindNew;

import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.bean.TranslateBody;
import com.alrorex.parent.bean.TranslateInfo;
import com.alrorex.parent.bean.inKindNew.InKindsRevisesBean;
import com.alrorex.parent.framework.contract.MultistateContract;

import java.util.List;

/**
 * In-kind reports to revise and the history, with translation.
 */
public interface InKindReviseContract {

    interface View extends MultistateContract.View {

        void error();

        void errorMsg(ErrorBean errorMsg);

        void fillData(InKindsRevisesBean inKindsRevisesBean);

        void translateTextSuccess(TranslateInfo translateInfo);

        void showLoading();

        void hideLoading();
    }

    interface Presenter extends MultistateContract.Presenter<View> {

        void getRevisesFromNet(String enrollmentId, String schoolYearId);

        void getHistoryFromNet(String date, String enrollmentId, String schoolYearId);

        void getTranslateText(String lang, List<TranslateBody.TranslateMessageInfoBean> translateMessageInfoBeans);
    }
}
