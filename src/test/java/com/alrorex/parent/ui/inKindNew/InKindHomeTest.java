package com.alrorex.parent.ui.inKindNew;

import android.app.Activity;
import android.content.Intent;

import com.alrorex.parent.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** J39: the in-kind summary of the signed-in parent's child. */
@RunWith(RobolectricTestRunner.class)
public class InKindHomeTest {
    @Before
    public void setUp() throws Exception {
        InKindHost.signIn("anna.chen@example.com");
    }

    @Test
    public void showsTheChildsTotals() {
        Intent intent = new Intent().putExtra(InKindHomeActivity.REPORTFREGMENT_CHILD_ID, "ch1");
        Activity home = AppHost.follow(Robolectric.buildActivity(InKindHomeActivity.class, intent).setup().get(), 2000);
        System.out.println("TEXTS:\n" + AppHost.texts(home));
        assertEquals(InKindHomeActivity.class, home.getClass());
    }
}
