package com.alrorex.parent.contract.inKindNew;

import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.bean.TranslateBody;
import com.alrorex.parent.bean.TranslateInfo;
import com.alrorex.parent.bean.inKindNew.InKindsActivitiesBean;
import com.alrorex.parent.framework.contract.MultistateContract;

import java.util.List;

/**
 * Choosing an in-kind activity description, with translation.
 */
public interface InKindSelectDescriptionContract {

    interface View extends MultistateContract.View {

        void error();

        void errorMsg(ErrorBean errorMsg);

        void fillData(InKindsActivitiesBean inKindsActivitiesBean);

        void translateTextSuccess(TranslateInfo translateInfo);

        void showLoading();

        void hideLoading();
    }

    interface Presenter extends MultistateContract.Presenter<View> {

        void getActivitiesFromNet(String enrollmentId, String schoolYearId);

        void getTranslateText(String lang, List<TranslateBody.TranslateMessageInfoBean> translateMessageInfoBeans);
    }
}
