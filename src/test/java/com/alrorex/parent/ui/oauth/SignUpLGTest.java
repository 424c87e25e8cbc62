package com.alrorex.parent.ui.oauth;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alrorex.parent.AppHost;
import com.alrorex.parent.R;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.ui.main.DailyReportActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** LG sign-up with an invitation code: a new one opens the form, one that is a temporary password opens the code login. */
@RunWith(RobolectricTestRunner.class)
public class SignUpLGTest {
    @Before
    public void setUp() throws Exception {
        AppHost.backend();
        AppHost.setRegion("us");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Lays out a popup's content so its list rows exist, and taps row i. */
    static void pick(PopupWindow pop, int row) throws InterruptedException {
        View content = pop.getContentView();
        android.support.v7.widget.RecyclerView list = content.findViewById(R.id.recy_language_list);
        for (int i = 0; i < 40 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(250);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        content.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1000, 1600);
        list.getChildAt(row).performClick();
        content.findViewById(R.id.btn_confirm).performClick();
    }

    @Test
    public void invitationCodeThenFormSignsUpAndOpensHome() throws Exception {
        Activity pin = Robolectric.buildActivity(PinCodeActivity.class).setup().get();
        ((EditText) pin.findViewById(R.id.pincode_input)).setText("MAXFAMILY2");
        pin.findViewById(R.id.pincode_submit).performClick();
        Activity form = AppHost.follow(pin, 1500);
        assertEquals(SignUpActivityLG.class, form.getClass());
        ((EditText) form.findViewById(R.id.signup_name)).setText("Tom");
        ((EditText) form.findViewById(R.id.signup_last_name)).setText("Berg");
        ((EditText) form.findViewById(R.id.signup_email)).setText("tom.berg@example.com");
        ((EditText) form.findViewById(R.id.signup_password)).setText("Berg2025x");
        ((EditText) form.findViewById(R.id.signup_confirmpassword)).setText("Berg2025x");
        ((TextView) form.findViewById(R.id.et_relationship)).setText("Father");
        form.findViewById(R.id.btn_signup).performClick();
        AppHost.follow(form, 1000);
        pick(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(), 0);

        assertEquals(DailyReportActivity.class, AppHost.follow(form, 3000, DailyReportActivity.class).getClass());
        assertEquals("tom.berg@example.com", GlobalApplication.getInstance().getAccountBean().getPrimary_email());
    }

    @Test
    public void temporaryPasswordCodeSignsInAndAsksForANewPassword() throws Exception {
        Activity pin = Robolectric.buildActivity(PinCodeActivity.class).setup().get();
        ((EditText) pin.findViewById(R.id.pincode_input)).setText("DANKIM24");
        pin.findViewById(R.id.pincode_submit).performClick();
        Activity codeLogin = AppHost.follow(pin, 1500);
        assertEquals(SignUpCodeToLogin.class, codeLogin.getClass());
        ((EditText) codeLogin.findViewById(R.id.signup_email)).setText("dan.kim@example.com");
        codeLogin.findViewById(R.id.btn_signup).performClick();
        LoginLGTest.firstLoginSteps(codeLogin, "Kim2025xy");
        assertEquals(DailyReportActivity.class, AppHost.follow(codeLogin, 3000, DailyReportActivity.class).getClass());
        assertEquals("u9", GlobalApplication.getInstance().getAccountBean().getUser_id());
    }
}
