/*
 * Runs a capture screen that records one video into a media list and shows that list in a preview
 * grid. It also holds code for timed audio clips and pictures. onCreateView inflates the layout,
 * then findViews, initListeners and initData must run in that order, because the last two use the
 * views and the host activity the first steps store. Every button tap goes through onClick. Video
 * recording goes through the CameraContainer and audio through a RecorderUtil with a two-minute
 * Timer. The recording flags and mediaList are shared state that the click handlers, the callbacks
 * and the stop methods all read and change.
 */
package com.alrorex.parent.ui.moment;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.alrorex.parent.R;
import com.alrorex.parent.support.enums.MediaType;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.utility.MediaUtil;
import com.alrorex.parent.support.utility.NewCameraUtil;
import com.alrorex.parent.support.utility.RecorderUtil;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.parent.ui.adapter.ModeAdapter;
import com.alrorex.parent.ui.adapter.moment.VideoGridViewAdapter;
import com.alrorex.parent.ui.widget.AutoLocateHorizontalView;
import com.linj.album.view.FilterImageView;
import com.linj.camera.view.CameraContainer;
import com.linj.camera.view.CameraView;
import com.linj.camera.view.MediaBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as the click listener for every control and as the container's TakePictureListener, so
 * picture and recording results come back through onTakePictureEnd and onAnimtionEnd.
 */
public class VideoFragment extends Fragment implements View.OnClickListener, CameraContainer.TakePictureListener {
    private final static int MODE_PICTURE = 1;
    private final static int MODE_VIDEO = 2;
    public static final String TAG = "CameraAty";
    /**
     * Used as a position index into the mode strip rather than as a capture mode; with noAudio it
     * selects index 0, the only entry of the one-item list.
     */
    private static final int MODE_AUDIO = 0;
    public static final String MODE_NO_AUDIO = "modeNoAudio";
    public final static String ADD_TYPE = "addType";
    public final static String MODE = "mode";

