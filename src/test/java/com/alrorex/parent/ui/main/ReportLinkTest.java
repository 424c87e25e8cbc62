package com.alrorex.parent.ui.main;

import android.content.Intent;
import android.net.Uri;

import com.alrorex.parent.AppHost;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.ui.WelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A report link from an e-mail opens the home of the linked child and then the report itself. */
@RunWith(RobolectricTestRunner.class)
public class ReportLinkTest {
    @Before
    public void setUp() throws Exception {
        AppHost.backend().reset();
        AppHost.setRegion("us");
        Home.record();
    }

    @Test
    public void emailLinkOpensTheReportVideo() throws Exception {
        Home.login();
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CALENDAR,
                android.Manifest.permission.WRITE_CALENDAR, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://parent.example.com/report?childId=ch1&reportId=n5&fileType=mp4&noteType=BOOK_VIDEO"));
        android.app.Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, link).setup().get();
        assertTrue(Home.until(welcome::isFinishing, 3000));
        Home.until(() -> false, 500); // the chat login that it starts as well completes
        Intent home = org.robolectric.Shadows.shadowOf(welcome).getNextStartedActivity();
        assertEquals("n5", home.getStringExtra("reportId"));
        // with a session stored, nothing else (a plain home) is opened on top of the linked one
        assertNull(org.robolectric.Shadows.shadowOf(welcome).getNextStartedActivity());
        AppHost.follow(Robolectric.buildActivity(DailyReportActivity.class, home).setup().get(), 1500);
        // only the song/book video screen (PlayVideoUsingVideoViewActivity_) asks for one report by id
        assertTrue(Home.until(() -> !Home.requests("notes/getReport?id=n5").isEmpty(), 3000));
        assertEquals("ch1", UserDataSPHelper.getCurrentChildren());
    }

    @Test
    public void linkToTheOtherChildsNoteLoadsThatChildsFeed() throws Exception {
        Home.login();
        Home.call("POST", "enrollments/confirm_invitation?code=MAX-FAMILY&relationship=Mother", "{}");
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CALENDAR,
                android.Manifest.permission.WRITE_CALENDAR, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://parent.example.com/report?childId=ch2&reportId=n6&fileType=jpg&noteType=Activity"));
        android.app.Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, link).setup().get();
        assertTrue(Home.until(welcome::isFinishing, 3000));
        Intent linked = org.robolectric.Shadows.shadowOf(welcome).getNextStartedActivity();
        android.app.Activity home = Robolectric.buildActivity(DailyReportActivity.class, linked).setup().get();
        // the first child's feed comes first; its cache must not be stored as the linked child's
        assertTrue(Home.until(() -> Home.feed(home).contains("n6"), 5000));
        assertEquals(1, Home.requests("enrollment_id=ch2").size());
    }
}
