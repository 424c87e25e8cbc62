/*
 * Stand-in for the Hyphenate chat SDK's EMGroupManager, with no chat server: groups live in one
 * in-memory table shared by all users on this device (createGroup adds them); a user's groups are
 * those he owns or belongs to. Loading and the "from server" calls first fetch the signed-in user's
 * groups from the chat server's directory URL in system property hyphenate.groups (by default the
 * one on the app's own backend, its javaPin setting)
 * (GET ?username=&password= giving [{groupId, groupName, description, owner, members[]}]).
 */
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMGroupManager {
    private final Map<String, EMGroup> groups = new LinkedHashMap<>();
    private final List<EMGroupChangeListener> listeners = new CopyOnWriteArrayList<>();

    EMGroupManager() {
    }

    /** Creates a group owned by the current user; a null groupId gets a new one. */
    public synchronized EMGroup createGroup(String groupId, String groupName, String description, String[] members) {
        String id = groupId != null ? groupId : UUID.randomUUID().toString().replace("-", "").substring(0, 14);
        EMGroup group = new EMGroup(id, groupName, description, EMClient.getInstance().getCurrentUser());
        if (members != null) {
            for (String m : members) {
                group.addMember(m);
            }
        }
        groups.put(id, group);
        return group;
    }

    public void loadAllGroups() {
        syncJoinedGroups();
    }

    private void syncJoinedGroups() {
        String dir = System.getProperty("hyphenate.groups", defaultDirectory()), user = EMClient.getInstance().getCurrentUser();
        if (dir == null || user == null) {
            return;
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(dir + "?username=" + URLEncoder.encode(user, "UTF-8")
                    + "&password=" + URLEncoder.encode(String.valueOf(EMClient.getInstance().getPassword()), "UTF-8")).openConnection();
            if (c.getResponseCode() != 200) {
                return;
            }
            JSONArray list;
            try (InputStream in = c.getInputStream()) {
                list = new JSONArray(new String(in.readAllBytes(), "UTF-8"));
            }
            synchronized (this) {
                for (int i = 0; i < list.length(); i++) {
                    JSONObject o = list.getJSONObject(i);
                    EMGroup g = new EMGroup(o.getString("groupId"), o.optString("groupName"), o.optString("description"), o.optString("owner", null));
                    JSONArray members = o.optJSONArray("members");
                    for (int j = 0; members != null && j < members.length(); j++) {
                        g.addMember(members.getString(j));
                    }
                    groups.put(g.getGroupId(), g);
                }
            }
        } catch (Exception e) {
            // no directory reachable: the groups in memory stay as they are
        }
    }

    private static String defaultDirectory() {
        try {
            return com.alrorex.parent.framework.utils.HostUrlUtil.getHostUrl(null) + "comm/im/groups";
        } catch (RuntimeException e) {
            return null; // the app's settings are not loaded yet
        }
    }

    public synchronized List<EMGroup> getAllGroups() {
        List<EMGroup> list = new ArrayList<>();
        String user = EMClient.getInstance().getCurrentUser();
        for (EMGroup g : groups.values()) {
            if (g.has(user)) {
                list.add(g);
            }
        }
        return list;
    }

    public synchronized EMGroup getGroup(String groupId) {
        EMGroup g = groups.get(groupId);
        return g != null && g.has(EMClient.getInstance().getCurrentUser()) ? g : null;
    }

    public EMGroup getGroupFromServer(String groupId) throws HyphenateException {
        syncJoinedGroups();
        EMGroup g;
        synchronized (this) {
            g = groups.get(groupId);
        }
        if (g == null) {
            throw new HyphenateException(EMError.GROUP_INVALID_ID, "group " + groupId + " does not exist");
        }
        return g;
    }

    public void asyncGetGroupFromServer(String groupId, EMValueCallBack<EMGroup> callback) {
        try {
            callback.onSuccess(getGroupFromServer(groupId));
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getDescription());
        }
    }

    public void asyncGetJoinedGroupsFromServer(EMValueCallBack<List<EMGroup>> callback) {
        syncJoinedGroups();
        callback.onSuccess(getAllGroups());
    }

    /** Members other than the owner, pageSize at a time; the cursor is the index of the next page. */
    public EMCursorResult<String> fetchGroupMembers(String groupId, String cursor, int pageSize) throws HyphenateException {
        List<String> members = getGroupFromServer(groupId).getMembers();
        int from = cursor == null || cursor.isEmpty() ? 0 : Integer.parseInt(cursor);
        int to = Math.min(members.size(), from + Math.max(pageSize, 0));
        EMCursorResult<String> result = new EMCursorResult<>();
        result.setData(new ArrayList<>(members.subList(Math.min(from, to), to)));
        result.setCursor(to < members.size() ? String.valueOf(to) : "");
        return result;
    }

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeGroupChangeListener(EMGroupChangeListener listener) {
        listeners.remove(listener);
    }
}
