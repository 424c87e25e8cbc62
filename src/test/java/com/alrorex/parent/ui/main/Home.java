package com.alrorex.parent.ui.main;

import android.app.Activity;
import android.content.Intent;

import com.alrorex.parent.AppHost;
import com.alrorex.parent.bean.AccountBean;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.support.shareprefernceshelper.SharePrefernceUtil;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.GsonParseUtil;

import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Signs the seed parent in through POST account/login and stores the session as the login screens do. */
final class Home {
    static final String EMAIL = "anna.chen@example.com";

    /** Forgets the requests the backend answered so far. */
    static void record() {
        server().requests.clear();
    }

    private static backend.StandInServer server;

    /** The backend (AppHost.backend() would put it back to its seed). */
    static backend.StandInServer server() {
        try {
            return server != null ? server : (server = AppHost.backend());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The requests the backend answered since record() whose line contains part. */
    static java.util.List<String> requests(String part) {
        java.util.List<String> all = server().requests;
        synchronized (all) {
            return all.stream().filter(r -> r.contains(part)).collect(java.util.stream.Collectors.toList());
        }
    }

    static String call(String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server().port() + "/api/v1/" + path).openConnection();
        c.setRequestMethod(method);
        AccountBean a = GlobalApplication.getInstance().getAccountBean();
        if (a != null && a.getAccessToken() != null) c.setRequestProperty("Authorization", "Base " + a.getAccessToken());
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream o = c.getOutputStream()) { o.write(body.getBytes(StandardCharsets.UTF_8)); }
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
        return out.toString("UTF-8");
    }

    /** The notes the feed list shows, in order. */
    static java.util.List<com.alrorex.parent.bean.NoteBean> notes(Activity home) {
        android.widget.ListView list = ((com.alrorex.parent.support.libs.pulltorefresh.PullToRefreshListView) home.findViewById(com.alrorex.parent.R.id.report_listview)).getRefreshableView();
        java.util.List<com.alrorex.parent.bean.NoteBean> notes = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof com.alrorex.parent.bean.NoteBean) notes.add((com.alrorex.parent.bean.NoteBean) item);
        }
        return notes;
    }

    /** The ids of the notes the feed list shows, in order. */
    static java.util.List<String> feed(Activity home) {
        return notes(home).stream().map(com.alrorex.parent.bean.NoteBean::getId_str).collect(java.util.stream.Collectors.toList());
    }

    /** The text of the latest toast (the app's toasts carry their own layout). */
    static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        return t == null ? null : t.getView() == null ? org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
                : ((android.widget.TextView) t.getView().findViewById(com.alrorex.parent.R.id.toast_content_tv)).getText().toString();
    }

    /** Whether a toast with this text was shown (the home may toast other news, such as calendar reminders, after it). */
    static boolean toasted(String text) {
        for (android.widget.Toast t : org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) {
            android.view.View v = t.getView() == null ? null : t.getView().findViewById(com.alrorex.parent.R.id.toast_content_tv);
            if (v != null && text.equals(((android.widget.TextView) v).getText().toString())) return true;
        }
        return org.robolectric.shadows.ShadowToast.showedToast(text);
    }

    static AccountBean login() throws Exception {
        return login(EMAIL, "Parent#2024");
    }

    static AccountBean login(String email, String password) throws Exception {
        String response = call("POST", "account/login", "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}");
        AccountBean account = GsonParseUtil.parseBeanFromJson(response, AccountBean.class);
        account.saveToLocal();
        SharePrefernceUtil.putString("alrorex_2.5plus", "oauth_respose", response);
        // this version has run before (WelcomeActivity signs out after an upgrade)
        SharePrefernceUtil.putInt("alrorex_2.5plus", "version_code", com.alrorex.parent.support.utility.Utility.getCurrentAppVersionCode());
        UserDataSPHelper.saveCurrentEmail(email);
        GlobalApplication.getInstance().reloadAccountBean();
        return account;
    }

    /** Signs in and opens the home screen of the region (Report2Activity for cn, else DailyReportActivity). */
    static Activity open(Intent extras) throws Exception {
        return open(extras, EMAIL, "Parent#2024");
    }

    static Activity open(Intent extras, String email, String password) throws Exception {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CALENDAR,
                android.Manifest.permission.WRITE_CALENDAR, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        login(email, password);
        Class<? extends Activity> type = com.alrorex.parent.support.utility.PropertyUtil.isCn() ? Report2Activity.class : DailyReportActivity.class;
        Intent intent = extras == null ? new Intent() : extras;
        intent.setClassName("cn.alrorex.parent", type.getName());
        Activity home = Robolectric.buildActivity(type, intent).setup().get();
        until(() -> !feed(home).isEmpty(), 5000);
        return home;
    }

    /** The top of the view on the screen, in pixels. */
    static int top(android.view.View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    /** Runs the main looper (starting nothing) until the condition holds or millis pass; returns the condition. */
    static boolean until(java.util.function.BooleanSupplier done, long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(50)) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (done.getAsBoolean()) return true;
        }
        return false;
    }
}
