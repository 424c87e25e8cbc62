package com.alrorex.parent.ui.oauth;

import android.Manifest;
import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.alrorex.parent.AppHost;
import com.alrorex.parent.R;
import com.alrorex.parent.ui.main.DailyReportActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The LG reset mail and the LG sign-in error paths: the server's 400 message reaches the user. */
@RunWith(RobolectricTestRunner.class)
public class AuthErrorsLGTest {
    @Before
    public void setUp() throws Exception {
        AppHost.backend();
        AppHost.setRegion("us");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
    }

    public static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_content_tv)).getText().toString();
    }

    static Activity resetMail(String email) {
        Activity login = Robolectric.buildActivity(LoginActivityLG.class).setup().get();
        login.findViewById(R.id.signin_forgetpassward).performClick();
        Activity forget = AppHost.follow(login, 300);
        assertEquals(ForgetActivityLG.class, forget.getClass());
        ((EditText) forget.findViewById(R.id.email_input)).setText(email);
        forget.findViewById(R.id.email_submit).performClick();
        AppHost.follow(forget, 1000);
        return forget;
    }

    @Test
    public void resetMailIsSentForAKnownEmail() {
        Activity forget = resetMail("anna.chen@example.com");
        assertTrue(forget.isFinishing());
        assertEquals(forget.getString(R.string.toast_findpsw), toast());
    }

    @Test
    public void unknownEmailKeepsTheResetScreenWithTheServerMessage() {
        Activity forget = resetMail("nobody@example.com");
        assertFalse(forget.isFinishing());
        assertEquals("Email not found", toast());
    }

    @Test
    public void wrongPasswordShowsTheMessageAndStaysOnLogin() {
        Activity login = LoginLGTest.typeAndLogin("anna.chen@example.com", "wrong-pass");
        assertEquals(LoginActivityLG.class, AppHost.follow(login, 1000).getClass());
        assertEquals("Invalid credentials", toast());
    }

    @Test
    public void invalidInvitationCodeShowsTheMessage() {
        Activity pin = Robolectric.buildActivity(PinCodeActivity.class).setup().get();
        ((EditText) pin.findViewById(R.id.pincode_input)).setText("NOSUCHCODE");
        pin.findViewById(R.id.pincode_submit).performClick();
        assertEquals(PinCodeActivity.class, AppHost.follow(pin, 1000).getClass());
        assertEquals("Invitation code invalid", toast());
    }

    @Test
    public void usedCodeOpensTheTemporaryPasswordLogin() {
        Activity pin = Robolectric.buildActivity(PinCodeActivity.class).setup().get();
        ((EditText) pin.findViewById(R.id.pincode_input)).setText("LILYANNA");
        pin.findViewById(R.id.pincode_submit).performClick();
        Activity next = AppHost.follow(pin, 1000);
        assertEquals(SignUpCodeToLogin.class, next.getClass());
        assertEquals("LILYANNA", next.getIntent().getStringExtra("password"));
    }
}
