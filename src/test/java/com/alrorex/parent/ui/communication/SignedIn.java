package com.alrorex.parent.ui.communication;

import com.alrorex.parent.AppHost;
import com.alrorex.parent.bean.AccountBean;
import com.alrorex.parent.framework.utils.LoginStateUtils;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.support.shareprefernceshelper.SharePrefernceUtil;
import com.alrorex.parent.support.utility.GsonParseUtil;
import com.alrorex.parent.support.utility.Utility;
import com.hyphenate.chat.EMClient;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.StandInServer;

/** Test session: signs the seed parent in through POST account/login and stores it as LoginActivityPLG does. */
public final class SignedIn {
    private SignedIn() {
    }

    public static AccountBean anna() throws Exception {
        String json = call("POST", "account/login", "{\"email\":\"anna.chen@example.com\",\"password\":\"Parent#2024\"}", null);
        AccountBean account = GsonParseUtil.parseBeanFromJson(json, AccountBean.class);
        account.saveToLocal();
        EMClient.getInstance().logout(true); // an earlier test's chat session is not this parent's
        SharePrefernceUtil.putString("alrorex_2.5plus", "oauth_respose", json);
        SharePrefernceUtil.putInt("alrorex_2.5plus", "version_code", Utility.getCurrentAppVersionCode()); // this version ran before
        LoginStateUtils.setAppLogin(RuntimeEnvironment.getApplication());
        GlobalApplication.getInstance().reloadAccountBean();
        return account;
    }

    /** A backend call as the signed-in parent (token may be null); returns the body, or "HTTP n" on an error status. */
    public static String call(String method, String path, String body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server().port() + "/api/v1/" + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", "Base " + token);
        }
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        if (c.getResponseCode() != 200) {
            return "HTTP " + c.getResponseCode();
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The stand-in backend's live data (to play the centre's side, e.g. a teacher's settings). */
    public static com.google.gson.JsonObject serverData() throws Exception {
        Field db = StandInServer.class.getDeclaredField("db");
        db.setAccessible(true);
        return (com.google.gson.JsonObject) db.get(server());
    }

    /** The running backend as the test left it (AppHost.backend() would put it back to its seed). */
    private static StandInServer server() throws Exception {
        Field f = AppHost.class.getDeclaredField("backend");
        f.setAccessible(true);
        return f.get(null) != null ? (StandInServer) f.get(null) : AppHost.backend();
    }
}
