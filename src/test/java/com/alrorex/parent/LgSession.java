package com.alrorex.parent;

import com.alrorex.parent.framework.utils.LoginStateUtils;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.support.shareprefernceshelper.SharePrefernceUtil;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** A signed-in LG state: signs in at the stand-in backend and stores the answer where the LG login screens store it. */
public final class LgSession {
    private LgSession() {
    }

    private static int port;

    /** Puts the backend back to its seed and signs in. */
    public static void signIn(String email, String password) throws Exception {
        port = AppHost.backend().port();
        signInAgain(email, password);
    }

    /** Signs in without resetting the backend, to see what an earlier step saved there. */
    public static void signInAgain(String email, String password) throws Exception {
        AppHost.setRegion("us");
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/api/v1/account/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(body);
        }
        SharePrefernceUtil.putString("alrorex_2.5plus", "oauth_respose", body.toString("UTF-8"));
        GlobalApplication.getInstance().reloadAccountBean();
        LoginStateUtils.setAppLogin(RuntimeEnvironment.getApplication());
    }
}
