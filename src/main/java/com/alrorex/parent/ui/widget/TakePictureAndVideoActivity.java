/*
 * Runs a full-screen capture screen that takes pictures, records video or records audio, then
 * hands the results back to the caller. The intent extras type, max_num and isChat are read at
 * creation. type decides whether the user can swipe between picture and video or is fixed to one
 * of them, and max_num caps how many pictures may be taken. The list returned by the container's
 * getMediaList is shared with the preview grid adapter and is the list returned to the caller.
 * Saving stops any running recording and sends that list back as media_list with RESULT_OK.
 */
package com.alrorex.parent.ui.widget;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrorex.parent.R;
import com.alrorex.parent.support.communication.easeui.ui.EaseShowImageActivity;
import com.alrorex.parent.support.enums.MediaType;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.utility.NewCameraUtil;
import com.alrorex.parent.support.utility.RecorderUtil;
import com.alrorex.parent.ui.BaseActivity;
import com.alrorex.parent.ui.adapter.GridViewAdapter;
import com.alrorex.parent.ui.adapter.ModeAdapter;
import com.alrorex.publicmodel.utils.Utility;
import com.linj.camera.view.CameraContainer;
import com.linj.camera.view.CameraView;
import com.linj.camera.view.MediaBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Registers itself as the container's TakePictureListener, so the container calls back into
 * onTakePictureEnd and onAnimtionEnd after a capture.
 */
