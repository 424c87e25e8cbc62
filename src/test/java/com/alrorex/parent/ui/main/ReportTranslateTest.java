package com.alrorex.parent.ui.main;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.alrorex.parent.AppHost;
import com.alrorex.parent.R;
import com.alrorex.parent.support.libs.pulltorefresh.PullToRefreshListView;
import com.alrorex.parent.support.shareprefernceshelper.SharePrefernceUtil;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** With auto-translation on, the feed (LG) shows each note translated; the toggle goes back to the original and again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ReportTranslateTest {
    @Before
    public void setUp() throws Exception {
        AppHost.backend().reset();
        AppHost.setRegion("us");
        Home.record();
    }

    @Test
    public void feedIsTranslatedAndReverted() throws Exception {
        Home.login();
        Home.call("PUT", "users/autoTranslate", "{\"open\":true}");
        SharePrefernceUtil.putString(UserDataSPHelper.SPNAME_USERDATE, "translate_language", "es");
        Activity home = Home.open(null);
        String translated = "[es] Lily painted a sunflower with watercolours.";
        assertTrue(Home.until(() -> AppHost.texts(home).contains(translated), 3000));
        assertTrue(Home.requests("POST /api/v1/Notes/translateMessage").size() > 0);
        toggle(home);
        assertTrue(Home.until(() -> !AppHost.texts(home).contains("[es] "), 3000));
        assertTrue(AppHost.texts(home).contains("Lily painted a sunflower with watercolours."));
        assertTrue(UserDataSPHelper.getIsShowOriginal());
        toggle(home);
        assertTrue(Home.until(() -> AppHost.texts(home).contains(translated), 3000));
        assertFalse(UserDataSPHelper.getIsShowOriginal());
    }

    @Test
    public void aNoteIsTranslatedByItsOwnBox() throws Exception {
        SharePrefernceUtil.putString(UserDataSPHelper.SPNAME_USERDATE, "translate_language", "es");
        Activity home = Home.open(null);
        String original = "Lily painted a sunflower with watercolours.";
        assertTrue(Home.until(() -> AppHost.texts(home).contains(original), 3000));
        ListView list = ((PullToRefreshListView) home.findViewById(R.id.report_listview)).getRefreshableView();
        CheckBox box = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(R.id.report_item_content);
            if (content != null && original.equals(content.getText().toString())) {
                box = list.getChildAt(i).findViewById(R.id.translate);
            }
        }
        assertTrue(AppHost.onScreen(box));
        box.performClick();
        assertTrue(Home.until(() -> AppHost.texts(home).contains("[es] " + original), 3000));
        box.performClick();
        assertTrue(Home.until(() -> !AppHost.texts(home).contains("[es] "), 3000));
    }

    private static void toggle(Activity home) throws Exception {
        home.findViewById(R.id.iv_translation).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_dialog_ok).performClick();
        Home.until(() -> false, 300);
    }
}
