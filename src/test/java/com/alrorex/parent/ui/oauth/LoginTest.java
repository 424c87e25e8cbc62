package com.alrorex.parent.ui.oauth;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.alrorex.parent.AppHost;
import com.alrorex.parent.R;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.ui.communication.CommuService;
import com.alrorex.parent.ui.inviteparent.SetPasswordAct;
import com.alrorex.parent.ui.inviteparent.SureChindAct;
import com.alrorex.parent.ui.main.Report2Activity;
import com.alrorex.publicmodel.utils.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J4: CN sign-in with phone (or user name) and password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Before
    public void setUp() throws Exception {
        AppHost.backend();
    }

    @Test
    public void passwordLoginLandsOnHome() {
        Activity screen = Robolectric.buildActivity(LoginActivityPLG.class).setup().get();
        ((EditText) screen.findViewById(R.id.edit_username)).setText("13800000001");
        ((EditText) screen.findViewById(R.id.edit_pwd)).setText("Parent#2024");
        click(screen, R.id.btn_login);
        Activity home = AppHost.follow(screen, 3000);
        assertEquals(Report2Activity.class, home.getClass());
        String stored = RuntimeEnvironment.getApplication().getSharedPreferences("alrorex_2.5plus", Context.MODE_PRIVATE).getString("oauth_respose", null);
        assertTrue(stored, stored.contains("\"user_id\":\"u1\""));
        assertEquals("u1", GlobalApplication.getInstance().getAccountBean().getUser_id());
        assertTrue(SharedPreferencesUtils.getStringSet(home, CommuService.CHAT_GROUPS).contains("chat-g1"));
    }

    /** J5: an unknown phone signs in by SMS code, confirms its children and registers with a password. */
    @Test
    public void smsLoginRegistersANewParent() throws Exception {
        Activity screen = Robolectric.buildActivity(LoginActivityPLG.class).setup().get();
        click(screen, R.id.tv_code_login);
        ((EditText) screen.findViewById(R.id.et_code_phone)).setText("13900000002");
        click(screen, R.id.tv_second);
        AppHost.follow(screen, 500);
        ((EditText) screen.findViewById(R.id.et_code)).setText(AppHost.backend().lastSmsCode("13900000002"));
        click(screen, R.id.btn_code_login);
        Activity sure = AppHost.follow(screen, 2000);
        assertEquals(SureChindAct.class, sure.getClass());
        assertTrue(AppHost.texts(sure).contains("Max Novak"));
        click(sure, R.id.rl_select_relationship);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
        click(sure, R.id.btn_sure_child);
        Activity password = AppHost.follow(sure, 1000);
        assertEquals(SetPasswordAct.class, password.getClass());
        ((EditText) password.findViewById(R.id.et_set_password1)).setText("Welcome2024");
        ((EditText) password.findViewById(R.id.et_set_password2)).setText("Welcome2024");
        click(password, R.id.btn_set_password);
        assertEquals(Report2Activity.class, AppHost.follow(password, 3000).getClass());
        assertEquals("13900000002", GlobalApplication.getInstance().getAccountBean().getPhoneNumber());
    }

    /** Clicks as a user would: one tap, then the looper runs (ButterKnife drops a click until the last one is done). */
    static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
