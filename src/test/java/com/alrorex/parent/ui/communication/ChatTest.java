package com.alrorex.parent.ui.communication;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alrorex.parent.AppHost;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.moment.LocalFileBean;
import com.alrorex.parent.global.GlobalConstant;
import com.alrorex.parent.support.communication.easeui.ChatActivity;
import com.alrorex.parent.ui.main.ProfileLGTest;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Chat with the teachers of a child's group, and the rules the chat rests on. */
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

        EMMessage sent = send(chat, "Lily has a cold today");
        assertEquals("Lily has a cold today", text(sent));
        assertEquals(EMMessage.Status.SUCCESS, sent.status());
        assertEquals("ch1", sent.getStringAttribute("childIdForPushMessage", null));

        ((android.support.v7.widget.Toolbar) chat.findViewById(R.id.toolbar_actionbar)).getMenu().performIdentifierAction(R.id.menu_group_detail, 0);
        Activity members = AppHost.follow(chat, 1500);
        assertEquals(GroupMemberActivity.class, members.getClass());
        assertTrue(AppHost.texts(members).contains("Mr. Reyes"));
    }

    private static EMMessage send(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.edt_msg_content)).setText(text);
        chat.findViewById(R.id.img_send).performClick();
        AppHost.follow(chat, 100); // lets the debounced button take clicks again
        return EMClient.getInstance().chatManager().getConversation("chat-ch1").getLastMessage();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedImageIsSentUnderNativeGraphics() throws Exception {
        ChatActivity chat = (ChatActivity) openLilysChat();
        File png = new File(chat.getCacheDir(), "drawing.png");
        Bitmap drawing = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        drawing.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            drawing.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalFileBean picked = new LocalFileBean();
        picked.setFilePath(png.getAbsolutePath());
        picked.setOriginalUri(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");
        // what AlbumActivity hands back for one picked picture
        chat.onActivityResult(166, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("checkItems", new ArrayList<>(Collections.singletonList(picked))));
        AppHost.follow(chat, 1000);
        EMMessage sent = EMClient.getInstance().chatManager().getConversation("chat-ch1").getLastMessage();
        assertEquals(EMMessage.Type.IMAGE, sent.getType());
        assertTrue(((EMImageMessageBody) sent.getBody()).getWidth() > 0);
        assertEquals(EMMessage.Status.SUCCESS, sent.status());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedPhotoTakenSidewaysIsSentTurnedUpright() throws Exception {
        ChatActivity chat = (ChatActivity) openLilysChat();
        new File(GlobalConstant.IMAGE_CACHE_PATH).mkdirs(); // as WelcomeActivity makes it at launch
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ProfileLGTest.Gallery());
        File jpg = new File(chat.getCacheDir(), "sideways.jpg");
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(jpg)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        ExifInterface exif = new ExifInterface(jpg.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_270));
        exif.saveAttributes(); // a photo taken with the phone turned
        LocalFileBean picked = new LocalFileBean();
        picked.setFilePath(jpg.getAbsolutePath());
        picked.setOriginalUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/2");
        chat.onActivityResult(166, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("checkItems", new ArrayList<>(Collections.singletonList(picked))));
        AppHost.follow(chat, 1000);
        EMMessage sent = EMClient.getInstance().chatManager().getConversation("chat-ch1").getLastMessage();
        assertEquals(EMMessage.Type.IMAGE, sent.getType());
        Bitmap shown = BitmapFactory.decodeFile(((EMImageMessageBody) sent.getBody()).getLocalUrl());
        assertEquals(30, shown.getWidth());
        assertEquals(40, shown.getHeight());
        assertTrue(Color.red(shown.getPixel(15, 20)) > 200);
    }

    @Test
    public void messageSentInQuietHoursIsMarkedAndWarned() throws Exception {
        JsonObject group = SignedIn.serverData().getAsJsonArray("groups").get(0).getAsJsonObject(), quiet = group.getAsJsonObject("quietTime");
        group.add("quietTime", new JsonParser().parse("{\"weekSchedule\":{\"workdayQuiet\":true,\"weekendQuiet\":true},"
                + "\"quietTimeEntities\":[{\"id\":\"q\",\"groupId\":\"g1\",\"fromTime\":\"00:00\",\"toTime\":\"23:59\"}]}"));
        try {
            Activity chat = openLilysChat();
            EMMessage sent = send(chat, "Can we talk tomorrow?");
            assertTrue(sent.getBooleanAttribute("isQuietHour", false));
            TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_content_tv);
            assertTrue(toast.getText().toString().startsWith("Teachers reply during office hours"));
        } finally {
            group.add("quietTime", quiet);
        }
    }

    @Test
    public void failedMessageIsReportedToTheServerAndResent() {
        ChatActivity chat = (ChatActivity) openLilysChat();
        String user = EMClient.getInstance().getCurrentUser();
        EMClient.getInstance().setConnected(false);
        EMMessage failed = send(chat, "Pick-up at 4 today");
        assertEquals(EMMessage.Status.FAIL, failed.status());

        EMClient.getInstance().setConnected(true);
        chat.resendMessage(failed);
        AppHost.follow(chat, 1000);
        assertEquals(EMMessage.Status.SUCCESS, failed.status());

        // the server's copy comes back in the history of a new chat screen
        EMClient.getInstance().chatManager().getConversation("chat-ch1").removeMessage(failed.getMsgId());
        openLilysChat();
        EMMessage record = EMClient.getInstance().chatManager().getConversation("chat-ch1").getMessage(failed.getMsgId(), false);
        assertEquals("Pick-up at 4 today", text(record));
        assertEquals(user, record.getFrom());
    }

    @Test
    public void unreadCountShowsUntilTheChatIsOpened() {
        CommunicationActivity list = Robolectric.buildActivity(CommunicationActivity.class).setup().get();
        AppHost.follow(list, 1500);
        EMMessage incoming = EMMessage.createTxtSendMessage("Lily napped well", "chat-ch1");
        incoming.setFrom("t1");
        incoming.setChatType(EMMessage.ChatType.GroupChat);
        EMClient.getInstance().chatManager().deliverMessages(Collections.singletonList(incoming));
        AppHost.follow(list, 500);
        ListView rows = list.findViewById(R.id.list);
        assertEquals("1", ((TextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.unread_num)).getText().toString());

        rows.performItemClick(null, 0, 0);
        AppHost.follow(list, 2500);
        assertEquals(0, EMClient.getInstance().chatManager().getConversation("chat-ch1").getUnreadMsgCount());
        assertFalse(incoming.isUnread());
    }
}
