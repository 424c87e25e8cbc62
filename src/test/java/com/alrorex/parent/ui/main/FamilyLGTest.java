package com.alrorex.parent.ui.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alrorex.parent.AppHost;
import com.alrorex.parent.LgSession;
import com.alrorex.parent.R;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.ui.events.RelationshipActivity;
import com.alrorex.parent.ui.oauth.AuthErrorsLGTest;
import com.alrorex.parent.support.database.ParentChildrenDBDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Linking a child by code or provider PIN, and setting my relationship to a child. */
@RunWith(RobolectricTestRunner.class)
public class FamilyLGTest {
    @Before
    public void setUp() throws Exception {
        LgSession.signIn("anna.chen@example.com", "Parent#2024");
    }

    static Activity addChild(String code) {
        Activity add = Robolectric.buildActivity(AddChildActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.edit_child_invitation_code)).setText(code);
        add.findViewById(R.id.btn_add_child_ok).performClick();
        return add;
    }

    @Test
    public void codeLinksTheChildAndReturnsHome() throws Exception {
        LgSession.signIn("eva.ng@example.com", "Parent#2026");
        Activity add = addChild("LILYEVA");
        assertEquals(DailyReportActivity.class, AppHost.follow(add, 2000, DailyReportActivity.class).getClass());
        assertEquals("ch1", ParentChildrenDBDao.getChildren("u10").get(0).getId());
    }

    @Test
    public void relationshipIsChosenAndSaved() throws Exception {
        LgSession.signIn("cara.diaz@example.com", "Parent#2025");
        Intent intent = new Intent().putExtra("currentChildId", "ch2").putParcelableArrayListExtra("childrenList", new java.util.ArrayList<android.os.Parcelable>());
        Activity rel = AppHost.follow(Robolectric.buildActivity(RelationshipActivity.class, intent).setup().get(), 800);
        ViewGroup tags = rel.findViewById(R.id.relationship_tagWGV);
        assertEquals(8, tags.getChildCount());
        tags.getChildAt(4).performClick();
        rel.findViewById(R.id.tv_submit).performClick();
        AppHost.follow(rel, 800);
        assertTrue(rel.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(rel).getResultCode());
        assertEquals("Aunt", GlobalApplication.getInstance().getRelationshipMap().get("ch2"));
    }

    @Test
    public void providerPinFromSettingsLinksTheChild() throws Exception {
        LgSession.signIn("cara.diaz@example.com", "Parent#2025");
        Activity settings = Robolectric.buildActivity(SettingActivityLG.class).setup().get();
        settings.findViewById(R.id.leftmenu_enterpin_provider).performClick();
        AppHost.follow(settings, 300);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.enterPin_input)).setText("LILYPARENT3");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.follow(settings, 1500);
        assertEquals(settings.getString(R.string.toast_enterPinSuccess), AuthErrorsLGTest.toast());
        assertTrue(Home.call("GET", "enrollments", null).contains("\"ch1\""));
    }

    @Test
    public void usedCodeIsRefusedWithTheServerMessage() {
        Activity add = addChild("LILYANNA");
        assertEquals(AddChildActivity.class, AppHost.follow(add, 1000).getClass());
        assertEquals("This code was already used; sign in with your password", AuthErrorsLGTest.toast());
    }
}
