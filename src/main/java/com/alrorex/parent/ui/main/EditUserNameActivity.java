/*
 * Edits the signed-in parent's first and last name and saves them to the server. On start, both
 * fields are filled from the global AccountBean. The title bar's right button checks that both
 * fields are non-empty, then sends a JSON profile through a direct Retrofit call and shows a
 * progress dialog. When the upload succeeds, the same AccountBean is updated and saved to shared
 * preferences, and the activity finishes with RESULT_OK. If the upload fails, the error message is
 * shown and the screen stays open so the user can retry.
 */
package com.alrorex.parent.ui.main;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.AccountBean;
import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.bean.UploadImageResponse;
import com.alrorex.parent.cleanservice.checkin.GetUserReallyAvatarService;
import com.alrorex.parent.contract.EditUserInfoContract;
import com.alrorex.parent.framework.repository.api.Api;
import com.alrorex.parent.framework.ui.activity.base.MultistateActivity;
import com.alrorex.parent.framework.widger.CommonTitleBar;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.http.RetrofitBase;
import com.alrorex.parent.http.interfaces.NetRequestListenerLgt;
import com.alrorex.parent.presenter.EditUserInfoPresenter;
import com.alrorex.parent.support.libs.anim.AnimPlayer;
import com.alrorex.parent.support.libs.anim.Techniques;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.GsonParseUtil;
import com.alrorex.parent.support.utility.ProgressDialogUtil;
import com.alrorex.parent.ui.widget.CustomProgressDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class EditUserNameActivity extends MultistateActivity<EditUserInfoPresenter> implements EditUserInfoContract.View {

    private static final String TAG = EditUserNameActivity.class.getSimpleName();

    @BindView(R.id.addeditchild_firstname)
    EditText etFirstName;
    @BindView(R.id.addeditchild_lastname)
    EditText etLastName;
    private CustomProgressDialog customProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initData dereferences the bound EditText fields, so it must run after super.onCreate and
        // showSuccessView, by which point those fields need to be set.
        showSuccessView();
        initData();

    }

    private void initData() {
        customProgressDialog = new CustomProgressDialog(this);
        customProgressDialog.setAttr(getResources().getString(R.string.progressdialog_loading));
        // The global account must be non-null here. Its current names prefill the form, so an
        // unchanged submit sends the same values back.
        AccountBean accountBean = GlobalApplication.getInstance().getAccountBean();
        etFirstName.setText(accountBean.getFirstName());
        etLastName.setText(accountBean.getLastName());
    }


    @Override
    protected void initTitle(CommonTitleBar commonTitleBar) {
        commonTitleBar.getIvLeft().setImageResource(R.drawable.icon_in_kind_left_back);
        commonTitleBar.getTvTitleName().setText(getString(R.string.your_name));
        commonTitleBar.getIvRight1().setImageResource(R.drawable.icon_submit_grey);
        commonTitleBar.getTvTitleName().setTextColor(ContextCompat.getColor(this, R.color.black_353535));
        commonTitleBar.getRlTitle().setBackgroundColor(ContextCompat.getColor(this, R.color.status_bar_color_new2));
        commonTitleBar.setOnViewClick(new CommonTitleBar.OnViewClick() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

            @Override
            public void rightClick1() {
                super.rightClick1();
                // The upload runs only if both fields are non-empty. Otherwise
                // checkEditInfoIsRight has already marked and shaken the failing fields.
                if (checkEditInfoIsRight()) {
                    AccountBean accountBean = GlobalApplication.getInstance().getAccountBean();
                    String firstName = etFirstName.getText().toString();
                    String lastName = etLastName.getText().toString();
                    // The full name is the two fields joined by one space, for example "Ann" and
                    // "Lee" give "Ann Lee". Nothing is trimmed, so spaces the user typed are kept.
                    String name = firstName + " " + lastName;
                    JSONObject userProfileJson = createUserProfileJson(name, firstName, lastName,
                            accountBean.getPrimary_email(), accountBean.getAvatar_media_id());
                    // The email and avatar id are taken unchanged from the stored account, so only
                    // the name parts change on the server.
                    RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), userProfileJson.toString());
                    uploadUserProfile(body);
                    // The loading dialog is shown just after the call is queued. Both the success
                    // and failure callbacks later dismiss it through hideDialog.
                    ProgressDialogUtil.showLoading(customProgressDialog);
                }
            }
        });
    }

    /**
     * Both fields are checked on every call, so both errors can appear at once. TextUtils.isEmpty
     * only tests for zero length, so a field holding only spaces passes.
     */
    private boolean checkEditInfoIsRight() {
        boolean checkBasicFlag = true;
        if (TextUtils.isEmpty(etFirstName.getText().toString())) {
            etFirstName.setError(getString(R.string.toast_Error_required));
            AnimPlayer.with(Techniques.Shake).playOn(etFirstName);
            checkBasicFlag = false;
        }
        if (TextUtils.isEmpty(etLastName.getText().toString())) {
            etLastName.setError(getString(R.string.toast_Error_required));
            AnimPlayer.with(Techniques.Shake).playOn(etLastName);
            checkBasicFlag = false;
        }
        return checkBasicFlag;
    }

    @Override
    protected EditUserInfoPresenter initPresenter() {
        return new EditUserInfoPresenter(context);
    }

    @Override
    public void loadData() {

    }


    @Override
    public int getSuccessView() {
        return R.layout.activity_edit_name;
    }

    /**
     * A JSONException is printed and swallowed, so the caller still receives the object with
     * whatever keys were put before the error. A null or empty avatarId is sent as "".
     */
    public static JSONObject createUserProfileJson(String name, String firstName, String lastName, String email, String avatarId) {
        JSONObject updateJson = new JSONObject();
        try {
            updateJson.put("firstName", firstName);
            updateJson.put("lastName", lastName);
            updateJson.put("userName", name);
            updateJson.put("email", email);
            updateJson.put("avatarId", TextUtils.isEmpty(avatarId) ? "" : avatarId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return updateJson;
    }

    @Override
    public void uploadImageSuccess(UploadImageResponse uploadImageResponse) {

    }

    @Override
    public void uploadInfoSuccess() {
        ProgressDialogUtil.dismissDialog(customProgressDialog);
        AccountBean accountBean = GlobalApplication.getInstance().getAccountBean();
        accountBean.setFirstName(etFirstName.getText().toString());
        accountBean.setLastName(etLastName.getText().toString());
        accountBean.setDisplay_name(etFirstName.getText().toString() + " " + etLastName.getText().toString());

        UserDataSPHelper.saveAccount(gson.toJson(accountBean));
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void failure() {
        ProgressDialogUtil.dismissDialog(customProgressDialog);
    }

    @Override
    public void hideDialog() {
        ProgressDialogUtil.dismissDialog(customProgressDialog);
    }

    @Override
    public void getReallyAvatarPhotoSuccess(GetUserReallyAvatarService.ResponseValue responseValue) {

    }

    private void uploadUserProfile(RequestBody body) {
        // This upload does not go through EditUserInfoPresenter. It builds the Api from
        // RetrofitBase and calls uploadUserProfile2 directly, while the presenter's view callbacks
        // are reused for the outcome.
        Api api_weak = RetrofitBase.retrofit().create(Api.class);
        Call<String> callBackCall = api_weak.uploadUserProfile2(body);
        RetrofitBase.AddToEnqueue(this, callBackCall, new NetRequestListenerLgt() {
            @Override
            public void onRequestSuc(int position, Response response) {
                // On success, the dialog is dismissed here, and uploadInfoSuccess dismisses it a
                // second time before saving and finishing.
                hideDialog();
                uploadInfoSuccess();

            }

            @Override
            public void onRequestFail(int statusCode, String responseString) {
                hideDialog();
                // The response body is parsed as an ErrorBean to show its message. If parsing
                // throws, the stack trace is printed, no toast is shown, and the user can press
                // submit again.
                try {
                    ErrorBean errorBean = GsonParseUtil.parseBeanFromJson(responseString, ErrorBean.class);
                    showToast(errorBean.getError_message());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
