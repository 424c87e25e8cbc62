package com.alrorex.parent.ui.main;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alrorex.parent.R;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.ui.checkin.HeathSelfCheckActivity;
import com.alrorex.parent.ui.checkin.ParentSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home's check-in entries: tell the teachers I'm arriving, and the morning health-form reminder. */
@RunWith(RobolectricTestRunner.class)
public class CheckInEntryTest {
    private Activity home;

    @Before
    public void setUp() throws Exception {
        ParentSession.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        home = Robolectric.buildActivity(DailyReportActivity.class).setup().get();
    }

    /** Runs the main looper, starting nothing, until done holds. */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** The shown dialog holding a view with this id (the home may show others meanwhile). */
    static Dialog shown(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) return d;
        return null;
    }

    static View row(Dialog dialog, int list, int position) {
        RecyclerView rows = dialog.findViewById(list);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void quickNoteTellsTheTeachersIAmArriving() throws Exception {
        until(() -> !GlobalApplication.getInstance().getAllStudentsInfo().isEmpty());
        home.findViewById(R.id.fb_check_in).performClick();
        row(ShadowDialog.getLatestDialog(), R.id.recyclerView, 0).performClick(); // "Quick note"
        until(() -> shown(R.id.tempRecyclerView) != null);
        shown(R.id.tempRecyclerView).findViewById(R.id.tv_send).performClick(); // the first note is chosen, Lily too
        until(() -> Home.toasted("Sent"));
        assertTrue(Home.toasted("Sent"));
    }

    @Test
    public void morningReminderOpensTheHealthForm() throws Exception {
        until(() -> shown(R.id.tv_snooze) != null && !GlobalApplication.getInstance().getAllStudentsInfo().isEmpty());
        shown(R.id.tv_snooze).findViewById(R.id.tv_ok).performClick();
        Intent[] form = {null};
        until(() -> {
            Intent next = shadowOf(home).getNextStartedActivity();
            if (next != null && HeathSelfCheckActivity.class.getName().equals(next.getComponent().getClassName())) form[0] = next;
            return form[0] != null;
        });
        assertEquals("ch1", form[0].getStringExtra("childId"));
    }
}
