package com.alrorex.parent.ui.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.alrorex.parent.AppHost;
import com.alrorex.parent.R;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.ui.oauth.LoginActivityPLG;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.alrorex.parent.ui.oauth.LoginTest.click;
import static com.alrorex.parent.ui.oauth.LoginTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Signing out from the settings, and the forced sign-out when the server refuses the session (HTTP 401). */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    @Before
    public void setUp() throws Exception {
        AppHost.backend();
    }

    private static SharedPreferences session() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("alrorex_2.5plus", Context.MODE_PRIVATE);
    }

    @Test
    public void signOutClearsTheSessionAndShowsLogin() {
        signIn("13800000001", "Parent#2024");
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings, R.id.tv_logout);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(LoginActivityPLG.class, AppHost.follow(settings, 1500).getClass());
        assertNull(session().getString("oauth_respose", null));
    }

    @Test
    public void refusedSessionSignsOut() {
        signIn("13800000001", "Parent#2024");
        String stored = session().getString("oauth_respose", null);
        session().edit().putString("oauth_respose", stored.replaceAll("\"access_token\":\"\\w+\"", "\"access_token\":\"expired\"")).commit();
        GlobalApplication.getInstance().reloadAccountBean();
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings, R.id.tv_change_pwd);
        assertEquals(LoginActivityPLG.class, AppHost.follow(settings, 1500).getClass());
        assertNull(session().getString("oauth_respose", null));
    }
}
