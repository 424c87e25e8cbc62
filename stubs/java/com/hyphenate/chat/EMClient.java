/*
 * Stand-in for the Hyphenate chat SDK's EMClient, with no chat server and no native code: login
 * keeps the user name (any non-empty name and password are accepted) until logout, and the
 * managers work on stores kept in memory (joined groups are fetched as EMGroupManager says).
 * Callbacks run on the calling thread.
 */
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private Context context;
    private EMOptions options = new EMOptions();
    private volatile String currentUser, password, nickname, fcmToken;
    private volatile boolean connected = true;
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMChatRoomManager chatRoomManager = new EMChatRoomManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.context = context;
        if (options != null) {
            this.options = options;
        }
    }

    public Context getContext() { return context; }
    public EMOptions getOptions() { return options; }

    public void changeAppkey(String appKey) throws HyphenateException {
        if (appKey == null || appKey.isEmpty()) {
            throw new HyphenateException(EMError.GENERAL_ERROR, "empty app key");
        }
        options.setAppKey(appKey);
    }

    public void login(String userName, String password, EMCallBack callback) {
        if (userName == null || userName.isEmpty()) {
            callback.onError(EMError.INVALID_USER_NAME, "invalid user name");
        } else if (password == null || password.isEmpty()) {
            callback.onError(EMError.INVALID_PASSWORD, "invalid password");
        } else if (currentUser != null && !currentUser.equals(userName)) {
            callback.onError(EMError.USER_ALREADY_LOGIN, "user " + currentUser + " is logged in");
        } else {
            currentUser = userName;
            this.password = password;
            for (EMConnectionListener l : connectionListeners) {
                l.onConnected();
            }
            callback.onSuccess();
        }
    }

    /** Signs out; unbinding the token forgets the push token sent for this user. */
    public int logout(boolean unbindToken) {
        if (unbindToken) {
            fcmToken = null;
        }
        currentUser = null;
        return EMError.EM_NO_ERROR;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public boolean isLoggedInBefore() { return currentUser != null; }
    public boolean isConnected() { return currentUser != null && connected; }

    /** For a host: the link to the chat server drops or comes back (a signed-in user stays signed in). */
    public void setConnected(boolean up) {
        connected = up;
        for (EMConnectionListener l : connectionListeners) {
            if (up) {
                l.onConnected();
            } else {
                l.onDisconnected(EMError.SERVER_NOT_REACHABLE);
            }
        }
    }
    public String getCurrentUser() { return currentUser; }
    String getPassword() { return password; }

    /** Sets the name shown for the current user in push notifications. */
    public boolean updateCurrentUserNick(String nickname) {
        this.nickname = nickname;
        return currentUser != null;
    }

    public String getCurrentUserNick() { return nickname; }

    /** Records the device token that push messages for this user would go to. */
    public void sendFCMTokenToServer(String token) {
        fcmToken = token;
    }

    public String getFCMToken() { return fcmToken; }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public EMChatManager chatManager() { return chatManager; }
    public EMGroupManager groupManager() { return groupManager; }
    public EMChatRoomManager chatroomManager() { return chatRoomManager; }
}
