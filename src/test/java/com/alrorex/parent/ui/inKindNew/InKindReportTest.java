package com.alrorex.parent.ui.inKindNew;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.alrorex.parent.AppHost;
import com.alrorex.parent.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A new in-kind report, picked, timed, dated, signed and sent. */
@RunWith(RobolectricTestRunner.class)
public class InKindReportTest {
    @Before
    public void setUp() throws Exception {
        InKindHost.signIn("anna.chen@example.com");
    }

    @Test
    public void submitsASignedReport() throws Exception {
        int before = InKindHost.reports().length();
        Activity screen = InKindHost.home();
        assertTrue("the add button is on screen", AppHost.onScreen(screen.findViewById(R.id.iv_add)));
        screen.findViewById(R.id.iv_add).performClick();
        screen = AppHost.follow(screen, 1500);
        ((ListView) screen.findViewById(R.id.description_listView)).performItemClick(null, 0, 0);
        screen.findViewById(R.id.btn_submit).performClick();
        screen = AppHost.follow(screen, 1500);
        screen.findViewById(R.id.rl_position_one).performClick();
        screen.findViewById(R.id.rl_date).performClick();
        screen.findViewById(R.id.tv_done_select_date).performClick();
        screen.findViewById(R.id.tv_done_select_date).performClick();
        screen.findViewById(R.id.tv_submit).performClick();
        screen = AppHost.follow(screen, 1500);
        assertEquals(SignatureActivity.class, screen.getClass());
        InKindHost.sign(screen.findViewById(R.id.paletteview));
        screen.findViewById(R.id.btn_submit).performClick();
        screen = AppHost.follow(screen, 3000);

        JSONArray reports = InKindHost.reports();
        assertEquals(before + 1, reports.length());
        JSONObject sent = reports.getJSONObject(0);
        assertEquals(LocalDate.now().toString(), sent.getString("activityDate"));
        assertEquals("Read a picture book together", sent.getString("activityDescription"));
        assertEquals(15, sent.getInt("activityValue"));
        assertEquals("PENDING", sent.getString("approveStatus"));
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        done.findViewById(R.id.view_back).performClick();
        Intent back = shadowOf(screen).getNextStartedActivity();
        assertEquals(InKindHomeActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(back.getBooleanExtra(SignatureActivity.IN_KINDS_ADD, false));
    }
}
