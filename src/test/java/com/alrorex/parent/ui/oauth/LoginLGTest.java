package com.alrorex.parent.ui.oauth;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

/** J8: LG e-mail sign-in; the first sign-in asks for a language and a new password, then lands on the home. */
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

    @Test
    public void firstLoginPicksLanguageSetsPasswordAndOpensHome() throws Exception {
        Activity login = typeAndLogin("ben.ortiz@example.com", "Welcome#2024");
        AppHost.follow(login, 1500);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("language popup", pop);
        RecyclerView list = pop.getContentView().findViewById(R.id.recy_language_list);
        View content = pop.getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1000, 1600);
        assertEquals(4, list.getAdapter().getItemCount());
        list.getChildAt(2).performClick();
        pop.getContentView().findViewById(R.id.btn_confirm).performClick();

        Intent next = shadowOf(login).getNextStartedActivityForResult().intent;
        Activity set = Robolectric.buildActivity(SetPassword2Activity.class, next).setup().get();
        ((EditText) set.findViewById(R.id.et_password1)).setText("Ortiz2025x");
        ((EditText) set.findViewById(R.id.et_password2)).setText("Ortiz2025x");
        set.findViewById(R.id.btn_set_password).performClick();
        AppHost.follow(set, 1500);
        assertTrue(set.isFinishing());
        shadowOf(login).receiveResult(next, shadowOf(set).getResultCode(), shadowOf(set).getResultIntent());

        Activity home = AppHost.follow(login, 3000, DailyReportActivity.class);
        assertEquals(DailyReportActivity.class, home.getClass());
        assertEquals("u6", GlobalApplication.getInstance().getAccountBean().getUser_id());
        assertTrue(SharePrefernceUtil.getString("alrorex_2.5plus", "oauth_respose", "").contains("access_token"));
    }
}
