package com.alrorex.parent.ui.main;

import android.app.Activity;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.alrorex.parent.AppHost;
import com.alrorex.parent.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** (CN) The drawer's assessment item lists the child's reports; one opens as the page the server builds. */
@RunWith(RobolectricTestRunner.class)
public class AssessmentReportTest {
    @Before
    public void setUp() throws Exception {
        AppHost.backend().reset();
        Home.record();
    }

    @Test
    public void drawerOpensTheChildsAssessmentReport() throws Exception {
        Activity home = Home.open(null);
        ((NavigationView) home.findViewById(R.id.nv_menu_left)).getMenu().performIdentifierAction(R.id.appraisal_report, 0);
        Activity list = Robolectric.buildActivity(EvaluationReportListActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView reports = list.findViewById(R.id.recy_eval_report_list);
        assertTrue(Home.until(() -> reports.getChildCount() == 1, 3000));
        reports.getChildAt(0).performClick();
        Activity report = Robolectric.buildActivity(PLGTestReportActivity.class, Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        WebView page = report.findViewById(R.id.wev_test_report);
        assertTrue(Home.until(() -> Shadows.shadowOf(page).getLastLoadedUrl() != null, 3000));
        assertTrue(Shadows.shadowOf(page).getLastLoadedUrl().endsWith("/api/v1/reports/page/er1"));
        assertEquals(1, Home.requests("GET /api/v1/reports/html?childId=ch1&reportId=Autumn -> 200").size());
    }
}
