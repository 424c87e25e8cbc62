/*
 * Records a short video from camera 0 inside the fragment hosted by AddMomentActivity. Once the
 * SurfaceView's surface exists, surfaceCreated opens the camera and starts a portrait preview, and
 * keeps both the camera and the holder in fields. Each button tap calls takeVideo, which
 * alternates between two states. Starting frees the preview camera, reopens it and hands it to a
 * MediaRecorder that writes an MP4 temp file. Stopping ends the recorder and renames the file to a
 * dated name chosen by VideoHelper. A Handler task ticks once a second to update the timer text,
 * and it ends the recording on its own after 20 seconds.
 */
package com.alrorex.parent.ui.moment;

import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.alrorex.parent.R;
import com.alrorex.parent.global.GlobalConstant;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.helper.VideoHelper;
import com.alrorex.parent.support.utility.ClickUtil;

import java.io.File;
import java.io.IOException;

@SuppressWarnings("deprecation")
public class NewVideoFragment extends Fragment {
	
	/**
	 * Button backgrounds that are swapped when recording starts and stops.
	 */
	private Drawable iconStart;
	private Drawable iconStop;
	/**
	 * Directory under external storage where temp recordings are created; initData creates it if
	 * it is missing.
	 */
	private File mRecVedioPath;
	/**
	 * Temp file for the current recording; videoRename later moves it to its final name.
	 */
	private File mRecAudioFile;
	protected Camera camera;
	protected boolean isPreview;
	private SurfaceHolder mSurfaceHolder;
	private SurfaceView mSurfaceview;
	private Button mVideoStartBtn;
	private MediaRecorder mMediaRecorder;
	private TextView timer;
	private View mContentView;
	/**
	 * Elapsed recording time. It is reset to zero at each start and advanced by task.
	 */
	private int hour = 0;
	private int minute = 0;
	private int second = 0;
	/**
	 * While true, task keeps posting itself; once false, its next run removes it.
	 */
	private boolean bool = false;
	private VideoHelper videoHelper;
	private AddMomentActivity mActivity;
	/**
	 * Inverted flag: true means idle, so the next takeVideo starts recording; false means the next
	 * call stops it.
	 */
	private boolean isRecording = true;

	private static final String TAG = "TAG";
	/** 视频类型----字符串 */
	public static final String VIDEO = "video";
	/** 照片的名字Key */
	public static final String NAME = "name";
	/** 照片的路径Key */
	public static final String PATH = "path";
	/** 媒体所属时间的Key */
	public static final String TIME = "time";
	/** 媒体类型Key */
	public static final String TYPE = "type";
	/** 照片类型----字符串 */
	public static final String IMAGE = "image";
    /** 视频返回码 */
	public static final int VIDEO_RESULT_CODE = 100;
	private String type = "";
	private String videoPath = "";
	private String ImageName = "";
	private String ImagePath = "";
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		
		// The host must be an AddMomentActivity or this cast throws; its Intent supplies the name
		// and path extras.
		mActivity = (AddMomentActivity) getActivity();
		
		videoHelper = new VideoHelper(mActivity);
		mContentView = inflater.inflate(R.layout.fragment_moment_new_video, null);
		
        findViews();
        initData();
        
