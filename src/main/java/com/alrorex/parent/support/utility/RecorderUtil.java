/*
 * Records microphone audio to a new file in the app's image cache directory, then hands back the
 * file path, its bytes and the recorded length. Build it with the extension constructor, since
 * that creates the wake lock that startRecording and stopRecording use. Call startRecording and
 * stopRecording in pairs: the screen-dim wake lock is held between them, and stopRecording
 * measures the duration that getTimeInterval reports.
 */
package com.alrorex.parent.support.utility;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.PowerManager;
import android.util.Log;

import com.alrorex.parent.R;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.global.GlobalConstant;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.linj.FileOperateUtil;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class RecorderUtil {
    private static final String TAG = "RecorderUtil";
    private String mFileName = null;
    private MediaRecorder mRecorder = null;
    private String extension;
    protected PowerManager.WakeLock mWakeLock;

    private boolean isRecording;
    private long startTime;

    /**
     * Milliseconds between the last start and stop, set in stopRecording.
     */
    private long timeInterval;

    public RecorderUtil() {
    }

    public RecorderUtil(String extension) {
        this.extension = extension;
        mWakeLock = ((PowerManager) GlobalApplication.getInstance().getSystemService(Context.POWER_SERVICE)).newWakeLock(
                PowerManager.SCREEN_DIM_WAKE_LOCK, "voice_record_lock");
    }

    public void startRecording() {
        String voiceName = FileOperateUtil.createFileName(extension);
        mFileName = GlobalConstant.ACTIVITY_IMAGECACHE_PATH + voiceName;
        if (mFileName != null) {
            // A second start while recording releases the running recorder first, so only the
            // newest file is written.
            if (isRecording) {
                if (mWakeLock.isHeld())
                    mWakeLock.release();
                mRecorder.release();
                mRecorder = null;
            }
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // MediaRecorder needs the source, then the output format, then the output file and
            // encoder settings, all before prepare(). Audio is mono AAC in an MPEG-4 container at
            // 8000 Hz.
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setOutputFile(mFileName);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setAudioChannels(1);
            mRecorder.setAudioSamplingRate(8000);
            mRecorder.setAudioEncodingBitRate(64);
            // The start time is stamped before prepare(), so setup time counts toward the
            // duration.
            startTime = System.currentTimeMillis();
            try {
                mWakeLock.acquire();
                mRecorder.prepare();
                mRecorder.start();
                isRecording = true;
            } catch (Exception e) {
                Log.e(TAG, "prepare() failed");
                if (mWakeLock.isHeld())
                    mWakeLock.release();
                mRecorder.release();
                mRecorder = null;
                isRecording = false;
                new File(mFileName).delete();
            }
        }
    }

    public void stopRecording() {
        if (mFileName != null) {
            timeInterval = System.currentTimeMillis() - startTime;
            try {
                if (mWakeLock.isHeld())
                    mWakeLock.release();
                // A take of one second or less skips stop() and shows a too-short toast. release()
                // runs in both cases, and mFileName keeps the path.
                if (timeInterval > 1000) {
                    mRecorder.stop();
                } else {
                    ToastShowHelper.showToast(R.string.chat_audio_too_short, true, true);
                }
            } catch (Exception e) {
                Log.e(TAG, "release() failed");
            } finally {
                if (mRecorder != null)
                    mRecorder.release();
                mRecorder = null;
                isRecording = false;
            }
        }
    }

    /**
     * 获取声音文件数据
     */
    public byte[] getDate() {
        // Returns null when nothing has been recorded or the read fails.
        byte[] bs = null;
        if (mFileName != null) {
            try {
                bs = readFile(new File(mFileName));
            } catch (IOException e) {
                Log.e(TAG, "read file error" + e);
            }
        }
        return bs;
    }

    /**
     * 获取声音路径
     */
    public String getFilePath() {
        return mFileName;
    }

    /**
     * 获取录音时间间隔（秒）
     */
    public long getTimeInterval() {
        // Whole seconds, truncated: 1999 ms gives 1.
        return timeInterval / 1000;
    }

    private static byte[] readFile(File file) throws IOException {
        byte[] data;
        RandomAccessFile f = new RandomAccessFile(file, "r");
        try {
            long longlength = f.length();
            // The cast catches files too large for an int length. A 3,000,000,000-byte file casts
            // to a different number, so an IOException is thrown instead of allocating a
            // wrong-size array.
            int length = (int) longlength;
            if (length != longlength)
                throw new IOException("File size >= 2 GB");
            data = new byte[length];
            f.readFully(data);
        } finally {
            f.close();
        }
        return data;
    }

    public boolean isRecording() {
        return isRecording;
    }

    public void setRecording(boolean isRecording) {
        this.isRecording = isRecording;
    }

}
