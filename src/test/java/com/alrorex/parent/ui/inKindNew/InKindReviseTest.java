package com.alrorex.parent.ui.inKindNew;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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

/** A rejected report is revised (new duration, signed) and goes back for review; the history lists the child's reports. */
@RunWith(RobolectricTestRunner.class)
public class InKindReviseTest {
    @Before
    public void setUp() throws Exception {
        InKindHost.signIn("anna.chen@example.com");
    }

    @Test
    public void revisesTheRejectedReportAndListsTheHistory() throws Exception {
        Activity home = InKindHost.home();
        assertTrue("the revise button is on screen", AppHost.onScreen(home.findViewById(R.id.iv_revise)));
        home.findViewById(R.id.iv_revise).performClick();
        Activity screen = AppHost.follow(home, 1500);
        assertEquals(InKindReviseActivity.class, screen.getClass());
        item(screen, 0).performClick();
        screen = AppHost.follow(screen, 1500);
        assertEquals(InKindModifyActivity.class, screen.getClass());
        screen.findViewById(R.id.rl_modify_time).performClick();
        screen.findViewById(R.id.rl_position_two).performClick();
        screen.findViewById(R.id.tv_done_select_date).performClick();
        screen.findViewById(R.id.btn_submit).performClick();
        screen = AppHost.follow(screen, 1500);
        assertEquals(SignatureActivity.class, screen.getClass());
        InKindHost.sign(screen.findViewById(R.id.paletteview));
        screen.findViewById(R.id.btn_submit).performClick();
        screen = AppHost.follow(screen, 3000);

        JSONObject ik3 = find(InKindHost.reports(), "ik3");
        assertEquals("PENDING", ik3.getString("approveStatus"));
        assertEquals(30, ik3.getInt("activityValue"));
        ShadowDialog.getLatestDialog().findViewById(R.id.view_back).performClick();
        Intent back = shadowOf(screen).getNextStartedActivity();
        assertTrue(back.getBooleanExtra(SignatureActivity.IN_KINDS_UPDATE, false));

        home.findViewById(R.id.iv_history).performClick();
        screen = AppHost.follow(home, 1500);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        JSONArray all = InKindHost.reports();
        int month = 0;
        for (int i = 0; i < all.length(); i++) {
            month += all.getJSONObject(i).getString("activityDate").startsWith(LocalDate.now().toString().substring(0, 7)) ? 1 : 0;
        }
        assertEquals(month, list.getAdapter().getItemCount());
    }

    static View item(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static JSONObject find(JSONArray reports, String id) throws Exception {
        for (int i = 0; i < reports.length(); i++) {
            if (id.equals(reports.getJSONObject(i).getString("id"))) {
                return reports.getJSONObject(i);
            }
        }
        throw new AssertionError(id + " not listed");
    }
}
