package com.alrorex.parent.support.communication.easeui.widget.chatrow;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;

import com.alrorex.parent.R;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;

import java.io.File;
import java.io.IOException;

/**
 * Plays a voice message when its bubble is tapped; a tap on the one playing stops it. Only one
 * message plays at a time (currentPlayListener); the list is redrawn so its bubble shows the state.
 */
public class EaseChatRowVoicePlayClickListener implements View.OnClickListener {
    private static final String TAG = "VoicePlayClickListener";
    public static EaseChatRowVoicePlayClickListener currentPlayListener;
    public static boolean isPlaying;
    /** Id of the message playing, or null. */
    public static String playMsgId;

    private final EMMessage message;
    private final BaseAdapter adapter;
    private MediaPlayer mediaPlayer;

    public EaseChatRowVoicePlayClickListener(EMMessage message, BaseAdapter adapter) {
        this.message = message;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (isPlaying && currentPlayListener != null) {
            boolean same = message.getMsgId().equals(playMsgId);
            currentPlayListener.stopPlayVoice();
            if (same) {
                return;
            }
        }
        // A local file plays from disk; history messages hold the server URL, which streams.
        EMVoiceMessageBody body = (EMVoiceMessageBody) message.getBody();
        String path = body.getLocalUrl();
        if (TextUtils.isEmpty(path) || !(new File(path).exists() || path.startsWith("http"))) {
            path = body.getRemoteUrl();
        }
        if (TextUtils.isEmpty(path)) {
            ToastShowHelper.showToast(R.string.chat_file_not_exist, true, false);
            return;
        }
        playVoice(path);
    }

    public void playVoice(String path) {
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot play " + path, e);
            mediaPlayer.release();
            mediaPlayer = null;
            return;
        }
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopPlayVoice();
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                stopPlayVoice();
                return true;
            }
        });
        isPlaying = true;
        currentPlayListener = this;
        playMsgId = message.getMsgId();
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            message.setListened(true);
        }
        mediaPlayer.prepareAsync();
        adapter.notifyDataSetChanged();
    }

    public void stopPlayVoice() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                Log.w(TAG, "stopped before it started");
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        isPlaying = false;
        playMsgId = null;
        currentPlayListener = null;
        adapter.notifyDataSetChanged();
    }
}
