/*
 * Video helpers for one activity: full-screen window setup, a reusable toast, cache and output
 * file paths, and a lookup that snaps a cut time in an mp4parser Track to a sync sample.
 */
package com.alrorex.parent.support.helper;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.googlecode.mp4parser.authoring.Track;
import com.alrorex.parent.global.GlobalConstant;
import com.alrorex.parent.support.utility.DateAndTimeUtility;
import com.alrorex.parent.support.utility.TakePhotosUtility;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

import java.util.Arrays;

public class VideoHelper  {

    private Activity activity;
    private Toast toast;

    public VideoHelper(Activity activity){
        this.activity = activity;
    }

    public void setFullWindiw() {
        // requestWindowFeature only takes effect before the content view is set, so this must run
        // before setContentView.
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().setFormat(PixelFormat.TRANSLUCENT);
    }

    public void showMsg(String arg) {
        if (toast == null) {
            toast = Toast.makeText(activity, arg, Toast.LENGTH_SHORT);
        } else {
            // Cancelling first makes the new text show at once instead of waiting behind the old
            // toast.
            toast.cancel();
            toast.setText(arg);
        }
        toast.show();
    }

    public static String getLocalCachePath(String url){
        // The name comes from the URL's hash code, so the same URL always maps to the same cached
        // .mp4 path.
        String pinName = new HashCodeFileNameGenerator().generate(url);
        return GlobalConstant.ACTIVITY_IMAGECACHE_PATH+pinName+".mp4";
    }


   public  String createVideoNameByDate(){
        return "video"+DateAndTimeUtility.getLocalDate("yyyyMMddHHmmssSSS")+".mp4";
    }


   public  String buildVideoPath() {

        return TakePhotosUtility.getCameraPicPath()+"/";
    }

    public  String buildCrashVideoPath() {

        return GlobalConstant.ACTIVITY_IMAGECACHE_PATH+"/";
    }

    /**
     * Adds each sample duration divided by the timescale to get start times in seconds and records
     * the start of each sync sample; binary search needs the sync numbers sorted. Returns the
     * first sync time after cutHere when next is true, otherwise the sync time before it (0 before
     * the first). For example, one-second samples with sync samples 1, 4, 7 give times 0, 3, 6, so
     * a cut at 4.5 yields 6 or 3. A cut past the last sync time yields that last time.
     */
    public static double correctTimeToSyncSample(Track track, double cutHere, boolean next) {
        double[] timeOfSyncSamples = new double[track.getSyncSamples().length];
        long currentSample = 0;
        double currentTime = 0;
        for (int i = 0; i < track.getSampleDurations().length; i++) {
            long delta = track.getSampleDurations()[i];

            if (Arrays.binarySearch(track.getSyncSamples(), currentSample + 1) >= 0) {
                // samples always start with 1 but we start with zero therefore +1
                timeOfSyncSamples[Arrays.binarySearch(track.getSyncSamples(), currentSample + 1)] = currentTime;
            }
            currentTime += (double) delta / (double) track.getTrackMetaData().getTimescale();
            currentSample++;

        }
        double previous = 0;
        for (double timeOfSyncSample : timeOfSyncSamples) {
            if (timeOfSyncSample > cutHere) {
                if (next) {
                    return timeOfSyncSample;
                } else {
                    return previous;
                }
            }
            previous = timeOfSyncSample;
        }
        return timeOfSyncSamples[timeOfSyncSamples.length - 1];
    }



}
