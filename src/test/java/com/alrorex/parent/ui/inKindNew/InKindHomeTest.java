package com.alrorex.parent.ui.inKindNew;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.alrorex.parent.AppHost;
import com.alrorex.parent.R;
import com.alrorex.publicmodel.utils.SharedPreferencesUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The in-kind summary of this month, or of a month chosen in the date dialog, for the signed-in parent's child; leaving it refreshes the red point. */
@RunWith(RobolectricTestRunner.class)
public class InKindHomeTest {
    @Before
    public void setUp() throws Exception {
        InKindHost.signIn("anna.chen@example.com");
    }

    @Test
    public void showsTheMonthsTotalsAndRefreshesTheRedPointOnLeaving() throws Exception {
        Activity home = InKindHost.home();
        JSONObject stats = new JSONObject(InKindHost.send("GET", "inkinds/getStats?enrollmentId=ch1&schoolYearId=sy1&date="
                + LocalDate.now().toString().substring(0, 7), null));
        assertEquals(stats.getString("totalActivities"), text(home, R.id.tv_total_activities));
        assertEquals(String.format(Locale.US, "$%.2f", stats.getDouble("totalValue")), text(home, R.id.tv_total_value));
        assertEquals(stats.getInt("totalRevise") > 0, home.findViewById(R.id.rl_red_point).getVisibility() == View.VISIBLE);
        for (int id : new int[]{R.id.tv_total_activities, R.id.tv_total_value, R.id.tv_total_length, R.id.iv_add, R.id.iv_revise}) {
            assertTrue(home.getResources().getResourceEntryName(id) + " is on screen", AppHost.onScreen(home.findViewById(id)));
        }

        home.onBackPressed();
        AppHost.follow(home, 1000);
        assertTrue(home.isFinishing());
        boolean hasPoint = new JSONObject(InKindHost.send("GET", "inkinds/parent/point?isNew=true", null)).getBoolean("hasPoint");
        assertEquals(hasPoint, SharedPreferencesUtils.getBoolean(home, "inKindRedPoint", !hasPoint));
    }

    @Test
    public void monthChosenByTappingItsFieldKeepsThatMonth() throws Exception {
        Activity home = InKindHost.home();
        String thisMonth = text(home, R.id.tv_title_mouth);
        home.findViewById(R.id.ll_switch_date).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.ll_start_date).performClick();
        picker.findViewById(R.id.tv_done_select_date).performClick();
        assertEquals(thisMonth, text(home, R.id.tv_title_mouth));
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
