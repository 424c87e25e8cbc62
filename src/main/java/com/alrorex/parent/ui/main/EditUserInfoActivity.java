/*
 * Runs the parent's account settings screen, covering the profile avatar, the name, the
 * relationship to the current child, the attendance avatar, the password change and logout. After
 * the window setup, the views are filled from the global account and relationship data, and the
 * presenter is asked for the attendance avatar while a shared loading dialog shows. A new avatar
 * comes from a camera or gallery result, goes through a 1:1 crop, and is uploaded through the
 * presenter; uploadImageSuccess then stores the new URL and sends a profile JSON through Retrofit.
 * The relationship is picked on an in-layout wheel panel and sent to the server, and only on
 * success is it copied into the global relationship map and shared preferences. The fields picName
 * and tempPath carry the photo file name and the crop target path across choosePhoto,
 * onActivityResult and the permission callback.
 */
package com.alrorex.parent.ui.main;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.AccountBean;
import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.bean.UploadImageResponse;
import com.alrorex.parent.bean.relationship.PutRelationshipBody;
import com.alrorex.parent.bean.relationship.RelationshipBean;
import com.alrorex.parent.bean.relationship.RelationshipCallbackBean;
import com.alrorex.parent.cleanservice.checkin.GetUserReallyAvatarService;
import com.alrorex.parent.contract.EditUserInfoContract;
import com.alrorex.parent.crop.Crop;
import com.alrorex.parent.file.FileManager;
import com.alrorex.parent.framework.repository.api.Api;
import com.alrorex.parent.framework.ui.activity.base.MultistateActivity;
import com.alrorex.parent.framework.widger.CommonTitleBar;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.http.HttpFactory;
import com.alrorex.parent.http.RetrofitBase;
import com.alrorex.parent.http.UserApi;
import com.alrorex.parent.http.interfaces.NetRequestListenerLgt;
import com.alrorex.parent.presenter.EditUserInfoPresenter;
import com.alrorex.parent.support.communication.RequestOrResultCodeConstant;
import com.alrorex.parent.support.communication.hyphnate.MessageNotifier;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.shareprefernceshelper.SharePrefernceUtil;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.GsonParseUtil;
import com.alrorex.parent.support.utility.ImageLoaderUtil;
import com.alrorex.parent.support.utility.ImageUtility;
import com.alrorex.parent.support.utility.NetConnectUtil;
import com.alrorex.parent.support.utility.ProgressDialogUtil;
import com.alrorex.parent.support.utility.PropertyUtil;
import com.alrorex.parent.support.utility.TakePhotoHelper;
import com.alrorex.parent.support.utility.TakePhotosUtility;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.parent.ui.checkin.UploadReallyAvatarActivity;
import com.alrorex.parent.ui.oauth.ChangePwdActivity;
import com.alrorex.parent.ui.oauth.LoginActivityLG;
import com.alrorex.parent.ui.oauth.LoginActivityPLG;
import com.alrorex.parent.ui.widget.CustomProgressDialog;
import com.alrorex.parent.utils.DialogUtils;
import com.alrorex.publicmodel.base.BaseObserver;
import com.alrorex.publicmodel.utils.OSUtil;
import com.alrorex.publicmodel.utils.PermissionUtils;
import com.alrorex.publicmodel.utils.RxSchedulers;
import com.alrorex.publicmodel.utils.StatusBarUtil;
import com.alrorex.publicmodel.utils.ToastUtils;
import com.alrorex.publicmodel.widget.view.CircleImageView;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class EditUserInfoActivity extends MultistateActivity<EditUserInfoPresenter> implements EditUserInfoContract.View, View.OnClickListener {
    private static final String TAG = "EditUserInfoActivity";
    /**
     * Key of the boolean extra put on the result intent when leaving by the back button, so the
     * caller can tell whether an avatar was uploaded during this visit.
     */
    public static final String IS_EDITED_AVATAR = "isEditedAvatar";
    @BindView(R.id.iv_really_avatar)
    ImageView ivReallyAvatar;
    @BindView(R.id.loading_really_avatar)
    ProgressBar loadingReallyAvatar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_background)
    View viewBackground;
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.rl_relationship)
    RelativeLayout rlRelationship;
    @BindView(R.id.tv_relationship)
    TextView tvRelationship;
    @BindView(R.id.tv_center_password)
    TextView tvCenterPassword;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.rl_select_relationship)
    RelativeLayout rlSelectRelationship;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_done)
    TextView tvDone;
    @BindView(R.id.wheelView)
    WheelView wheelView;

    @BindView(R.id.rl_attendance_avatar)
    RelativeLayout rlAttendanceAvatar;

    /**
     * One loading dialog shared by every request on this screen; each show is matched by a dismiss
     * in the success or error path of that request.
     */
    private CustomProgressDialog customProgressDialog;
    /**
     * Local path of the cropped image that is handed to the presenter for upload; copied from
     * tempPath when a crop returns.
     */
    private String picPath;
    private Bitmap headBitmap;
    /**
     * File name made by choosePhoto, or rebuilt from a gallery pick; the camera source path and
     * the crop output path are both derived from it, so it must stay set until onActivityResult
     * runs.
     */
    private String picName;
    /**
     * Crop output path, recorded before the crop starts, because the Crop.REQUEST_CROP branch
     * reads the image back from this path and not from the result intent.
     */
    private String tempPath;
    /**
     * Becomes true only in uploadImageSuccess and is reported back through IS_EDITED_AVATAR.
     */
    private boolean isEditedAvatar = false;
    /**
     * Copy of the global relationship list; the wheel's indices point into it, so it is rebuilt
     * each time the wheel adapter is replaced.
     */
    private List<String> mOptionsItems;
    /**
     * Never cleared after a send, so a later Done without scrolling resends the last chosen value
     * rather than the item the wheel shows.
     */
    private String relationship = "";
    /**
     * Server id of the last uploaded image; it goes into the profile JSON as avatarId.
     */
    private String avatarId;

    /**
     * Attendance avatar URL from the presenter; it stays null until the first load returns and is
     * passed to UploadReallyAvatarActivity.
     */
    private String reallyAvatarUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // First requests layout behind the status bar with dark status icons, plus translucent
        // bars from KitKat on; the branches below then adjust this per device.
        Window window = getWindow();
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            // On ROMs detected by OSUtil the dark status text is set through StatusBarUtil. On
            // other devices running M or later, the translucent status flag is swapped for a drawn
            // bar background; the setSystemUiVisibility call there replaces the earlier flags, so
            // LAYOUT_FULLSCREEN is dropped in that case.
            if (OSUtil.isMIUI()) {
                StatusBarUtil.setMIUIStatusBarTextMode(this, true);
            } else if (OSUtil.isFlyme()) {
                StatusBarUtil.setFlymeStatusBarTextMode(this, true);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        // Runs before initView and initData, which use the bound view fields. loadData must come
        // after initData, because it shows customProgressDialog, which initData creates.
        showSuccessView();

        initView();
        initData();

        loadData();
    }

    /**
     * Registers this activity as the click handler for every tappable view, then shows the
     * attendance avatar row only when the global agency check-in switch is on.
     */
    private void initView() {
        viewBackground.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvDone.setOnClickListener(this);
        // Non-cyclic, so scrolling stops at the first and last relationship instead of wrapping
        // around.
        wheelView.setCyclic(false);
        tvTitle.setText(R.string.title_account_setting);
        civAvatar.setOnClickListener(this);
        tvUserName.setOnClickListener(this);
        rlRelationship.setOnClickListener(this);
        tvCenterPassword.setOnClickListener(this);
        tvLogout.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        rlAttendanceAvatar.setOnClickListener(this);

        if (GlobalApplication.getInstance().isAgencyOpenCheck()) {
            rlAttendanceAvatar.setVisibility(View.VISIBLE);
        } else {
            rlAttendanceAvatar.setVisibility(View.GONE);
        }
    }

    private void initData() {
        mOptionsItems = new ArrayList<>(GlobalApplication.getInstance().getRelationships());
        customProgressDialog = new CustomProgressDialog(this);
        customProgressDialog.setAttr(getResources().getString(R.string.progressdialog_loading));
        String avatarUrl = GlobalApplication.getInstance().getAccountBean().getAvatar_url();
        // The string concatenation turns a null avatar URL into the text "null" instead of passing
        // null to the image loader.
        ImageLoaderUtil.getImageLoader().displayImage("" + avatarUrl, civAvatar, ImageLoaderUtil.createAvatarDisplayImageOptions());
        String displayName = GlobalApplication.getInstance().getAccountBean().getDisplay_name();
        tvUserName.setText(displayName);
        // The label comes from getRelationship, so the per-child map entry takes priority over the
        // stored preference.
        tvRelationship.setText(getRelationship());
    }

    @Override
    protected void initTitle(CommonTitleBar commonTitleBar) {
        // The shared title bar is hidden because this layout has its own back button and title
        // text.
        commonTitleBar.getRlTitle().setVisibility(View.GONE);
    }

    @Override
    protected EditUserInfoPresenter initPresenter() {
        return new EditUserInfoPresenter(context);
    }

    @Override
    public void loadData() {
        ProgressDialogUtil.showLoading(customProgressDialog);
        mPresenter.getReallyAvatarPhoto(GlobalApplication.getInstance().getUserId_2(), "PARENT");
    }

    @Override
    public int getSuccessView() {
        return R.layout.activity_edit_user_info;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // The back button always returns RESULT_CANCELED; the only way the caller learns
                // of a new avatar is the extra.
                Intent intent = new Intent();
                intent.putExtra(IS_EDITED_AVATAR, isEditedAvatar);
                setResult(RESULT_CANCELED, intent);
                finish();
                break;
            case R.id.tv_cancel:
            // Cancel and a tap on the dimmed background both just hide the panel; nothing is sent
            // and the relationship field is left as it was.
            case R.id.view_background:
                rlSelectRelationship.setVisibility(View.GONE);
                break;
            case R.id.civ_avatar:
                // Avatar editing is refused while the name label is empty, and a toast asks for a
                // name instead.
                if (TextUtils.isEmpty(tvUserName.getText().toString())) {
                    ToastShowHelper.showTextToast(this, getResources().getString(R.string.please_add_your_name), true);
                } else {
                    choosePhoto();
                }
                break;
            case R.id.tv_user_name:
                // EDIT_USER_NAME_REQUEST_CODE and EDIT_USER_REALLY_AVATAR_REQUEST_CODE are the
                // request codes matched in onActivityResult to refresh the name or reload the
                // attendance avatar.
                startActivityForResult(new Intent(this, EditUserNameActivity.class), RequestOrResultCodeConstant.EDIT_USER_NAME_REQUEST_CODE);
                break;
            case R.id.rl_attendance_avatar:
                Intent intentReallyAvatar = new Intent(this, UploadReallyAvatarActivity.class);
                intentReallyAvatar.putExtra("reallyAvatarUrl", reallyAvatarUrl);
                startActivityForResult(intentReallyAvatar, RequestOrResultCodeConstant.EDIT_USER_REALLY_AVATAR_REQUEST_CODE);
                break;
            case R.id.rl_relationship:
                showRelationshipDialogNew();
                break;
            case R.id.tv_center_password:
                startActivity(new Intent(this, ChangePwdActivity.class));
                break;
            case R.id.tv_logout:
                onLogOut();
                break;
            case R.id.tv_done:
                // When offline, the panel is closed and the method returns before any request is
                // made.
                if (!NetConnectUtil.isNetworkConnected(this)) {
                    ToastUtils.showToast(this, getResources().getString(R.string.network_not_connect));
                    rlSelectRelationship.setVisibility(View.GONE);
                    return;
                }
                // If the wheel was never moved, relationship is still empty, so the option the
                // wheel shows is sent; with an empty list an empty value is sent.
                if (TextUtils.isEmpty(relationship) && mOptionsItems.size() > 0) {
                    relationship = mOptionsItems.get(wheelView.getCurrentItem());
                }
                rlSelectRelationship.setVisibility(View.GONE);
                final PutRelationshipBody relationshipBody = new PutRelationshipBody();
                String parentId = GlobalApplication.getInstance().getAccountBean().getUser_id();
                relationshipBody.setParentId(parentId);
                relationshipBody.setRelationship(relationship);
                // The label, the global map and the preferences are updated only inside
                // onHandleSuccess; on error the old label stays and only a toast shows the
                // message.
                ProgressDialogUtil.showLoading(customProgressDialog);
                Observable<RelationshipCallbackBean> observable = HttpFactory.getInstance().initHttp(UserApi.class)
                        .relationshipSetting(relationshipBody);
                observable.compose(RxSchedulers.<RelationshipCallbackBean>compose())
                        .subscribe(new BaseObserver<RelationshipCallbackBean>() {
                            @Override
                            protected void onHandleSuccess(RelationshipCallbackBean relationshipCallbackBean) {
                                ProgressDialogUtil.dismissDialog(customProgressDialog);
                                tvRelationship.setText(relationship);
                                // The map is keyed by the current child, so the new value only
                                // affects that child, and getRelationship reads it back first.
                                GlobalApplication.getInstance().getRelationshipMap().put(UserDataSPHelper.getCurrentChildren(), relationship);
                                UserDataSPHelper.setChildrenRelation(relationship);
                            }

                            @Override
                            protected void onHandleError(String msg) {
                                ProgressDialogUtil.dismissDialog(customProgressDialog);
                                ToastUtils.showToast(EditUserInfoActivity.this, msg);
                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * A new date-based name is made each time. picName must be set before the helper runs, because
     * both onActivityResult and onRequestPermissionsResult build paths from it.
     */
    public void choosePhoto() {
        picName = TakePhotoHelper.createPicNameByDate();
        TakePhotoHelper.takePhoto(this, picName);
    }

    /**
     * Returns the global map entry for the current child when it is non-empty. Otherwise, for
     * example when the child has no entry and get returns null, it falls back to
     * UserDataSPHelper.getChildrenRelation.
     */
    private String getRelationship() {
        return !TextUtils.isEmpty(GlobalApplication.getInstance().getRelationshipMap()
                .get(UserDataSPHelper.getCurrentChildren())) ?
                GlobalApplication.getInstance().getRelationshipMap().get(UserDataSPHelper.getCurrentChildren()) :
                UserDataSPHelper.getChildrenRelation();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ContentResolver contentResolver = getContentResolver();
        File _SrcPic;
        // resultCode is not checked here. Instead, a missing or zero-length camera file stops the
        // flow, so no crop starts. Otherwise the photo is added to the media store, and a square
        // crop starts from the camera file into the crop path.
        if (requestCode == RequestOrResultCodeConstant.REQUESTCODE_CAMERA) {
            //插入图片到相册
            _SrcPic = new File(TakePhotoHelper.buildUpPicpath(picName));
            if (_SrcPic.exists() && _SrcPic.length() > 0) {
                ImageUtility.insertImageToContentProbider(this, picName, TakePhotoHelper.buildUpPicpath(picName));
                File file = new File(FileManager.getCropPicPath(picName));
                tempPath = file.getPath();
                Crop.of(Uri.fromFile(_SrcPic), Uri.fromFile(file)).withAspect(1, 1).start(this);
            }
        } else if (requestCode == RequestOrResultCodeConstant.REQUESTCODE_GALLERY) {
            //从相册返回
            Uri uri = null;
            try {
                if (data != null)
                    uri = data.getData();
                if (uri != null) {
                    String imageName = ImageUtility.parsePathFromUri(contentResolver, uri);

                    int separatorIndex = imageName.lastIndexOf("/");
                    picName = imageName.substring(separatorIndex + 1, imageName.length());

                    picName = TakePhotoHelper.createPicNameByDate(false)
                            + picName.substring(picName.lastIndexOf("."), picName.length());


                    File file = new File(FileManager.getCropPicPath(picName));
                    tempPath = file.getPath();
                    _SrcPic = new File(imageName);
                    // The source file must exist on disk and the crop path must be usable, but the
                    // crop itself reads from the content URI.
                    if (_SrcPic.exists() && !TextUtils.isEmpty(tempPath) && !"null".equalsIgnoreCase(tempPath)) {
                        Crop.of(uri, Uri.fromFile(file)).withAspect(1, 1).start(this);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("TAG", "选择相册返回出错，错误原因为" + e.getMessage());
            }
        } else if (requestCode == RequestOrResultCodeConstant.REQUESTCODE_CROP) {
            //返回裁剪后的图片
            picPath = tempPath;
            if (data != null) {
                Uri _ImgUri = data.getData();
                headBitmap = TakePhotosUtility.getBitmapFromUri(_ImgUri, this);
                if (null != headBitmap && !headBitmap.isRecycled()) {
                    civAvatar.setImageBitmap(headBitmap);
                }
            } else {
                Log.d("TAG", "裁剪图片数据返回为空");
            }
        } else if (requestCode == Crop.REQUEST_CROP && resultCode == RESULT_OK) {
            Log.d("TAG", "裁剪后返回到了这里" + picName);

            picPath = tempPath;
            headBitmap = TakePhotosUtility.getBitmapFromUri(Uri.fromFile(new File(tempPath)), this);
            //用来判断裁剪的图角度是否正常
            try {
                int degree = ImageUtility.getPictureDegree(picPath);
                Log.d("TAG", "头像角度为" + degree);
                if (degree != 0) {
                    headBitmap = ImageUtility.rotaingBitmap(degree, headBitmap);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("TAG", "获取裁剪后头像角度错误，错误原因为：" + e.getMessage());
            } catch (OutOfMemoryError outOfMemoryError) {
                System.gc();
                outOfMemoryError.printStackTrace();
                Log.e("TAG", "裁剪后内存不足");
            }
            if (headBitmap != null && !headBitmap.isRecycled()) {
                civAvatar.setImageBitmap(headBitmap);
            }
            // The upload result comes back through uploadImageSuccess or failure, and both dismiss
            // the dialog shown right after this call.
            mPresenter.uploadImage(picPath, false);
            ProgressDialogUtil.showLoading(customProgressDialog);
        } else if (requestCode == RequestOrResultCodeConstant.EDIT_USER_NAME_REQUEST_CODE && resultCode == RESULT_OK) {
            // The label is refreshed from the account bean's user name after the name editor
            // returns RESULT_OK.
            tvUserName.setText(GlobalApplication.getInstance().getAccountBean().getUser_name());
        } else if (requestCode == RequestOrResultCodeConstant.EDIT_USER_REALLY_AVATAR_REQUEST_CODE && resultCode == RESULT_OK) {
            loadData();
        }
    }

    /**
     * Offers the relationship through a DialogUtils selector instead of the wheel panel. The
     * chosen string is sent the same way the Done button sends it, and on success it is written to
     * the label, the map and the preferences.
     */
    private void showRelationshipDialog() {
        DialogUtils.showDialogRelationshipSelector(this, tvRelationship.getText().toString(), new DialogUtils.DialogCallBackListener() {
            @Override
            public void onClickDown(String s) {

                final PutRelationshipBody relationshipBody = new PutRelationshipBody();
                String parentId = GlobalApplication.getInstance().getAccountBean().getUser_id();
                relationshipBody.setParentId(parentId);
                relationshipBody.setRelationship(s);
                ProgressDialogUtil.showLoading(customProgressDialog);
                Observable<RelationshipCallbackBean> observable = HttpFactory.getInstance().initHttp(UserApi.class)
                        .relationshipSetting(relationshipBody);
                observable.compose(RxSchedulers.<RelationshipCallbackBean>compose())
                        .subscribe(new BaseObserver<RelationshipCallbackBean>() {
                            @Override
                            protected void onHandleSuccess(RelationshipCallbackBean relationshipCallbackBean) {
                                ProgressDialogUtil.dismissDialog(customProgressDialog);
                                tvRelationship.setText(s);
                                GlobalApplication.getInstance().getRelationshipMap().put(UserDataSPHelper.getCurrentChildren(), s);
                                UserDataSPHelper.setChildrenRelation(s);
                            }

                            @Override
                            protected void onHandleError(String msg) {
                                ProgressDialogUtil.dismissDialog(customProgressDialog);
                                ToastUtils.showToast(EditUserInfoActivity.this, msg);
                            }
                        });
            }
        });
    }

    //显示关系选择窗口，关系列表为空时先加载
    private void showRelationshipDialogNew() {
        // The panel becomes visible at once, even while the list loads. On a load error nothing
        // else happens, and the wheel keeps whatever adapter it had before.
        rlSelectRelationship.setVisibility(View.VISIBLE);
        if (GlobalApplication.getInstance().getRelationships().size() < 1) {
            RelationshipBean.getRelationshipCategory(this, new RelationshipBean.GetRelationshipCallBack() {
                @Override
                public void onSuccess() {
                    setDialogToWindow();
                }

                @Override
                public void onError(String msg) {

                }

                @Override
                public void networkNotConnected() {
                    ToastUtils.showToast(EditUserInfoActivity.this, getResources().getString(R.string.network_not_connect));
                }
            });
        } else {
            setDialogToWindow();
        }
    }

    /**
     * 设置内容到窗口
     */
    public void setDialogToWindow() {
        // The adapter and mOptionsItems are reset to the same fresh copy, so the indices from
        // onItemSelected and from the Done button match what the wheel shows. The item matching
        // the current label, compared without case, is preselected; with no match or an empty
        // label the first item is used. For example, the label "Mother" with the list [Father,
        // mother] selects index 1, and if a value appears twice the later match wins.
        String tempRelationship = tvRelationship.getText().toString();
        mOptionsItems = new ArrayList<>(GlobalApplication.getInstance().getRelationships());
        wheelView.setAdapter(new ArrayWheelAdapter<String>(mOptionsItems));
        int currentIndex = 0;
        if (!TextUtils.isEmpty(tempRelationship)) {
            for (int i = 0; i < mOptionsItems.size(); i++) {
                if (tempRelationship.equalsIgnoreCase(mOptionsItems.get(i))) {
                    currentIndex = i;
                }
            }
        }
        wheelView.setCurrentItem(currentIndex);//初始化时显示的数据
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // relationship is only set when the user scrolls the wheel; tv_done falls back to
                // the wheel's current item otherwise.
                relationship = mOptionsItems.get(index);
            }
        });
    }

    /**
     * A null negative listener just closes the dialog, so nothing happens unless Yes is pressed.
     */
    public void onLogOut() {

        // Confirming runs the IM logout with its UI; the shared logout routine runs once it
        // succeeds.
        new AlertDialog.Builder(this).setTitle(R.string.dialog_title_logout).setMessage(R.string.msg_logout).setPositiveButton(R.string.dialog_button_yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                onLogOutFinish();
            }
        }).setNegativeButton(R.string.dialog_button_no, null).create().show();
    }


    private void onLogOutFinish() {
        // show processing ui
        if (!isFinishing()) {
            ProgressDialogUtil.showLoading(customProgressDialog);
        }
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                // Both callbacks are posted to the main-looper handler, so the UI work in them
                // runs on the main thread.
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        onLogoutIMSuccess();
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(final int code, final String error) {
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        // On failure the user stays signed in on this screen; the error text is
                        // shown and the loading dialog is closed.
                        ToastShowHelper.showToast(error, true, true);
                        if (!isFinishing()) {
                            ProgressDialogUtil.dismissDialog(customProgressDialog);
                        }

                    }
                });
            }
        });
    }

    /**
     * Bound to the main looper; the IM logout callbacks use it to return to the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * IM登出成功操作栈
     */
    private void onLogoutIMSuccess() {
        // Runs SettingActivity's shared logout first. It then deletes the stored auth response and
        // the token-upload flag, reloads the global account bean, cancels all notifications, and
        // opens one of two login activities chosen by PropertyUtil.isCn, finishing this one.
        SettingActivity.logout();
        if (!isFinishing()) {
            ProgressDialogUtil.dismissDialog(customProgressDialog);
        }
        SharePrefernceUtil.deleteOneData("alrorex_2.5plus", "oauth_respose");
        SharePrefernceUtil.deleteOneData("alrorex_2.5plus", "fcmDeviceTokenUploadSuccess");
        GlobalApplication.getInstance().reloadAccountBean();
        MessageNotifier.ccancelAllNotification(this);
        if (PropertyUtil.isCn()) {
            Utility.startNewAndFinishOld(this, LoginActivityPLG.class);
        } else {
            Utility.startNewAndFinishOld(this, LoginActivityLG.class);
        }
    }

    @Override
    public void uploadImageSuccess(UploadImageResponse response) {
        ProgressDialogUtil.dismissDialog(customProgressDialog);
        AccountBean accountBean = GlobalApplication.getInstance().getAccountBean();
        accountBean.setAvatar_url(response.getPublic_url());
        avatarId = response.getId();
        isEditedAvatar = true;
        UserDataSPHelper.saveAccount(gson.toJson(accountBean));
        JSONObject jsonObject = createUserProfileJson(accountBean.getUser_name(),
                accountBean.getFirstName(),
                accountBean.getLastName(),
                UserDataSPHelper.getCurrentEmail(),
                avatarId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        uploadUserProfile(requestBody);
    }

    @Override
    public void uploadInfoSuccess() {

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
    public void getReallyAvatarPhotoSuccess(GetUserReallyAvatarService.ResponseValue response) {
        reallyAvatarUrl = response.getAttendanceAvatar();
        if (!TextUtils.isEmpty(reallyAvatarUrl)) {
            loadingReallyAvatar.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(reallyAvatarUrl)
                    .listener(new RequestListener<String, GlideDrawable>() {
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
                    })
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_avatar)
                    .error(R.drawable.get_image_failed)
                    .into(ivReallyAvatar);
        }

        ProgressDialogUtil.dismissDialog(customProgressDialog);
    }

    /**
     * Builds the body sent by uploadUserProfile. With Android's JSONObject, putting a null value
     * removes the key, so a null name or email is left out of the JSON. If an exception is caught,
     * the partly filled object is returned.
     */
    public static JSONObject createUserProfileJson(String userName, String firstName, String lastName, String email, String avatarId) {
        final JSONObject updateJson = new JSONObject();
        try {
            updateJson.put("firstName", firstName);
            updateJson.put("lastName", lastName);
            updateJson.put("userName", userName);
            updateJson.put("email", email);
            updateJson.put("avatarId", avatarId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return updateJson;
    }

    private void uploadUserProfile(RequestBody json) {
        // Creates the Api service from the shared Retrofit instance and enqueues the call through
        // RetrofitBase with this activity as the context.
        Api api = RetrofitBase.retrofit().create(Api.class);
        Call<String> userProfileCall;
        userProfileCall = api.uploadUserProfile2(json);
        RetrofitBase.AddToEnqueue(this, userProfileCall, new NetRequestListenerLgt() {

            @Override
            public void onRequestSuc(int requestCode, Response response) {
                hideDialog();
                uploadInfoSuccess();
            }

            @Override
            public void onRequestFail(int responseCode, String error) {
                // On failure the error body is parsed as an ErrorBean and its message is shown in
                // a toast. If parsing throws, only the stack trace is printed and no toast
                // appears.
                hideDialog();
                try {
                    ErrorBean errorBean = GsonParseUtil.parseBeanFromJson(error, ErrorBean.class);
                    showToast(errorBean.getError_message());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code REQUEST_CAMERA_PERMISSIONS_PHOTO is the camera permission; when denied with
        // no rationale to show, the refusal is saved so it is not asked again. When granted, the
        // camera opens.
        if (requestCode == PermissionUtils.REQUEST_CAMERA_PERMISSIONS_PHOTO) {
            if (!PermissionUtils.checkPermissionsIsChecked(grantResults)) {
                boolean hasRefuse = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
                if (!hasRefuse) {
                    UserDataSPHelper.setCameraPermissions();
                }
            } else {
                // Opens the camera with the picName that choosePhoto set before the permission
                // request.
                TakePhotoHelper.takeOnePhoto(this, picName);
            }
        }
    }
}
