/*
 * Declares the MVP contract for the add-report screen: the presenter takes a title and message
 * list to translate, and the view reports the result and toggles a loading indicator.
 */
package com.alrorex.parent.contract.inKindNew;

import com.alrorex.parent.bean.TranslateBody;
import com.alrorex.parent.bean.TranslateInfo;
import com.alrorex.parent.framework.contract.MultistateContract;

import java.util.List;

public interface AddReportContract {

    interface View extends MultistateContract.View {

        void showLoading();

        void hideLoading();

        void translateTextSuccess(TranslateInfo info);
    }

    interface Presenter extends MultistateContract.Presenter<View> {

        void getTranslateText(String title, final List<TranslateBody.TranslateMessageInfoBean> message);


    }
}
