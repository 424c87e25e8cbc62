/*
 * Fetches a signature for display and submits in-kind reports, either a new report list or
 * modified entries, reporting results to the signature view. Both submit methods take a
 * caller-built SubmitInKindReportService.RequestValues and send success through submitDataCallBack
 * with the add-success bean, so the view handles either submission through one callback.
 * Submission failures call mView.onError, except that a server error on a new report list calls
 * onErrorDismissProgressBar. The three final services are created once in the constructor.
 */
package com.alrorex.parent.presenter.inKindNew;

import android.app.Activity;

import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.cleanservice.inKindNew.GetSignatureService;
import com.alrorex.parent.cleanservice.inKindNew.SubmitCheckUnresolvedService;
import com.alrorex.parent.cleanservice.inKindNew.SubmitInKindReportService;
import com.alrorex.parent.contract.inKindNew.SignatureContract;
import com.alrorex.parent.framework.presenter.MultistatePresenter;
import com.alrorex.parent.framework.service.Service;

public class SignaturePresenter extends MultistatePresenter<SignatureContract.View> implements SignatureContract.Presenter {

    private final GetSignatureService mGetSignatureService;
    private final SubmitCheckUnresolvedService mSubmitCheckUnresolvedService;
    private final SubmitInKindReportService mSubmitInKindReportService;

    public SignaturePresenter(Activity context) {
        super(context);
        mGetSignatureService = new GetSignatureService(context);
        mSubmitCheckUnresolvedService = new SubmitCheckUnresolvedService(context);
        mSubmitInKindReportService = new SubmitInKindReportService(context);
    }


    @Override
    public void submitInKindReportListToNet(SubmitInKindReportService.RequestValues requestValues) {
        serviceHandler.execute(mSubmitInKindReportService, requestValues, new Service.ServiceCallback<SubmitInKindReportService.ResponseValue>() {
            @Override
            public void onSuccess(SubmitInKindReportService.ResponseValue response) {
                // submit inKindReportList
                mView.submitDataCallBack(response.getAddInKindSuccessBean());
            }

            @Override
            public void onError() {
                mView.onError();
            }

            @Override
            public void onTimeOut() {
                mView.onError();
            }

            // A server-reported failure dismisses the progress bar through its own view method;
            // this presenter does not pass on the ErrorBean's message.
            @Override
            public void errorMsg(ErrorBean errorMsg) {
                mView.onErrorDismissProgressBar();
            }
        });
    }

    @Override
    public void submitModifiedToNet(SubmitInKindReportService.RequestValues requestValues) {
        serviceHandler.execute(mSubmitCheckUnresolvedService, requestValues, new Service.ServiceCallback<SubmitInKindReportService.ResponseValue>() {
            @Override
            public void onSuccess(SubmitInKindReportService.ResponseValue response) {
                // submit modifiedBean
                mView.submitDataCallBack(response.getAddInKindSuccessBean());
            }

            @Override
            public void onError() {
                mView.onError();
            }

            @Override
            public void onTimeOut() {
                mView.onError();
            }

            @Override
            public void errorMsg(ErrorBean errorMsg) {
                mView.onError();
            }
        });
    }

    @Override
    public void getSignature() {
        serviceHandler.execute(mGetSignatureService, new GetSignatureService.RequestValues(), new Service.ServiceCallback<GetSignatureService.ResponseValue>() {
            @Override
            public void onSuccess(GetSignatureService.ResponseValue response) {
                mView.showSignature(response.getSignatureBean());
            }

            @Override
            public void onError() {
                mView.showErrorView();
            }

            @Override
            public void onTimeOut() {
                mView.showErrorView();
            }

            @Override
            public void errorMsg(ErrorBean errorMsg) {

            }
        });
    }
}
