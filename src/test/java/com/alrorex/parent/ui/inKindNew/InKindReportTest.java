package com.alrorex.parent.ui.inKindNew;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.alrorex.parent.AppHost;
import com.alrorex.parent.R;
import com.alrorex.parent.cleanservice.inKindNew.SubmitInKindReportService;
import com.alrorex.parent.support.shareprefernceshelper.SharePrefernceUtil;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.ui.adapter.inKindNew.AddInKindReportAdapterNew2;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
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

    /** With translation on, a report moved to another activity comes back to the same screen and names that activity. */
    @Test
    public void editedReportNamesItsNewActivity() throws Exception {
        InKindHost.send("PUT", "users/autoTranslate", "{\"open\":true}");
        InKindHost.signIn("anna.chen@example.com");
        SharePrefernceUtil.putString(UserDataSPHelper.SPNAME_USERDATE, "translate_language", "es");
        Activity screen = InKindHost.home();
        screen.findViewById(R.id.iv_add).performClick();
        screen = AppHost.follow(screen, 1500);
        ((ListView) screen.findViewById(R.id.description_listView)).performItemClick(null, 0, 0);
        screen.findViewById(R.id.btn_submit).performClick();
        Activity add = AppHost.follow(screen, 1500);
        add.findViewById(R.id.rl_position_one).performClick();
        add.findViewById(R.id.rl_date).performClick();
        add.findViewById(R.id.tv_done_select_date).performClick();
        add.findViewById(R.id.tv_done_select_date).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = add.findViewById(R.id.add_in_kind_recyclerView);
        rows.getChildAt(0).findViewById(R.id.rl_description_footView).performClick();
        screen = AppHost.follow(add, 1500);
        screen.findViewById(R.id.rb_volunteer).performClick();
        screen = AppHost.follow(screen, 1000); // the tab's texts are translated first
        ((ListView) screen.findViewById(R.id.description_listView)).performItemClick(null, 0, 0);
        screen.findViewById(R.id.btn_submit).performClick();
        // Read before the new translation's answer is in.
        assertSame(add, AppHost.follow(screen, 1500, AddReportActivity.class));
        SubmitInKindReportService.RequestValues.ReportsBean edited = ((AddInKindReportAdapterNew2) rows.getAdapter()).getData().get(0);
        assertEquals("Walk in the park naming plants", edited.getActivityDescription());
        assertEquals("30. Walk in the park naming plants", edited.getActivityDescription_traslate());
    }
}
