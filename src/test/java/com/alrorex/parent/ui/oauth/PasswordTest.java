package com.alrorex.parent.ui.oauth;

import android.app.Activity;
import android.widget.EditText;

import com.alrorex.parent.AppHost;
import com.alrorex.parent.R;
import com.alrorex.parent.ui.inviteparent.SetPassword3Act;
import com.alrorex.parent.ui.inviteparent.SetPasswordAct2;
import com.alrorex.parent.ui.main.Report2Activity;
import com.alrorex.parent.ui.main.SettingActivity;

import backend.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.alrorex.parent.ui.oauth.LoginTest.click;
import static com.alrorex.parent.ui.oauth.LoginTest.signIn;
import static org.junit.Assert.assertEquals;

/** CN password reset by phone code, and changing or setting the password from the settings. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    private StandInServer backend;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.backend();
    }

    @Test
    public void forgottenPasswordIsResetByPhoneCode() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivityPLG.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_username)).setText("13600000006");
        click(login, R.id.tv_forget);
        Activity forget = AppHost.follow(login, 1000);
        assertEquals(ForgetActicity.class, forget.getClass());
        click(forget, R.id.time_btn_getcode);
        AppHost.follow(forget, 500);
        ((EditText) forget.findViewById(R.id.edit_code)).setText(backend.lastSmsCode("13600000006"));
        click(forget, R.id.btn_signup);
        Activity change = AppHost.follow(forget, 1500);
        assertEquals(ChangePwdActivity.class, change.getClass());
        ((EditText) change.findViewById(R.id.edit_new_pwd)).setText("Uncle#2025");
        ((EditText) change.findViewById(R.id.edit_confirm_pwd)).setText("Uncle#2025");
        click(change, R.id.btn_signup);
        assertEquals(LoginActivityPLG.class, AppHost.follow(change, 1500).getClass());
        assertEquals(Report2Activity.class, signIn("13600000006", "Uncle#2025").getClass());
    }

    @Test
    public void passwordIsChangedFromSettings() {
        signIn("13600000004", "Father#2024");
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings, R.id.tv_change_pwd);
        Activity change = AppHost.follow(settings, 1500);
        assertEquals(ChangePwdActivity.class, change.getClass());
        ((EditText) change.findViewById(R.id.edit_old_pwd)).setText("Father#2024");
        ((EditText) change.findViewById(R.id.edit_new_pwd)).setText("Father#2025");
        ((EditText) change.findViewById(R.id.edit_confirm_pwd)).setText("Father#2025");
        click(change, R.id.btn_signup);
        assertEquals(LoginActivityPLG.class, AppHost.follow(change, 1500).getClass());
        assertEquals(Report2Activity.class, signIn("13600000004", "Father#2025").getClass());
    }

    /** An account made by SMS without a password sets one by phone code. */
    @Test
    public void missingPasswordIsSetByPhoneCode() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivityPLG.class).setup().get();
        click(login, R.id.tv_code_login);
        ((EditText) login.findViewById(R.id.et_code_phone)).setText("13600000005");
        click(login, R.id.tv_second);
        AppHost.follow(login, 500);
        ((EditText) login.findViewById(R.id.et_code)).setText(backend.lastSmsCode("13600000005"));
        click(login, R.id.btn_code_login);
        AppHost.follow(login, 2000);
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings, R.id.tv_change_pwd);
        Activity byCode = AppHost.follow(settings, 1500);
        assertEquals(SetPasswordAct2.class, byCode.getClass());
        ((EditText) byCode.findViewById(R.id.et_code_phone)).setText("13600000005");
        click(byCode, R.id.tv_second);
        AppHost.follow(byCode, 500);
        ((EditText) byCode.findViewById(R.id.et_code)).setText(backend.lastSmsCode("13600000005"));
        click(byCode, R.id.btn_code_login);
        Activity set = AppHost.follow(byCode, 1000);
        assertEquals(SetPassword3Act.class, set.getClass());
        ((EditText) set.findViewById(R.id.et_set_password1)).setText("Granny2024");
        ((EditText) set.findViewById(R.id.et_set_password2)).setText("Granny2024");
        click(set, R.id.btn_set_password);
        assertEquals(LoginActivityPLG.class, AppHost.follow(set, 1500).getClass());
        assertEquals(Report2Activity.class, signIn("13600000005", "Granny2024").getClass());
    }
}
