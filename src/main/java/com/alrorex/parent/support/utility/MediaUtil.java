/*
 * Plays audio through one app-wide MediaPlayer held by an eagerly created singleton. play resets
 * the player, loads the stream's file descriptor, prepares synchronously and starts, first telling
 * the current EventListener to stop. Callers register listeners through setEventListener and
 * setOnPrepareListener before playing, and getDuration uses its own temporary player.
 */
package com.alrorex.parent.support.utility;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import com.alrorex.parent.global.GlobalApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class MediaUtil {
    private static final String TAG = "MediaUtil";
    private static MediaUtil instance = new MediaUtil();
    private MediaPlayer player;

    private EventListener eventListener;

    public PrepareListener prepareListener;

    private MediaUtil() {
        player=new MediaPlayer();
    }

    public static MediaUtil getInstance() {
        return instance;
    }

    public MediaPlayer getPlayer(){
        return player;
    }

    /**
     * The previous listener gets onStop before it is replaced. The completion callback captures
     * this call's parameter rather than reading the field.
     */
    public void setEventListener(EventListener eventListener) {
        if (player != null){
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    eventListener.onStop();
                }
            });
        }
        if (this.eventListener != null) this.eventListener.onStop();
        this.eventListener = eventListener;
    }

    public void setOnPrepareListener(PrepareListener prepareListener){
        this.prepareListener=prepareListener;
    }


    public void play(FileInputStream inputStream) {
        try {
            if (eventListener != null) eventListener.onStop();

            // reset returns the player to its idle state, which setDataSource requires whether the
            // player is playing, stopped or finished.
            player.reset();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);

            player.setDataSource(inputStream.getFD());
            // prepare blocks the calling thread until the source is ready. An IOException from any
            // of these steps is logged, and the player is not started and the prepare listener is
            // not called.
            player.prepare();
            player.start();

            if (prepareListener!=null){
                prepareListener.onPrpare();
            }
        } catch (IOException e) {
            Log.e(TAG, "play error:" + e);
        }
    }


    public void stop() {
        // Does nothing unless audio is playing. After stop, the player must be reset before it can
        // play again, which play does.
        if (player != null && player.isPlaying()) {
            if (eventListener != null) eventListener.onStop();
            player.stop();
        }
    }

    public long getDuration(String url) {
        // A separate short-lived player reads the duration so the shared player is left untouched.
        MediaPlayer durationPlayer = MediaPlayer.create(GlobalApplication.getInstance(), Uri.parse(url));
        if (durationPlayer == null) return 0;
        // The duration is in milliseconds. 0 is returned when MediaPlayer.create cannot open the
        // URL.
        long duration = durationPlayer.getDuration();
        durationPlayer.release();
        return duration;
    }
    public void playLocal(String filePath){
        File file=new File(filePath);

        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            // The input stream is closed once play returns.
            play(fileInputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public interface EventListener {
        void onStop();
    }

    public interface PrepareListener{
        void onPrpare();
    }
}