        return mContentView;
	}
	
	private void findViews() {
		
		timer = (TextView) mContentView.findViewById(R.id.arc_hf_video_timer_new);
        mVideoStartBtn = (Button) mContentView.findViewById(R.id.arc_hf_video_start_new);
		mSurfaceview = (SurfaceView) mContentView.findViewById(R.id.arc_hf_video_view_new);
		
		// Stays hidden until the recorder has been prepared.
		timer.setVisibility(View.GONE);
	}

	@SuppressWarnings({ "deprecation" })
	private void initData() {
		
		//创建并获取路径
		type = VIDEO;
		// A missing extra yields null, which is only logged here.
		try {
			ImageName = mActivity.getIntent().getStringExtra(NAME);
			ImagePath = mActivity.getIntent().getStringExtra(PATH);
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("TAG","获取传递的媒体路径和名字错误，错误信息为："+e.getMessage());
		}
		Log.d("TAG", "初始化路径为："+ImagePath+"名字为："+ImageName);

		iconStart = getResources().getDrawable(R.drawable.video_start);
		iconStop = getResources().getDrawable(R.drawable.video_stop);
		// GlobalConstant.VIDEO_CACHE_PATH is appended to the external storage root.
		mRecVedioPath = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + GlobalConstant.VIDEO_CACHE_PATH);
		
		if (!mRecVedioPath.exists())
        {
			mRecVedioPath.mkdirs();
        }
		
		SurfaceHolder holder = mSurfaceview.getHolder();
		holder.addCallback(holderCallback);
		// Push-buffer type is what the deprecated Camera preview needs on older platforms.
		holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		mVideoStartBtn.setOnClickListener(listener);
	}
	
	OrientationEventListener mOrientationListener = null;

	private SurfaceHolder.Callback holderCallback = new SurfaceHolder.Callback() {
		// 在surface销毁时销毁camera也销毁开始点
		@Override
		public void surfaceDestroyed(SurfaceHolder holder) {

			// Stops the preview only if it was started, then frees camera and recorder. Because
			// camera becomes null, takeVideo ignores taps until the surface is created again.
			if (camera != null) {
				if (isPreview) {
					camera.stopPreview();
					isPreview = false;
				}
				camera.release();
				camera = null;
			}
			// 内存回收
			mSurfaceview = null;
			mSurfaceHolder = null;
			if (mMediaRecorder != null) {
				mMediaRecorder.release();
				mMediaRecorder = null;
			}
		}

		// 在surface创建时激发
		@Override
		public void surfaceCreated(SurfaceHolder holder) {
			try {
				try {
					// If opening fails, camera stays null and the next call throws into the outer
					// catch. No preview starts and isPreview stays false.
					camera = Camera.open(0);
				} catch (Exception e) {
					e.printStackTrace();
					Log.e(TAG, "Camera.open()=" + e.getMessage());
					ToastShowHelper.showToast(R.string.error_10008, false,true);
				}
				//处理横屏时预览为竖屏的问题
				setDisplayOrientation(camera);
				
				Camera.Parameters parameters = camera.getParameters();
				parameters.setPictureFormat(PixelFormat.JPEG);
				parameters.set("jpeg-quality", 85);
				camera.setParameters(parameters);
				camera.setPreviewDisplay(holder);
				camera.startPreview();
				isPreview = true;
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Stored even when preview failed; takeVideo hands this surface to the recorder as its
			// preview display.
			mSurfaceHolder = holder;
		}

		@Override
		public void surfaceChanged(SurfaceHolder holder, int i, int j, int k) {
			mSurfaceHolder = holder;
		}
	};

	private void takeVideo() {

		if (camera != null) {
			if (isRecording) {
				// Frees the previewing camera so that camera 0 can be reopened for the recorder.
				if (isPreview) {
					camera.stopPreview();
					camera.release();
					camera = null;
				}
				second = 0;
				minute = 0;
				hour = 0;
				bool = true;

				if (null == mMediaRecorder) {
					mMediaRecorder = new MediaRecorder();
				} else {
					mMediaRecorder.reset();
				}
				try {
					 camera = Camera.open(0);
				} catch (Exception e) {
					Log.e(TAG, "打开相机出错了，错误信息为："+e.getMessage());
					return;
				}
				try {
					//视频拍摄为竖屏
		            camera.setDisplayOrientation(90);
				    // 解锁相机
					camera.unlock();
					
					mMediaRecorder.setCamera(camera);
					mMediaRecorder.setOrientationHint(90);
                    mMediaRecorder.setPreviewDisplay(mSurfaceHolder.getSurface());
				} catch (Exception e) {
					e.printStackTrace();
					Log.e(TAG, "相机解锁错误："+e.getMessage());
				}
				// 设置相机视频采集
				mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);// 摄像头
				/**
				 * 设置音频采集方式：一般可设置为：MediaRecorder.AudioSource.DEFAULT：默认 。
				 * MediaRecorder.AudioSource.MIC：来自于麦克风 。
				 * MediaRecorder.AudioSource.VOICE_CALL：来自于电话线 。（具体未验证）
				 */
				mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);// 音频源
				try {
					// 视频输出格式 ：一般可设置为MediaRecorder.OutputFormat.MPEG_4或者MediaRecorder.OutputFormat.RAW_AMR（3gp）
					mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);

					// 视频输出编码：H.264
					mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
					// 音频输出编码：一般可设置为MediaRecorder.AudioEncoder.AMR_NB或者MediaRecorder.AudioEncoder.DEFAULT
					mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
					// 设置视频的编码比特率
					mMediaRecorder.setVideoEncodingBitRate(699050);
					// Errors from these settings are only logged, so a bad value shows up later as
					// a prepare failure.
					mMediaRecorder.setVideoSize(1280, 720);
					// 设置录制视频文件的帧速率。
					mMediaRecorder.setVideoFrameRate(30);
					
				} catch (Exception e) {
					Log.e(TAG, "设置出错了，错误原因为："+e.getMessage());
					String exception = e.getMessage();
				}
				// 指定存放录制视频的目录
				try {
					// Creates a name like "Vedio" plus random digits plus ".mp4". On failure it
					// returns with isRecording still true, so the next tap tries to start again.
					mRecAudioFile = File.createTempFile("Vedio", ".mp4", mRecVedioPath);
				} catch (IOException e1) {
					e1.printStackTrace();
					return;
				}
				mMediaRecorder.setOutputFile(mRecAudioFile.getAbsolutePath());
				try {
					// 准备、开始
					mMediaRecorder.prepare();
					// The timer is shown only once prepare has succeeded. If start fails, the
					// method returns and isRecording stays true.
					timer.setVisibility(View.VISIBLE);
					mMediaRecorder.start();
				} catch (Exception e) {
					e.printStackTrace();
					Log.e(TAG, "开始录像出错了，错误信息为："+e.getMessage());
					return;
				}
				videoHelper.showMsg("start video");
				mVideoStartBtn.setBackgroundDrawable(iconStop);
				isRecording = false;

				// Removing first keeps a single tick chain; the first tick comes one second after
				// start.
				handler.removeCallbacks(task);
				handler.postDelayed(task, 1000);

			} else {
				if (mMediaRecorder != null) {

					// The tick chain ends at its next run.
					bool = false;
					try{
						mMediaRecorder.setOnErrorListener(null);
						mMediaRecorder.setOnInfoListener(null);
						mMediaRecorder.setPreviewDisplay(null);
						// stop throws when no valid data was captured, for example when stopped at
						// once; the catch lets release still run.
						mMediaRecorder.stop();
					} catch(Exception e){
						Log.i("Exception", Log.getStackTraceString(e));	
					}
					mMediaRecorder.release();
					mMediaRecorder = null;
				}

				// For example, 0, 0 and 20 show as "00:00:20".
				String showTime = format(hour) + ":" + format(minute) + ":" + format(second);
				timer.setText(showTime);
				
				File outFIle = videoRename(); 

				isRecording = true;
				mVideoStartBtn.setBackgroundDrawable(iconStart);
				videoHelper.showMsg("录制完成，已保存");
				finishVideo(outFIle.getAbsolutePath(),outFIle.getName());
			}
		}
	}
	
	private void finishVideo(String videoPath, String videoName){
		
		
		finishActivity(videoPath,videoName);
		ToastShowHelper.showToast("录制完成。", false,true);
	}
	
	private void finishActivity(String videoPath,String videoName){
	}


	/**
	 * 给文件重命名
	 */

	protected File videoRename() {
		// The directory and a date-based file name come from VideoHelper.
		String path = videoHelper.buildVideoPath();
		String fileName = videoHelper.createVideoNameByDate();
		File out = new File(path);
		if (!out.exists()) {
			out.mkdirs();
		}
		File out1 = new File(path, fileName);

		// If renameTo fails, the recording stays in the temp file and that file is returned.
		if (mRecAudioFile.exists()) {
			if (!mRecAudioFile.renameTo(out1)) {
				return mRecAudioFile;
			}
		}
		
		return out1;
	}

	/**
	 * 把数字格式化为至少两位，不足两位时前面补0
	 * 
	 * @param i
	 * @return
	 */
	public  String format(int i) {
		// For example, 7 becomes "07", 12 stays "12" and 123 stays "123".
		String s = i + "";
		if (s.length() == 1) {
			s = "0" + s;
		}
		return s;
	}

	private Handler handler = new Handler();

	private Runnable task = new Runnable() {
		@Override
		public void run() {
			if (bool) {
				// Reposts before the limit check, so after takeVideo stops the recording, the next
				// run sees bool false and removes itself.
				handler.postDelayed(this, 1000);
				// Trace: the runs at 1 to 20 s raise second from 0 to 20, and the run at about 21
				// s finds 20 and stops the recording, so the timer shows 00:00:20.
				if (second>=20) {
					takeVideo();
					return;
				}
				second++;
				// For example, second 60 becomes minute plus one and second 0.
				if (second >= 60) {
					minute++;
					second %= 60;
				}
				if (minute >= 60) {
					hour++;
					minute %= 60;
				}
				String mTime = format(hour) + ":" + format(minute) + ":" + format(second);
				timer.setText(mTime);
				
			} else {
				handler.removeCallbacks(task);
			}
		}
	};

	private View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			switch (v.getId()) {
			case R.id.arc_hf_video_start_new:
				// Debounces a quick double tap so it cannot start and then at once stop a
				// recording.
				boolean isFastDoubleClick = ClickUtil.isFastDoubleClick();
				Log.d("TAG", "isFastDoubleClick="+isFastDoubleClick);
				if (!isFastDoubleClick) {
					takeVideo();
				}
				break;

			default:
				break;
			}

		}
	};

	/**
	 * 方法描述：pause时若正在录制则停止录制 方法名：onPause 返回类型：void
	 */
	@Override
	public void onPause() {
		super.onPause();
		 Log.d(TAG, "onPause");
		// Leaving while recording runs the stop branch, which saves the file and calls
		// finishVideo.
		if (!isRecording) {
			takeVideo();
		}

		if (mOrientationListener != null) {
			mOrientationListener.disable();
		}
	}

	/**
	 * 设置预览拍照时的屏幕方向
	 * @param camera
	 */
	private void setDisplayOrientation(Camera camera) {
		int result;
		// Converts the Surface rotation constant into degrees (ROTATION_90 gives 90).
		int rotation = mActivity.getWindowManager().getDefaultDisplay().getRotation();
		int degrees = 0;
		switch (rotation) {
		case Surface.ROTATION_0:
			degrees = 0;
			break;
		case Surface.ROTATION_90:
			degrees = 90;
			break;
		case Surface.ROTATION_180:
			degrees = 180;
			break;
		case Surface.ROTATION_270:
			degrees = 270;
			break;
		default:
			break;
		}
		Log.d(TAG, "rotation = " + rotation);
		Camera.CameraInfo info = new Camera.CameraInfo();
		// Reads info for the highest-index camera, while camera 0 is the one opened.
		Camera.getCameraInfo(Camera.getNumberOfCameras() -1, info);
		if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
			// Front example: orientation 270 and degrees 0 give 270, and the mirror step turns it
			// into (360-270)%360 = 90.
			result = (info.orientation + degrees) % 360;
			result = (360 - result) % 360; // compensate the mirror

		} else { // back-facing
			// Back example: orientation 90 and degrees 90 give (90-90+360)%360 = 0.
			result = (info.orientation - degrees + 360) % 360;
		}
		Log.d(TAG, "result=" + result);
		// 计算结果只用于日志，预览方向固定为竖屏
		camera.setDisplayOrientation(90);
	}
	
	/**
	 * Same teardown as the stop branch of takeVideo but without renaming or finishing; it returns
	 * the flags to the idle state.
	 */
	private void resetMediaRecorder(){
		
		if (mMediaRecorder != null) {
			try{
				mMediaRecorder.setOnErrorListener(null);
				mMediaRecorder.setOnInfoListener(null);
				mMediaRecorder.setPreviewDisplay(null);
				mMediaRecorder.stop();
			} catch(Exception e){
				Log.i("Exception", Log.getStackTraceString(e));	
			}
			mMediaRecorder.release();
			mMediaRecorder = null;
		}
		isRecording = true;
		bool = false;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (mOrientationListener != null) {
			mOrientationListener.enable();
		}
		
		Log.d(TAG, "屏幕重绘了");

		try {
			// Applies the fixed portrait orientation again when the fragment comes back with a
			// camera still open.
			if (camera != null) {
				setDisplayOrientation(camera);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
	}
}
