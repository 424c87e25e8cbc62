/*
 * Shows a dialog where a parent types a PIN to link a child, with different title, message and
 * hint for the child-PIN type and the provider type. A valid entry triggers a ReportTask.addChild
 * request, and the progress dialog borrowed from a host DailyReportActivity stays
 * non-dismissable while it runs. On success, the host's child list is reloaded, then
 * CommunicationTask.initTecentIM is started under the same progress dialog, which closes when that
 * second call finishes. The request handle is registered with the host's RequestHolder; hosted
 * elsewhere (SettingActivityLG), the dialog and the holder are the fragment's own.
 */
package com.alrorex.parent.ui.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alrorex.parent.R;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.support.helper.RequestHolder;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.libs.http.RequestHandle;
import com.alrorex.parent.support.libs.http.TextHttpResponseHandler;
import com.alrorex.parent.support.utility.ProgressDialogUtil;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.parent.support.utility.http.CommunicationTask;
import com.alrorex.parent.support.utility.http.ReportTask;
import com.alrorex.parent.ui.widget.ClosureControlableDialogFragment;
import com.alrorex.parent.ui.widget.CustomProgressDialog;

import org.apache.http.Header;
import org.json.JSONObject;

public class EnterPinFragment extends ClosureControlableDialogFragment {

    /**
     * These are argument keys: newInstance writes them, and getUserid and getPintType read them
     * back.
     */
    private static final String USER_ID = "userId";
    private static final String PIN_TYPE = "PinType";
    private EditText editText;

