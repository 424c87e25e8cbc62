/*
 * Lets the user replace their real avatar by taking a photo or picking one from the gallery,
 * cropping it with the system crop activity and uploading the result. A camera shot goes to a
 * temporary cache file and is then cropped. A gallery pick is cropped straight from its content
 * Uri. Both crops write into the cache file named by picName, and that path becomes picPath.
 * Submit uploads picPath through the presenter; the returned media id is then sent as a JSON
 * profile update. When that update succeeds, the cropped file is deleted, a broadcast is sent and
 * the activity finishes with RESULT_OK.
 */
package com.alrorex.parent.ui.checkin;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.UploadImageResponse;
import com.alrorex.parent.cleanservice.checkin.GetUserReallyAvatarService;
import com.alrorex.parent.contract.EditUserInfoContract;
import com.alrorex.parent.framework.ui.activity.base.MultistateActivity;
import com.alrorex.parent.framework.widger.CommonTitleBar;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.global.GlobalConstant;
import com.alrorex.parent.presenter.checkin.UploadReallyAvatarPresenter;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.ImageLoaderUtil;
import com.alrorex.parent.support.utility.ProgressDialogUtil;
import com.alrorex.parent.support.utility.TakePhotoHelper;
import com.alrorex.parent.ui.widget.CustomProgressDialog;
import com.alrorex.parent.utils.DialogUtils;
import com.alrorex.parent.utils.FileUtil;
import com.alrorex.publicmodel.utils.PermissionUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe: 上传真实头像页面
 */

public class UploadReallyAvatarActivity extends MultistateActivity<UploadReallyAvatarPresenter> implements EditUserInfoContract.View, View.OnClickListener {

