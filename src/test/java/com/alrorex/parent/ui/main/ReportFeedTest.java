package com.alrorex.parent.ui.main;

import android.app.Activity;

import com.alrorex.parent.AppHost;
import com.alrorex.parent.support.database.DailyReportByDateDBDao;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** J13: the daily report feed of the current child, newest first with the pinned note leading; cached in SQLite. */
@RunWith(RobolectricTestRunner.class)
public class ReportFeedTest {
    @Before
    public void setUp() throws Exception {
        AppHost.backend();
    }

    @Test
    public void cnFeedShowsTheChildsReports() throws Exception {
        Activity home = Home.open(null);
        assertEquals(Arrays.asList("n4", "n2", "n1", "n3", "n5"), Home.feed(home));
        assertEquals("ch1", UserDataSPHelper.getCurrentChildren());
        Home.until(() -> DailyReportByDateDBDao.getAllReportForId("ch1").size() == 5, 2000);
        assertEquals(5, DailyReportByDateDBDao.getAllReportForId("ch1").size());
    }
}
