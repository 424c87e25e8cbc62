package com.alrorex.parent.ui.communication;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.alrorex.parent.AppHost;
import com.alrorex.parent.R;
import com.alrorex.parent.support.communication.easeui.ChatActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J37: chat with the teachers of a child's group, and the rules the chat rests on. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    @Before
    public void setUp() throws Exception {
        AppHost.backend();
        SignedIn.anna();
    }

    private static Activity openLilysChat() {
        CommunicationActivity list = Robolectric.buildActivity(CommunicationActivity.class).setup().get();
        AppHost.follow(list, 1500);
        ListView rows = list.findViewById(R.id.list);
        assertEquals(1, rows.getAdapter().getCount());
        rows.performItemClick(null, 0, 0);
        return AppHost.follow(list, 2500);
    }

    private static String text(EMMessage m) {
        return m.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) m.getBody()).getMessage() : null;
    }

    @Test
    public void parentReadsTheGroupHistoryAndSendsAText() {
        Activity chat = openLilysChat();
        assertEquals(ChatActivity.class, chat.getClass());
        EMConversation group = EMClient.getInstance().chatManager().getConversation("chat-ch1");
        assertTrue(group.getAllMessages().stream().anyMatch(m -> "Welcome to the Rainbow Class group!".equals(text(m))));

        ((EditText) chat.findViewById(R.id.edt_msg_content)).setText("Lily has a cold today");
        chat.findViewById(R.id.img_send).performClick();
        EMMessage sent = group.getLastMessage();
        assertEquals("Lily has a cold today", text(sent));
        assertEquals(EMMessage.Status.SUCCESS, sent.status());
        assertEquals("ch1", sent.getStringAttribute("childIdForPushMessage", null));
    }
}