    private CameraContainer mContainer;
    private VideoGridViewAdapter adapter;
    private ArrayList<MediaBean> mediaList;
    private String mSaveRoot;
    /**
     * Set only from the result of mContainer.startRecord(), so it is true only while the container
     * reports an active recording.
     */
    private boolean isRecordingVideo = false;
    /**
     * Guards the audio toggle and tells onDestroy and switchMode whether the recorder must be
     * stopped.
     */
    private boolean isRecordingAudio = false;
    private MediaType mediaType = MediaType.PICTURE;
    private View mContentView;
    private RecorderUtil recordAudioUtil;
    private String addType;
    /**
     * Selects which shutter branch in onClick does anything: the record button acts only in
     * MODE_VIDEO and the camera button only in MODE_PICTURE.
     */
    private int currentMode = MODE_VIDEO;
    private boolean noAudio = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must be cast before initListeners and initData, which read the package manager and build
        // adapters from it; a host that is not an AddMomentActivity throws ClassCastException
        // here.
        mActivity = (AddMomentActivity) getActivity();
        mContentView = inflater.inflate(R.layout.fragment_moment_video, null);
        findViews();
        initListeners();
        initData();
        return mContentView;
    }

    protected void initData() {
        mHeaderBar.setVisibility(View.INVISIBLE);
        addType = "report";
        if ("report".equals(addType) || !"note".equals(addType)) {
        }

        // The grid adapter is built from the list the container returns, and later additions are
        // followed by notifyDataSetChanged so the grid catches up.
        mediaList = mContainer.getMediaList();
        adapter = new VideoGridViewAdapter(mActivity, mediaList);
        preview_gridview.setAdapter(adapter);

        mSaveRoot = "test"; // 存放照片的文件夹
        // The root path is passed to the container before any recording can start, since no
        // shutter can be pressed until onCreateView returns.
        mContainer.setRootPath(mSaveRoot);
        // A no-argument Handler binds to the Looper of the calling thread, here the UI thread, so
        // stopRecord can safely touch the buttons from handleMessage.
        mContainer.setHandler(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Any message code other than 1 is ignored.
                switch (msg.what) {
                    // the recorder reports that it had to stop (e.g. storage full)
                    case 1:
                        stopRecord();
                        break;
                }
            }
        });

        noAudio = true;

        // Both arrays hold the single entry "Video", so the strip shows one item either way.
        if (noAudio) {
            modeAdapter = new ModeAdapter(mActivity, Arrays.asList(no_audio_modes));
        } else
            modeAdapter = new ModeAdapter(mActivity, Arrays.asList(modes));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        modeView.setLayoutManager(linearLayoutManager);
        if (noAudio)
            modeView.setInitPos(MODE_AUDIO);
        else
            modeView.setInitPos(MODE_VIDEO);
        // Every position change, whatever pos is, leads to switchMode(MODE_VIDEO), which also
        // clears the media list.
        modeView.setOnSelectedPositionChangedListener(new AutoLocateHorizontalView.OnSelectedPositionChangedListener() {
            @Override
            public void selectedPositionChanged(int pos) {
                switchMode(MODE_VIDEO);
            }
        });
        modeView.setAdapter(modeAdapter);
        modeAdapter.setOnItemClickListener(new ModeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // A tap only asks the strip to scroll to the tapped item; the mode change is left
                // to the position listener above.
                modeView.moveToPosition(postion);
            }
        });
    }

    String[] modes = new String[]{"Video"};

    String[] no_audio_modes = new String[]{"Video"};
    private View mHeaderBar;
    private View cancel_layout;
    private ImageView mVideoIconView;
    private AutoLocateHorizontalView modeView;
    private View save_draft_layout;
    private View audio_view;
    private Chronometer chronometer;
    private ImageView mcphone;
    private GridView preview_gridview;
    private FilterImageView mThumbView;
    private ImageView mFlashView;
    private ImageView mSwitchCameraView;
    private ImageButton mCameraShutterButton;
    private ImageButton mRecordShutterButton;
    private ImageButton mAudioShutterButton;
    private ImageView mSwitchModeButton;
    private ModeAdapter modeAdapter;
    private AddMomentActivity mActivity;

    /**
     * Looks up every view once and keeps it in a field; the audio microphone and chronometer are
     * searched inside audio_view, which starts hidden.
     */
    private void findViews() {
        mHeaderBar = mContentView.findViewById(R.id.video_camera_header_bar);
        mContainer = (CameraContainer) mContentView.findViewById(R.id.video_container);
        mVideoIconView = (ImageView) mContentView.findViewById(R.id.video_videoicon);
        mCameraShutterButton = (ImageButton) mContentView.findViewById(R.id.btn_video_shutter_camera);
        mRecordShutterButton = (ImageButton) mContentView.findViewById(R.id.btn_video_shutter_record);
        mAudioShutterButton = (ImageButton) mContentView.findViewById(R.id.btn_video_shutter_audio);
        mSwitchCameraView = (ImageView) mContentView.findViewById(R.id.btn_video_switch_camera);
        mFlashView = (ImageView) mContentView.findViewById(R.id.btn_video_flash_mode);
        mSwitchModeButton = (ImageView) mContentView.findViewById(R.id.btn_video_switch_mode);
        preview_gridview = (GridView) mContentView.findViewById(R.id.video_preview_gridview);
        cancel_layout = mContentView.findViewById(R.id.video_cancel_layout);
        save_draft_layout = mContentView.findViewById(R.id.video_save_draft_layout);
        modeView = (AutoLocateHorizontalView) mContentView.findViewById(R.id.video_recyleview);

        audio_view = mContentView.findViewById(R.id.video_pager_audio_view);
        mcphone = (ImageView) audio_view.findViewById(R.id.video_mcphone);
        chronometer = (Chronometer) audio_view.findViewById(R.id.video_chronometer);
        audio_view.setVisibility(View.GONE);

    }

    private void initListeners() {
        // Devices without a camera flash never see the flash button, so its cycling in onClick
        // cannot be reached there.
        boolean b = mActivity.getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA_FLASH);
        if (!b) {
            this.mFlashView.setVisibility(View.GONE);
        }
        mCameraShutterButton.setOnClickListener(this);
        mRecordShutterButton.setOnClickListener(this);
        mAudioShutterButton.setOnClickListener(this);
        mFlashView.setOnClickListener(this);
        mSwitchModeButton.setOnClickListener(this);
        mSwitchCameraView.setOnClickListener(this);
        cancel_layout.setOnClickListener(this);
        save_draft_layout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // One button both starts and stops audio, chosen by isRecordingAudio.
            case R.id.btn_video_shutter_audio: {
                if (isRecordingAudio) {
                    stopRcordAudio();
                } else {
                    startRcordAudio();
                }
            }
                break;
            case R.id.btn_video_shutter_record: {
                if (currentMode == MODE_VIDEO) {
                    //判断视频数量
                    int num = NewCameraUtil.getMediaNum(mediaList, MediaType.VIDEO.getName());
                    // Caps the list at one video: with one video already listed, num is 1, 1 >= 1,
                    // a toast is shown and nothing starts.
                    if (num >= 1) {
                        ToastShowHelper.showToast(getResources().getString(R.string.dialog_max_one_video),true,false);
                        return;
                    }
                    if (!isRecordingVideo) {
                        // Controls are locked only when the start succeeds; a failed start leaves
                        // them enabled, but the mode strip is hidden in both cases.
                        isRecordingVideo = mContainer.startRecord();
                        if (isRecordingVideo) {
                            mSwitchCameraView.setEnabled(false);
                            mFlashView.setEnabled(false);
                            mSwitchModeButton.setEnabled(false);
                            mRecordShutterButton.setBackgroundResource(R.drawable.btn_shutter_recording);
                        }
                        setModeViewVisable(false);
                    } else// 关闭录像
                        stopRecord();
                }
            }
            break;
            case R.id.btn_video_shutter_camera: {
                if (currentMode == MODE_PICTURE) {
                    //判断图片数量
                    int num = NewCameraUtil.getMediaNum(mediaList, MediaType.PICTURE.getName());
                    // Caps pictures at four: with four already listed, num is 4, the toast text is
                    // formatted with 4, and no picture is taken.
                    if (num >= 4) {
                        ToastShowHelper.showToast(getResources()
                                .getString(
                                        R.string.dialog_max_four_picture,
                                        4),
                                true, false);
                        return;
                    }
                    // Blocks repeated shutter and camera-switch taps until onTakePictureEnd makes
                    // them clickable again.
                    mCameraShutterButton.setClickable(false);
                    mSwitchCameraView.setClickable(false);
                    mContainer.takePicture(this);
                }
            }
            break;
            case R.id.video_save_draft_layout:
                saveAsDraft();
                break;
            case R.id.btn_video_switch_camera: {
                // The camera cannot be switched while a video is recording.
                if (!isRecordingVideo) {
                    mContainer.switchCamera();
                }
            }
            break;
            case R.id.btn_video_flash_mode: {
                // Each tap advances the flash mode one step in the cycle ON, OFF, AUTO, TORCH,
                // back to ON, and changes the icon to match; any other mode is left as is.
                if (mContainer.getFlashMode() == CameraView.FlashMode.ON) {
                    mContainer.setFlashMode(CameraView.FlashMode.OFF);
                    mFlashView.setImageResource(R.drawable.btn_flash_off);
                } else if (mContainer.getFlashMode() == CameraView.FlashMode.OFF) {
                    mContainer.setFlashMode(CameraView.FlashMode.AUTO);
                    mFlashView.setImageResource(R.drawable.btn_flash_auto);
                } else if (mContainer.getFlashMode() == CameraView.FlashMode.AUTO) {
                    mContainer.setFlashMode(CameraView.FlashMode.TORCH);
                    mFlashView.setImageResource(R.drawable.btn_flash_torch);
                } else if (mContainer.getFlashMode() == CameraView.FlashMode.TORCH) {
                    mContainer.setFlashMode(CameraView.FlashMode.ON);
                    mFlashView.setImageResource(R.drawable.btn_flash_on);
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Only MODE_VIDEO is handled; any other value does nothing. Switching stops an active audio
     * recording first, puts the container into mode 5, and empties mediaList, so captured items
     * are dropped before the adapter refreshes.
     */
    private void switchMode(int mode) {
        if (mode == MODE_VIDEO) {
            mHeaderBar.setVisibility(View.GONE);
            audio_view.setVisibility(View.GONE);
            mContainer.setVisibility(View.VISIBLE);
            mSwitchModeButton.setImageResource(R.drawable.ic_switch_video);
            mCameraShutterButton.setVisibility(View.GONE);
            mRecordShutterButton.setVisibility(View.VISIBLE);
            mAudioShutterButton.setVisibility(View.GONE);

            mHeaderBar.setVisibility(View.GONE);
            if (isRecordingAudio) {
                stopRcordAudio();
            }
            isRecordingAudio = false;
            // camera container video mode
            mContainer.switchMode(5);
            mediaList.clear();
            mediaType = MediaType.VIDEO;
            adapter.setMediaMode(mediaType.getIndex());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either makes this return at once; an empty
     * media list shows a toast instead.
     */
    protected void saveAsDraft() {
        if (TextUtils.isEmpty(addType)) {
            return;
        }

        if (mediaList.isEmpty()) {
            ToastShowHelper.showToast(getResources().getString(R.string.dialog_save_draft_with_no_media), true, false);
            return;
        }
    }


    @Override
    public void onTakePictureEnd(Bitmap thumBitmap) {
        mCameraShutterButton.setClickable(true);
        mSwitchCameraView.setClickable(true);
        setModeViewVisable(false);
    }

    @Override
    public void onAnimtionEnd(Bitmap bm, boolean isVideo) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        if (isRecordingAudio && recordAudioUtil != null) {
            recordAudioUtil.stopRecording();
        }
        isRecordingAudio = false;
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Asks the shared MediaUtil instance to stop whenever the fragment is no longer visible.
        MediaUtil.getInstance().stop();
    }

    /**
     * GONE rather than INVISIBLE, so the hidden button gives up its layout space.
     */
    public void setmSwitchModeButtonVisable(boolean visable) {
        if (visable)
            mSwitchModeButton.setVisibility(View.VISIBLE);
        else
            mSwitchModeButton.setVisibility(View.GONE);
    }

    /**
     * Called with false when recording starts or a picture ends, so the strip cannot be used to
     * change mode mid-capture.
     */
    public void setModeViewVisable(boolean visable) {
        if (visable)
            modeView.setVisibility(View.VISIBLE);
        else
            modeView.setVisibility(View.GONE);
    }

    /**
     * Clears the flag and cancels the Timer first, so the two-minute auto-stop cannot fire again
     * after a manual stop.
     */
    private void stopRcordAudio() {
        isRecordingAudio = false;
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (recordAudioUtil != null) {
            recordAudioUtil.stopRecording();
            mAudioShutterButton.setBackgroundResource(R.drawable.btn_shutter_record);
            AnimationDrawable animation = (AnimationDrawable) mcphone.getDrawable();
            animation.stop();
            // Resets the microphone animation to its first frame so the idle icon looks the same
            // after every stop.
            animation.selectDrawable(0);
            Utility.timerStop(chronometer);
            // The clip is kept only when its file exists and is longer than zero bytes; it becomes
            // a MediaBean of type "audio" at the end of mediaList.
            File file = new File(recordAudioUtil.getFilePath());
            if (file.exists()) {
                // A missing or zero-length file is not added to mediaList and returns before the
                // grid refresh.
                if (file.length() > 0) {
                    MediaBean meidaBean = new MediaBean();
                    meidaBean.setType("audio");
                    meidaBean.setFilePath(recordAudioUtil.getFilePath());
                    mediaList.add(meidaBean);
                } else {
                    return;
                }
            } else {
                return;
            }

            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The recorder is built lazily with the ".aac" suffix and reused by later recordings.
     */
    private void startRcordAudio() {
        if (recordAudioUtil == null)
            recordAudioUtil = new RecorderUtil(".aac");
        isRecordingAudio = true;
        mAudioShutterButton.setBackgroundResource(R.drawable.btn_shutter_recording);
        recordAudioUtil.startRecording();
        AnimationDrawable animation = (AnimationDrawable) mcphone.getDrawable();
        animation.start();
        Utility.timerStart(chronometer);
        // Hides the mode strip so a mode change cannot clear the list while audio is recording.
        setModeViewVisable(false);
        // A new Timer is made on each start; stopRcordAudio and onDestroy cancel it and null the
        // field.
        mTimer = new Timer();

        // stop audio recording automatically after two minutes
        mTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        stopRcordAudio();
                    }
                });
            }
        }, 2 * 60 * 1000);
    }

    /**
     * Package-private and shared by startRcordAudio, stopRcordAudio and onDestroy; null means no
     * auto-stop is pending.
     */
    Timer mTimer;

    /**
     * Does nothing unless a video is recording, so the handler's stop message and a second shutter
     * tap are harmless. Passing this lets the container report the result through the
     * TakePictureListener callbacks before the controls are unlocked.
     */
    private void stopRecord() {
        if (isRecordingVideo) {
            mContainer.stopRecord(this);
            isRecordingVideo = false;
            mSwitchCameraView.setEnabled(true);
            mFlashView.setEnabled(true);
            mSwitchModeButton.setEnabled(true);
            mRecordShutterButton.setBackgroundResource(R.drawable.btn_shutter_record);
        }

    }
}
