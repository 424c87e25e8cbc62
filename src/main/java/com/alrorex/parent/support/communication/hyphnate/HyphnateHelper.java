package com.alrorex.parent.support.communication.hyphnate;

import android.app.Activity;
import android.content.Context;

import com.alrorex.parent.support.utility.PropertyUtil;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets up the Hyphenate chat client once for the application, holds the notifier of new
 * messages, and keeps the chat screens now in front (pushActivity/popActivity).
 */
public class HyphnateHelper {
    private static HyphnateHelper instance;

    private Context appContext;
    private MessageNotifier notifier;
    private final List<Activity> activityList = new ArrayList<>();

    private HyphnateHelper() {
    }

    public static synchronized HyphnateHelper getInstance() {
        if (instance == null) {
            instance = new HyphnateHelper();
        }
        return instance;
    }

    /** Opens the chat client with the app key of the properties; a second call does nothing. */
    public synchronized void init(Context context) {
        if (appContext != null) {
            return;
        }
        appContext = context.getApplicationContext();
        EMOptions options = new EMOptions();
        options.setAppKey(PropertyUtil.getHyphenateAppKey());
        options.setAutoLogin(true);
        EMClient.getInstance().init(appContext, options);
        notifier = new MessageNotifier(appContext);
    }

    public MessageNotifier getNotifier() {
        return notifier;
    }

    /** A chat screen came to the front. */
    public void pushActivity(Activity activity) {
        synchronized (activityList) {
            if (!activityList.contains(activity)) {
                activityList.add(0, activity);
            }
        }
    }

    public void popActivity(Activity activity) {
        synchronized (activityList) {
            activityList.remove(activity);
        }
    }

    /** True when a chat screen in front shows this conversation (its "userId" extra). */
    public boolean isChatShown(String conversationId) {
        synchronized (activityList) {
            for (Activity activity : activityList) {
                if (conversationId != null && conversationId.equals(activity.getIntent().getStringExtra("userId"))) {
                    return true;
                }
            }
        }
        return false;
    }
}
