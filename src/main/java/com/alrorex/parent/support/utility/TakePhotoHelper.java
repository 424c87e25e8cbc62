/*
 * Lets an activity get pictures from the camera or the gallery, and builds time-based file names
 * for them. takePhoto shows a two-item chooser that routes to takeOnePhoto or choosePhoto. Each
 * path starts another screen whose result returns to the activity's onActivityResult under request
 * code RequestOrResultCodeConstant.REQUESTCODE_CAMERA (camera), REQUESTCODE_GALLERY (gallery) or
 * REQUSETCODE_SELECTIMAGE (AlbumActivity); the camera permission request uses code
 * PermissionUtils.REQUEST_CAMERA_PERMISSIONS_PHOTO. Callers must handle these same codes.
 */
package com.alrorex.parent.support.utility;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;

import com.alrorex.parent.R;
import com.alrorex.parent.support.communication.RequestOrResultCodeConstant;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.ui.album.AlbumActivity;
import com.alrorex.parent.utils.DialogUtils;
import com.alrorex.publicmodel.utils.PermissionUtils;
import com.alrorex.publicmodel.utils.ToastUtils;

/**
 * Description : 拍照或获取图片帮助类
 */
public class TakePhotoHelper {

    /**
     * 根据当前时间   创建 图片名字
     */
    public static String createPicNameByDate() {
        return createPicNameByDate(true);
    }

    public static String createPicNameByDate(boolean kuoZhanMing) {
        // The name is local time down to milliseconds (17 digits) plus ".jpg", so two calls in the
        // same millisecond give the same name.
        return DateAndTimeUtility.getLocalDate("yyyyMMddHHmmssSSS") + (kuoZhanMing ? ".jpg" : "");
    }

    public static String createPicNameByDate(String kuoZhanMing) {
        // Pass the extension without a dot: "png" yields the timestamp followed by ".png".
        return DateAndTimeUtility.getLocalDate("yyyyMMddHHmmssSSS") + "." + kuoZhanMing;
    }

    /**
     * 选择拍照或从相册获取图片的对话框
     */
    public static void takePhoto(final FragmentActivity activity, final String picName) {

        String[] choices = new String[2];
        choices[0] = activity.getResources().getString(R.string.dialog_getpics_by_camera);
        choices[1] = activity.getResources().getString(R.string.dialog_getpics_by_gallery);
        ListAdapter adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, choices);
        // 弹出窗口显示单选多项选择框
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // -1 leaves no item preselected. The dialog is dismissed before the chosen action starts;
        // index 0 is the camera entry and 1 the gallery entry.
        builder.setSingleChoiceItems(adapter, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                switch (which) {
                    case 0:// 拍照
                        takeOnePhoto(activity, picName);
                        break;
                    case 1:// 从相册选择
                        choosePhoto(activity);
                        break;
                    default:
                        break;
                }
            }
        });
        builder.setNegativeButton(R.string.dialog_button_cancel, null);
        builder.create().show();
    }

    /**
     * 调用相机拍照获取图片
     */
    public static void takeOnePhoto(FragmentActivity activity, String picName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // checkCameraPermission returns the permissions still missing, so an empty list lets
            // the camera open at once. Below Android M no runtime check is made.
            if (PermissionUtils.checkCameraPermission(activity).size() == 0) {
                TakePhotosUtility.takePhotoAndSaveToLocal(activity, picName, RequestOrResultCodeConstant.REQUESTCODE_CAMERA);
            } else {
                // When the stored camera-permission flag is set, a tips dialog is shown instead of
                // asking the system again. Otherwise the missing permissions are requested with
                // code REQUEST_CAMERA_PERMISSIONS_PHOTO, and no photo is taken here.
                if (UserDataSPHelper.getCameraPermissions()) {
                    DialogUtils.showCameraPermissionTips(activity);
                } else {
                    activity.requestPermissions(PermissionUtils.checkCameraPermission(activity).toArray(new String[0]),
                            PermissionUtils.REQUEST_CAMERA_PERMISSIONS_PHOTO);
                }
            }
        } else {
            TakePhotosUtility.takePhotoAndSaveToLocal(activity, picName, RequestOrResultCodeConstant.REQUESTCODE_CAMERA);
        }

    }

    /**
     * 调用相册选择获取照片
     */
    public static void choosePhoto(Activity activity) {
        Intent getImage = new TakePhotosUtility().getImageByGallery(activity);
        // When no gallery intent is returned, a toast is shown and no activity is started.
        if (getImage == null) {
            ToastUtils.showToast(activity, activity.getString(R.string.no_album_tip));
        } else {
            activity.startActivityForResult(getImage, RequestOrResultCodeConstant.REQUESTCODE_GALLERY);
        }
    }

    /**
     * 从相册选择
     * @param checkCount 要选择的图片数量
     */
    public static void choosePhoto(Activity activity,int checkCount,int videoNum) {

        Intent intent = new Intent(activity, AlbumActivity.class);
        intent.putExtra("checkCount", checkCount);
        intent.putExtra("videoNum",videoNum);
        activity.startActivityForResult(intent, RequestOrResultCodeConstant.REQUSETCODE_SELECTIMAGE);
    }

    public static String buildUpPicpath(String picName) {
        return TakePhotosUtility.getCameraPicPath() + "/" + picName;
    }

}
