package com.alrorex.parent.support.communication.hyphnate;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.alrorex.parent.R;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.support.communication.easeui.utils.EaseCommonUtils;
import com.alrorex.parent.support.utility.CustomNotificationInentProvider;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.parent.ui.WelcomeActivity;
import com.alrorex.parent.ui.communication.CommunicationActivity;
import com.hyphenate.chat.EMMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Tells the user of new chat messages and pushes: posts a notification whose tap opens the
 * matching screen (a chat opens the chat list, a school push its report, message or in-kind
 * screen), and vibrates and plays the notification tone, at most once a second.
 */
public class MessageNotifier {
    private static final String TAG = "MessageNotifier";
    private static final String CHANNEL_ID = "chat_message";
    private static final long MIN_TONE_INTERVAL = 1000;
    private static final long[] VIBRATE_PATTERN = {0, 180, 80, 120};

    private final Context appContext;
    private final NotificationManager notificationManager;
    private Ringtone ringtone;
    private long lastToneTime;

    public MessageNotifier(Context context) {
        appContext = context.getApplicationContext();
        notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    appContext.getString(R.string.action_bar_message), NotificationManager.IMPORTANCE_HIGH));
        }
    }

    /** Removes every notification of the app, e.g. on logout. */
    public static void ccancelAllNotification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }

    /** A message no screen shows: school notifications open their target, chat messages the chats. */
    public synchronized void onNewMsg(EMMessage message) {
        if (message == null || HyphnateHelper.getInstance().isChatShown(message.conversationId())) {
            return;
        }
        JSONObject data = new JSONObject(message.ext());
        String text = EaseCommonUtils.getMessageDigest(message, appContext);
        String title;
        if (Utility.isNotification(message)) {
            title = data.optString("title", appContext.getString(R.string.app_name));
        } else {
            title = data.optString("senderName", appContext.getString(R.string.app_name));
            putQuietly(data, "toChatUsernameForPushMessage", message.conversationId());
        }
        notify(title, text, targetIntent(data));
        vibrateAndPlayTone(message);
    }

    /** An FCM push: msg is its text, ext and chatPushModel JSON objects naming its target. */
    public synchronized void onNewMsg2(String msg, String ext, String chatPushModel) {
        JSONObject data = parse(chatPushModel);
        merge(data, parse(ext));
        merge(data, data.optJSONObject("em_apns_ext"));
        String text = !TextUtils.isEmpty(msg) ? msg : data.optString("em_push_content");
        notify(data.optString("display_name", appContext.getString(R.string.app_name)), text, targetIntent(data));
        vibrateAndPlayTone(null);
    }

    /** Vibrates and, with the ringer on, plays the notification tone; skipped within a second of the last. */
    public void vibrateAndPlayTone(EMMessage message) {
        long now = System.currentTimeMillis();
        if (now - lastToneTime < MIN_TONE_INTERVAL) {
            return;
        }
        lastToneTime = now;
        AudioManager audio = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        if (audio == null || audio.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
            return;
        }
        Vibrator vibrator = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(VIBRATE_PATTERN, -1);
        }
        if (audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            if (ringtone == null) {
                ringtone = RingtoneManager.getRingtone(appContext, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            }
            if (ringtone != null && !ringtone.isPlaying()) {
                ringtone.play();
            }
        }
    }

    private void notify(String title, String text, Intent intent) {
        if (notificationManager == null) {
            return;
        }
        // One notification per target, so a newer message of the same chat replaces the older one.
        int id = intent.toUri(0).hashCode();
        PendingIntent pending = PendingIntent.getActivity(appContext, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(title)
                .setContentText(text)
                .setTicker(text)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentIntent(pending);
        notificationManager.notify(id, builder.build());
    }

    /**
     * The screen a tap opens. A chat opens the chat list: straight away while the app runs, else
     * through the launcher, which keeps the chat id ("userId", "chatType") for after the login.
     */
    private Intent targetIntent(JSONObject data) {
        String chatId = data.optString("toChatUsernameForPushMessage", data.optString("chatGroupId"));
        if (!TextUtils.isEmpty(chatId)) {
            boolean running = GlobalApplication.getInstance() != null && GlobalApplication.getInstance().getAppActivityBackGroundCount() > 0;
            Intent intent = new Intent(appContext, running ? CommunicationActivity.class : WelcomeActivity.class);
            intent.putExtra("userId", chatId);
            intent.putExtra("chatType", "2");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            return intent;
        }
        String type = data.optString("messageType", data.optString("msgType"));
        String messageId = data.optString("messageId");
        String childId = data.optString("childId");
        if ("AGENCY_MSG".equalsIgnoreCase(type)) {
            return CustomNotificationInentProvider.getAgencyMessageDetailIntent(messageId, data.optString("contentType", "text"));
        } else if ("INKIND_REPORT_MSG".equalsIgnoreCase(type)) {
            return CustomNotificationInentProvider.getInKindReportDetailIntent(messageId, childId, type);
        } else if ("video".equalsIgnoreCase(data.optString("fileType"))) {
            return CustomNotificationInentProvider.getNotificationIntent(data.optString("reportId"), childId);
        }
        return CustomNotificationInentProvider.getReportIntent(data.optString("reportId"), childId);
    }

    private static JSONObject parse(String json) {
        try {
            return TextUtils.isEmpty(json) ? new JSONObject() : new JSONObject(json);
        } catch (JSONException e) {
            Log.w(TAG, "push data is not JSON: " + json);
            return new JSONObject();
        }
    }

    /** Copies the keys of from that data lacks. */
    private static void merge(JSONObject data, JSONObject from) {
        if (from == null) {
            return;
        }
        for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!data.has(key)) {
                putQuietly(data, key, from.opt(key));
            }
        }
    }

    private static void putQuietly(JSONObject data, String key, Object value) {
        try {
            data.put(key, value);
        } catch (JSONException e) {
            Log.w(TAG, e.getMessage());
        }
    }
}
