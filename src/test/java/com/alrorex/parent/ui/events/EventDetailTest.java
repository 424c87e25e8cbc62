package com.alrorex.parent.ui.events;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alrorex.parent.AppHost;
import com.alrorex.parent.R;
import com.alrorex.parent.ui.checkin.ParentSession;
import com.alrorex.parent.ui.zxing.QRCodeScanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** RSVP to an event, QR sign-in with a signature, and the RSVP errors. */
@RunWith(RobolectricTestRunner.class)
public class EventDetailTest {
    @Before
    public void setUp() throws Exception {
        ParentSession.signIn();
    }

    static EventDetailActivity open(String eventId) {
        Intent intent = new Intent().putExtra(EventDetailActivity.EVENT_ID, eventId);
        return (EventDetailActivity) AppHost.follow(Robolectric.buildActivity(EventDetailActivity.class, intent).setup().get(), 1500);
    }

    static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_success)).getText().toString();
    }

    @Test
    public void rsvpYesWithFeedbackIsKept() {
        EventDetailActivity event = open("e2");
        assertTrue(AppHost.texts(event), AppHost.texts(event).contains("Parent-teacher meeting"));
        event.findViewById(R.id.rb_rsvp_yes).performClick();
        ((EditText) event.findViewById(R.id.et_response_content)).setText("We will both come");
        event.findViewById(R.id.tv_rsvp_submit).performClick();
        AppHost.follow(event, 1500);
        assertEquals("Thank you!", dialogText());
        EventDetailActivity again = open("e2");
        assertTrue(((RadioButton) again.findViewById(R.id.rb_rsvp_yes)).isChecked());
        assertTrue(AppHost.texts(again).contains("We will both come"));
    }

    @Test
    public void qrSignInAsksForASignature() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        EventDetailActivity event = open("e1");
        ((View) event.getCommonTitleBar().getIvRight1().getParent()).performClick();
        QRCodeScanActivity scanner = (QRCodeScanActivity) AppHost.follow(event, 500);
        ParentSession.scanned(scanner, "EVENT-e1");
        Activity signature = AppHost.follow(scanner, 1500);
        assertEquals(EventSignatureActivity.class, signature.getClass());
        assertTrue(AppHost.texts(signature), AppHost.texts(signature).contains("Family picnic"));
        ParentSession.sign(signature.findViewById(R.id.paletteview));
        signature.findViewById(R.id.tv_submit).performClick();
        AppHost.follow(signature, 4000);
        assertTrue(signature.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(signature).getResultCode());
        assertEquals("e1", shadowOf(signature).getResultIntent().getStringExtra("eventId"));
    }

    @Test
    public void rsvpErrors() {
        EventDetailActivity event = open("e3");
        event.findViewById(R.id.tv_rsvp_submit).performClick();
        assertEquals("Please choose Yes or No", ShadowToast.getTextOfLatestToast());
        event.findViewById(R.id.rb_rsvp_no).performClick();
        event.findViewById(R.id.tv_rsvp_submit).performClick();
        AppHost.follow(event, 1500);
        assertEquals("Not submitted", dialogText());
    }
}
