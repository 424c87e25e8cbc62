package com.alrorex.parent.contract.inKindNew;

import com.alrorex.parent.bean.TranslateBody;
import com.alrorex.parent.bean.TranslateInfo;
import com.alrorex.parent.framework.contract.MultistateContract;

import java.util.List;

/**
 * Changing one in-kind report, with translation.
 */
public interface InKindModifyContract {

    interface View extends MultistateContract.View {

        void translateTextSuccess(TranslateInfo translateInfo);

        void showLoading();

        void hideLoading();
    }

    interface Presenter extends MultistateContract.Presenter<View> {

        void getTranslateText(String lang, List<TranslateBody.TranslateMessageInfoBean> translateMessageInfoBeans);
    }
}
