/*
 * Runs a capture screen that takes photos or records video through a CameraContainer, or records
 * audio through RecorderUtil, and shows captured items in a grid backed by the container's media
 * list. onCreateView sets things up in a fixed order: keyboard listeners on the activity's decor
 * view, view lookup (including an edit row owned by the activity's tab root), click listeners,
 * then data and the horizontal mode picker. A settled picker position calls switchMode, which sets
 * currentMode, swaps the visible shutter button and clears or keeps the shared mediaList. onClick
 * acts on a shutter only when it matches currentMode. The flags isRecordingVideo and
 * isRecordingAudio guard starts and stops across mode switches, the audio auto-stop timer and
 * onDestroy.
 */
package com.alrorex.parent.ui.moment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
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
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrorex.parent.R;
import com.alrorex.parent.support.enums.MediaType;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.utility.DensityUtil;
import com.alrorex.parent.support.utility.MediaUtil;
import com.alrorex.parent.support.utility.NewCameraUtil;
import com.alrorex.parent.support.utility.RecorderUtil;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.parent.ui.adapter.ModeAdapter;
import com.alrorex.parent.ui.adapter.moment.MomentGridViewAdapter;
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
 * Also serves as the TakePictureListener passed to mContainer.takePicture and
 * mContainer.stopRecord, so onTakePictureEnd and onAnimtionEnd are called back on this fragment.
 */
