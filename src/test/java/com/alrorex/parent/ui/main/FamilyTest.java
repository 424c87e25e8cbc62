package com.alrorex.parent.ui.main;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alrorex.parent.AppHost;
import com.alrorex.parent.R;
import com.alrorex.parent.ui.inviteparent.SureChindAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.alrorex.parent.ui.oauth.LoginTest.click;
import static com.alrorex.parent.ui.oauth.LoginTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** CN family screens: children the school bound or unbound (J21), other parents (J25), inviting a parent (J26), my phone (J27). */
@RunWith(RobolectricTestRunner.class)
public class FamilyTest {
    @Before
    public void setUp() throws Exception {
        AppHost.backend();
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** J21: on refresh the parent confirms a child listing her phone, then the school's new binding and its unbinding. */
    @Test
    public void schoolChangesToChildrenAreConfirmed() {
        Report2Activity home = (Report2Activity) signIn("13600000007", "Aunt#2024");
        home.plgReflash();
        Activity sure = AppHost.follow(home, 3000);
        assertEquals(SureChindAct.class, sure.getClass());
        assertTrue(AppHost.texts(sure).contains("Mia Novak"));
        click(sure, R.id.rl_select_relationship);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
        click(sure, R.id.btn_sure_child);
        assertEquals(home, AppHost.follow(sure, 1500));

        home.plgReflash();
        AppHost.follow(home, 3000);
        View bound = popup().getContentView();
        assertTrue(((TextView) bound.findViewById(R.id.tv_content)).getText().toString().contains("Max Novak"));
        click(bound.findViewById(R.id.tv_sure));
        AppHost.follow(home, 1000);
        View unbound = popup().getContentView();
        assertTrue(popup().isShowing());
        assertTrue(((TextView) unbound.findViewById(R.id.tv_content)).getText().toString().contains("Lily Chen"));
        click(unbound.findViewById(R.id.tv_sure));
        AppHost.follow(home, 1000);

        home.plgReflash();
        assertEquals(home, AppHost.follow(home, 3000));
        assertFalse(popup().isShowing());
    }
}
