package com.alrorex.parent.support.utility;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

/**
 * Follows the device rotation while started: turns the screen to portrait or landscape and tells
 * the listener. One shared instance.
 */
public class ScreenSwitchUtils {
    private static ScreenSwitchUtils instance;
    private final OrientationEventListener orientationListener;
    private Activity activity;
    private boolean portrait = true;
    private OnScreenChangeListener onScreenChangeListener;

    public interface OnScreenChangeListener {
        void onScreenChange(boolean isPortrait);
    }

    private ScreenSwitchUtils(Context context) {
        orientationListener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (degrees == ORIENTATION_UNKNOWN || activity == null) {
                    return;
                }
                boolean nowPortrait;
                if (degrees > 330 || degrees < 30 || (degrees > 150 && degrees < 210)) {
                    nowPortrait = true;
                } else if ((degrees > 60 && degrees < 120) || (degrees > 240 && degrees < 300)) {
                    nowPortrait = false;
                } else {
                    return;
                }
                if (nowPortrait != portrait) {
                    portrait = nowPortrait;
                    activity.setRequestedOrientation(portrait ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                            : degrees > 180 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                            : ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                    if (onScreenChangeListener != null) {
                        onScreenChangeListener.onScreenChange(portrait);
                    }
                }
            }
        };
    }

    public static synchronized ScreenSwitchUtils init(Context context) {
        if (instance == null) {
            instance = new ScreenSwitchUtils(context.getApplicationContext());
        }
        return instance;
    }

    public void setOnScreenChangeListener(OnScreenChangeListener listener) {
        this.onScreenChangeListener = listener;
    }

    public void start(Activity activity) {
        this.activity = activity;
        portrait = activity.getResources().getConfiguration().orientation != android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        }
    }

    public void stop() {
        orientationListener.disable();
        activity = null;
    }
}
