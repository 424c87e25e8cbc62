package com.alrorex.parent.ui.checkin;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alrorex.parent.AppHost;
import com.alrorex.parent.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The health form list, the form calendar and the quick-note templates. */
@RunWith(RobolectricTestRunner.class)
public class HealthCheckTest {
    @Before
    public void setUp() throws Exception {
        ParentSession.signIn();
    }

    /** The row at position of a list laid out on a tall screen. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void tap(RecyclerView list, int position) {
        row(list, position).performClick();
    }

    @Test
    public void childListOpensTheChildsHealthForm() {
        Activity list = AppHost.follow(Robolectric.buildActivity(ChildrenFillInfoActivity.class).setup().get(), 1500);
        assertTrue(AppHost.texts(list), AppHost.texts(list).contains("Lily"));
        tap((RecyclerView) list.findViewById(R.id.recyclerView), 0);
        Intent form = shadowOf(list).getNextStartedActivity();
        assertEquals(HeathSelfCheckActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("ch1", form.getStringExtra("childId"));
    }

    @Test
    public void calendarMarksFilledDaysAndOpensTheRecord() {
        CheckInRecordActivity calendar = Robolectric.buildActivity(CheckInRecordActivity.class).setup().get();
        LocalDate day = LocalDate.now().minusDays(1);
        calendar.onDateSetByMonth(day.toString()); // the month picker's answer
        AppHost.follow(calendar, 1500);
        RecyclerView grid = calendar.findViewById(R.id.recyclerViewDate);
        int cell = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
        assertTrue("the day grid is on screen", AppHost.onScreen(grid));
        assertTrue("the marked day is on screen", AppHost.onScreen(grid.getLayoutManager().findViewByPosition(cell)));
        tap(grid, cell);
        Intent record = shadowOf(calendar).getNextStartedActivity();
        assertEquals("fr1", record.getStringExtra("fromId"));
    }

    @Test
    public void quickNoteIsAddedAndDeleted() {
        QuickNoteSettingActivity notes = Robolectric.buildActivity(QuickNoteSettingActivity.class).setup().get();
        AppHost.follow(notes, 1500);
        ((View) notes.getCommonTitleBar().getIvRight1().getParent()).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_customize)).setText("Grandma picks up today");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_send).performClick();
        AppHost.follow(notes, 1500);
        assertTrue(AppHost.texts(notes), AppHost.texts(notes).contains("Grandma picks up today"));
        RecyclerView list = notes.findViewById(R.id.recyclerView);
        row(list, 0).findViewById(R.id.iv_delete).performClick(); // a centre template: not deletable
        row(list, list.getAdapter().getItemCount() - 1).findViewById(R.id.iv_delete).performClick();
        AppHost.follow(notes, 1500);
        assertFalse(AppHost.texts(notes).contains("Grandma picks up today"));
        assertTrue(AppHost.texts(notes).contains("No fever, slept well."));
    }
}