    /**
     * Request codes that let onActivityResult tell the camera, gallery and crop results apart, so
     * the three must stay distinct.
     */
    private static final int CAMERA_CODE = 0x65;//相机
    private static final int CHOSEFROMGALLEY_CODE = 0x64;//选择图片
    private static final int CROP_CODE = 0x66;//裁剪图片
    /**
     * Intent extra key holding the URL of the current avatar; loadData shows that image as the
     * starting preview.
     */
    public static final String REALLY_AVATAR_URL = "reallyAvatarUrl";
    @BindView(R.id.tv_take_photo)
    TextView tvTakePhoto;
    @BindView(R.id.tv_select_photo)
    TextView tvSelectPhoto;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.loading_really_avatar)
    ProgressBar loadingReallyAvatar;
    private CustomProgressDialog customProgressDialog;

    /**
     * Media id returned by the image upload, sent as avatarMediaId in the profile update.
     */
    private String reallyAvatarId;
    /**
     * Base file name set on each take-photo or select-photo click; getTargetPicPath builds the
     * crop output path from it, so it must be set before any crop starts.
     */
    private String tempPath;
    /**
     * Name of the raw camera file, prefixed with "cover"; takePhoto sets it and the no-argument
     * startCropPhoto reads it back after the camera returns.
     */
    private String takePhotoTempName;
    /**
     * Set only after a crop result arrives, so submit does nothing until an image has been
     * cropped.
     */
    private String picPath;
    private String picName;
    /**
     * Recorded as a side effect of getTargetPicFile and deleted once the profile update succeeds.
     */
    private String cropImagePath;
    private int cropx = 480;
    private int cropy = 270;
    private Bitmap headBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // loadData drives the bound image view and progress bar, so it runs last, after the
        // listeners and the dialog are set up.
        showSuccessView();
        initView();
        initData();
        loadData();
    }

    private void initView() {
        tvTakePhoto.setOnClickListener(this);
        tvSelectPhoto.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    private void initData() {
        customProgressDialog = new CustomProgressDialog(this);
        customProgressDialog.setAttr(getResources().getString(R.string.progressdialog_loading));
    }

    @Override
    protected void initTitle(CommonTitleBar commonTitleBar) {
        commonTitleBar.getIvLeft().setImageResource(R.drawable.icon_in_kind_left_back);
        commonTitleBar.getTvTitleName().setText(getString(R.string.up_load_really_avatar));
        commonTitleBar.getTvTitleName().setTextColor(ContextCompat.getColor(this, R.color.black_353535));
        commonTitleBar.getRlTitle().setBackgroundColor(ContextCompat.getColor(this, R.color.status_bar_color_new2));
        // The back arrow just finishes the activity with no result, so the caller sees it as
        // cancelled.
        commonTitleBar.setOnViewClick(new CommonTitleBar.OnViewClick() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }
        });
    }

    @Override
    protected UploadReallyAvatarPresenter initPresenter() {
        return new UploadReallyAvatarPresenter(context);
    }

    @Override
    public void loadData() {
        String reallyAvatarUrl = getIntent().getStringExtra(REALLY_AVATAR_URL);
        if (!TextUtils.isEmpty(reallyAvatarUrl)) {
            loadingReallyAvatar.setVisibility(View.VISIBLE);
            // The spinner is hidden on both outcomes; each listener returns false so Glide still
            // applies the error drawable or the loaded image itself.
            Glide.with(context).load(reallyAvatarUrl).listener(new RequestListener<String, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                    loadingReallyAvatar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    loadingReallyAvatar.setVisibility(View.GONE);
                    return false;
                }
            }).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.default_image).error(R.drawable.get_image_failed).into(image);
        }
    }

    @Override
    public int getSuccessView() {
        return R.layout.activity_upload_really_avatar;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_take_photo:
                // A fresh picName per attempt keeps each crop from overwriting an earlier target
                // file.
                picName = TakePhotoHelper.createPicNameByDate();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // checkCameraPermission returns the permissions still missing; an empty result
                    // means the camera can open at once.
                    if (PermissionUtils.checkCameraPermission(this).size() == 0) {
                        takePhoto();
                        return;
                    }
                    //请求拍照权限
                    //若勾选不再提醒则显示提示对话框
                    if (UserDataSPHelper.getCameraPermissions()) {
                        DialogUtils.showCameraPermissionTips(this);
                        return;
                    }
                    // Request code 1 must match the check in onRequestPermissionsResult, which
                    // opens the camera once the permission is granted.
                    requestPermissions(PermissionUtils.checkCameraPermission(this).toArray(new String[0]), 1);
                } else {
                    // Below Android M, permissions are granted at install time, so no runtime
                    // check is needed.
                    takePhoto();
                }
                break;
            case R.id.tv_select_photo:
                picName = TakePhotoHelper.createPicNameByDate();
                choseFromGalley();
                break;
            case R.id.tv_submit:
                // Starts the upload chain; uploadImageSuccess, failure or hideDialog later dismiss
                // the loading dialog.
                if (!TextUtils.isEmpty(picPath)) {
                    mPresenter.uploadImage(picPath, true);
                    ProgressDialogUtil.showLoading(customProgressDialog);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so picPath and the preview keep their previous values.
        if (resultCode == RESULT_OK) {
            if (requestCode == CAMERA_CODE) {
                // The camera wrote into the temp file named by takePhotoTempName, so the crop
                // reads from there rather than from data.
                startCropPhoto();
            } else if (requestCode == CHOSEFROMGALLEY_CODE) {
                if (data != null) {
                    Uri selectedImage = data.getData();
                    startCropPhoto(selectedImage);
                }
            } else {
                if (requestCode == CROP_CODE) {
                    if (data != null) {
                        // The crop wrote to the target file passed as EXTRA_OUTPUT, because
                        // return-data is false, so the image is read from that path and not from
                        // the intent.
                        picPath = getTargetPicPath();
                        if (new File(picPath).exists()) {
                            Bitmap bitmap = getLocalBitmap(picPath);
                            if (bitmap != null) {
                                image.setImageBitmap(bitmap);
                            }
                        }
                        tvSubmit.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_green_10b3b7_radius5));
                    }
                }
            }
            tvSubmit.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_green_10b3b7_radius5));
        }
    }

    /**
     * 根据图片的宽高判断图片是否为横屏
     *
     * @param filePath 图片路径
     * @return true 宽大于等于高（即横屏），false 宽小于高（即竖屏）
     */
    private boolean isPhotoHorizontalScreen(String filePath) {
        // Defaults to horizontal, so a failed EXIF read still yields a result from the raw bounds.
        boolean isHorizontal = true;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;//只返回图片大小，不加载图片进内存
        BitmapFactory.decodeFile(filePath, options);
        int width = options.outWidth;
        int height = options.outHeight;
        int degree = 1;
        try {
            ExifInterface exif = new ExifInterface(filePath);
            // Rotations of 90 or 270 degrees swap the stored width and height. For example, a
            // 4000x3000 file tagged ROTATE_90 becomes 3000x4000, and 3000/4000 gives 0 in integer
            // math, so the method returns false. An untagged 4000x3000 file gives 1 and returns
            // true, and so does a square image.
            degree = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);//获取图片方向
        } catch (IOException e) {
            e.printStackTrace();
        }
        switch (degree) {
            case ExifInterface.ORIENTATION_ROTATE_90:// 旋转90度
            case ExifInterface.ORIENTATION_ROTATE_270:
                width = options.outHeight;
                height = options.outWidth;
                break;
        }
        if (width / height < 1) {
            isHorizontal = false;
        }
        return isHorizontal;
    }

    @Override
    public void uploadImageSuccess(UploadImageResponse uploadImageResponse) {
        // The dialog is dismissed once the image upload is done; the profile update that follows
        // runs with no loading dialog.
        ProgressDialogUtil.dismissDialog(customProgressDialog);
        reallyAvatarId = uploadImageResponse.getId();
        JSONObject profileJson = createUserProfileJson(reallyAvatarId, getUserId_2());
        // The profile JSON goes to the presenter as a raw UTF-8 JSON request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), profileJson.toString());
        mPresenter.UploadUserProfile(body);
    }

    private String getUserId_2() {
        return GlobalApplication.getInstance().getUserId_2();
    }

    /**
     * Builds the profile update body with three fields. parentType is always "PARENT". With
     * Android's JSONObject, a null id or parentId removes that key instead of writing null.
     */
    public static JSONObject createUserProfileJson(String reallyAvatarId, String parentId) {
        JSONObject updateJson = new JSONObject();
        try {
            updateJson.put("avatarMediaId", reallyAvatarId);
            updateJson.put("parentId", parentId);
            updateJson.put("parentType", "PARENT");//请求字段
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return updateJson;
    }

    @Override
    public void uploadInfoSuccess() {
        // The cropped cache file is no longer needed once the server holds the avatar.
        FileUtil.deleteSingleFile(cropImagePath);
        // The global flag and the broadcast let other screens learn that the avatar was uploaded,
        // in addition to the RESULT_OK result.
        GlobalApplication.getInstance().setUpLoadedReallyAvatar(true);
        sendBroadcast(new Intent("checkInUploadReallyAvatarBroadcast"));
        setResult(RESULT_OK);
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
        if (responseValue != null && !TextUtils.isEmpty(responseValue.getAttendanceAvatar())) {
            // Shows the attendance avatar only when the response carries a non-empty URL;
            // otherwise the current preview is kept.
            ImageLoaderUtil.getImageLoader().displayImage(responseValue.getAttendanceAvatar(), image, ImageLoaderUtil.createListPicDisplayImageOptions());
        }
    }

    /**
     * Returns null if the file is missing. BitmapFactory.decodeStream also returns null for data
     * it cannot decode, and the caller checks for that.
     */
    private Bitmap getLocalBitmap(String url) {
        try {
            FileInputStream fis = new FileInputStream(url);
            Bitmap bitmap = BitmapFactory.decodeStream(fis); ///把流转化为Bitmap图片
            try {
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return bitmap;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 打开相机
     */
    private void takePhoto() {
        takePhotoTempName = "cover" + TakePhotoHelper.createPicNameByDate();
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera stores the full-size image at this cache path instead of returning a
        // thumbnail.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(getTempPicFile(takePhotoTempName)));
        startActivityForResult(cameraIntent, CAMERA_CODE);
    }

    /**
     * 从相册选择
     */
    private void choseFromGalley() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // getTargetPicFile creates the empty target file and records cropImagePath as it does so.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(getTargetPicFile()));
        Log.e("TAG", getTargetPicFile().getAbsolutePath());
        startActivityForResult(intent, CHOSEFROMGALLEY_CODE);
    }

    /**
     * 剪切图片
     *
     */
    private void startCropPhoto() {
        // Asks for a square crop by default; on devices whose manufacturer string is "HUAWEI", a
        // different aspect pair is passed instead.
        int[] aspect = new int[]{1, 1};
        if (Build.MANUFACTURER.equals("HUAWEI")) {
            aspect = new int[]{9998, 9999};
        }
        Uri uri = Uri.fromFile(getTempPicFile(takePhotoTempName));
        Intent intent = new Intent("com.android.camera.action.CROP");
        // The crop output goes to the picName-based target file, which is where onActivityResult
        // reads it back.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(getTargetPicFile()));
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspect[0]);
        intent.putExtra("aspectY", aspect[1]);
        intent.putExtra("scale", true);
        // With return-data false, the crop app writes to EXTRA_OUTPUT rather than putting a bitmap
        // in the result intent.
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        startActivityForResult(intent, CROP_CODE);
    }

    /**
     * 剪切图片
     *
     * @param uri 图片uri
     */
    private void startCropPhoto(Uri uri) {
        com.alrorex.parent.support.utility.FileUtil.getFilePath(GlobalApplication.getInstance().getApplicationContext(), uri);
        int[] aspect = new int[]{1, 1};
        if (Build.MANUFACTURER.equals("HUAWEI")) {
            aspect = new int[]{9998, 9999};
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(getTargetPicFile()));
        Log.i("TAG", "========================>" + Uri.fromFile(getTargetPicFile()).toString());
        intent.setDataAndType(uri, "image/*");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On Android N and later, the crop app needs read access to the picked content Uri, so
            // the grant is added to the intent.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspect[0]);
        intent.putExtra("aspectY", aspect[1]);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        startActivityForResult(intent, CROP_CODE);
    }

    /**
     * Returns 16:9 for landscape and 9:16 for portrait, and sets cropx and cropy to 270x480 for
     * portrait; only the portrait case changes those fields.
     */
    private int[] getAspect(String filePath) {
        int[] aspect = {16, 9};
        if (!isPhotoHorizontalScreen(filePath)) {
            aspect = new int[]{9, 16};
            cropx = 270;
            cropy = 480;
        }
        return aspect;
    }

    private boolean isPicExist() {
        File picFile = new File(getTargetPicPath());
        return picFile.exists();
    }

    /**
     * The file name is whatever picName holds at call time, so this path only stays stable while
     * picName is unchanged.
     */
    private String getTargetPicPath() {
        return GlobalConstant.Cache_PATH + "/" + picName;
    }

    /**
     * Creates the file ahead of time so the crop app has a path to write into. A failure to create
     * it is only logged, and the File is still returned.
     */
    private File getTargetPicFile() {
        File file = new File(getTargetPicPath());
        cropImagePath = file.getPath();
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * Unlike getTargetPicFile, this does not create the file; the camera app creates it when it
     * saves.
     */
    private File getTempPicFile(String picName) {
        return new File(GlobalConstant.Cache_PATH + "/" + picName);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (!PermissionUtils.checkPermissionsIsChecked(grantResults)) {
                // A denial with no rationale to show means the system will not prompt again, so
                // that state is stored and later clicks show the tips dialog.
                boolean hasRefuse = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
                if (!hasRefuse) {
                    //若不再提醒，保存状态
                    UserDataSPHelper.setCameraPermissions();
                }
            } else {
                takePhoto();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing and clearing the dialog keeps it from outliving the activity window.
        if (customProgressDialog != null) {
            ProgressDialogUtil.dismissDialog(customProgressDialog);
            customProgressDialog = null;
        }
    }
}
