/*
 * Shows a swipeable full-screen pager of pictures and videos taken from the intent extras
 * "photoList" and "initialPosition", with one ViewLargeImageFragment per item. Fragments report
 * their load state back through OnPicLoadListener. Those callbacks and onPageSelected keep url and
 * bitmap pointing at the current page, and they show or hide the share and save buttons. Save
 * either writes the current bitmap to storage or, when the item has a non-empty type, downloads
 * its public url as an mp4 behind a progress dialog. Share writes the bitmap to a file and offers
 * it through ACTION_SEND. The ScreenSwitchUtils helper is started in onStart and stopped in
 * onStop.
 */
package com.alrorex.parent.ui.photoviewer;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.NotePicBean;
import com.alrorex.parent.framework.utils.DownloadUtil;
import com.alrorex.parent.global.GlobalConstant;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.libs.photoviewer.ViewPagerFixed;
import com.alrorex.parent.support.libs.photoviewer.ZoomOutPageTransformer;
import com.alrorex.parent.support.utility.ImageUtility;
import com.alrorex.parent.support.utility.PropertyUtil;
import com.alrorex.parent.support.utility.ScreenSwitchUtils;
import com.alrorex.parent.support.utility.TakePhotoHelper;
import com.alrorex.parent.ui.BaseActivity;
import com.alrorex.parent.ui.adapter.ViewLargeImageAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ViewLargeImageActivity extends BaseActivity implements ViewLargeImageFragment.OnPicLoadListener, View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * Url of the image loaded on the current page, or null while it loads or after it fails.
     * getPicName uses it, and onSaveInstanceState keeps it.
     */
    private String url;
    private ViewPagerFixed viewpager;
    private ViewLargeImageAdapter viewLargeImageAdapter;
    /**
     * Filled from the intent in init. Index i here matches index i in fragmentList and in the
     * pager.
     */
    private List<NotePicBean> photoList = new ArrayList<NotePicBean>();
    private View back;
    private View share;
    private View save;
    private TextView position;
    private List<ViewLargeImageFragment> fragmentList = new ArrayList<ViewLargeImageFragment>();
    /**
     * Bitmap of the current page. It is set by onLoadingComplete or onPageSelected and cleared on
     * loading start, failure or cancel.
     */
    private Bitmap bitmap;
    private int initialPosition;
    /**
     * Empty or null means the current item is saved as a bitmap. Any other value sends save down
     * the video download path.
     */
    private String type;
    private ScreenSwitchUtils instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this call precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_large_image);
        instance = ScreenSwitchUtils.init(getApplicationContext());
        buildLayout();
        // init runs after buildLayout because it changes the visibility of the share view that
        // buildLayout looks up.
        init(savedInstanceState);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the url survives recreation. The bitmap is not saved and stays null until a page
        // reports it again.
        outState.putString("url",url);
    }

    @Override
    protected void onStart() {
        super.onStart();
        instance.start(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        instance.stop();
    }

    @Override
    protected void onDestroy() {
        // Dismissing a showing dialog before the activity goes away prevents a leaked-window
        // error.
        if (pd != null && pd.isShowing()) pd.dismiss();
        super.onDestroy();
    }

    private void buildLayout() {
        back = findViewById(R.id.pic_back);
        share = findViewById(R.id.pic_share);
        save = findViewById(R.id.pic_save);
        // When PropertyUtil.isCn() is true, share starts hidden, and the later visibility updates
        // inside the !isCn() checks never show it again.
        if(PropertyUtil.isCn())
        {
            share.setVisibility(View.GONE);
        }
        back.setOnClickListener(this);
        share.setOnClickListener(this);
        save.setOnClickListener(this);
    }

    private void init(Bundle savedInstanceState) {
        if(savedInstanceState != null){
            url = savedInstanceState.getString("url");
        }
        initialPosition = getIntent().getIntExtra("initialPosition", 0);
        List<NotePicBean> list = getIntent().getParcelableArrayListExtra("photoList");
        photoList.clear();
        // A missing list is treated as empty, which reaches finish() below.
        if(list != null) photoList.addAll(list);
        if (photoList.size() > 0) {
            position = (TextView) findViewById(R.id.position);
            TextView sum = (TextView) findViewById(R.id.sum);
            sum.setText(String.valueOf(photoList.size()));
            for (int i = 0; i < photoList.size(); i++) {
                NotePicBean photo = photoList.get(i);
                ViewLargeImageFragment viewLargeImageFragment = new ViewLargeImageFragment();
                viewLargeImageFragment.setNotePhoto(photo);
                // Each fragment gets its index, which is what the loading callbacks compare with
                // getCurrentPosition.
                viewLargeImageFragment.setCurrentPosition(i);
                fragmentList.add(viewLargeImageFragment);
            }
            viewpager = (ViewPagerFixed) findViewById(R.id.view_largeImage_viewpager);
            viewpager.setOffscreenPageLimit(-1);
            viewLargeImageAdapter = new ViewLargeImageAdapter(getSupportFragmentManager(), fragmentList);
            viewpager.setAdapter(viewLargeImageAdapter);
            viewpager.setOnPageChangeListener(this);
            viewpager.setCurrentItem(initialPosition);
            // type is read straight from the starting item so that save works before any page
            // change. initialPosition must be below the list size, or this get throws.
            type = photoList.get(initialPosition).getType();
            viewpager.setPageTransformer(true, new ZoomOutPageTransformer());
            if(!PropertyUtil.isCn()){
                if(!TextUtils.isEmpty(photoList.get(initialPosition).getType())){
                    share.setVisibility(View.GONE);
                }else{
                    share.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // An empty or missing list closes the activity right away.
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pic_back:
                onBackClick();
                break;
            case R.id.pic_share:
                onShareClick();
                break;
            case R.id.pic_save:
                // Branches on the type of the item last selected or started on, not on what the
                // current fragment has loaded.
                if(TextUtils.isEmpty(type)){
                    onSaveClick();
                }else {
                    String folderPath = GlobalConstant.VIDEO_CACHE_PATH;
                    String videoFileName = TakePhotoHelper.createPicNameByDate("mp4");
                    // The folder constant and the generated name are joined directly. File.getName
                    // then returns just the last path part, which is videoFileName itself unless
                    // the name holds a separator.
                    String path = folderPath + videoFileName;
                    File file = new File(path);
                    String fileName = file.getName();
                    // The download uses the public url of the page that is showing.
                    downloadRecordMedia(photoList.get(getCurrentPosition()).getPublic_url(), folderPath, fileName);
                }
                break;
        }
    }

    public void dummyClick(View view){

    }

    public void onBackClick() {
       finish();
    }

    public void onShareClick() {
        String picName = getPicName();
        // The bitmap is written under SHAREPIC_PATH. Sharing goes ahead only when the returned
        // path is neither empty nor "-1", and every other result shows the failure toast.
        String sharePicPath = ImageUtility.saveBitmapToSDCard(bitmap, picName, GlobalConstant.SHAREPIC_PATH);
        if (!TextUtils.isEmpty(sharePicPath) && !sharePicPath.equals("-1")) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(sharePicPath)));
            intent.setType("image/*");
            // The chooser lets the user pick the target app for the image stream.
            startActivity(Intent.createChooser(intent, "Share to"));
        } else {
            Toast.makeText(ViewLargeImageActivity.this, R.string.toast_picSavedFailed, Toast.LENGTH_LONG).show();
        }
    }

    public void onSaveClick() {
        String picName = getPicName();
        String picPath = ImageUtility.saveBitmapToSDCard(bitmap, picName, GlobalConstant.SAVEPIC_PATH);
        // The result of saveBitmapToSDCard is read as: null or "-1" means failure, "" means the
        // file already exists, anything else is the saved path. "-1" is kept out of the first
        // branch, so it reaches the last one.
        if (!TextUtils.isEmpty(picPath) && !picPath.equals("-1")) {
            // Registers the saved file with the media content provider so that gallery apps can
            // list it.
            ImageUtility.insertImageToContentProbider(this, getPicName(), picPath);
            // "/mnt" is stripped from the path only in the text shown to the user.
            Toast.makeText(ViewLargeImageActivity.this, getString(R.string.toast_picSavedAt) + " " + picPath.replace("/mnt", ""), Toast.LENGTH_LONG).show();
        } else if (picPath == null) {
            Toast.makeText(ViewLargeImageActivity.this, R.string.toast_picSavedFailed, Toast.LENGTH_LONG).show();
        } else if (picPath.equals("")) {
            Toast.makeText(ViewLargeImageActivity.this, R.string.toast_picSavedExists, Toast.LENGTH_LONG).show();
        } else if (picPath.equals("-1")) {
            Toast.makeText(ViewLargeImageActivity.this, R.string.toast_picSavedFailed, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shared by the download callbacks and onDestroy. Each download replaces it with a new dialog.
     */
    ProgressDialog pd;

    /**
     * Shows a non-cancellable-by-outside-touch spinner, then downloads url into path/fileName. The
     * listener callbacks may arrive off the UI thread, so every UI change is posted with
     * runOnUiThread.
     */
    private void downloadRecordMedia(String url, final String path, final String fileName) {
        String downloadMessage = getResources().getString(R.string.Download_the_video);
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setCanceledOnTouchOutside(false);
        pd.setMessage(downloadMessage);
        pd.show();
        DownloadUtil.get().download(url, path, fileName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // path and fileName are joined with no separator, as in onClick, so path
                        // is expected to end with one. The media scan broadcast makes the new file
                        // visible to gallery apps.
                        getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path + fileName)));//刷新一下相册
                        String Text = getResources().getString(R.string.toast_save_successfully);
                        ToastShowHelper.showToast(Text, false, false);
                        if (pd != null && pd.isShowing()) pd.dismiss();
                    }
                });
            }

            @Override
            public void onDownloading(final int progress, String fileSize, String speed) {
                // The prefix is read on the callback thread, and the progress number is appended
                // on the UI thread, e.g. 42 gives prefix + "42%".
                final String messageProgress = getResources().getString(R.string.Download_the_video_new);
                runOnUiThread(new Runnable() {
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
                    @Override
                    public void run() {
                        // Skips the update once the activity is finishing or destroyed.
                        // isDestroyed needs API 17, hence the annotation.
                        if(!ViewLargeImageActivity.this.isFinishing() && !ViewLargeImageActivity.this.isDestroyed()){
                            pd.setMessage(messageProgress + progress + "%");
                        }
                    }
                });
            }

            @Override
            public void onDownloadFailed() {
                // Deletes the partial file named fileName in the folder path.
                File file = new File(path, fileName);
                // Only a regular file is deleted. A missing file or a directory is left alone.
                if (file.exists() && file.isFile()) file.delete();
                runOnUiThread(new Runnable() {
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
                    @Override
                    public void run() {
                        if(!ViewLargeImageActivity.this.isFinishing() && !ViewLargeImageActivity.this.isDestroyed()){
                            pd.dismiss();
                            String failedText = getResources().getString(R.string.notification_downloaded_failed);
                            ToastShowHelper.showToast(failedText, false, false);
                        }
                    }
                });
            }
        });
    }

    private String getPicName() {
        // Takes the last "/" segment of url as the name. For example "a/b/c.jpg" gives "c.jpg",
        // and "a/b/" gives "b" because split drops trailing empty strings. A null url or one with
        // no "/" falls back to the current millis plus ".jpg".
        String picName = null;
        if (url != null) {
            String[] arr = url.split("/");
            if (arr.length > 1) picName = arr[arr.length - 1];
        }
        if (TextUtils.isEmpty(picName)) picName = System.currentTimeMillis() + ".jpg";
        return picName;
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int i) {
        // The counter is 1-based, so page index 2 shows "3".
        position.setText(String.valueOf(i + 1));
        ViewLargeImageFragment fragment = fragmentList.get(i);
        bitmap = fragment.getBitmap();
        url = fragment.getUrl();
        type = photoList.get(i).getType();
        // When the fragment has neither bitmap nor url yet, both buttons are hidden until
        // onLoadingComplete shows them.
        if (bitmap == null && url == null) {
            share.setVisibility(View.GONE);
            save.setVisibility(View.GONE);
        } else {
            // Only page 0 forces save visible for a video.
            if(i == 0){
                if(!TextUtils.isEmpty(photoList.get(0).getType())){
                    save.setVisibility(View.VISIBLE);
                }
            }
            // Outside the isCn case save is always shown, and share is shown only for items with
            // an empty type.
            if(!PropertyUtil.isCn()){
                save.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(type)){
                    share.setVisibility(View.GONE);
                }else{
                    share.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    private int getCurrentPosition() {
        // The pager's current index is the reference every loading callback checks against.
        return viewpager.getCurrentItem();
    }

    @Override
    public void onLoadingStarted(int position) {
        // Callbacks from off-screen fragments are ignored, so only the visible page changes url,
        // bitmap and the buttons.
        if (position == getCurrentPosition()) {
            url = null;
            bitmap = null;
            share.setVisibility(View.GONE);
            save.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadingFailed(int position) {
        if (position == getCurrentPosition()) {
            url = null;
            bitmap = null;
            share.setVisibility(View.GONE);
            save.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadingComplete(String url, int position, Bitmap bitmap) {
        if (position == getCurrentPosition()) {
            // The fragment's url and bitmap become the ones that share, save and getPicName use.
            this.url = url;
            this.bitmap = bitmap;
            if(!PropertyUtil.isCn()){
                if(!TextUtils.isEmpty(photoList.get(position).getType())){
                    share.setVisibility(View.GONE);
                }else{
                    share.setVisibility(View.VISIBLE);
                }
            }
            // Save is shown on every successful load, including when isCn hides share.
            save.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadingCancelled(int position) {
        // A cancelled load clears state just like a failure, so save and share stay hidden for
        // this page.
        if (position == getCurrentPosition()) {
            url = null;
            bitmap = null;
            share.setVisibility(View.GONE);
            save.setVisibility(View.GONE);
        }
    }
}