public class PhotoFragment extends Fragment implements View.OnClickListener,
		CameraContainer.TakePictureListener {
	public static final String TAG = "zhw";

	public static final String ADD_TYPE = "addType";
	public static final String MODE = "mode";
	public static String MODE_STR = "modeType";

	public static final String MODE_NO_AUDIO = "modeNoAudio";


	public static String MEDIA_AUDIO = "audio";
	public static String MEDIA_VIDEO = "video";
	public static String MEDIA_PHOTO = "photo";
	public int curType = 0;

	public int getCurType() {
		return curType;
	}

	public void setCurType(int curType) {
		this.curType = curType;
	}

	private AddMomentActivity mActivity;
	private View mContentView;
	private Bundle mBundle;

	private CameraContainer mContainer;
	private ImageView mVideoIconView;
	private ImageButton mCameraShutterButton;
	private ImageButton mRecordShutterButton;
	private ImageButton mAudioShutterButton;
	private ImageView mFlashView;
	private FilterImageView mThumbView;
	private ImageView mSwitchCameraView;
	private ImageView mSwitchModeButton;

	private GridView preview_gridview;
	private View cancel_layout;
	private View save_draft_layout;

	public AutoLocateHorizontalView modeView;

	private boolean isRecordingVideo = false;
	private boolean isRecordingAudio = false;

	/**
	 * Same list object as mContainer.getMediaList(), assigned in initData. The grid adapter, the
	 * per-type count checks in onClick and stopRcordAudio all read or add to it, and switchMode
	 * clears it for picture and video.
	 */
	public ArrayList<MediaBean> mediaList;

	private String addType;
	private MomentGridViewAdapter adapter;

	private MediaType mediaType = MediaType.PICTURE;
	private ModeAdapter modeAdapter;

	private RelativeLayout mRoot;
	private ImageView mBarBack;
	private TextView mTitle;
	private LinearLayout mEditRoot;
	private EditText mEditText;
	private Button mSubmit;

	/**
	 * These codes double as positions in modes when audio is offered, so a picker position maps
	 * straight onto a mode.
	 */
	public static final int MODE_AUDIO = 0;
	public static final int MODE_PICTURE = 1;
	public static final int MODE_VIDEO = 2;
	private int currentMode = MODE_PICTURE;

	private View audio_view;
	private ImageView mcphone;
	private Chronometer chronometer;

	private Timer mTimer;

	private View mHeaderBar;
	private boolean noAudio = false;
	/**
	 * Order matters: switchMode reads positions in modes as MODE_AUDIO, MODE_PICTURE and
	 * MODE_VIDEO, and no_audio_modes is the same list without its first entry.
	 */
	private String[] modes = { "Audio", "Camera", "Video" };
	private String[] no_audio_modes = { "Camera", "Video" };
	private Button mButton;

	InputMethodManager imm;

	private RecorderUtil recordAudioUtil;

	private String mSaveRoot;

	/**
	 * mInstance is created the first time getInstance touches SingleHolder, so every getInstance
	 * call returns the same fragment object.
	 */
	private static class SingleHolder {
		public static final PhotoFragment mInstance = new PhotoFragment();
	}

	public static PhotoFragment getInstance() {
		return SingleHolder.mInstance;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,
							 @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		// The cast requires the host to be an AddMomentActivity, whose getTabRoot() findViews
		// relies on.
		mActivity = (AddMomentActivity) getActivity();
		mContentView = inflater.inflate(R.layout.fragment_moment_photo, null);
		mBundle = getArguments();

		// findViews must run before initListeners and initData, which use the views it assigns.
		// The layout listeners registered first read mEditRoot, mEditText and mTabRoot only when
		// layout callbacks fire, after this method has returned.
		keyBoardHeight();
		findViews();
		initListeners();
		initData();

		return mContentView;
	}

	/**
	 * Receives the new keyboard state and the last measured height, and is called only when the
	 * shown/hidden state flips.
	 */
	public interface OnSoftKeyboardStateChangedListener {
		void OnSoftKeyboardStateChanged(boolean isShowing, int keyBoardHeight);
	}

	private boolean mIsSoftKeyboardShowing;
	private int mKeyBoardHeight;
	private ArrayList<OnSoftKeyboardStateChangedListener> mKeyboardStateListeners;

	private ViewTreeObserver.OnGlobalLayoutListener mLayoutChangeListener;

	private View.OnLayoutChangeListener mDecorLayoutListener;

	/**
	 * Each call builds a fresh listener list and resets the showing flag, so listeners added
	 * before a repeated call are dropped.
	 */
	private void keyBoardHeight() {
		mIsSoftKeyboardShowing = false;
		mKeyboardStateListeners = new ArrayList<OnSoftKeyboardStateChangedListener>();

		if (mLayoutChangeListener != null)
			mActivity.getWindow().getDecorView().getViewTreeObserver()
					.removeGlobalOnLayoutListener(mLayoutChangeListener);
		mLayoutChangeListener = new ViewTreeObserver.OnGlobalLayoutListener() {
			public void onGlobalLayout() {
				Rect r = new Rect();
				mActivity.getWindow().getDecorView()
						.getWindowVisibleDisplayFrame(r);
				int screenHeight = DensityUtil.getDisplayHeight(mActivity);
				// Keyboard height is the screen height minus the visible window frame. For
				// example, a 1920 px screen with a visible frame from 0 to 1100 gives 820, which
				// exceeds 1920 / 3 = 640 and counts as showing. Smaller gaps stay below the
				// one-third threshold and count as hidden.
				int keyBoardHeight = screenHeight - (r.bottom - r.top);
				boolean isKeyboardShowing = keyBoardHeight > screenHeight / 3;
				mKeyBoardHeight = keyBoardHeight;

				// Listeners fire only when the state changes, not on every layout pass, while
				// mKeyBoardHeight is refreshed on every pass.
				if ((mIsSoftKeyboardShowing && !isKeyboardShowing)
						|| (!mIsSoftKeyboardShowing && isKeyboardShowing)) {
					mIsSoftKeyboardShowing = isKeyboardShowing;
					for (int i = 0; i < mKeyboardStateListeners.size(); i++) {
						OnSoftKeyboardStateChangedListener listener = mKeyboardStateListeners
								.get(i);
						listener.OnSoftKeyboardStateChanged(
								mIsSoftKeyboardShowing, keyBoardHeight);
					}
				}
			}
		};

		// The global-layout listener and the layout-change listener added below each replace the
		// one from an earlier call and are removed in onDestroy.
		@SuppressWarnings("deprecation")
		final android.view.ViewTreeObserver observer = mActivity.getWindow()
				.getDecorView().getViewTreeObserver();
		observer.addOnGlobalLayoutListener(mLayoutChangeListener);

		if (mDecorLayoutListener != null)
			mActivity.getWindow().getDecorView()
					.removeOnLayoutChangeListener(mDecorLayoutListener);
		mDecorLayoutListener = new View.OnLayoutChangeListener() {

					@Override
					public void onLayoutChange(View v, int left, int top,
											   int right, int bottom, int oldLeft, int oldTop,
											   int oldRight, int oldBottom) {
						Rect r = new Rect();
						mActivity.getWindow().getDecorView()
								.getWindowVisibleDisplayFrame(r);

						// When both bottoms are nonzero and the visible frame reaches at least the
						// view's bottom edge, the edit row is hidden and the tab root shrinks back
						// to wrap its content. Otherwise, including a zero bottom, the edit text
						// takes focus.
						if(bottom !=0 && oldBottom != 0 && bottom - r.bottom <=0)
						{
							mEditRoot.setVisibility(View.GONE);
							RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTabRoot
									.getLayoutParams();
							layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
							mTabRoot.setLayoutParams(layoutParams);
						}else
						{
							mEditText.setFocusable(true);
							mEditText.setFocusableInTouchMode(true);
							mEditText.requestFocus();
						}
					}
				};
		mActivity.getWindow().getDecorView()
				.addOnLayoutChangeListener(mDecorLayoutListener);
	}

	@SuppressWarnings("unchecked")
	protected void initData() {

		imm = (InputMethodManager) getActivity().getSystemService(
				Context.INPUT_METHOD_SERVICE);

		addType = "report";

		// 发布分列时
		if ("report".equals(addType)) {
		}
		// 从发布笔记
		else if ("note".equals(addType)) {
		}

		// Shares the container's list rather than building a new one, so items the container adds
		// appear in the grid once the adapter is notified.
		mediaList = mContainer.getMediaList();

		adapter = new MomentGridViewAdapter(mActivity, mediaList);
		preview_gridview.setAdapter(adapter);


		mSaveRoot = "test";
		mContainer.setRootPath(mSaveRoot);
		// The handler is created on the main thread, so its messages run there. Message code 1
		// ends video recording through stopRecord, which does nothing unless a recording is under
		// way.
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

		noAudio = false;

		if (noAudio) {
			modeAdapter = new ModeAdapter(mActivity,
					Arrays.asList(no_audio_modes));
		} else {
			modeAdapter = new ModeAdapter(mActivity, Arrays.asList(modes));
		}
		// A horizontal layout makes the picker a strip of mode names. It starts hidden and appears
		// only through setModeViewVisable.
		LinearLayoutManager layoutManager = new LinearLayoutManager(
				mActivity);
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

		modeView.setLayoutManager(layoutManager);
		modeView.setVisibility(View.GONE);

		// Position 1 selects Camera in the three-entry list and position 0 selects it in the
		// two-entry list, so both start in picture mode, matching currentMode's default.
		if (noAudio) {
			modeView.setInitPos(0);
		} else {
			modeView.setInitPos(1);
		}

		// Every settled position goes through switchMode, which turns it into a mode code.
		modeView.setOnSelectedPositionChangedListener(new AutoLocateHorizontalView.OnSelectedPositionChangedListener() {

			@Override
			public void selectedPositionChanged(int postion) {
				PhotoFragment.this.switchMode(postion);
			}
		});

		modeView.setAdapter(modeAdapter);
		// Tapping a name scrolls the picker to it, and the resulting position change then triggers
		// switchMode, so taps and swipes share one path.
		modeAdapter.setOnItemClickListener(new ModeAdapter.OnItemClickListener() {

			@Override
			public void onItemClick(View view, int postion) {
				modeView.moveToPosition(postion);
			}
		});
	}

	public void setPosition(int postion) {

	}

	private void findViews() {
		mRoot = (RelativeLayout) mContentView
				.findViewById(R.id.photo_bottom_root);// pad
		mTitle = (TextView) mContentView.findViewById(R.id.photo_title);
		mBarBack = (ImageView) mContentView.findViewById(R.id.photo_back);
		mHeaderBar = mContentView.findViewById(R.id.moment_camera_header_bar);

		mContainer = (CameraContainer) mContentView
				.findViewById(R.id.moment_container);
		mVideoIconView = (ImageView) mContentView
				.findViewById(R.id.moment_videoicon);

		mCameraShutterButton = (ImageButton) mContentView
				.findViewById(R.id.btn_moment_shutter_camera);
		mRecordShutterButton = (ImageButton) mContentView
				.findViewById(R.id.btn_moment_shutter_record);
		mAudioShutterButton = (ImageButton) mContentView
				.findViewById(R.id.btn_moment_shutter_audio);

		mSwitchCameraView = (ImageView) mContentView
				.findViewById(R.id.btn_moment_switch_camera);
		mFlashView = (ImageView) mContentView
				.findViewById(R.id.btn_moment_flash_mode);

		mSwitchModeButton = (ImageView) mContentView
				.findViewById(R.id.btn_moment_switch_mode);

		preview_gridview = (GridView) mContentView
				.findViewById(R.id.moment_preview_gridview);
		cancel_layout = mContentView
				.findViewById(R.id.moment_cancel_layout);
		save_draft_layout = mContentView
				.findViewById(R.id.moment_save_draft_layout);
		modeView = (AutoLocateHorizontalView) mContentView
				.findViewById(R.id.moment_recyleview);

		audio_view = mContentView.findViewById(R.id.moment_audio_view);
		mcphone = (ImageView) audio_view.findViewById(R.id.moment_mcphone);
		chronometer = (Chronometer) audio_view
				.findViewById(R.id.moment_chronometer);
		audio_view.setVisibility(View.GONE);

		mButton = (Button) mContentView.findViewById(R.id.but_save);
		// PAD上的
		mEditRoot = (LinearLayout) mActivity.getTabRoot().findViewById(R.id.rl_photo_root);
		mEditText = (EditText) mActivity.getTabRoot().findViewById(R.id.et_photo);
		mSubmit = (Button) mActivity.getTabRoot().findViewById(R.id.but_photo_confirm);
		mTabRoot=  mActivity.getTabRoot();

		// Starts hidden with the tab root wrapping its content, the same state the layout-change
		// listener restores when the visible frame reaches the bottom.
		mEditRoot.setVisibility(View.GONE);//default : gone
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTabRoot
				.getLayoutParams();
		layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
		mTabRoot.setLayoutParams(layoutParams);
	}

	private RelativeLayout mTabRoot;//PAD
	private void initListeners() {

		mBarBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mActivity.finish();

			}
		});


		PackageManager pm = mActivity.getPackageManager();
		boolean flag = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
		// The flash button is hidden when the device reports no camera flash. Its click listener
		// is still set below, but a GONE view cannot be tapped.
		if (!flag) {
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
		mButton.setOnClickListener(this);

	}

	@Override
	public void onClick(View view) {

		switch (view.getId()) {
			case R.id.moment_save_draft_layout:
				saveAsDraft();
				break;
			case R.id.but_save:
				// Toggles the soft keyboard between shown and hidden.
				imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
				break;

			case R.id.btn_moment_switch_camera:
				// The camera cannot be switched while a video is recording.
				if (!isRecordingVideo) {
					mContainer.switchCamera();
				}
				break;
			case R.id.btn_moment_flash_mode:
				// Flash cycles ON, OFF, AUTO, TORCH and back to ON, with the icon updated to
				// match. Any other mode is left unchanged.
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
			case R.id.btn_moment_shutter_camera:
				if (currentMode == MODE_PICTURE) {
					// At most four pictures are allowed: with four PICTURE items already in
					// mediaList, a toast is shown instead of a capture.
					if (NewCameraUtil.getMediaNum(mediaList,
							MediaType.PICTURE.getName()) >= 4) {
						ToastShowHelper.showToast(
								getString(R.string.dialog_max_four_picture,
										4),
								true, false);
					} else {
						// The shutter and camera switch stay unclickable until onTakePictureEnd,
						// so a second capture or a switch cannot start mid-capture.
						mCameraShutterButton.setClickable(false);
						mSwitchCameraView.setClickable(false);
						mContainer.takePicture(PhotoFragment.this);
					}
				}

				break;
			case R.id.btn_moment_shutter_record:
				if (currentMode == MODE_VIDEO) {
					if (NewCameraUtil.getMediaNum(mediaList,
							MediaType.VIDEO.getName()) >= 1) {
						ToastShowHelper.showToast(
								getString(R.string.dialog_max_one_video), true,
								false);
					} else {
						if (!isRecordingVideo) {
							// The return value of startRecord sets the state. On failure the flag
							// stays false and the controls stay enabled, though the picker is
							// hidden either way.
							isRecordingVideo = mContainer.startRecord();

							if (isRecordingVideo) {
								mSwitchCameraView.setEnabled(false);
								mFlashView.setEnabled(false);
								mSwitchModeButton.setEnabled(false);
								mRecordShutterButton
										.setBackgroundResource(R.drawable.btn_shutter_recording);
							}
							setModeViewVisable(false);
						} else {
							stopRecord();
						}
					}
				}
				break;
			case R.id.btn_moment_shutter_audio:
				if (currentMode == MODE_AUDIO) {

					// A single audio item is allowed. Below that count, the button toggles
					// recording.
					if (NewCameraUtil.getMediaNum(mediaList,
							MediaType.AUDIO.getName()) >= 1) {
						ToastShowHelper.showToast(
								getString(R.string.dialog_max_one_audio), true,
								false);
					} else {
						if (isRecordingAudio) {
							stopRcordAudio();
						} else {
							startRcordAudio();
						}
					}
				}
				break;

			default:
				break;
		}
	}

	/**
	 * val is a picker position. With noAudio the lists lack the audio entry, so it is shifted by
	 * one; for example, position 0 (Camera) becomes 1, MODE_PICTURE. Values outside the three
	 * modes only update currentMode.
	 */
	public void switchMode(int val) {

		if (noAudio) {
			val++;
		}

		currentMode = val;
		if (val == MODE_PICTURE) {
			mHeaderBar.setVisibility(View.VISIBLE);
			audio_view.setVisibility(View.GONE);
			mContainer.setVisibility(View.VISIBLE);
			mSwitchModeButton.setImageResource(R.drawable.ic_switch_camera);

			mCameraShutterButton.setVisibility(View.VISIBLE);
			mRecordShutterButton.setVisibility(View.GONE);
			mAudioShutterButton.setVisibility(View.GONE);
			mHeaderBar.setVisibility(View.VISIBLE);
			mFlashView.setVisibility(View.GONE);
			mContainer.switchMode(0);

			// Any recording from another mode is stopped before the flags are cleared, so a
			// recorder is not left running with its flag false.
			if (isRecordingVideo) {
				stopRecord();
			} else if (isRecordingAudio) {
				stopRcordAudio();
			}
			isRecordingVideo = false;
			isRecordingAudio = false;

			// Picture and video modes discard captured items, while audio mode keeps the list.
			mediaList.clear();
			mediaType = MediaType.PICTURE;
			adapter.setMediaMode(mediaType.getIndex());
			adapter.notifyDataSetChanged();
		} else if (val == MODE_VIDEO) {
			mHeaderBar.setVisibility(View.VISIBLE);
			audio_view.setVisibility(View.GONE);
			mContainer.setVisibility(View.VISIBLE);
			mSwitchModeButton.setImageResource(R.drawable.ic_switch_video);
			mCameraShutterButton.setVisibility(View.GONE);
			mRecordShutterButton.setVisibility(View.VISIBLE);
			mAudioShutterButton.setVisibility(View.GONE);
			mHeaderBar.setVisibility(View.INVISIBLE);

			// Entering video mode stops only audio recording. Video recording is left to the
			// record shutter and stopRecord.
			if (isRecordingAudio) {
				stopRcordAudio();
			}
			isRecordingAudio = false;

			mContainer.switchMode(5);

			mediaList.clear();
			mediaType = MediaType.VIDEO;
			adapter.setMediaMode(mediaType.getIndex());
			adapter.notifyDataSetChanged();

		} else if (val == MODE_AUDIO) {
			mHeaderBar.setVisibility(View.GONE);
			mCameraShutterButton.setVisibility(View.GONE);
			mRecordShutterButton.setVisibility(View.GONE);
			mAudioShutterButton.setVisibility(View.VISIBLE);

			if (isRecordingVideo) {
				stopRecord();
			}
			isRecordingVideo = false;

			// Audio mode hides the camera container and shows the microphone view. It neither
			// clears mediaList nor calls the container's switchMode.
			mediaType = MediaType.AUDIO;
			adapter.setMediaMode(mediaType.getIndex());
			adapter.notifyDataSetChanged();
			audio_view.setVisibility(View.VISIBLE);
			mContainer.setVisibility(View.GONE);
		}
	}

	/**
	 * Only shows a warning when there is nothing to save. With media present, or with an empty
	 * addType, it does nothing.
	 */
	protected void saveAsDraft() {
		// addType不为空，表明非笔记模式的发布；
		if (!TextUtils.isEmpty(addType)) {
			if (mediaList.isEmpty()) {
				ToastShowHelper.showToast(
						getString(R.string.dialog_save_draft_with_no_media),
						true, false);
			}
		}
	}

	@Override
	public void onTakePictureEnd(Bitmap thumbBitmap) {
		// Re-enables the controls that onClick disabled when the capture started. The picker stays
		// hidden.
		mCameraShutterButton.setClickable(true);
		mSwitchCameraView.setClickable(true);
		setModeViewVisable(false);
	}

	@Override
	public void onAnimtionEnd(Bitmap bm, boolean isVideo) {
		// Refreshes the grid from the shared mediaList when the container reports that its
		// animation has ended.
		adapter.notifyDataSetChanged();
	}

	@SuppressLint("NewApi")
	@Override
	public void onDestroy() {
		// Any audio recording is stopped first, so its file is added and its timer cancelled. Then
		// both decor-view listeners are detached, since they hold references to this fragment's
		// views.
		if (isRecordingAudio) {
			stopRcordAudio();
		}
		mActivity.getWindow().getDecorView()
				.removeOnLayoutChangeListener(mDecorLayoutListener);
		// removeOnGlobalLayoutListener exists from Jelly Bean (API 16). Older releases only have
		// the deprecated removeGlobalOnLayoutListener.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
			mActivity.getWindow().getDecorView().getViewTreeObserver()
					.removeOnGlobalLayoutListener(mLayoutChangeListener);
		else
			mActivity.getWindow().getDecorView().getViewTreeObserver()
					.removeGlobalOnLayoutListener(mLayoutChangeListener);
		super.onDestroy();

	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStop() {
		super.onStop();
		// Stops the shared MediaUtil instance whenever the fragment stops.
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

	public void jumpToSelectChildrenActivity() {
	}

	private void stopRcordAudio() {
		// The flag is cleared first, so the button toggles back even if recordAudioUtil was never
		// created. The UI reset and file handling run only when it exists.
		isRecordingAudio = false;
		if (recordAudioUtil != null) {
			recordAudioUtil.stopRecording();
			mAudioShutterButton
					.setBackgroundResource(R.drawable.btn_shutter_record);
			AnimationDrawable animation = (AnimationDrawable) mcphone
					.getDrawable();
			animation.stop();
			animation.selectDrawable(0);
			Utility.timerStop(chronometer);

			File file = new File(recordAudioUtil.getFilePath());
			// Only a file that exists and has bytes is added as an audio item, so an empty
			// recording leaves mediaList unchanged.
			if (file.exists() && file.length() > 0) {
				MediaBean meidaBean = new MediaBean();
				meidaBean.setType("audio");
				meidaBean.setFilePath(recordAudioUtil.getFilePath());
				mediaList.add(meidaBean);
				adapter.notifyDataSetChanged();
			}
		}

		// 录音停止后取消自动停止的计时器
		if (mTimer != null) {
			mTimer.cancel();
			// Nulling mTimer lets the next startRcordAudio create a new Timer, since a cancelled
			// Timer cannot schedule further tasks.
			mTimer = null;
		}
	}

	private void startRcordAudio() {
		if (recordAudioUtil == null) {
			// The recorder is created once with the .aac suffix and reused for later recordings.
			recordAudioUtil = new RecorderUtil(".aac");
		}
		isRecordingAudio = true;
		mAudioShutterButton
				.setBackgroundResource(R.drawable.btn_shutter_recording);
		recordAudioUtil.startRecording();
		AnimationDrawable animation = (AnimationDrawable) mcphone
				.getDrawable();
		animation.start();
		Utility.timerStart(chronometer);
		setModeViewVisable(false);
		// 录音最长两分钟，到时自动停止
		mTimer = new Timer();
		// The task fires after 120000 ms, which is 120 s. It runs on the Timer's background
		// thread, so the stop is posted to the UI thread, where the views it touches may be
		// changed.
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

		}, 120000L);

	}

	/**
	 * Guarded by isRecordingVideo, so repeated calls, such as from the handler and from a mode
	 * switch, stop the container only once. Each stop also restores the controls that onClick
	 * disabled.
	 */
	private void stopRecord() {
		if (isRecordingVideo) {
			mContainer.stopRecord(this);
			isRecordingVideo = false;
			mSwitchCameraView.setEnabled(true);
			mFlashView.setEnabled(true);
			mSwitchModeButton.setEnabled(true);
			mRecordShutterButton
					.setBackgroundResource(R.drawable.btn_shutter_record);
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
	}

	/**
	 * Maps a media name to a mode code. Unknown names return 0, which is MODE_AUDIO, and a null
	 * type throws NullPointerException from the string switch.
	 */
	public int getMediaType(String type) {
		int mediaType = 0;
		switch (type) {
			case "audio":
				mediaType = MODE_AUDIO;
				break;
			case "photo":
				mediaType = MODE_PICTURE;
				break;
			case "video":
				mediaType = MODE_VIDEO;
				break;

			default:
				break;
		}

		return mediaType;
	}

	/**
	 * Returns the same value as getMediaType for every name, since the mode codes equal the
	 * positions in the three-entry modes list.
	 */
	public int getInite(String type) {
		int inite = 0;

		switch (type) {
			case "audio":
				inite = 0;
				break;
			case "photo":
				inite = 1;
				break;
			case "video":
				inite = 2;

				break;

			default:
				break;
		}
		return inite;
	}
	/**
	 * Reads the header title text, which works only after findViews has assigned mTitle.
	 */
	public String getTitle(){
		return mTitle.getText().toString();
	}

	public void setTitle(String title){
		mTitle.setText(title);
	}
}
