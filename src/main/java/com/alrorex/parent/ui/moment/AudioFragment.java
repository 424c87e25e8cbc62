/*
 * Records audio clips into a media list shown in a grid, inside a layout that also carries camera
 * picture and video controls. onCreateView inflates the layout, then runs findViews, initListeners
 * and initData in that order, because the later two use the views that findViews stores. initData
 * fixes addType to "report" and noAudio to true, so the mode selector offers a single "Audio"
 * entry, and any selection calls switchMode(MODE_AUDIO), which shows the audio panel and hides the
 * camera container. startRcordAudio starts the recorder, the microphone animation, the chronometer
 * and a two-minute auto-stop Timer. stopRcordAudio undoes these and appends a MediaBean only when
 * the recorded file exists and is non-empty.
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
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
import com.alrorex.parent.ui.adapter.moment.AudioGridViewAdapter;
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

public class AudioFragment extends Fragment implements View.OnClickListener, CameraContainer.TakePictureListener {

    public static final String TAG = "CameraAty";

    /**
     * Cast from getActivity() in onCreateView, so this fragment must be hosted by
     * AddMomentActivity or the cast throws.
     */
    private AddMomentActivity mActivity;
    private View mContentView;
    private View cancel_layout;
    private View save_draft_layout;
    private View mHeaderBar;

    private CameraContainer mContainer;
    private ImageView mVideoIconView;
    private FilterImageView mThumbView;
    private ImageView mFlashView;
    private ImageView mSwitchCameraView;
    private ImageView mcphone;

    private AudioGridViewAdapter adapter;
    private ModeAdapter modeAdapter;
    private ImageButton mCameraShutterButton;
    private ImageButton mAudioShutterButton;
    private ImageButton mRecordShutterButton;
    private ImageView mSwitchModeButton;
    private GridView preview_gridview;
    private EditText mEditText;
    /**
     * Toggle flags read by onClick, switchMode, stopRecord and onDestroy to decide whether a start
     * or a stop is due.
     */
    private boolean isRecordingVideo = false;
    private boolean isRecordingAudio = false;
    /**
     * Holds the list returned by mContainer.getMediaList(); the grid adapter is built on this same
     * reference, so adds and clears made here appear after notifyDataSetChanged.
     */
    private ArrayList<MediaBean> mediaList;
    private MediaType mediaType = MediaType.PICTURE;
    /**
     * Only assigned here, so onClick's picture and video shutter branches run only if this value
     * is changed elsewhere.
     */
    private int currentMode = MODE_AUDIO;
    private Chronometer chronometer;
    private View audio_view;
    private AutoLocateHorizontalView modeView;
    private RecorderUtil recordAudioUtil;
    private String addType;
    /**
     * Mode codes passed to switchMode; the container's own codes in switchMode (0 and 5) are a
     * separate set.
     */
    private static final int MODE_AUDIO = 0;
    private static final int MODE_PICTURE = 1;
    private static final int MODE_VIDEO = 2;
    public static final String MODE = "mode";
    public static final String ADD_TYPE = "addType";
    public static final String MODE_NO_AUDIO = "modeNoAudio";
    private boolean noAudio = false;
    /**
     * Both arrays hold the single entry "Audio", so the selector always offers exactly one
     * position.
     */
    String[] modes = {"Audio"};
    String[] no_audio_modes = {"Audio"};
    private String mSaveRoot;
    private View view;
    /**
     * Auto-stop timer; non-null only between startRcordAudio and stopRcordAudio.
     */
    Timer mTimer;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mActivity = (AddMomentActivity) getActivity();
        // Inflated with a null parent, so the root's XML layout params are not applied against the
        // container.
        mContentView = inflater.inflate(R.layout.fragment_moment_audio, null);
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
        // Must run before the adapter is built so both share the same list reference.
        mediaList = mContainer.getMediaList();
        adapter = new AudioGridViewAdapter(mActivity, mediaList);
        preview_gridview.setAdapter(adapter);
        mSaveRoot = "test";
        mContainer.setRootPath(mSaveRoot);
        // Created on the UI thread in onCreateView, so handleMessage runs there and can touch
        // views; message 1 calls stopRecord, which acts only while a video is recording.
        mContainer.setHandler(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                switch (msg.what) {
                    case 1:
                        //录制结束,刷新录制界面
                        stopRecord();
                        break;
                }

            }
        });
        // Forced true, so the no_audio_modes list and initial position 0 are used and the else
        // branches are not taken.
        noAudio = true;
        if (noAudio) {
            modeAdapter = new ModeAdapter(mActivity, Arrays.asList(no_audio_modes));
        } else {
            modeAdapter = new ModeAdapter(mActivity, Arrays.asList(modes));
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        modeView.setLayoutManager(linearLayoutManager);
        if (noAudio) {
            modeView.setInitPos(0);
        } else {
            modeView.setInitPos(2);
        }
        modeView.setOnSelectedPositionChangedListener(new AutoLocateHorizontalView.OnSelectedPositionChangedListener() {
            @Override
            public void selectedPositionChanged(int pos) {
                // Any selection change goes to audio mode, because MODE_AUDIO is the only mode on
                // offer.
                switchMode(MODE_AUDIO);
            }

        });
        modeView.setAdapter(modeAdapter);
        // A tapped item moves the selector, which then reports the new position to the listener
        // set above.
        modeAdapter.setOnItemClickListener(new ModeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                modeView.moveToPosition(postion);
            }
        });
    }

    private void findViews() {

        mHeaderBar = mContentView.findViewById(R.id.audio_camera_header_bar);
        mContainer = (CameraContainer) mContentView.findViewById(R.id.audio_container);
        mVideoIconView = (ImageView) mContentView.findViewById(R.id.audio_videoicon);
        mCameraShutterButton = (ImageButton) mContentView.findViewById(R.id.btn_audio_shutter_camera);
        mRecordShutterButton = (ImageButton) mContentView.findViewById(R.id.btn_audio_shutter_record);
        mAudioShutterButton = (ImageButton) mContentView.findViewById(R.id.btn_audio_shutter_audio);
        mSwitchCameraView = (ImageView) mContentView.findViewById(R.id.btn_audio_switch_camera);
        mFlashView = (ImageView) mContentView.findViewById(R.id.btn_audio_flash_mode);
        mSwitchModeButton = (ImageView) mContentView.findViewById(R.id.btn_audio_switch_mode);
        preview_gridview = (GridView) mContentView.findViewById(R.id.audio_preview_gridview);
        cancel_layout = mContentView.findViewById(R.id.audio_cancel_layout);
        save_draft_layout = mContentView.findViewById(R.id.audio_save_draft_layout);
        modeView = (AutoLocateHorizontalView) mContentView.findViewById(R.id.audio_recyleview);
        audio_view = mContentView.findViewById(R.id.audio_pager_audio_view);
        // Both views live inside audio_view, which stays GONE until switchMode(MODE_AUDIO) shows
        // it.
        mcphone = (ImageView) audio_view.findViewById(R.id.audio_mcphone);
        chronometer = (Chronometer) audio_view.findViewById(R.id.audio_chronometer);
        audio_view.setVisibility(View.GONE);
        mEditText = (EditText) mContentView.findViewById(R.id.et_video_comment);
    }

    private void initListeners() {
        // Devices without a camera flash get no flash button, so the flash case in onClick cannot
        // be triggered there.
        if (!mActivity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            mFlashView.setVisibility(View.GONE);
        }
        mCameraShutterButton.setOnClickListener(this);
        mRecordShutterButton.setOnClickListener(this);
        mAudioShutterButton.setOnClickListener(this);
        mFlashView.setOnClickListener(this);
        mSwitchModeButton.setOnClickListener(this);
        mSwitchCameraView.setOnClickListener(this);
        cancel_layout.setOnClickListener(this);
        save_draft_layout.setOnClickListener(this);
        // Tracks press and release of KEYCODE_UNKNOWN in ctrlPress; returning false lets the
        // EditText still handle every key.
        mEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_UNKNOWN) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        ctrlPress = true;
                    } else if (event.getAction() == KeyEvent.ACTION_UP) {
                        ctrlPress = false;
                    }
                }
                return false;
            }
        });
    }

    private boolean ctrlPress = false;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_audio_shutter_audio:
                // One button both starts and stops recording, chosen by isRecordingAudio.
                if (isRecordingAudio) {
                    //停止录音
                    stopRcordAudio();

                } else {
                    //开始录音
                    startRcordAudio();

                }
                break;

            case R.id.btn_audio_shutter_record:
                if (currentMode == MODE_VIDEO) {
                    // At most one video per list: with one video already present the toast shows
                    // and recording does not start.
                    if (NewCameraUtil.getMediaNum(mediaList, MediaType.VIDEO.getName()) >=1) {
                        ToastShowHelper.showToast(getResources().getString(R.string.dialog_max_one_video), true, false);
                    }else {
                        if (!isRecordingVideo) {
                            //没有开始的情况下
                            //开始录制
                            isRecordingVideo = mContainer.startRecord();
                            if (isRecordingVideo) {
                                mSwitchCameraView.setEnabled(false);
                                mFlashView.setEnabled(false);
                                mSwitchModeButton.setEnabled(false);
                                mRecordShutterButton.setBackgroundResource(
                                        R.drawable.btn_shutter_recording);
                            }
                            //隐藏模式选择
                            setModeViewVisable(false);
                        } else {
                            stopRecord();
                        }
                    }

                }
                break;
            case R.id.btn_audio_shutter_camera:
                //当前是拍照模式,那么就进行拍照
                if (currentMode == MODE_PICTURE) {
                    // At most four pictures: with four already present the toast shows and return
                    // leaves onClick without capturing.
                    if (NewCameraUtil.getMediaNum(mediaList, MediaType.PICTURE.getName()) >= 4) {
                        //如果拍照数量超出指定范围,则提示
                        ToastShowHelper.showToast(
                                getResources().getString(R.string.dialog_max_four_picture, 4), true,
                                false);
                        return;
                    } else {
                        // Shutter and camera switch stay unclickable until onTakePictureEnd
                        // restores them, so a second capture cannot start while one is in
                        // progress.
                        mCameraShutterButton.setClickable(false);
                        mSwitchCameraView.setClickable(false);
                        mContainer.takePicture(this);
                    }
                }
                break;

            case R.id.audio_save_draft_layout:

                saveAsDraft();
                break;
            case R.id.btn_audio_switch_camera:
                // Camera switching is ignored while a video is recording.
                if (!isRecordingVideo)
                    mContainer.switchCamera();
                break;
            case R.id.btn_audio_flash_mode:
                // Cycles ON to OFF to AUTO to TORCH and back to ON, setting the icon of the new
                // mode; any other current mode leaves flash and icon unchanged.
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
                break;
            default:
                break;
        }
    }

    /**
     * Each branch sets which shutter is visible and stops any recording belonging to another mode;
     * the picture and video branches also clear mediaList, while the audio branch keeps it.
     */
    private void switchMode(int mode) {
        if (mode == MODE_PICTURE) {
            mHeaderBar.setVisibility(View.VISIBLE);
            audio_view.setVisibility(View.GONE);
            mContainer.setVisibility(View.VISIBLE);
            mSwitchModeButton.setImageResource(R.drawable.ic_switch_camera);
            mCameraShutterButton.setVisibility(View.VISIBLE);
            mRecordShutterButton.setVisibility(View.GONE);
            mAudioShutterButton.setVisibility(View.GONE);
            mHeaderBar.setVisibility(View.VISIBLE);
            mContainer.switchMode(0);
            if (isRecordingVideo) {
                stopRecord();
            } else if (isRecordingAudio) {
                stopRcordAudio();
            }
            isRecordingVideo = false;
            isRecordingAudio = false;

            mediaList.clear();
            mediaType = MediaType.PICTURE;
            adapter.setMediaMode(mediaType.getIndex());
            adapter.notifyDataSetChanged();
        } else if (mode == MODE_VIDEO) {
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
            mContainer.switchMode(5);
            mediaList.clear();
            mediaType = MediaType.VIDEO;
            adapter.setMediaMode(mediaType.getIndex());
            adapter.notifyDataSetChanged();
        } else if (mode == MODE_AUDIO) {
            mHeaderBar.setVisibility(View.GONE);
            mCameraShutterButton.setVisibility(View.GONE);
            mRecordShutterButton.setVisibility(View.GONE);
            mAudioShutterButton.setVisibility(View.VISIBLE);
            if (isRecordingVideo) {
                stopRecord();
            }
            isRecordingVideo = false;
            mediaType = MediaType.AUDIO;
            adapter.setMediaMode(mediaType.getIndex());
            adapter.notifyDataSetChanged();
            audio_view.setVisibility(View.VISIBLE);
            mContainer.setVisibility(View.GONE);
        }
    }


    /**
     * Shows the no-media toast only when addType is non-empty and mediaList is empty; in every
     * other case it does nothing.
     */
    protected void saveAsDraft() {
        if (TextUtils.isEmpty(addType) || !mediaList.isEmpty()) {
        } else {

            ToastShowHelper.showToast(getResources().getString(R.string.dialog_save_draft_with_no_media), true, false);
        }
    }


    /**
     * Re-enables the controls disabled before takePicture and hides the mode selector.
     */
    @Override
    public void onTakePictureEnd(Bitmap thumBitmap) {
        mCameraShutterButton.setClickable(true);
        mSwitchCameraView.setClickable(true);
        setModeViewVisable(false);
    }

    /**
     * Refreshes the grid once the container's capture animation finishes, so newly added media
     * appears.
     */
    @Override
    public void onAnimtionEnd(Bitmap bitmap, boolean isVideo) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // Stops an active recording before the fragment is torn down so the recorder and timer are
        // released first.
        if (isRecordingAudio) {
            stopRcordAudio();
        }
        super.onDestroy();
        System.gc();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        MediaUtil.getInstance().stop();
    }

    public void setmSwitchModeButtonVisable(boolean visable) {
        if (visable) {
            mSwitchModeButton.setVisibility(View.VISIBLE);
        } else {
            mSwitchModeButton.setVisibility(View.GONE);
        }
    }

    public void setModeViewVisable(boolean visable) {
        modeView.setVisibility(visable ? View.VISIBLE : View.GONE);
    }

    private void stopRcordAudio() {
        // Cleared first, and the timer cancelled next, so a manual stop prevents the two-minute
        // task from stopping a second time.
        isRecordingAudio = false;
        if (null != mTimer) {
            mTimer.cancel();
            mTimer = null;
        }
        // Null when no recording was ever started; then only the flag and timer are reset.
        if (recordAudioUtil != null) {
            recordAudioUtil.stopRecording();
            mAudioShutterButton.setBackgroundResource(R.drawable.btn_shutter_record);
            // Assumes the microphone image holds an AnimationDrawable; selectDrawable(0) returns
            // it to its first frame after stopping.
            AnimationDrawable anim = (AnimationDrawable) mcphone.getDrawable();
            anim.stop();
            anim.selectDrawable(0);
            Utility.timerStop(chronometer);
            File file = new File(recordAudioUtil.getFilePath());
            // A missing or zero-length file, for example from stopping immediately after starting,
            // adds nothing to the list.
            if (!file.exists() || file.length() <= 0) {
                return;
            }
            MediaBean meidaBean = new MediaBean();
            meidaBean.setType("audio");
            meidaBean.setFilePath(recordAudioUtil.getFilePath());
            mediaList.add(meidaBean);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * The recorder is created once with an ".aac" suffix and reused for every later recording.
     */
    private void startRcordAudio() {
        if (recordAudioUtil == null) {
            //如果没有录制工具类,那么就new出来,文件后缀是aac
            recordAudioUtil = new RecorderUtil(".aac");
        }
        //声明当前正在录音
        isRecordingAudio = true;
        //修改按钮样式
        mAudioShutterButton.setBackgroundResource(R.drawable.btn_shutter_recording);
        //开始录音
        recordAudioUtil.startRecording();
        final AnimationDrawable anim = (AnimationDrawable) mcphone.getDrawable();
        anim.start();
        Utility.timerStart(chronometer);
        setModeViewVisable(false);
        // 开启计时
        mTimer = new Timer();
        // Fires after 1000 * 60 * 2 = 120000 ms on the Timer's own thread, so the stop is posted
        // to the UI thread because it updates views.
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
        }, 1000 * 60 * 2); // 超过两分钟禁止录制
    }

    /**
     * Acts only while a video is recording; it then stops it and re-enables the controls that were
     * disabled when recording started.
     */
    private void stopRecord() {
        if (isRecordingVideo) {
            mContainer.stopRecord(this);
            //改变是否正在录制的标志位,false表示,没有录制
            isRecordingVideo = false;
            mSwitchCameraView.setEnabled(true);
            mFlashView.setEnabled(true);
            mSwitchModeButton.setEnabled(true);
            mRecordShutterButton.setBackgroundResource(
                    R.drawable.btn_shutter_record);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }
}