public class TakePictureAndVideoActivity extends BaseActivity implements
        View.OnClickListener, CameraContainer.TakePictureListener {
    public static final String TAG = "CameraAty";
    /**
     * Static, so every instance shares it. initData sets it from the saved state or from the
     * intent, defaulting to 1. When it is 1, each finished picture opens the preview at once.
     */
    private static int MAX_NUM = 1;
    /**
     * MODE_PICTURE and MODE_VIDEO double as positions in the modes array (0 Camera, 1 Video);
     * MODE_ALL is only an intent value meaning both are offered.
     */
    public static final int MODE_PICTURE = 0;
    public static final int MODE_VIDEO = 1;
    public static final int MODE_ALL = 2;

    /**
     * Request code for the picture preview; onActivityResult matches on it.
     */
    public static final int PICTURE_PREVIEW_CODE = 180;

    private CameraContainer mContainer;
    private ImageView mSwitchModeButton;
    private ImageButton mCameraShutterButton, mRecordShutterButton, mAudioShutterButton;
    private View mHeaderBar, cancel_layout, save_draft_layout;
    private View audio_view;
    private ImageView mSwitchCameraView;
    private ImageView mFlashView;
    private ImageView mVideoIconView, mcphone;
    private GridView preview_gridview;
    private TextView save_text_view;

    Chronometer chronometer;
    private AutoLocateHorizontalView modeView;
    private ModeAdapter modeAdapter;

    private GridViewAdapter adapter;
    private boolean isChat;

    /**
     * The same list object as the container's media list, so clearing or adding here changes what
     * the grid adapter shows.
     */
    private ArrayList<MediaBean> mediaList;

    /**
     * The start and stop paths check these flags, so each stop routine does nothing unless its
     * flag is set.
     */
    private boolean isRecordingVideo = false, isRecordingAudio = false;

    private RecorderUtil recordAudioUtil;
    private MediaType mediaType = MediaType.PICTURE;


    private String mSaveRoot;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.camera);
        isChat = getIntent().getBooleanExtra("isChat", false);
        findViews();
        initListeners();
        initData(savedInstanceState);
    }

    /**
     * Saved state takes precedence over the intent, and onSaveInstanceState writes max_num back,
     * so the cap survives the activity being recreated.
     */
    public void initData(Bundle savedInstanceState) {

        if (savedInstanceState == null) {
            MAX_NUM = getIntent().getIntExtra("max_num", 1);
        } else {
            MAX_NUM = savedInstanceState.getInt("max_num", 1);
        }

        mediaList = mContainer.getMediaList();
        adapter = new GridViewAdapter(this, mediaList);
        preview_gridview.setAdapter(adapter);

        mSaveRoot = "test";

        mContainer.setRootPath(mSaveRoot);
        // Message what 1 from the container ends a video recording through stopRecord; if no
        // recording is flagged, that call does nothing.
        mContainer.setHandler(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        stopRecord();
                        break;

                    default:
                        break;
                }
            }
        });

        // Runs last because switchMode uses mediaList and adapter, which are set above.
        initMode();

    }

    private void initMode() {

        // MODE_ALL shows the horizontal mode selector; MODE_PICTURE or MODE_VIDEO hides it and
        // switches straight to that mode.
        int type = getIntent().getIntExtra("type", MODE_ALL);
        if (type == MODE_ALL) {
            modeAdapter = new ModeAdapter(this, Arrays.asList(modes));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            modeView.setLayoutManager(linearLayoutManager);
            modeView.setInitPos(0);
            save_draft_layout.setVisibility(View.GONE);
            // The actual mode change happens here, when the selector settles on a position; the
            // save layout is shown only at the video position.
            modeView.setOnSelectedPositionChangedListener(new AutoLocateHorizontalView.OnSelectedPositionChangedListener() {
                @Override
                public void selectedPositionChanged(int pos) {
                    switchMode(pos);
                    if (pos == MODE_PICTURE) {
                        save_draft_layout.setVisibility(View.GONE);
                    } else if (pos == MODE_VIDEO) {
                        save_draft_layout.setVisibility(View.VISIBLE);
                    }
                }
            });

            modeView.setAdapter(modeAdapter);
            modeAdapter.setOnItemClickListener(new ModeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int postion) {
                    // A tap only scrolls the selector to the item; the mode switch follows through
                    // selectedPositionChanged.
                    modeView.moveToPosition(postion);

                    if (postion == MODE_PICTURE) {
                        save_draft_layout.setVisibility(View.GONE);
                    } else if (postion == MODE_VIDEO) {
                        save_draft_layout.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else if (type == MODE_PICTURE) {

            modeView.setVisibility(View.GONE);
            switchMode(MODE_PICTURE);

        } else if (type == MODE_VIDEO) {

            modeView.setVisibility(View.GONE);
            switchMode(MODE_VIDEO);

        }
    }

    /**
     * Order must match MODE_PICTURE = 0 and MODE_VIDEO = 1, because selector positions are
     * compared with those constants.
     */
    String[] modes = new String[]{"Camera", "Video"};

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("max_num", MAX_NUM);
    }

    /**
     * Needs findViews to have run first. The flash button is hidden on devices without a flash,
     * but it still gets its listener.
     */
    public void initListeners() {

        if (!getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA_FLASH)) {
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

    }

    /**
     * onCreate calls this before initListeners and initData, which both use the fields set here.
     */
    public void findViews() {
        mHeaderBar = findViewById(R.id.camera_header_bar);
        mContainer = (CameraContainer) findViewById(R.id.container);
        mVideoIconView = (ImageView) findViewById(R.id.videoicon);
        mCameraShutterButton = (ImageButton) findViewById(R.id.btn_shutter_camera);
        mRecordShutterButton = (ImageButton) findViewById(R.id.btn_shutter_record);
        mAudioShutterButton = (ImageButton) findViewById(R.id.btn_shutter_audio);
        mSwitchCameraView = (ImageView) findViewById(R.id.btn_switch_camera);
        mFlashView = (ImageView) findViewById(R.id.btn_flash_mode);
        mSwitchModeButton = (ImageView) findViewById(R.id.btn_switch_mode);

        preview_gridview = (GridView) findViewById(R.id.preview_gridview);
        cancel_layout = findViewById(R.id.cancel_layout);
        save_draft_layout = findViewById(R.id.save_draft_layout);
        save_text_view = (TextView) findViewById(R.id.tv_save);
        modeView = (AutoLocateHorizontalView) findViewById(R.id.recyleview);

        audio_view = findViewById(R.id.audio_view);
        mcphone = (ImageView) audio_view.findViewById(R.id.mcphone);
        chronometer = (Chronometer) audio_view.findViewById(R.id.chronometer);
        audio_view.setVisibility(View.GONE);
        save_text_view.setText(R.string.save);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.cancel_layout:
                onBackPressed();
                break;
            case R.id.btn_shutter_audio:
                if (isRecordingAudio) {
                    stopRcordAudio();
                } else {
                    startRcordAudio();
                }
                break;
            case R.id.btn_shutter_record:
                // Recording toggles only when Utility.verifyClickTime() returns true.
                if (Utility.verifyClickTime()) {
                    if (currentMode == MODE_VIDEO) {

                        // At most one video is allowed. If the list already holds one, a toast is
                        // shown and recording never starts.
                        if (NewCameraUtil.getMediaNum(mediaList, MediaType.VIDEO.getName()) >= 1) {
                            ToastShowHelper.showToast(getResources().getString(R.string.dialog_max_one_video), true, false);
                            break;
                        }

                        if (!isRecordingVideo) {
                            // The flag takes the container's return value, so a failed start
                            // leaves it false and the controls stay enabled.
                            isRecordingVideo = mContainer.startRecord();
                            if (isRecordingVideo) {
                                // Camera switch, flash and mode controls stay disabled while
                                // recording; stopRecord enables them again.
                                mSwitchCameraView.setEnabled(false);
                                mFlashView.setEnabled(false);
                                mSwitchModeButton.setEnabled(false);
                                mRecordShutterButton.setBackgroundResource(R.drawable.btn_shutter_recording);

                            }
                        } else {

                            stopRecord();

                        }

                    }
                }
                break;

            case R.id.btn_shutter_camera:
                if (currentMode == MODE_PICTURE) {

                    // For example, with MAX_NUM 4 and four pictures already in the list, 4 >= 4
                    // shows the limit toast and no picture is taken.
                    if (NewCameraUtil.getMediaNum(mediaList, MediaType.PICTURE.getName()) >= MAX_NUM) {
                        ToastShowHelper.showToast(getResources().getString(R.string.dialog_max_four_picture, MAX_NUM), true, false);
                        break;
                    }

                    // The shutter and camera switch stay unclickable until onTakePictureEnd
                    // restores them, so a second capture cannot begin before the first ends.
                    mCameraShutterButton.setClickable(false);
                    mSwitchCameraView.setClickable(false);
                    mContainer.takePicture(this);
                }
                break;
            case R.id.save_draft_layout:
                save();
                break;
            case R.id.btn_switch_camera: // 切换摄像头，判断是否在录像
                if (!isRecordingVideo) {
                    mContainer.switchCamera();
                }
                break;
            case R.id.btn_flash_mode:
                // Cycles ON to OFF to AUTO to TORCH and back to ON. Each branch returns, so a
                // click advances one step; any other mode is left unchanged.
                if (mContainer.getFlashMode() == CameraView.FlashMode.ON) {
                    mContainer.setFlashMode(CameraView.FlashMode.OFF);
                    mFlashView.setImageResource(R.drawable.btn_flash_off);
                    return;
                }
                if (mContainer.getFlashMode() == CameraView.FlashMode.OFF) {
                    mContainer.setFlashMode(CameraView.FlashMode.AUTO);
                    mFlashView.setImageResource(R.drawable.btn_flash_auto);
                    return;
                }
                if (mContainer.getFlashMode() == CameraView.FlashMode.AUTO) {
                    mContainer.setFlashMode(CameraView.FlashMode.TORCH);
                    mFlashView.setImageResource(R.drawable.btn_flash_torch);
                    return;
                }
                if (mContainer.getFlashMode() == CameraView.FlashMode.TORCH) {
                    mContainer.setFlashMode(CameraView.FlashMode.ON);
                    mFlashView.setImageResource(R.drawable.btn_flash_on);
                    return;
                }
                break;

        }
    }

    /**
     * The flag is cleared first. If a recorder exists, it is stopped, the microphone animation is
     * reset to frame 0 and the timer stops. The file is added to the list only if it exists and is
     * non-empty.
     */
    private void stopRcordAudio() {
        isRecordingAudio = false;
        if (recordAudioUtil != null) {
            recordAudioUtil.stopRecording();
            AnimationDrawable da = (AnimationDrawable) mcphone.getDrawable();
            da.stop();
            da.selectDrawable(0);
            com.alrorex.parent.support.utility.Utility.timerStop(chronometer);
            File file = new File(recordAudioUtil.getFilePath());
            if (file.exists() && file.length() > 0) {
                MediaBean meidaBean = new MediaBean();
                meidaBean.setType("video");
                meidaBean.setFilePath(recordAudioUtil.getFilePath());
                mediaList.add(meidaBean);
                adapter.notifyDataSetChanged();
            }
        }

    }

    private void startRcordAudio() {
        // The recorder is created once, on first use, and then reused for later recordings.
        if (recordAudioUtil == null)
            recordAudioUtil = new RecorderUtil(".aac");
        isRecordingAudio = true;
        mAudioShutterButton.setBackgroundResource(R.drawable.btn_shutter_recording);
        recordAudioUtil.startRecording();
        AnimationDrawable da = (AnimationDrawable) mcphone.getDrawable();
        da.start();
        com.alrorex.parent.support.utility.Utility.timerStart(chronometer);
    }

    /**
     * Until switchMode runs, the activity counts as being in video mode; the shutter handlers
     * check this value.
     */
    private int currentMode = MODE_VIDEO;

    /**
     * Every switch clears mediaList, so changing mode discards anything already captured.
     */
    private void switchMode(int mode) {
        currentMode = mode;
        if (mode == MODE_PICTURE) {
            audio_view.setVisibility(View.GONE);
            mContainer.setVisibility(View.VISIBLE);
            mSwitchModeButton.setImageResource(R.drawable.ic_switch_camera);
            mCameraShutterButton.setVisibility(View.VISIBLE);
            mRecordShutterButton.setVisibility(View.GONE);
            mAudioShutterButton.setVisibility(View.GONE);
            mHeaderBar.setVisibility(View.VISIBLE);
            mContainer.switchMode(MODE_PICTURE);

            // Running recordings are stopped before the flags are reset, because the stop routines
            // only act while their flag is set.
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
            save_text_view.setVisibility(View.VISIBLE);
            audio_view.setVisibility(View.GONE);
            mContainer.setVisibility(View.VISIBLE);
            mSwitchModeButton.setImageResource(R.drawable.ic_switch_video);
            mCameraShutterButton.setVisibility(View.GONE);
            mRecordShutterButton.setVisibility(View.VISIBLE);
            mAudioShutterButton.setVisibility(View.GONE);
            mHeaderBar.setVisibility(View.VISIBLE);
            if (isRecordingAudio)
                stopRcordAudio();
            isRecordingAudio = false;
            // camera container's video recording mode
            mContainer.switchMode(5);
            mediaList.clear();
            mediaType = MediaType.VIDEO;
            adapter.setMediaMode(mediaType.getIndex());
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Stopping first means an audio file still being recorded is added to the list before the list
     * is returned.
     */
    protected void save() {
        if (isRecordingVideo) {
            stopRecord();
        }
        if (isRecordingAudio)
            stopRcordAudio();
        Intent inent = new Intent();
        inent.putExtra("media_list", mediaList);
        setResult(RESULT_OK, inent);
        finish();

    }

    /**
     * Does nothing unless a video is being recorded. It is reached from the container handler, the
     * record button, save and the back key.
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

    @Override
    public void onTakePictureEnd(Bitmap thumBitmap) {
        mCameraShutterButton.setClickable(true);
        mSwitchCameraView.setClickable(true);
        if (MAX_NUM == 1) {
            previewPicture();
        }
    }

    /**
     * Opens the first item for preview. onActivityResult saves on RESULT_OK; any other result
     * clears the list so the picture can be taken again.
     */
    private void previewPicture() {
        if (mediaList != null && mediaList.size() > 0) {
            Intent intent = new Intent(this, EaseShowImageActivity.class);
            intent.putExtra("localUrl", mediaList.get(0).filePath);
            startActivityForResult(intent, PICTURE_PREVIEW_CODE);
        }
    }

    @Override
    public void onAnimtionEnd(Bitmap bm, boolean isVideo) {
        adapter.notifyDataSetChanged();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void onBackPressed() {
        if (!mediaList.isEmpty()) {

            AlertDialog.Builder builder = new AlertDialog.Builder(TakePictureAndVideoActivity.this)
                    .setTitle(R.string.dialog_titile_warning)
                    .setMessage(R.string.dialog_media_not_save)
                    .setPositiveButton(R.string.save, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            save();
                            finish();
                        }
                    }).setNegativeButton(R.string.dialog_titile_discard, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    });

            builder.create().show();
        } else if (isRecordingVideo) {
            stopRecord();
        } else {

            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only the picture-preview result is handled; other request codes fall through.
        switch (requestCode) {
            case PICTURE_PREVIEW_CODE:
                if (resultCode == RESULT_OK) {
                    save();
                } else {
                    mediaList.clear();
                    adapter.notifyDataSetChanged();
                }
                break;
        }

    }

    @Override
    protected void onDestroy() {
        // An audio recording in progress is stopped before the activity goes away.
        if (isRecordingAudio) {
            stopRcordAudio();
        }
        super.onDestroy();
        System.gc();
    }
}
