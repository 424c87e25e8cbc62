package com.alrorex.parent.support.communication.FCM;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.alrorex.parent.AppHost;
import com.alrorex.parent.ui.communication.SignedIn;
import com.alrorex.parent.ui.more.NotificationSettingDetailActivity;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.hyphenate.chat.EMClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J3: a push becomes a notification whose tap opens its target; the push token reaches the right server. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Before
    public void setUp() throws Exception {
        AppHost.backend();
    }

    @Test
    public void schoolMessagePushOpensTheMessageWhenTapped() throws Exception {
        SignedIn.anna();
        Robolectric.setupService(EMFCMMSGService.class).onMessageReceived(new RemoteMessage.Builder("parent")
                .addData("msg", "Closed on Friday")
                .addData("ext", "{\"messageType\":\"AGENCY_MSG\",\"messageId\":\"msg1\",\"contentType\":\"text\"}").build());

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(NotificationSettingDetailActivity.class.getName(), tap.getComponent().getClassName());
        Activity detail = AppHost.follow(Robolectric.buildActivity(NotificationSettingDetailActivity.class, tap).setup().get(), 1500);
        assertTrue(AppHost.texts(detail).contains("The centre is closed this Friday for staff training."));
    }

    @Test
    public void tokenGoesToTheChatServerInCnAndToTheBackendElsewhere() throws Exception {
        SignedIn.anna();
        FirebaseInstanceId.getInstance().setToken("cn-token");
        Robolectric.setupService(EMFCMTokenRefreshService.class).onTokenRefresh();
        assertEquals("cn-token", EMClient.getInstance().getFCMToken());

        AppHost.setRegion("us");
        FirebaseInstanceId.getInstance().setToken("us-token");
        EMFCMTokenRefreshService service = Robolectric.setupService(EMFCMTokenRefreshService.class);
        service.onTokenRefresh();
        AppHost.follow(Robolectric.buildActivity(Activity.class).setup().get(), 800);
        assertEquals("us-token", SignedIn.serverData().getAsJsonArray("users").get(0).getAsJsonObject().get("deviceToken").getAsString());
    }
}
