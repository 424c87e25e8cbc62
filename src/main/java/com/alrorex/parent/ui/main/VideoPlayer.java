/*
 * Plays one video or audio clip named by intent extras, and can save the clip to the device.
 * onCreate binds the views, then initData reads the extras, sets the caption and audio picture,
 * hides the save icon where it does not apply, and calls initPlayFile. initPlayFile plays a local
 * file, or a cached copy whose name is derived from the URL's hash. Failing both, it goes to
 * playNetVideo, which checks connectivity and asks about mobile data before startPlayNetVideo
 * streams the URL. The save icon runs downloadRecordMedia, and the shared static JZVideoPlayer
 * state is released on pause and consulted on back.
 */
package com.alrorex.parent.ui.main;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JZVideoPlayer;

import com.alrorex.parent.R;
import com.alrorex.parent.framework.utils.DownloadUtil;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.global.GlobalConstant;
import com.alrorex.parent.support.communication.model.DownLoadFileListener;
import com.alrorex.parent.support.communication.model.FileDownModel;
import com.alrorex.parent.support.communication.model_imp.FileDownModelImp;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.NetConnectUtil;
import com.alrorex.parent.support.utility.TakePhotoHelper;
import com.alrorex.parent.support.utility.UseDataUtil;
import com.alrorex.parent.ui.widget.HomeObservationVideoPlayer;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

import java.io.File;

/**
 * 视频播放activity
 *
 */
public class VideoPlayer extends AppCompatActivity
{

    /**
     * Extra key for the local path or remote URL; an empty value makes initPlayFile show an error
     * toast and finish.
     */
    public static final String PATHORURL = "PathOrUrl";

    /**
     * Extra key compared with FileType.FILEPATH.toString(); any other value takes the web URL
     * branch of initPlayFile.
     */
    public static final String TYPE = "Type";

    public static final String IS_RECORD_IMAGE = "isRecordImage";
    private static final String TAG = "TAG";

    /**
     * The constant names, as strings, are the expected values of the TYPE extra.
     */
    public enum FileType
    {

        FILEPATH, WEBURL
    }

    private HomeObservationVideoPlayer videoplayer;
    /**
     * Set once in initData and read by initPlayFile, both cache-name derivations and the save
     * button.
     */
    private String pathOrRul;
    private String type;
    private boolean isRecordImage = false;
    String content;
    private ImageView  iv_save_video;
    private String		   local_media_record;
    private String		   local_media_record_thumbnails;

