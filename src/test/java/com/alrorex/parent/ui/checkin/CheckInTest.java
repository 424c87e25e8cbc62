package com.alrorex.parent.ui.checkin;

import android.app.Activity;

import com.alrorex.parent.AppHost;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.checkin.ParentAttendanceInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The parent scans the centre's QR, signs, and checks Lily in; the next scan offers the check-out. */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest {
    @Before
    public void setUp() throws Exception {
        ParentSession.signIn();
    }

    static Activity scan(String text) {
        CheckInScanQRCodeActivity scanner = Robolectric.buildActivity(CheckInScanQRCodeActivity.class).setup().get();
        scanner.analyzeCallback.onAnalyzeSuccess(null, text);
        return AppHost.follow(scanner, 3000);
    }

    @Test
    public void scanSignAndSubmitChecksTheChildIn() {
        Activity submit = scan("SUNNYHILL-ATTENDANCE");
        assertEquals(SubmitCheckInActivity.class, submit.getClass());
        assertTrue(AppHost.texts(submit), AppHost.texts(submit).contains("Sunny Hill Centre"));
        ParentSession.sign(submit.findViewById(R.id.paletteview));
        submit.findViewById(R.id.tv_submit).performClick();
        Activity done = AppHost.follow(submit, 5000);
        assertEquals(SubmitCheckInSuccessActivity.class, done.getClass());
        assertTrue(AppHost.texts(done), AppHost.texts(done).contains("Lily"));
        ParentAttendanceInfoBean next = scan("SUNNYHILL-ATTENDANCE").getIntent().getParcelableExtra(SubmitCheckInActivity.PARENT_ATTENDANCE_INFO_BEAN);
        assertEquals("CHECK_OUT", next.getChildList().get(0).getCurrentType());
    }

    @Test
    public void eventCodeNeedingNoSignatureClearsTheLoading() {
        Activity screen = scan("EVENT-e2");
        assertEquals(CheckInScanQRCodeActivity.class, screen.getClass());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
