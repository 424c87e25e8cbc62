package com.alrorex.parent.support.communication.FCM;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.alrorex.parent.AppHost;
import com.alrorex.parent.support.communication.HMS.HWNotifyReceiver;
import com.alrorex.parent.ui.WelcomeActivity;
import com.alrorex.parent.ui.communication.CommunicationActivity;
import com.alrorex.publicmodel.utils.SharedPreferencesUtils;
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

/** A push becomes a notification whose tap opens its target; the push token reaches the right server. */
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
    public void chatPushTappedAfterTheAppWasKilledOpensTheChatsOnceSignedIn() throws Exception {
        SignedIn.anna();
        Context app = RuntimeEnvironment.getApplication();
        new HWNotifyReceiver().onReceive(app, new Intent());
        assertTrue(SharedPreferencesUtils.getBoolean(app, WelcomeActivity.IS_APP_KILLED, false));

        Robolectric.setupService(EMFCMMSGService.class).onMessageReceived(new RemoteMessage.Builder("parent")
                .addData("msg", "Ms. Green: see you tomorrow").addData("ext", "{\"chatGroupId\":\"chat-ch1\"}").build());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent tap = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(WelcomeActivity.class.getName(), tap.getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        Activity welcome = AppHost.follow(Robolectric.buildActivity(WelcomeActivity.class, tap).setup().get(), 1000);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // the splash stays two seconds
        Activity front = AppHost.follow(welcome, 3000);
        assertEquals(CommunicationActivity.class, front.getClass());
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
