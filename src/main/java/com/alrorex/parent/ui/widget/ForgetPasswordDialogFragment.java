/*
 * Shows a dialog that asks for an email address and requests a password reset for it. Pressing
 * done runs checkRight, and only when that passes does sendEmail call ReportTask.findPassword with
 * the typed text. The response handler drives the progress dialog held in a field: it is shown on
 * start and dismissed on failure, cancel or success, each time guarded against a finishing
 * activity. The dialog itself is dismissed only in the success callback, after the keyboard is
 * hidden, while the cancel button closes it directly.
 */
package com.alrorex.parent.ui.widget;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alrorex.parent.R;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.libs.anim.AnimPlayer;
import com.alrorex.parent.support.libs.anim.Techniques;
import com.alrorex.parent.support.libs.http.FilterTokenHttpResponseHandler;
import com.alrorex.parent.support.utility.ProgressDialogUtil;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.parent.support.utility.http.ReportTask;

import org.apache.http.Header;

public class ForgetPasswordDialogFragment extends CustomUIDialogFragment {

    private CustomProgressDialog progressDialog;
    private EditText emailEt;
    public static ForgetPasswordDialogFragment newInstance() {
        return new ForgetPasswordDialogFragment();
    }

    @Override
    protected void buildLayout(View contentView) {
        progressDialog = new CustomProgressDialog(getActivity());
        emailEt = (EditText) contentView.findViewById(R.id.forgetpsw_email);
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.dialog_title_forgetpsw);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.dialog_forgetpassword;
    }

    @Override
    protected boolean isUseCustomTitle() {
        return false;
    }

    @Override
    protected void doneListener(DialogInterface dialog) {
        notCloseDialog(getDialog());
        // When validation fails nothing else happens here; the field already carries its error and
        // shake.
        if(checkRight()){
            sendEmail();
        }
    }

    @Override
    protected void cancelListener(DialogInterface dialog) {
        closeDialog(dialog);
    }


    /**
     * 检测填写信息是否正确
     */
    private boolean checkRight() {
        boolean isRight = true;
        // Checks run in order, so an empty field reports only the required error and never reaches
        // the format check; a value of spaces is not empty and goes on to iSEmailFormat untrimmed.
        if (TextUtils.isEmpty(getEmail())) {
            emailEt.setError(GlobalApplication.getInstance().getResources().getString(R.string.toast_Error_required));
            AnimPlayer.with(Techniques.Shake).playOn(emailEt);
            isRight = false;
        }else  if(!Utility.iSEmailFormat(getEmail())){
            emailEt.setError(GlobalApplication.getInstance().getResources().getString(R.string.toast_Error_email_format));
            AnimPlayer.with(Techniques.Shake).playOn(emailEt);
            isRight = false;
        }
        return isRight;
    }

    private void dismissProgress(CustomProgressDialog progressDialog) {
        // Skips dismissal once the fragment has no activity or it is finishing, which covers
        // callbacks that arrive after the screen has closed.
        if (getActivity() == null || getActivity().isFinishing()) return;

        ProgressDialogUtil.dismissDialog(progressDialog);

    }

    public CustomProgressDialog getProgressDialog() {
        return progressDialog;
    }

    /**
     * The callbacks read this field when they fire, so a replacement set here is the one a request
     * already in flight shows and dismisses.
     */
    public void setProgressDialog(CustomProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    private void sendEmail(){
        ReportTask.findPassword(getActivity(), getEmail(), new FilterTokenHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                ToastShowHelper.showSourceErrorToast(getActivity(), statusCode, responseString);
                dismissProgress(progressDialog);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                super.onSuccess(statusCode, headers, responseString);
                Utility.hideIm(getActivity(), emailEt);
                dismissProgress(progressDialog);
                dismissDialog(getDialog());
                ToastShowHelper.showToast(R.string.toast_findpsw,true,true);

            }

            @Override
            public void onStart() {
                super.onStart();
                // No progress is shown if the fragment has no live activity when the request
                // starts.
                if (getActivity() == null || getActivity().isFinishing()) return;
                ProgressDialogUtil.showSubmit(progressDialog);
            }

            @Override
            public void onCancel() {
                super.onCancel();
                dismissProgress(progressDialog);
            }
        });
    }

    private String getEmail(){
        return emailEt.getText().toString();
    }

}
