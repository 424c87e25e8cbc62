package com.alrorex.parent;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrorex.parent.support.utility.PropertyUtil;
import com.alrorex.parent.ui.WelcomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.StandInServer;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.Properties;
import java.util.WeakHashMap;

/**
 * Does the host's part for the launcher and the tests: starts the LAUNCHER activity, runs the main
 * looper while the app works, and starts each activity the app asks for, as Android would.
 */
public final class AppHost {
    private static StandInServer backend;
    private static Object resetFor;
    /** The activity that started each one, and its request code (-1 without a result). */
    private static final Map<Activity, Object[]> callers = new WeakHashMap<>();

    static {
        // Retrofit delivers callbacks on the main thread only on Android's VM, as the app expects.
        System.setProperty("java.vm.name", "Dalvik");
    }

    private AppHost() {
    }

    /**
     * The stand-in backend, started once on a free port and put back to its seed data once per test
     * (each test has its own Application);
     * the app's javaPin setting points at it (call it before each test: the Application reloads the
     * properties asset).
     */
    public static synchronized StandInServer backend() throws Exception {
        if (backend == null) {
            backend = StandInServer.start(0);
        } else if (resetFor != RuntimeEnvironment.getApplication()) {
            backend.reset();
        }
        resetFor = RuntimeEnvironment.getApplication();
        setProperty("javaPin", "127.0.0.1:" + backend.port());
        System.setProperty("hyphenate.groups", "http://127.0.0.1:" + backend.port() + "/api/v1/comm/im/groups");
        return backend;
    }

    /** The region setting of the properties asset (cn, or another region such as us). */
    public static void setRegion(String region) throws Exception {
        if (region != null && !region.isEmpty()) {
            setProperty("region", region);
        }
    }

    private static void setProperty(String key, String value) throws Exception {
        Field field = PropertyUtil.class.getDeclaredField("urlProps");
        field.setAccessible(true);
        ((Properties) field.get(null)).setProperty(key, value);
    }

    /** Starts the app as a user who grants the permissions it asks for. */
    public static Activity launch() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return follow(Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get(), 8000);
    }

    /** Runs the app for up to millis, starting the activities it asks for; returns the one in front. */
    public static Activity follow(Activity current, long millis) {
        return follow(current, millis, null);
    }

    /** As follow, but stops once an activity of the class stopAt is in front. */
    public static Activity follow(Activity current, long millis, Class<? extends Activity> stopAt) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end && (stopAt == null || !stopAt.isInstance(current))) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.IntentForResult forResult = Shadows.shadowOf(current).peekNextStartedActivityForResult();
            Intent next = Shadows.shadowOf(current).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Activity open = openSingleTask(current, next);
                if (open != null) {
                    // A singleTask screen that is open already takes the intent instead of a new copy.
                    ReflectionHelpers.callInstanceMethod(open, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent.class, next));
                    current = open;
                    end = System.currentTimeMillis() + millis;
                    continue;
                }
                try {
                    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName())
                            .asSubclass(Activity.class);
                    Activity parent = current;
                    current = Robolectric.buildActivity(type, next).setup().get();
                    boolean wantsResult = forResult != null && forResult.intent.filterEquals(next);
                    if (wantsResult) {
                        Shadows.shadowOf(parent).getNextStartedActivityForResult();
                    }
                    callers.put(current, new Object[]{parent, wantsResult ? forResult.requestCode : -1});
                    end = System.currentTimeMillis() + millis;
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                continue;
            }
            Object[] caller = callers.get(current);
            if (current.isFinishing() && caller != null) {
                // Back to the caller, with the result it asked for.
                if ((Integer) caller[1] >= 0) {
                    Shadows.shadowOf((Activity) caller[0]).callOnActivityResult((Integer) caller[1],
                            Shadows.shadowOf(current).getResultCode(), Shadows.shadowOf(current).getResultIntent());
                }
                callers.remove(current);
                current = (Activity) caller[0];
                continue;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                break;
            }
        }
        return current;
    }

    /** The open screen of next's class, back along the callers, when the manifest makes it singleTask; else null. */
    private static Activity openSingleTask(Activity current, Intent next) {
        try {
            if (current.getPackageManager().getActivityInfo(next.getComponent(), 0).launchMode != ActivityInfo.LAUNCH_SINGLE_TASK) {
                return null;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        for (Activity a = current; a != null; a = callers.containsKey(a) ? (Activity) callers.get(a)[0] : null) {
            if (a.getClass().getName().equals(next.getComponent().getClassName())) {
                return a;
            }
        }
        return null;
    }

    /** The texts of the visible TextViews (buttons and fields included), in layout order. */
    public static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                out.append(text).append('\n');
            } else if (hint != null && hint.length() > 0) {
                out.append('[').append(hint).append("]\n");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Whether the view is laid out with a size, wholly within the screen (as the user sees and taps it). */
    public static boolean onScreen(View view) {
        Rect seen = new Rect();
        return view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(seen)
                && seen.width() == view.getWidth() && seen.height() == view.getHeight();
    }

    public static void screenshot(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
