/*
 * Stand-in for the Hyphenate chat SDK's EMChatManager, with no chat server: conversations are kept
 * in memory per signed-in user. A sent message is stored in its conversation and reported as
 * delivered at once; file bodies get their own file URI as remote URL, which downloadFile copies.
 * deliverMessages is the entry through which a host hands in messages as if they came from the server.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final Map<String, Map<String, EMConversation>> byUser = new HashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    private synchronized Map<String, EMConversation> store() {
        String user = EMClient.getInstance().getCurrentUser();
        Map<String, EMConversation> map = byUser.get(user);
        if (map == null) {
            byUser.put(user, map = new LinkedHashMap<>());
        }
        return map;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** Brings the stored conversations back to showing their newest message. */
    public synchronized void loadAllConversations() {
        for (EMConversation c : store().values()) {
            c.resetWindow();
        }
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(store());
    }

    public synchronized EMConversation getConversation(String id) {
        return store().get(id);
    }

    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        EMConversation c = store().get(id);
        if (c == null && createIfNotExists && id != null) {
            store().put(id, c = new EMConversation(id, type == null ? EMConversation.EMConversationType.Chat : type));
        }
        return c;
    }

    public synchronized EMMessage getMessage(String msgId) {
        for (EMConversation c : store().values()) {
            EMMessage m = c.getMessage(msgId, false);
            if (m != null) {
                return m;
            }
        }
        return null;
    }

    private EMConversation conversationOf(EMMessage m) {
        EMConversation.EMConversationType type = EMConversation.EMConversationType.values()[m.getChatType().ordinal()];
        return getConversation(m.conversationId(), type, true);
    }

    /** Stores messages (by conversation) that are not stored yet, as a history import. */
    public synchronized void importMessages(List<EMMessage> messages) {
        for (EMMessage m : messages) {
            conversationOf(m).insertMessage(m);
        }
    }

    public void sendMessage(EMMessage message) {
        message.setDirection(EMMessage.Direct.SEND);
        message.setUnread(false);
        message.setStatus(EMMessage.Status.INPROGRESS);
        if (!EMClient.getInstance().isLoggedInBefore()) {
            message.setStatus(EMMessage.Status.FAIL);
            if (message.statusCallback != null) {
                message.statusCallback.onError(EMError.USER_NOT_LOGIN, "not logged in");
            }
            return;
        }
        if (message.getFrom() == null) {
            message.setFrom(EMClient.getInstance().getCurrentUser());
        }
        if (!EMClient.getInstance().isConnected()) { // kept in its conversation as failed, for a resend
            store(message);
            message.setStatus(EMMessage.Status.FAIL);
            if (message.statusCallback != null) {
                message.statusCallback.onError(EMError.SERVER_NOT_REACHABLE, "not connected");
            }
            return;
        }
        if (message.getBody() instanceof EMFileMessageBody) {
            EMFileMessageBody body = (EMFileMessageBody) message.getBody();
            File file = new File(body.getLocalUrl());
            if (!file.exists()) {
                message.setStatus(EMMessage.Status.FAIL);
                if (message.statusCallback != null) {
                    message.statusCallback.onError(EMError.FILE_NOT_FOUND, "file not found: " + file);
                }
                return;
            }
            body.setRemoteUrl(file.toURI().toString());
            if (body instanceof EMImageMessageBody) {
                ((EMImageMessageBody) body).setThumbnailUrl(body.getRemoteUrl());
            } else if (body instanceof EMVideoMessageBody && ((EMVideoMessageBody) body).getLocalThumb() != null) {
                ((EMVideoMessageBody) body).setThumbnailUrl(new File(((EMVideoMessageBody) body).getLocalThumb()).toURI().toString());
            }
        }
        store(message);
        message.setProgress(100);
        message.setStatus(EMMessage.Status.SUCCESS);
        message.setDelivered(true);
        if (message.statusCallback != null) {
            message.statusCallback.onProgress(100, "");
            message.statusCallback.onSuccess();
        }
        for (EMMessageListener l : listeners) {
            l.onMessageDelivered(Collections.singletonList(message));
        }
    }

    private synchronized void store(EMMessage message) {
        message.setMsgTime(System.currentTimeMillis());
        EMConversation c = conversationOf(message);
        if (!c.updateMessage(message)) {
            c.insertMessage(message);
        }
    }

    /** Stores messages handed in by a host as received ones, and tells the listeners. */
    public void deliverMessages(List<EMMessage> messages) {
        List<EMMessage> chats = new ArrayList<>(), cmds = new ArrayList<>();
        for (EMMessage m : messages) {
            m.setDirection(EMMessage.Direct.RECEIVE);
            m.setStatus(EMMessage.Status.SUCCESS);
            if (m.getType() == EMMessage.Type.CMD) {
                cmds.add(m);
            } else {
                m.setUnread(true);
                synchronized (this) {
                    conversationOf(m).insertMessage(m);
                }
                chats.add(m);
            }
        }
        for (EMMessageListener l : listeners) {
            if (!chats.isEmpty()) {
                l.onMessageReceived(chats);
            }
            if (!cmds.isEmpty()) {
                l.onCmdMessageReceived(cmds);
            }
        }
    }

    /** Marks a received message as read and acknowledged. */
    public void ackMessageRead(String to, String msgId) throws HyphenateException {
        if (!EMClient.getInstance().isLoggedInBefore()) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
        EMMessage m = getMessage(msgId);
        if (m == null) {
            throw new HyphenateException(EMError.MESSAGE_INVALID, "no message " + msgId);
        }
        m.setAcked(true);
        m.setUnread(false);
    }

    /** Copies a file named by a local path or file URI; there is no server for other URLs. */
    public void downloadFile(String remoteUrl, String localFilePath, Map<String, String> headers, EMCallBack callback) {
        File source = null;
        try {
            source = remoteUrl.startsWith("file:") ? new File(new URI(remoteUrl)) : new File(remoteUrl);
        } catch (Exception ignored) {
        }
        if (source == null || !source.isFile()) {
            callback.onError(EMError.FILE_DOWNLOAD_FAILED, "no local copy of " + remoteUrl);
            return;
        }
        File target = new File(localFilePath);
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        } catch (Exception e) {
            callback.onError(EMError.FILE_DOWNLOAD_FAILED, String.valueOf(e.getMessage()));
            return;
        }
        callback.onProgress(100, "");
        callback.onSuccess();
    }
}
