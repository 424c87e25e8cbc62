package com.alrorex.parent.contract.inKindNew;

import com.alrorex.parent.bean.inKindNew.AddInKindSuccessBean;
import com.alrorex.parent.bean.inKindNew.SignatureBean;
import com.alrorex.parent.cleanservice.inKindNew.SubmitInKindReportService;
import com.alrorex.parent.framework.contract.MultistateContract;

/**
 * Signing and submitting in-kind reports (new or changed) with the saved or a new signature.
 */
public interface SignatureContract {

    interface View extends MultistateContract.View {

        void showSignature(SignatureBean signatureBean);

        void submitSignature();

        void submitModified();

        void submitDataToNet();

        void submitDataCallBack(AddInKindSuccessBean addInKindSuccessBean);

        void onError();

        void onErrorDismissProgressBar();
    }

    interface Presenter extends MultistateContract.Presenter<View> {

        void submitInKindReportListToNet(SubmitInKindReportService.RequestValues requestValues);

        void submitModifiedToNet(SubmitInKindReportService.RequestValues requestValues);

        void getSignature();
    }
}
