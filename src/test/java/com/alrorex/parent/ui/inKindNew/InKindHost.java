package com.alrorex.parent.ui.inKindNew;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alrorex.parent.AppHost;
import com.alrorex.parent.framework.utils.LoginStateUtils;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.support.helper.JsonCreator;
import com.alrorex.parent.support.shareprefernceshelper.SharePrefernceUtil;
import com.alrorex.parent.support.utility.http.UrlUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Signs a seed parent in on the LG region, storing the session as LoginActivityLG does, and reads the backend. */
final class InKindHost {
    private InKindHost() {
    }

    static void signIn(String email) throws Exception {
        AppHost.backend();
        AppHost.setRegion("us");
        String login = send("POST", "account/login", JsonCreator.createSigninRequestJson(email, "Parent#2024").toString());
        SharePrefernceUtil.putString("alrorex_2.5plus", "oauth_respose", login);
        GlobalApplication.getInstance().reloadAccountBean();
        LoginStateUtils.setAppLogin(GlobalApplication.getInstance());
    }

    /** The in-kind home for Lily, as ReportFragment opens it, once its data has loaded. */
    static Activity home() {
        Intent intent = new Intent().putExtra(InKindHomeActivity.REPORTFREGMENT_CHILD_ID, "ch1");
        return AppHost.follow(Robolectric.buildActivity(InKindHomeActivity.class, intent).setup().get(), 1500);
    }

    /** Lily's reports this school year, newest first, as the server keeps them. */
    static JSONArray reports() throws Exception {
        return new JSONObject(send("GET", "inkinds/getHistory?enrollmentId=ch1&schoolYearId=sy1", null)).getJSONArray("reports");
    }

    static void sign(View pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 80, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 120, 40, 0));
    }

    static String send(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(UrlUtil.getJavaLeftUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Base " + GlobalApplication.getInstance().getAccountBean().getAccessToken());
        if (json != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        in.transferTo(body);
        return body.toString("UTF-8");
    }
}
