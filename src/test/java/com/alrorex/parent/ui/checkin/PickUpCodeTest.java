package com.alrorex.parent.ui.checkin;

import android.widget.ImageView;

import com.alrorex.parent.AppHost;
import com.alrorex.parent.R;
import com.alrorex.parent.global.GlobalApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** With check-in open at the centre, the "my code" tab shows the parent's pick-up QR for the current child. */
@RunWith(RobolectricTestRunner.class)
public class PickUpCodeTest {
    @Before
    public void setUp() throws Exception {
        ParentSession.signIn();
    }

    @Test
    public void myCodeTabShowsThePickUpCode() {
        GlobalApplication.getInstance().setAgencyOpenCheck(true); // as ReportFragment sets it from events/notify
        CheckInScanQRCodeActivity screen = Robolectric.buildActivity(CheckInScanQRCodeActivity.class).setup().get();
        screen.findViewById(R.id.rb_qrcode).performClick();
        AppHost.follow(screen, 2000);
        String texts = AppHost.texts(screen);
        assertTrue(texts, texts.contains("Lily") && texts.contains("Anna") && texts.contains("(mother)") && texts.contains("Sunny Hill Centre"));
        assertNotNull(((ImageView) screen.findViewById(R.id.iv_qr_code)).getDrawable());
    }
}
