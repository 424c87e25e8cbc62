package com.alrorex.parent.ui.inKind;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alrorex.parent.AppHost;
import com.alrorex.parent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The legacy local in-kind log keeps entries in memory per category; a saved entry opens read-only. */
@RunWith(RobolectricTestRunner.class)
public class InKindLogTest {
    @Test
    public void keepsEntriesPerCategoryAndOpensOne() {
        Activity screen = Robolectric.buildActivity(AddInKindActivity.class).setup().get();
        click(screen, R.id.btn_save);
        assertEquals("请选择持续时间！", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_content_tv)).getText());
        click(screen, R.id.tv_select_time);
        ShadowDialog.getLatestDialog().findViewById(com.alrorex.publicmodel.R.id.tv_select).performClick();
        ((TextView) screen.findViewById(R.id.edit_remarks)).setText("Read two books");
        click(screen, R.id.btn_save);
        RecyclerView list = screen.findViewById(R.id.recy_history);
        assertEquals(1, list.getAdapter().getItemCount());
        click(screen, R.id.tv_singing);
        assertEquals(0, list.getAdapter().getItemCount());
        click(screen, R.id.tv_reading);

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent edit = shadowOf(screen).getNextStartedActivity();
        Activity entry = Robolectric.buildActivity(EditActicity.class, edit).setup().get();
        assertEquals("Read two books", ((TextView) entry.findViewById(R.id.tv_remarks)).getText().toString());
        assertEquals(View.GONE, entry.findViewById(R.id.btn_save).getVisibility());
    }

    @Test
    public void mileageSaveLeavesNoDurationForOtherCategories() {
        Activity screen = Robolectric.buildActivity(AddInKindActivity.class).setup().get();
        click(screen, R.id.tv_mileage);
        ((TextView) screen.findViewById(R.id.edit_miles)).setText("12");
        click(screen, R.id.btn_save);
        RecyclerView list = screen.findViewById(R.id.recy_history);
        assertEquals(1, list.getAdapter().getItemCount());
        click(screen, R.id.tv_singing);
        click(screen, R.id.btn_save);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("请选择持续时间！", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_content_tv)).getText());
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        AppHost.follow(screen, 60);
    }
}
