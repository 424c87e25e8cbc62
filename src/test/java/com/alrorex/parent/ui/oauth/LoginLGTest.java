package com.alrorex.parent.ui.oauth;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.alrorex.parent.AppHost;
import com.alrorex.parent.R;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.support.shareprefernceshelper.SharePrefernceUtil;
import com.alrorex.parent.ui.login.SetPassword2Activity;
import com.alrorex.parent.ui.main.DailyReportActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** LG e-mail sign-in; the first sign-in asks for a language and a new password, then lands on the home. */
@RunWith(RobolectricTestRunner.class)
public class LoginLGTest {
    @Before
    public void setUp() throws Exception {
        AppHost.backend();
        AppHost.setRegion("us");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
    }

    static Activity typeAndLogin(String email, String password) {
        Activity login = Robolectric.buildActivity(LoginActivityLG.class).setup().get();
        ((EditText) login.findViewById(R.id.login_username)).setText(email);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    /** The first sign-in's steps on the host screen: pick the third language, set a new password, return it. */
    static void firstLoginSteps(Activity host, String newPassword) throws Exception {
        PopupWindow pop = null;
        for (int i = 0; i < 40 && pop == null; i++) {
            AppHost.follow(host, 250);
            pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        }
        assertNotNull("language popup", pop);
        assertEquals(4, ((RecyclerView) pop.getContentView().findViewById(R.id.recy_language_list)).getAdapter().getItemCount());
        SignUpLGTest.pick(pop, 2);
        Intent next = shadowOf(host).getNextStartedActivityForResult().intent;
        Activity set = Robolectric.buildActivity(SetPassword2Activity.class, next).setup().get();
        ((EditText) set.findViewById(R.id.et_password1)).setText(newPassword);
        ((EditText) set.findViewById(R.id.et_password2)).setText(newPassword);
        set.findViewById(R.id.btn_set_password).performClick();
        AppHost.follow(set, 1500);
        assertTrue(set.isFinishing());
        shadowOf(host).receiveResult(next, shadowOf(set).getResultCode(), shadowOf(set).getResultIntent());
    }

    @Test
    public void firstLoginPicksLanguageSetsPasswordAndOpensHome() throws Exception {
        Activity login = typeAndLogin("ben.ortiz@example.com", "Welcome#2024");
        firstLoginSteps(login, "Ortiz2025x");
        Activity home = AppHost.follow(login, 3000, DailyReportActivity.class);
        assertEquals(DailyReportActivity.class, home.getClass());
        assertEquals("u6", GlobalApplication.getInstance().getAccountBean().getUser_id());
        assertTrue(SharePrefernceUtil.getString("alrorex_2.5plus", "oauth_respose", "").contains("access_token"));
    }
}
