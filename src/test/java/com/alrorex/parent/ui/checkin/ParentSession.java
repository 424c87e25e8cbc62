package com.alrorex.parent.ui.checkin;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alrorex.parent.AppHost;
import com.alrorex.parent.framework.utils.LoginStateUtils;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.support.shareprefernceshelper.SharePrefernceUtil;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;

import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** A signed-in LG parent (anna, mother of Lily), stored as LoginActivityLG stores it after account/login. */
public final class ParentSession {
    private ParentSession() {
    }

    public static void signIn() throws Exception {
        AppHost.setRegion("us");
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + AppHost.backend().port() + "/api/v1/account/login").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write("{\"email\":\"anna.chen@example.com\",\"password\":\"Parent#2024\"}".getBytes(StandardCharsets.UTF_8));
        }
        String account = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        SharePrefernceUtil.putString("alrorex_2.5plus", "oauth_respose", account);
        UserDataSPHelper.setCurrentChildren("ch1");
        LoginStateUtils.setAppLogin(RuntimeEnvironment.getApplication());
        GlobalApplication.getInstance().reloadAccountBean();
    }

    /** Hands the scanned text to the screen's scan callback, as the camera's decoder would. */
    public static void scanned(android.app.Activity scanner, String text) throws Exception {
        java.lang.reflect.Field f = scanner.getClass().getDeclaredField("analyzeCallback");
        f.setAccessible(true);
        ((com.uuzuche.lib_zxing.activity.CodeUtils.AnalyzeCallback) f.get(scanner)).onAnalyzeSuccess(null, text);
    }

    /** Draws a stroke on a signature pad. */
    public static void sign(View pad) {
        long t = SystemClock.uptimeMillis();
        for (int[] p : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 40}, {MotionEvent.ACTION_UP, 60}}) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, p[0], p[1], p[1], 0));
        }
    }
}
