package com.alrorex.parent.ui.oauth;

import android.app.Activity;
import android.widget.EditText;

import com.alrorex.parent.AppHost;
import com.alrorex.parent.R;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.ui.main.Report2Activity;
import com.alrorex.parent.ui.main.SignInDetailActivity;

import backend.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.alrorex.parent.ui.oauth.LoginTest.click;
import static org.junit.Assert.assertEquals;

/** CN sign-up with an invitation code, the child's name, a phone code, a user name and a password. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    private StandInServer backend;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.backend();
    }

    @Test
    public void invitationCodeSignUpLandsOnHome() throws Exception {
        Activity pin = Robolectric.buildActivity(PinCodeActivity.class).setup().get();
        ((EditText) pin.findViewById(R.id.pincode_input)).setText("LILYGRANDPA7");
        click(pin, R.id.btn_next);
        Activity verify = AppHost.follow(pin, 1500);
        assertEquals(VerificationActivity.class, verify.getClass());
        ((EditText) verify.findViewById(R.id.et_last_name)).setText("Lily");
        click(verify, R.id.btn_next);
        Activity phone = AppHost.follow(verify, 1500);
        assertEquals(SignUpActivity.class, phone.getClass());
        ((EditText) phone.findViewById(R.id.edit_username)).setText("13700000003");
        click(phone, R.id.time_btn_getcode);
        AppHost.follow(phone, 500);
        ((EditText) phone.findViewById(R.id.edit_code)).setText(backend.lastSmsCode("13700000003"));
        click(phone, R.id.btn_signup);
        Activity detail = AppHost.follow(phone, 1500);
        assertEquals(SignInDetailActivity.class, detail.getClass());
        ((EditText) detail.findViewById(R.id.edit_username)).setText("lily.grandpa");
        ((EditText) detail.findViewById(R.id.edit_pwd)).setText("Grandpa2024");
        ((EditText) detail.findViewById(R.id.edit_confirm)).setText("Grandpa2024");
        click(detail, R.id.btn_complete);
        assertEquals(Report2Activity.class, AppHost.follow(detail, 3000).getClass());
        assertEquals("13700000003", GlobalApplication.getInstance().getAccountBean().getPhoneNumber());
    }
}