    /**
     * The pin type is stored as its toString text. isChildPinCode compares against
     * CHILD.toString() in the same way, so the two must stay in step.
     */
    public static EnterPinFragment newInstance(String useid, LeftSlidMenu.PinType pinType) {
        EnterPinFragment pin = new EnterPinFragment();
        Bundle args = new Bundle();
        args.putString(USER_ID, useid);
        args.putString(PIN_TYPE, pinType.toString());
        pin.setArguments(args);

        return pin;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Only the CHILD type gets the child wording. Any other stored type, or a missing one,
        // gets the provider wording.
        if(isChildPinCode()){
            builder.setTitle(R.string.dialog_title_pincode);
        }else{
            builder.setTitle(R.string.dialog_title_pincode_provider);
        }

        View view = LayoutInflater.from(getActivity()).inflate(
                R.layout.dialog_enterpin, null);
        editText = (EditText) view.findViewById(R.id.enterPin_input);

        TextView dialogMsgTV = (TextView) view.findViewById(R.id.enterPin_msg);
        if(isChildPinCode()){
            dialogMsgTV.setText(R.string.dialog_msg_enterPin);
            editText.setHint(R.string.hint_enterpin);
        }else{
            dialogMsgTV.setText(R.string.dialog_msg_enterPin_provider);
            editText.setHint(R.string.hint_enterpin_provider);
        }

        builder.setView(view);
        builder.setPositiveButton(R.string.dialog_button_done, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // If validation fails, the dialog is passed to notCloseDialog instead of
                        // starting the request.
                        if (CheckIsRight()) {
                            onDoneClick();
                        }else{
                            notCloseDialog(dialog);
                        }
                    }
                }).setNegativeButton(R.string.dialog_button_cancel, new DialogInterface.OnClickListener() {
            public void onClick(
                    DialogInterface dialog, int id) {
                closeDialog(getDialog());
            }
                });
        return builder.create();
    }

    private boolean isChildPinCode() {
        // getPintType is null-checked first, so a missing argument counts as not a child PIN
        // rather than throwing.
        return getPintType() != null && getPintType().equals(LeftSlidMenu.PinType.CHILD.toString());
    }

    /**
     * The && short-circuits, so the PIN format check runs only when the field is not empty.
     */
    private boolean CheckIsRight() {
        return Utility.checkEdittextIsEmpty(getActivity(), editText)
                && Utility.checkIsPinCode(getActivity(), editText);
    }

    private void onDoneClick() {
        // The progress dialog belongs to the host activity and is shared with it. Here it is made
        // uncancelable by touch, and the key listener below swallows Back, so only the request
        // callbacks can close it.
        final CustomProgressDialog progressDialog = getProgressDialog();
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    return true;
                }
                return false;
            }
        });

        // The host is captured now because the input dialog closes before any response arrives.
        // addChildSuccess handles a null capture.
        final DailyReportActivity reportActivity = getParentActivity();
        final Activity hostActivity = getActivity();
        JSONObject jsonObject = new JSONObject();
        // The user id and the trimmed PIN are the real inputs, and the JSON object is sent empty.
        RequestHandle requestHandle = ReportTask.addChild(this.getActivity(), getUserid(), getPin(), jsonObject,
                new TextHttpResponseHandler() {

                    @Override
                    public void onSuccess(int statusCode, Header[] headers,
                                          String responseString) {
                        super.onSuccess(statusCode, headers, responseString);
                        addChildSuccess(reportActivity, responseString);

                        // The dialog stays up and its text changes for the IM setup step. It is
                        // dismissed only in that inner callback's success or failure.
                        progressDialog.setAttr(GlobalApplication.getInstance().getResources().getString(R.string.loading_im));

                        // The start time is kept so the success log can report the elapsed
                        // milliseconds, endT minus startT.
                        final long startT = System.currentTimeMillis();
                        Log.i("hApple", "开始加载环信：" + startT);

                        CommunicationTask.initTecentIM(hostActivity, new TextHttpResponseHandler() {

                            @Override
                            public void onSuccess(int statusCode, Header[] headers,
                                                  String responseString) {
                                dismissProgress(progressDialog);
                                long endT= System.currentTimeMillis();
                                long time = endT - startT;
                                Log.i("hApple", "加载环信结束："+endT+"用时："+time);
                                super.onSuccess(statusCode, headers, responseString);
                            }

                            @Override
                            public void onFailure(int statusCode, Header[] headers, String responseString,
                                                  Throwable throwable) {
                                dismissProgress(progressDialog);
                                super.onFailure(statusCode, headers, responseString, throwable);
                                ToastShowHelper.showSourceErrorToast(hostActivity,
                                        statusCode, responseString);

                            }
                        });
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The progress dialog is shown only while the host activity exists and is
                        // not finishing, so showing it on a closing window is avoided.
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            ProgressDialogUtil.showSubmit(progressDialog);
                        }
                    }

                    @Override
                    public void onCancel() {
                        super.onCancel();
                        dismissProgress(progressDialog);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString,
                                          Throwable throwable) {
                        super.onFailure(statusCode, headers, responseString, throwable);
                        ToastShowHelper.showSourceErrorToast(EnterPinFragment.this.getActivity(),
                                statusCode, responseString);
                        dismissProgress(progressDialog);
                    }

                });
        // Registering the handle with the host's holder is what ties this request to the host
        // activity beyond the dialog's lifetime.
        getHolder().addRequest(requestHandle);
        // The PIN dialog closes as soon as the request is queued, without waiting for the result.
        // Progress and errors are then shown through the host's dialog and toasts.
        closeDialog(getDialog());

    }

    private void dismissProgress(CustomProgressDialog progressDialog) {
        ProgressDialogUtil.dismissDialog(progressDialog);
    }

    /**
     * The success toast is shown even if the host is gone. The sliding menu and child reload run
     * only when a host was captured.
     */
    private void addChildSuccess(DailyReportActivity reportActivity, String responseString) {
        ToastShowHelper.showToast(R.string.toast_enterPinSuccess, true, true);
        if (reportActivity != null) {
            reportActivity.getSlidingMenu().showContent();
            reportActivity.reLoadChildren();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private String getUserid() {
        return getArguments().getString(USER_ID);
    }
    private String getPintType() {
        return getArguments().getString(PIN_TYPE);
    }

    /**
     * The PIN is trimmed before sending, so leading or trailing spaces in the field never reach
     * the request.
     */
    private String getPin() {
        return editText.getText().toString().trim();
    }

    public CustomProgressDialog getProgressDialog() {
        return getParentActivity() != null ? getParentActivity().getProgressDialog() : new CustomProgressDialog(getActivity());
    }

    public RequestHolder getHolder() {
        return getParentActivity() != null ? getParentActivity().getHolder() : new RequestHolder();
    }

    /**
     * The host when it is a DailyReportActivity; null in any other host (Settings) or when
     * detached, where the progress dialog and request holder are the fragment's own.
     */
    public DailyReportActivity getParentActivity() {
        return getActivity() instanceof DailyReportActivity ? (DailyReportActivity) getActivity() : null;
    }

}
