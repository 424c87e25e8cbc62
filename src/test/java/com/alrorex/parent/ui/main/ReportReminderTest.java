package com.alrorex.parent.ui.main;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.alrorex.parent.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The feed's reminder notes are copied into a calendar of the app, each event with a reminder an hour before. */
@RunWith(RobolectricTestRunner.class)
public class ReportReminderTest {
    /** The device calendar for the test: keeps the rows of each table that the app writes. */
    public static class Calendar extends ContentProvider {
        static final Map<String, List<ContentValues>> TABLES = new java.util.concurrent.ConcurrentHashMap<>();
        static final java.util.concurrent.atomic.AtomicLong IDS = new java.util.concurrent.atomic.AtomicLong();

        @Override public boolean onCreate() { return true; }

        static List<ContentValues> rows(String table) { return TABLES.computeIfAbsent(table, t -> new java.util.concurrent.CopyOnWriteArrayList<>()); }

        @Override public synchronized Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_id", "account_name"});
            for (ContentValues v : rows(uri.getPathSegments().get(0))) c.addRow(new Object[]{v.getAsLong("_id"), v.getAsString("account_name")});
            return c;
        }

        @Override public synchronized Uri insert(Uri uri, ContentValues values) {
            List<ContentValues> rows = rows(uri.getPathSegments().get(0));
            ContentValues row = new ContentValues(values);
            row.put("_id", IDS.incrementAndGet());
            rows.add(row);
            return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), row.getAsLong("_id"));
        }

        @Override public synchronized int delete(Uri uri, String selection, String[] args) {
            String id = selection != null ? selection.replaceAll("\\D", "") : uri.getLastPathSegment();
            return rows(uri.getPathSegments().get(0)).removeIf(v -> v.getAsString("_id").equals(id)) ? 1 : 0;
        }

        @Override public String getType(Uri uri) { return null; }

        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        AppHost.backend().reset();
        Calendar.TABLES.clear();
        Robolectric.setupContentProvider(Calendar.class, "com.android.calendar");
    }

    @Test
    public void reminderNotesBecomeCalendarEvents() throws Exception {
        android.app.Activity home = Home.open(null);
        assertTrue(Calendar.TABLES.toString(), Home.until(() -> oneEventWithReminder(-1), 5000));
        long first = Calendar.rows("events").get(0).getAsLong("_id");
        // a pull rebuilds them: the old event goes, one new takes its place
        ((com.alrorex.parent.support.libs.pulltorefresh.PullToRefreshListView) home.findViewById(com.alrorex.parent.R.id.report_listview)).setRefreshing();
        assertTrue(Calendar.TABLES.toString(), Home.until(() -> oneEventWithReminder(first), 5000));
        ContentValues calendar = Calendar.rows("calendars").get(0), event = Calendar.rows("events").get(0);
        assertEquals("reminders@calendar.example", calendar.getAsString("account_name"));
        assertEquals(1, Calendar.rows("events").size());
        assertEquals("For Lily Chen - Please bring sunscreen: Zoo trip on Friday.", event.getAsString("title"));
        assertEquals(calendar.getAsString("_id"), event.getAsString("calendar_id"));
        assertEquals(3600000L, event.getAsLong("dtend") - event.getAsLong("dtstart"));
        assertEquals(60, (int) Calendar.rows("reminders").get(0).getAsInteger("minutes"));
    }

    /** Whether the calendar holds one event, not the one with id old, and a reminder for it. */
    private static boolean oneEventWithReminder(long old) {
        List<ContentValues> events = Calendar.rows("events");
        return events.size() == 1 && events.get(0).getAsLong("_id") != old && Calendar.rows("reminders").stream()
                .anyMatch(r -> r.getAsLong("event_id").equals(events.get(0).getAsLong("_id")));
    }
}
