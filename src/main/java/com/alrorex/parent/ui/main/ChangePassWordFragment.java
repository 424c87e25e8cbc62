/*
 * A dialog for changing the password of the user id passed to newInstance. onCreateDialog builds
 * an AlertDialog around two password inputs. Its positive button runs CheckIsRight and, if that
 * passes, onDoneClick builds a JSON request, sends it through ReportTask, registers the handle
 * with a RequestHolder and closes the dialog without waiting. The response callbacks then show and
 * dismiss the progress dialog, show a toast, and on success ask a DailyReportActivity host to show
 * its content and reload its children.
 */
package com.alrorex.parent.ui.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.alrorex.parent.R;
import com.alrorex.parent.support.helper.JsonCreator;
import com.alrorex.parent.support.helper.RequestHolder;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.libs.anim.AnimPlayer;
import com.alrorex.parent.support.libs.anim.Techniques;
import com.alrorex.parent.support.libs.http.FilterTokenHttpResponseHandler;
import com.alrorex.parent.support.libs.http.RequestHandle;
import com.alrorex.parent.support.utility.ProgressDialogUtil;
import com.alrorex.parent.support.utility.http.ReportTask;
import com.alrorex.parent.ui.widget.ClosureControlableDialogFragment;
import com.alrorex.parent.ui.widget.CustomProgressDialog;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * Dialog that changes the password of the user passed to newInstance. A host DailyReportActivity
 * lends its progress dialog and request holder; any other host (SettingActivityLG) gets its own.
 */
public class ChangePassWordFragment extends ClosureControlableDialogFragment {

    private EditText oldPswEt;
    private EditText newPswEt;
    private Activity hostActivity;
    /**
     * Argument key under which newInstance stores the user id and getUserid reads it back.
     */
    private static final String USERID = "userId";

    /**
     * The id goes into the fragment's arguments rather than a field, so it is restored when the
     * system recreates the fragment.
     */
    public static ChangePassWordFragment newInstance(String userId) {
        ChangePassWordFragment fragment = new ChangePassWordFragment();
        Bundle args = new Bundle();
        args.putString(USERID, userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle(R.string.dialog_title_changepsw);

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View addNewClass = inflater.inflate(R.layout.dialog_changepsw, null);
        oldPswEt = (EditText) addNewClass.findViewById(R.id.changePas_oldinput);
        newPswEt = (EditText) addNewClass.findViewById(R.id.changePas_newinput);

        builder.setView(addNewClass);

        builder.setPositiveButton(R.string.dialog_button_done, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Invalid input is handed to notCloseDialog instead of sending the request; the
                // field errors set by CheckIsRight stay on the inputs.
                if (CheckIsRight()) {
                    onDoneClick();
                } else {
                    notCloseDialog(dialog);
                }
            }
        });
        builder.setNegativeButton(R.string.dialog_button_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Uses the fragment's own getDialog() rather than the dialog parameter.
                closeDialog(getDialog());
            }
        });

        return builder.create();
    }

    /**
     * Both fields are checked every time, so both can show an error at once. Trimmed input shorter
     * than 6 characters is rejected; for example, old "12345" fails on length. Old "123456" with
     * new "123456" fails only the not-the-same check.
     */
    private boolean CheckIsRight() {
        boolean check = true;
        if (TextUtils.isEmpty(getOldPsw())){
            oldPswEt.setError(getString(R.string.toast_Error_required));
            AnimPlayer.with(Techniques.Shake).playOn(oldPswEt);
            check = false;
        }else{
            if (getOldPsw().length() < 6) {
                oldPswEt.setError(getString(R.string.toast_Error_pswTooHhot));
                AnimPlayer.with(Techniques.Shake).playOn(oldPswEt);
                check = false;
            }
        }

        if (TextUtils.isEmpty(getNewPsw())){
            newPswEt.setError(getString(R.string.toast_Error_required));
            AnimPlayer.with(Techniques.Shake).playOn(newPswEt);
            check = false;
        }else{
            if (getNewPsw().length() < 6) {
                newPswEt.setError(getString(R.string.toast_Error_pswTooHhot));
                AnimPlayer.with(Techniques.Shake).playOn(newPswEt);
                check = false;
            }else{
                // The new-equals-old check runs only once the new password is present and at least
                // 6 characters long.
                if (getNewPsw().equals(getOldPsw())){
                    newPswEt.setError(getString(R.string.toast_Error_newoldPsw_notsame));
                    AnimPlayer.with(Techniques.Shake).playOn(newPswEt);
                    check = false;
                }
            }
        }
        return check;
    }

    private void onDoneClick(){
        // Captured before sending because the callbacks run after closeDialog below, when this
        // fragment may already be detached.
        final CustomProgressDialog dialog = getProgressDialog();
        final DailyReportActivity parentActivity = getParentActivity();
        // Stored because getActivity() returns null after the fragment detaches, and
        // dismissProgress must still check the host.
        hostActivity = getActivity();
        JSONObject params = JsonCreator.createChangePswRequestJson(getUserid(),getOldPsw(),getNewPsw());
        RequestHandle handle = ReportTask.changePsw(this.getActivity(),params,new FilterTokenHttpResponseHandler(){
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                ToastShowHelper.showSourceErrorToast(getActivity(),statusCode,responseString);
                dismissProgress(dialog);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                super.onSuccess(statusCode, headers, responseString);
                dismissProgress(dialog);
                changePswSuccess(parentActivity,responseString);

            }

            @Override
            public void onStart() {
                super.onStart();
                // The progress dialog is shown only while the fragment is attached and its
                // activity is not finishing.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    ProgressDialogUtil.showSubmit(dialog);
                }
            }

            @Override
            public void onCancel() {
                super.onCancel();
                dismissProgress(dialog);
            }
        });
        // The request is registered and the dialog is closed at once. The result is reported only
        // through the callbacks above.
        getHolder().addRequest(handle);
        closeDialog(getDialog());
    }

    private void changePswSuccess(DailyReportActivity context,String res){
        ToastShowHelper.showToast(R.string.toast_changepswSuccess, true, true );
        // context is null whenever the host is not a DailyReportActivity, and then only the toast
        // is shown.
        if(context!=null){
            context.getSlidingMenu().showContent();
            context.reLoadChildren();
        }
    }

    private void dismissProgress(CustomProgressDialog dialog) {
        // Dismissal is skipped if the host was never captured or is finishing.
        if (hostActivity != null && !hostActivity.isFinishing()) {
            ProgressDialogUtil.dismissDialog(dialog);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private String getUserid() {
        return getArguments().getString(USERID);
    }

    private String getOldPsw(){
        return oldPswEt.getText().toString().trim();
    }

    private String getNewPsw(){
        return newPswEt.getText().toString().trim();
    }

    public CustomProgressDialog getProgressDialog() {
        // For hosts other than DailyReportActivity, each call builds a new dialog, so onDoneClick
        // calls this once and shares that instance with all callbacks.
        return getParentActivity() != null ? getParentActivity().getProgressDialog() : new CustomProgressDialog(getActivity());
    }

    public RequestHolder getHolder() {
        // For hosts other than DailyReportActivity, a new holder is built on each call, and the
        // request is added to that one-off holder.
        return getParentActivity() != null ? getParentActivity().getHolder() : new RequestHolder();
    }

    public DailyReportActivity getParentActivity() {
        // Returns null for any other host; callers use that null to choose the fallback behaviour.
        return getActivity() instanceof DailyReportActivity ? (DailyReportActivity) getActivity() : null;
    }

}
