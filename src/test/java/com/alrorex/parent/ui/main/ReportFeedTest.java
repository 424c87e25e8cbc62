package com.alrorex.parent.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alrorex.parent.AppHost;
import com.alrorex.parent.R;
import com.alrorex.parent.support.database.DailyReportByDateDBDao;
import com.alrorex.parent.support.libs.pulltorefresh.PullToRefreshListView;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The daily report feed (newest first, pinned note leading, SQLite cache) and switching the current child. */
@RunWith(RobolectricTestRunner.class)
public class ReportFeedTest {
    @Before
    public void setUp() throws Exception {
        AppHost.backend().reset();
        Home.record();
    }

    @Test
    public void cnFeedShowsTheChildsReports() throws Exception {
        Activity home = Home.open(null);
        assertEquals(Arrays.asList("n4", "n2", "n1", "n7", "n3", "n5", "n8"), Home.feed(home));
        assertEquals("ch1", UserDataSPHelper.getCurrentChildren());
        Home.until(() -> DailyReportByDateDBDao.getAllReportForId("ch1").size() == 7, 2000);
        assertEquals(7, DailyReportByDateDBDao.getAllReportForId("ch1").size());
    }

    @Test
    public void switchingTheChildReloadsTheFeed() throws Exception {
        Home.login();
        Home.call("POST", "enrollments/confirm_invitation?code=MAX-FAMILY&relationship=Mother", "{}");
        Activity home = Home.open(null);
        home.findViewById(R.id.llChildNameSelect).performClick();
        PopupWindow pop = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView children = pop.getContentView().findViewById(R.id.childListView);
        children.performItemClick(null, 1, 1);
        assertTrue(Home.until(() -> Home.feed(home).contains("n6"), 5000));
        assertEquals(Arrays.asList("n4", "n2", "n6"), Home.feed(home));
        assertEquals("ch2", UserDataSPHelper.getCurrentChildren());
        assertEquals("Max Novak", ((TextView) home.findViewById(R.id.tvChildName)).getText().toString());
    }

    @Test
    public void pagingPastTheLastNoteKeepsTheFeed() throws Exception {
        Activity home = Home.open(null);
        ((View) home.findViewById(R.id.laod_failed).getParent()).performClick();
        assertTrue(Home.until(() -> !Home.requests("isTop=false").isEmpty(), 3000));
        assertTrue(Home.requests("isTop=false").get(0).contains("before_time=" + java.time.LocalDate.now().minusDays(5) + "%2009:00:00.000"));
        assertEquals(7, Home.feed(home).size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a device
    public void childNoLongerOnTheAccountReloadsTheChildren() throws Exception {
        AppHost.setRegion("us");
        Activity home = Home.open(new Intent().putExtra("childId", "ch2").putExtra("isNotification", true));
        assertTrue(Home.toasted("This child is no longer on your account"));
        assertEquals(2, Home.requests("GET /api/v1/enrollments").size());
        assertEquals(Arrays.asList("n4", "n2", "n1", "n7", "n3", "n5", "n8"), Home.feed(home));
        // on the default screen, the child's name and the first note show under the title row
        Home.until(() -> false, 100); // the layout pass after the feed came
        View name = home.findViewById(R.id.tvChildName);
        View titleRow = (View) home.findViewById(R.id.tv_title).getParent();
        assertTrue("the child's name is on screen under the title row",
                AppHost.onScreen(name) && Home.top(name) >= Home.top(titleRow) + titleRow.getHeight());
        ListView list = ((PullToRefreshListView) home.findViewById(R.id.report_listview)).getRefreshableView();
        View first = list.getChildAt(list.getHeaderViewsCount() - list.getFirstVisiblePosition());
        assertTrue("the first note is on screen", first != null && Home.top(first) < home.getWindow().getDecorView().getHeight());
    }

    @Test
    public void noChildrenLeavesAnEmptyFeed() throws Exception {
        Activity home = Home.open(null, "dan.wu@example.com", "Uncle#2024");
        assertEquals(Collections.emptyList(), Home.feed(home));
        assertEquals("", ((TextView) home.findViewById(R.id.tvChildName)).getText().toString());
        assertEquals(Collections.emptyList(), Home.requests("/Notes?"));
    }
}
