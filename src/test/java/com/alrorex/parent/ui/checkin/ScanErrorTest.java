package com.alrorex.parent.ui.checkin;

import android.app.Activity;
import android.widget.TextView;

import com.alrorex.parent.AppHost;
import com.alrorex.parent.R;
import com.alrorex.parent.ui.zxing.QRCodeScanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Scanned codes the server refuses: each shows its reason on the result screen. */
@RunWith(RobolectricTestRunner.class)
public class ScanErrorTest {
    @Before
    public void setUp() throws Exception {
        ParentSession.signIn();
    }

    static String reason(String qr) {
        Activity result = CheckInTest.scan(qr);
        assertEquals(ScanQRCodeFailureActivity.class, result.getClass());
        return AppHost.texts(result);
    }

    @Test
    public void checkInCodeErrors() {
        assertTrue(reason("SUNNYHILL-ATTENDANCE|" + (System.currentTimeMillis() - 1000)).contains("The QR code has expired"));
        assertTrue(reason("OTHER-ATTENDANCE").contains("Wrong QR code"));
    }

    @Test
    public void eventCodeErrors() throws Exception {
        String texts = reason("EVENT-e3");
        assertTrue(texts, texts.contains("Sign-in failed") && texts.contains("This event is Canceled"));
        QRCodeScanActivity scanner = Robolectric.buildActivity(QRCodeScanActivity.class).setup().get();
        ParentSession.scanned(scanner, "EVENT-unknown");
        AppHost.follow(scanner, 1500);
        assertEquals("Not an event of your children", ((TextView) scanner.findViewById(R.id.tv_check_result_tip)).getText().toString());
    }
}
