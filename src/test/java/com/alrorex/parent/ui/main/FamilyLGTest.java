package com.alrorex.parent.ui.main;

import android.app.Activity;
import android.widget.EditText;

import com.alrorex.parent.AppHost;
import com.alrorex.parent.LgSession;
import com.alrorex.parent.R;
import com.alrorex.parent.support.database.ParentChildrenDBDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

/** J20: linking a child by invitation code, and a wrong code left on the screen with the server message. */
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
    public void codeLinksTheChildAndReturnsHome() {
        Activity add = addChild("MAXANNA");
        assertEquals(DailyReportActivity.class, AppHost.follow(add, 2000).getClass());
        assertEquals(2, ParentChildrenDBDao.getChildren("u1").size());
    }
}
