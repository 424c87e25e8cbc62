/*
 * Lets the user set a report cover picture: a dialog offers the camera or the gallery, the image
 * goes to the system crop activity at 16:9, 480x270, and the crop is written to a cache file and
 * shown in the ImageView. A Fragment or an Activity hosts it, and each request starts from
 * whichever one is set, so the host must forward its results to onActivityResult here. Camera
 * shots land in a temp file first. The target name is static, so setPicName affects every
 * instance.
 */
package com.alrorex.parent.support.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.widget.ImageView;

import com.alrorex.parent.R;
import com.alrorex.parent.global.GlobalConstant;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.ui.main.ReportFragment;
import com.alrorex.parent.utils.DialogUtils;
import com.alrorex.publicmodel.utils.PermissionUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ReportCoverHelper {
    /**
     * Request codes that onActivityResult matches the host's results against.
     */
    private final static int CAMERA_CODE=101;
    private final static int  CHOSEFROMGALLEY_CODE=100;
    private final static int CROP_CODE=102;
    private final static int REQUEST_PHONE_PERMISSIONS=0;
    /**
     * Camera output file; startCropPhoto() later uses it as the crop source.
     */
    private final static String TEMPPicName ="cover_temp.jpg";
    /**
     * Crop output size in pixels; 480x270 keeps the 16:9 ratio set in the crop intents.
     */
    private final static int cropx=480;
    private final static int cropy=270;


    /**
     * Static, so a name set through setPicName on one instance changes the target file for all
     * instances.
     */
    private static String PicName="cover.jpg";
    private Fragment fragment;
    private Activity mActivity;

    private ImageView picView;

    /**
     * Each constructor sets only one host; wherever both are checked, the fragment is tried first.
     */
    public ReportCoverHelper(ImageView picView,Fragment fragment) {
        this.fragment=fragment;
        initContext(picView);
    }
    public ReportCoverHelper(ImageView picView,Activity activity) {
        this.mActivity = activity;
        initContext(picView);
    }

    private void initContext(ImageView picView){
        this.picView=picView;
        init();

    }

    /**
     * Reloads the view from the new target file straight away.
     */
    public void setPicName(String picName) {
        PicName=picName;
        init();
    }

    private void init(){
        String path=getTargetPicPath();
        Log.i("TAG","=======================================》"+path);
        // If the file exists but does not decode, for example the empty file getTargetPicFile
        // creates before a cancelled pick, the current image is kept; the default drawable shows
        // only when no file exists.
        if(isPicExist()){
            Bitmap bitmap=getLocalBitmap(getTargetPicPath());
            if(bitmap!=null) {
                picView.setImageBitmap(bitmap);
            }
        }else{
            picView.setImageResource(R.drawable.report_head_default);
        }
    }

    /**
     * Returns null on IOException; finally closes the stream even if decoding throws.
     */
    private  Bitmap getLocalBitmap(String url) {
        Bitmap bitmap;
        try {
            FileInputStream fis = new FileInputStream(url);
            try {
                bitmap  = BitmapFactory.decodeStream(fis);
            } finally {
                fis.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            bitmap = null;
        }
        return bitmap;

    }

    /**
     * Works with either constructor: the fragment's activity, or the activity given, hosts the
     * dialog and the requests.
     */
    public void dialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        builder.setItems(new String[]{getContext().getString(R.string.dialog_getpics_by_camera),
                        getContext().getString(R.string.dialog_getpics_by_gallery)},
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int index) {
                        // Index 0 is the camera entry; any other index opens the gallery.
                        if (index == 0) {
                            // Below API 23 permissions are granted at install, so the camera opens
                            // directly.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                // The returned list holds the permissions still to request, so an
                                // empty list means all are granted; the same list is built again
                                // for the request.
                                if(PermissionUtils.checkCameraPermission(getContext()).size() == 0){
                                    takePhoto();
                                }else {
                                    // If the stored flag is set, the app shows its own tips dialog
                                    // instead of requesting permissions again. Request code
                                    // ReportFragment.REQUEST_CAMARE_PERMISSIONS goes to the
                                    // fragment's permission callback, or the activity's.
                                    if(UserDataSPHelper.getCameraPermissions()){
                                        DialogUtils.showCameraPermissionTips((FragmentActivity) getContext());
                                    }else if(fragment!=null){
                                        fragment.requestPermissions(PermissionUtils.checkCameraPermission(getContext()).toArray(new String[0]), ReportFragment.REQUEST_CAMARE_PERMISSIONS);
                                    }else if(mActivity != null){
                                        mActivity.requestPermissions(PermissionUtils.checkCameraPermission(getContext()).toArray(new String[0]), ReportFragment.REQUEST_CAMARE_PERMISSIONS);
                                    }
                                }
                            }else {
                                takePhoto();
                            }
                        } else {
                            choseFromGalley();
                        }

                    }
                });
        builder.create().show();

    }
    public void takePhoto() {
        // The camera writes its image to the temp file given as EXTRA_OUTPUT, and startCropPhoto()
        // reads that file after a CAMERA_CODE result.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,Uri.fromFile(getTempPicFile()));
        if(fragment!=null)
            fragment.startActivityForResult(intent,CAMERA_CODE);
        else if(mActivity != null)
            mActivity.startActivityForResult(intent,CAMERA_CODE);
    }



    private void choseFromGalley(){
        // The picked image's URI comes back as the result's data, which onActivityResult hands to
        // startCropPhoto(Uri); getTargetPicFile also creates the target file, empty, if it is
        // missing.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,"image/*");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(getTargetPicFile()));
        Log.e("TAG",getTargetPicFile().getAbsolutePath());
        if(fragment!=null)
            fragment.startActivityForResult(intent,CHOSEFROMGALLEY_CODE);
        else if(mActivity != null)
            mActivity.startActivityForResult(intent,CHOSEFROMGALLEY_CODE);
    }

    public void startCropPhoto(){
        // Crops the camera temp file into the target file; with return-data false, the crop
        // activity writes to EXTRA_OUTPUT instead of returning a bitmap.
        Uri inputUri = Uri.fromFile(getTempPicFile());
        Intent intent = new Intent("com.android.camera.action.CROP");

        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(getTargetPicFile()));
        // 裁剪的源图片为拍照的临时文件
        intent.setDataAndType(inputUri, "image/*");

        intent.putExtra("crop", "true");

        // aspectX and aspectY lock the crop box at 16:9, which matches outputX and outputY.
        intent.putExtra("aspectX", 16);
        intent.putExtra("aspectY", 9);

        intent.putExtra("outputX",cropx);
        intent.putExtra("outputY",cropy);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);

        if(fragment!=null)
            fragment.startActivityForResult(intent, CROP_CODE);
        else if(mActivity!=null)
            mActivity.startActivityForResult(intent, CROP_CODE);
    }

    public void startCropPhoto(Uri sourceUri){
        // Gallery variant: it uses the same crop extras, but the source is the picked URI, and
        // from API 24 the crop activity is granted read access to it.
        Intent intent = new Intent("com.android.camera.action.CROP");

        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(getTargetPicFile()));
        Log.i("TAG","========================>"+ Uri.fromFile(getTargetPicFile()).toString());
        // sourceUri是图片源文件的uri
        intent.setDataAndType(sourceUri, "image/*");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        intent.putExtra("crop", "true");

        intent.putExtra("aspectX", 16);
        intent.putExtra("aspectY", 9);

        intent.putExtra("outputX",cropx);
        intent.putExtra("outputY",cropy);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);

        if(fragment!=null)
            fragment.startActivityForResult(intent, CROP_CODE);
        else if(mActivity!=null)
            mActivity.startActivityForResult(intent, CROP_CODE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data){
        // Only Activity.RESULT_OK is handled; cancelled results are ignored.
        if(resultCode==Activity.RESULT_OK){
            // A camera result needs no data because the photo is already in the temp file, a
            // gallery result needs data.getData(), and a crop result only needs the view reloaded
            // from the target file.
            if(requestCode== CAMERA_CODE){
                startCropPhoto();
            }else if(requestCode==CHOSEFROMGALLEY_CODE){
                if(data!=null){
                    Uri selectedImage = data.getData();
                    startCropPhoto(selectedImage);
                }
            }else if(requestCode==CROP_CODE){
                init();
            }
        }
    }

    private boolean isPicExist(){
        File picFile=new File(getTargetPicPath());
        return picFile.exists();
    }

    private Context getContext(){
        // With a fragment, this returns its activity, which is null while the fragment is not
        // attached.
        if(fragment!=null)
            return fragment.getActivity();
        return mActivity;
    }


    private String getTargetPicPath(){
        // Cache_PATH joined with the static PicName.
        return GlobalConstant.Cache_PATH+"/"+PicName;
    }
    private File getTargetPicFile(){
        // Creates the file empty when it is missing, so a crop or pick has a target; a creation
        // failure is only printed, and the File is still returned.
        File file=new File(getTargetPicPath());
        if(!file.exists()){
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    private File getTempPicFile(){
        // Unlike the target, the temp file is not created here.
        return new File(GlobalConstant.Cache_PATH+"/"+TEMPPicName);
    }


}
