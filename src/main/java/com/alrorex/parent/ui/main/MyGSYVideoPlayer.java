package com.alrorex.parent.ui.main;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alrorex.parent.R;
import com.alrorex.parent.framework.utils.DownloadUtil;
import com.alrorex.parent.global.GlobalConstant;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.utility.TakePhotoHelper;
import com.alrorex.parent.ui.widget.MyStandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.File;

/**
 * Full-screen player for a local path or a web URL from the "PathOrUrl" extra, with an optional
 * button that downloads the video into the cache folder.
 */
public class MyGSYVideoPlayer extends AppCompatActivity {

    private static final String TAG = "TAG";
    @BindView(R.id.videoPlayer)
    MyStandardGSYVideoPlayer videoPlayer;

    @BindView(R.id.iv_save_video)
    ImageView ivSaveVideo;

    public final static String IS_RECORD_IMAGE = "isRecordImage";
    public final static String TYPE = "Type";
    String content;
    private String pathOrRul;
    private String type;//媒体来源类型，对应 FileType
    private boolean isRecordImage = false;//显示是 录像 还是图片
    private String local_media_record;
    private String local_media_record_thumbnails;
    ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gsy_videoplayer);
        ButterKnife.bind(this);

        // Both steps need the views bound just above; initData may finish the activity.
        initData();
        setOnClickListener();
    }

    private void setOnClickListener() {
        ivSaveVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A date-based name gives every download its own file, so earlier saves are not
                // overwritten.
                String path_local = GlobalConstant.VIDEO_CACHE_PATH + TakePhotoHelper.createPicNameByDate("mp4");
                File videoFile = new File(path_local);
                String videoName = videoFile.getName();

                downloadRecordMedia(pathOrRul, GlobalConstant.VIDEO_CACHE_PATH, videoName);
            }
        });
    }

    private void initData() {
        String noteType = getIntent().getStringExtra("noteType");
        // Read but not used in this class.
        isRecordImage = getIntent().getBooleanExtra(IS_RECORD_IMAGE, false);
        type = getIntent().getStringExtra(TYPE);
        content = getIntent().getStringExtra("content");
        getIntent().getBooleanExtra("isAudio", false);
        Log.d(TAG, "播放的媒体类型为：" + type);
        pathOrRul = getIntent().getStringExtra("PathOrUrl");
        // Without a source the player has nothing to play, so the activity closes at once with an
        // error toast.
        if (pathOrRul == null) {
            ToastShowHelper.showToast(R.string.video_url_error, true, true);
            finish();
            return;
        }

        // The save button is shown only for "Activity" notes, and initPlayFile hides it again for
        // local files.
        if ("Activity".equalsIgnoreCase(noteType)){
            ivSaveVideo.setVisibility(View.VISIBLE);
        }
        initPlayFile();
    }


    private void initPlayFile() {
        // type comes straight from the "Type" extra; a missing extra is treated like WEBURL.
        if (MyGSYVideoPlayer.FileType.FILEPATH.toString().equals(type)) {
            ivSaveVideo.setVisibility(View.GONE);
        }

        // The empty string is the title passed to the player.
        videoPlayer.setUp(pathOrRul, true, "");

        //增加返回按钮
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // 不使用全屏播放按钮
        videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        //不显示非WIFI环境提示
        videoPlayer.setNeedShowWifiTip(false);
        //设置是否可以拖动播放位置
        videoPlayer.setIsTouchWiget(true);

        //开始播放
        videoPlayer.startPlayLogic();
    }

    /**
     * Names passed in the "Type" extra; only FILEPATH changes behaviour here.
     */
    public enum FileType {
        FILEPATH,
        WEBURL;
    }


    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Audio service requests go to the application context, so the audio manager does not hold
        // a reference to this activity after it is destroyed.
        super.attachBaseContext(new ContextWrapper(newBase) {
            @Override
            public Object getSystemService(String name) {
                if (Context.AUDIO_SERVICE.equals(name)) {
                    return getApplicationContext().getSystemService(name);
                }
                return super.getSystemService(name);
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        super.onDestroy();
        stopPlaybackVideo();
        // Pausing first and then releasing frees the shared player resources held by
        // GSYVideoManager.
        GSYVideoManager.releaseAllVideos();
    }

    private void stopPlaybackVideo() {
        try {
            if (videoPlayer != null){
                videoPlayer.onVideoPause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        // Clearing callbacks stops player events from reaching the activity while it is closing.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }


    //下载视频，保存在相册
    private void downloadRecordMedia(String remoteUrl, String path,String fileName) {
        // Shows a spinner that cannot be dismissed by touching outside, then downloads to path +
        // fileName.
        String pdMsgtip = getResources().getString(R.string.Download_the_video);
        pd = new ProgressDialog(MyGSYVideoPlayer.this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setCanceledOnTouchOutside(false);
        pd.setMessage(pdMsgtip);
        pd.show();
        DownloadUtil.get().download(remoteUrl, path, fileName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The media scanner broadcast makes the saved file visible to gallery
                        // apps; path must end with a separator for the URI to be right.
                        getApplicationContext().sendBroadcast(new Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path + fileName)));
                        ToastShowHelper.showToast(getResources().getString(R.string.toast_save_successfully), false, false);
                        if (pd != null) {
                            pd.dismiss();
                        }

                    }
                });
            }

            @Override
            public void onDownloading(int progress, String num, String total) {
                String downloadTip = getResources().getString(R.string.Download_the_video_new);
                runOnUiThread(new Runnable() {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
                    public void run() {
                        // Progress can arrive after the activity is gone, so the dialog is updated
                        // only while the activity is alive.
                        if (!isFinishing() && !isDestroyed()) {
                            pd.setMessage(downloadTip + progress + "%");
                        }
                    }
                });
            }

            @Override
            public void onDownloadFailed() {
                // A partly written file is deleted so no broken video stays in the cache.
                File file = new File(path + fileName);
                if (file.exists() && file.isFile()) {
                    file.delete();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
                    public void run() {
                        if (!isFinishing() && !isDestroyed()) {
                            pd.dismiss();
                            ToastShowHelper.showToast(getResources().getString(R.string.notification_downloaded_failed), false, false);

                        }

                    }
                });
            }
        });
    }


}
