package com.alrorex.parent.ui.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;

import com.alrorex.parent.AppHost;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.notifymessage.UserMessageBean;
import com.alrorex.parent.global.GlobalConstant;
import com.alrorex.parent.support.libs.pulltorefresh.PullToRefreshListViewNew;
import com.alrorex.parent.ui.communication.CommunicationActivity;
import com.alrorex.parent.ui.communication.SignedIn;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The centre's messages, listed by type, read in the detail or web screen and marked read. */
@RunWith(RobolectricTestRunner.class)
public class SchoolMessagesTest {
    private String token;

    @Before
    public void setUp() throws Exception {
        AppHost.backend();
        AppHost.setRegion("us");
        token = SignedIn.anna().getAccessToken();
    }

    private int unread(String type) throws Exception {
        for (JsonElement t : new JsonParser().parse(SignedIn.call("GET", "messages/types", null, token)).getAsJsonObject().getAsJsonArray("messageTypes")) {
            if (type.equals(t.getAsJsonObject().get("type").getAsString())) {
                return t.getAsJsonObject().get("unreadCount").getAsInt();
            }
        }
        throw new AssertionError(type);
    }

    /** Opens the centre-news list from the chat screen's header and taps the message with this subject. */
    private static Activity open(String subject) {
        CommunicationActivity comm = Robolectric.buildActivity(CommunicationActivity.class).setup().get();
        AppHost.follow(comm, 1500);
        ListView types = comm.findViewById(R.id.listMessage);
        types.performItemClick(types.getAdapter().getView(0, null, types), 0, 0);
        Activity list = AppHost.follow(comm, 1500);
        assertEquals(NotificationListActivity.class, list.getClass());
        ListView rows = ((PullToRefreshListViewNew) list.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (subject.equals(((UserMessageBean.UserMessagesBean) rows.getAdapter().getItem(i)).getSubject())) {
                rows.performItemClick(rows.getAdapter().getView(i, null, rows), i, i);
                return AppHost.follow(list, 1500);
            }
        }
        throw new AssertionError("no message " + subject);
    }

    @Test
    public void parentReadsATextMessageAndItIsMarkedRead() throws Exception {
        int before = unread("AGENCY_MSG");
        Activity detail = open("Closed on Friday");
        assertEquals(NotificationSettingDetailActivity.class, detail.getClass());
        assertTrue(AppHost.texts(detail).contains("The centre is closed this Friday for staff training."));
        assertEquals(before - 1, unread("AGENCY_MSG"));

        // the attachment is downloaded and handed to a viewer app
        assertTrue(AppHost.texts(detail).contains("closure-notice.txt"));
        new File(GlobalConstant.Cache_PATH).getParentFile().mkdirs(); // the app's folder, made at its first launch
        detail.findViewById(R.id.lay_enclosure).performClick();
        ListView files = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.list_attachment);
        files.performItemClick(files.getAdapter().getView(0, null, files), 0, 0);
        Intent viewer = null;
        for (int i = 0; i < 60 && viewer == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            viewer = shadowOf(detail).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("text/plain", viewer.getType());
        assertEquals("Sunny Hill is closed this Friday for staff training. Care resumes on Monday at 7:30.",
                new String(Files.readAllBytes(new File(viewer.getData().getPath()).toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void htmlMessageOpensInTheWebViewAndIsMarkedRead() throws Exception {
        int before = unread("AGENCY_MSG");
        Activity page = open("Menu for next week");
        assertEquals(WebViewActivity2.class, page.getClass());
        WebView web = findWeb(page.getWindow().getDecorView());
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Next week's menu is ready."));
        assertEquals(before - 1, unread("AGENCY_MSG"));
    }

    private static WebView findWeb(android.view.View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                WebView w = findWeb(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