    /**
     * Created anew on every save click and dismissed by the download callbacks.
     */
    ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoplayer);
        // Both views must be bound before initData, which configures them.
        videoplayer = (HomeObservationVideoPlayer) findViewById(R.id.videoplayer);
        iv_save_video = (ImageView) findViewById(R.id.iv_save_video);
        initData();
        setOnClickListener();

    }

    private void setOnClickListener() {
        iv_save_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cache folder is prefixed to a generated mp4 name, and only the bare name is
                // kept. downloadRecordMedia later rebuilds the path as folder + name, so
                // VIDEO_CACHE_PATH must end with a separator.
                String path = GlobalConstant.VIDEO_CACHE_PATH+ TakePhotoHelper.createPicNameByDate("mp4");
                String fileName = new File(path).getName();
                downloadRecordMedia(pathOrRul, GlobalConstant.VIDEO_CACHE_PATH, fileName);
            }
        });
    }

    /**
     * 初始化播放文件
     */
    private void initPlayFile() {
        // Covers both null and empty; the other branches run only with a usable value.
        if (TextUtils.isEmpty(pathOrRul)) {
            ToastShowHelper.showToast(R.string.video_url_error, true, true);
            finish();
        } else {
           if (FileType.FILEPATH.toString().equals(type)) {  //播放本地路径
                File file = new File(pathOrRul);
                if (file.exists()) { // 本地存在
                    videoplayer.setUp("" + file.getAbsolutePath(), 0, GlobalApplication
                            .getInstance().getString(R.string.button_back));
                    // Simulates a tap on the player's start button so playback begins without user
                    // action.
                    videoplayer.startButton.performClick();
                } else { // 本地不存在此路径文件，播放网络文件
                    Log.d(TAG, "=====>play net");
                    playNetVideo(pathOrRul);
                }
            } else { // 播放网络路径
                // The name comes from the string's hash code, so the same URL always maps to the
                // same file. startPlayNetVideo derives its download target the same way, so a copy
                // fetched earlier is found here next time.
                String pinName = new HashCodeFileNameGenerator().generate(pathOrRul);
                String filePath = GlobalConstant.ACTIVITY_IMAGECACHE_PATH + pinName;
                File cacheFile = new File(filePath);
                Log.d(TAG, "video path:" + pathOrRul);

                if (cacheFile.exists()) { // 本地缓存路径下存在此路径文件
                    videoplayer.setUp("" + cacheFile.getAbsolutePath(), 0, GlobalApplication
                            .getInstance().getString(R.string.button_back));
                    videoplayer.startButton.performClick();
                } else { // 播放网络文件
                    Log.d(TAG, "=====>play net");
                    playNetVideo(pathOrRul);
                }
            }
        }
    }

    private void initData() {
        // noteType only affects whether the save icon is shown.
        String noteType = getIntent().getStringExtra("noteType");
       isRecordImage = getIntent().getBooleanExtra(IS_RECORD_IMAGE, false);
        type = getIntent().getStringExtra(TYPE);
        content = getIntent().getStringExtra("content");
        boolean isAudio = getIntent().getBooleanExtra("isAudio", false);
        Log.d(TAG, "播放的媒体类型为：" + type);
        pathOrRul = getIntent().getStringExtra(PATHORURL);
        if (!TextUtils.isEmpty(content)) {
            videoplayer.setContentText(content);
        }
        // && binds tighter than ||, so this means the path is non-null and either ends in .aac or
        // isAudio is set. The still picture is the current chat child's avatar, or "" when there
        // is none.
        if (pathOrRul != null && pathOrRul.endsWith(".aac") || pathOrRul != null && isAudio) {
            String s = GlobalApplication.getInstance().getCurrentChatChildBean() == null ? "" : GlobalApplication.getInstance().getCurrentChatChildBean()
                    .getAvatar_url();
            videoplayer.setAudioImage(s);
        }


        // The save icon is hidden for audio (flag or .aac) and for every noteType other than
        // "Activity", ignoring case, including a null noteType.
        if (isAudio || pathOrRul != null && pathOrRul.endsWith(".aac") || !"Activity".equalsIgnoreCase(noteType)){
            iv_save_video.setVisibility(View.GONE);
        }
        // Runs last so the caption and audio picture are already set when playback starts.
        initPlayFile();// 初始化播放文件
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
        case android.R.id.home:
            finish();
            break;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onPause()
    {
        super.onPause();

        // Stops any playback held in JZVideoPlayer's static state as soon as the activity leaves
        // the foreground.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void attachBaseContext(final Context newBase)
    {
        // Wraps the base context so that requests for the "audio" service are answered by the
        // application context rather than this activity; all other services pass through
        // unchanged.
        super.attachBaseContext(new ContextWrapper(newBase)
        {
            @Override
            public Object getSystemService(String name)
            {
                if ("audio".equals(name))
                {
                    return getApplicationContext()
                            .getSystemService(name);
                }

                return super.getSystemService(name);
            }
        });
    }

    @Override
    protected void onDestroy()
    {
        if (pd != null && pd.isShowing()) pd.dismiss();
        super.onDestroy();
    }

    @Override
    public void onBackPressed()
    {
        // backPress returns true when the player itself used the key, for example to leave full
        // screen; only otherwise does the activity handle back.
        if (!JZVideoPlayer.backPress())
        {
            super.onBackPressed();
        }
    }



    /**
     * 播放网络视频
     * @param url 网络视频地址
     */
    private void playNetVideo(final String url) {
        // With no connection only a toast is shown; the activity stays open and nothing plays.
        if (!NetConnectUtil.isNetworkConnected(this)) {
            ToastShowHelper.showToast(R.string.network_unavailable, true, true);
        } else {
            // Off Wi-Fi, a data-use dialog decides: positive has no break and falls into the
            // neutral case, neutral and any other button play, and negative closes the activity.
            if (!NetConnectUtil.isWifiConnected(this)) {
                UseDataUtil.showUseDataWarnDialog(this, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                        case DialogInterface.BUTTON_POSITIVE: // don't warn again, then play
                            UserDataSPHelper.saveShouldShowUserDataDialog(false);
                        case DialogInterface.BUTTON_NEUTRAL: // play anyway
                            startPlayNetVideo(url);
                            break;
                        case DialogInterface.BUTTON_NEGATIVE: // cancel.
                            finish();
                            break;
                        default:
                            startPlayNetVideo(url);

                            break;
                        }
                    }
                });
            } else {
                // On Wi-Fi playback starts without asking.
                startPlayNetVideo(url);
            }
        }
    }

    private void startPlayNetVideo(String url) {
        // The target name comes from the field pathOrRul rather than the url parameter, so it
        // matches the lookup in initPlayFile.
        String pinName = new HashCodeFileNameGenerator().generate(pathOrRul);
        String filePath = GlobalConstant.ACTIVITY_IMAGECACHE_PATH + pinName;
        FileDownModel model = new FileDownModelImp();
        model.downLoadFile(url, filePath, new DownLoadFileListener() {
            @Override
            public void onDownLoadSuccess(String filePath) {
            }

            @Override
            public void onDownLoadFail() {

            }
        });
        // The player streams from the URL at once and does not wait for the cache download above.
        videoplayer.setUp(url, 0, getString(R.string.chat_video));
        videoplayer.startButton.performClick();
    }
    /**
     * Shows a spinner that an outside touch cannot dismiss, then downloads remoteUrl into path +
     * fileName. The callbacks switch to the UI thread with runOnUiThread before touching the
     * dialog or toasts.
     */
    private void downloadRecordMedia(final String remoteUrl, final String path, final String fileName) {
        String message = getResources().getString(R.string.Download_the_video);
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setCanceledOnTouchOutside(false);
        pd.setMessage(message);
        pd.show();

        DownloadUtil.get().download(remoteUrl, path, fileName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        // Asks the media scanner to index the new file, using a file URI built
                        // from path + fileName, so other apps can find the video.
                        getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path + fileName)));
                        ToastShowHelper.showToast(getResources().getString(R.string.toast_save_successfully), false, false);
                        if (pd != null && pd.isShowing()) {
                            pd.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onDownloading(final int progress, String speedNum, String unit) {
                // The shown text is this string followed by the percentage, e.g. progress 42 gives
                // the base text plus "42%".
                final String progressMessage = getResources().getString(R.string.Download_the_video_new);
                runOnUiThread(new Runnable() {
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
                    @Override
                    public void run() {
                        // Skips the update once the activity is finishing or destroyed;
                        // isDestroyed needs API 17, as the annotation records.
                        if (!VideoPlayer.this.isFinishing() && !VideoPlayer.this.isDestroyed()) {
                            pd.setMessage(progressMessage + progress + "%");
                        }
                    }
                });
            }

            @Override
            public void onDownloadFailed() {
                // remove the partially downloaded file
                File file = new File(path, fileName);
                // Deletes only a regular file at that location, never a directory.
                if (file.exists() && file.isFile()) {
                    file.delete();
                }
                runOnUiThread(new Runnable() {
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
                    @Override
                    public void run() {
                        // The same guard as the progress update; when it fails, the dialog is left
                        // alone and no toast is shown.
                        if (!VideoPlayer.this.isFinishing() && !VideoPlayer.this.isDestroyed()) {
                            pd.dismiss();
                            ToastShowHelper.showToast(getResources().getString(R.string.notification_downloaded_failed), false, false);
                        }
                    }
                });
            }
        });
    }
}
