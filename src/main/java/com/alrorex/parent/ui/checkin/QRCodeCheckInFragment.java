/*
 * Shows the pickup QR code for the currently selected child, together with the child's avatar,
 * name, the pickup person's name and relationship, and the center name. onCreateView binds the
 * views and then runs initData, which builds the progress dialog, repository and image loader
 * before requesting the code for the logged-in user, the current child and user type "PARENT". The
 * three failure callbacks dismiss the dialog and show a toast, while success fills the views and
 * renders the bitmap in createQRCode, which dismisses the dialog last. onDestroyView unbinds the
 * views and drops the dialog.
 */
package com.alrorex.parent.ui.checkin;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.bean.checkin.PickUpQrCodeBean;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.RxBaseObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.ui.fragment.base.BaseFragment;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.ImageLoaderUtil;
import com.alrorex.parent.support.utility.ProgressDialogUtil;
import com.alrorex.parent.ui.widget.CustomProgressDialog;
import com.alrorex.publicmodel.utils.qrcode.EncodingUtils;
import com.alrorex.publicmodel.widget.view.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Objects;

public class QRCodeCheckInFragment extends BaseFragment {

    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_child_name)
    TextView tvChildName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_school_name)
    TextView tvSchoolName;
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it, which sets
     * the bound view fields back to null.
     */
    Unbinder unbinder;

    private Repository repository;
    private CustomProgressDialog progressDialog;
    private ImageLoader mImageLoader;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qrcode_check_in_fragment, container, false);
        // Binding has to come before initData, because the success callback of the request it
        // starts writes into these bound views.
        unbinder = ButterKnife.bind(this, view);
        initListener();
        initData();
        return view;
    }

    private void initData() {
        progressDialog = new CustomProgressDialog(getActivity());
        repository = new Repository(getActivity());
        mImageLoader = ImageLoaderUtil.getImageLoader();
        String pickUpParentId = GlobalApplication.getInstance().getUserId_2();
        String childId = UserDataSPHelper.getCurrentChildren();
        String userType = "PARENT";
        getPickUpQrCode(pickUpParentId, childId, userType);
    }

    private void getPickUpQrCode(String pickUpParentId, String childId, String userType) {
        // The dialog stays up until a callback dismisses it; on success that happens only at the
        // end of createQRCode, after the bitmap is set.
        ProgressDialogUtil.showLoading(progressDialog);
        // The request is composed with RxSchedulersHelper.to_Main() before subscribing; every
        // callback below touches views, dialogs or toasts.
        repository.getPickUpQrCode(pickUpParentId, childId, userType)
                .compose(RxSchedulersHelper.to_Main())
                .subscribe(new RxBaseObserver<PickUpQrCodeBean>() {
                    @Override
                    public void timeOut() {
                        ProgressDialogUtil.dismissDialog(progressDialog);
                        // No toast if the response arrives after the fragment has been detached
                        // from its activity.
                        if (getActivity() == null) {
                            return;
                        }
                        // getActivity() was just checked, so requireNonNull only restates that the
                        // toast needs a live activity for its resources.
                        showToast(Objects.requireNonNull(getActivity()).getResources().getString(R.string.net_error_time_out));
                    }

                    @Override
                    public void error() {
                        ProgressDialogUtil.dismissDialog(progressDialog);
                        if (getActivity() == null) {
                            return;
                        }
                        showToast(Objects.requireNonNull(getActivity()).getResources().getString(R.string.net_error_toast));
                    }

                    @Override
                    public void errorMsg(ErrorBean msg) {
                        ProgressDialogUtil.dismissDialog(progressDialog);
                        if (getActivity() == null) {
                            return;
                        }
                        // Shows the server's own error text instead of a fixed string resource.
                        showToast(msg.getError_message());
                    }

                    @Override
                    public void success(PickUpQrCodeBean pickUpQrCodeBean) {
                        // A null civAvatar means onDestroyView has already unbound the views, so a
                        // late response skips the whole view update.
                        if(civAvatar != null){
                            mImageLoader.displayImage(pickUpQrCodeBean.getHeadImg(), civAvatar, ImageLoaderUtil.createAvatarDisplayImageOptions());
                            tvChildName.setText(pickUpQrCodeBean.getChildName());

                            // Builds the caption from the bean, for example display name "X" and
                            // relationship "FATHER" give "X (father) " followed by the
                            // check_in_qr_code string.
                            String content = pickUpQrCodeBean.getDisplayName() + " (" + pickUpQrCodeBean.getRelationship().toLowerCase() + ") " + Objects.requireNonNull(getActivity()).getResources().getString(R.string.check_in_qr_code);
                            tvDate.setText(content);
                            tvSchoolName.setText(pickUpQrCodeBean.getCenterName());
                            createQRCode(pickUpQrCodeBean.getQrCode());
                        }
                    }
                });
    }

    private void createQRCode(String qrCode) {
        TypedValue value = new TypedValue();
        // Resolves the R.dimen.int_650 resource into a TypedValue, following references because
        // the last argument is true.
        Objects.requireNonNull(getActivity()).getResources().getValue(R.dimen.int_650, value, true);
        // The float is truncated to an int and used as both width and height of the square QR
        // bitmap.
        int scale = (int) value.getFloat();

        // Encodes the server's qrCode string, passing the decoded launcher icon bitmap as the last
        // argument.
        Bitmap qrcodeBitmap = EncodingUtils.createQRCode(
                qrCode,
                scale,
                scale,
                BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher));
        ivQrCode.setImageBitmap(qrcodeBitmap);
        // This is where the success path dismisses the loading dialog shown in getPickUpQrCode.
        ProgressDialogUtil.dismissDialog(progressDialog);
    }

    private void initListener() {

    }

    private void showToast(String msg) {
        // Uses the fragment's activity as the toast context; every caller checks getActivity() for
        // null before getting here.
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so later code must check them for null as success does
        // with civAvatar.
        unbinder.unbind();
        if(progressDialog != null){
            ProgressDialogUtil.dismissDialog(progressDialog);
            // Nulling the field after dismissing means a second onDestroyView skips the dismiss.
            progressDialog = null;
        }
    }
}
