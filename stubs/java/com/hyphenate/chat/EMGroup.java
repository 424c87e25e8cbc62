/* Stand-in for the Hyphenate chat SDK's EMGroup: a chat group held in memory by EMGroupManager. */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMGroup {
    private final String groupId;
    private final String groupName, description, owner;
    private final List<String> members = new ArrayList<>();

    EMGroup(String groupId, String groupName, String description, String owner) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.description = description;
        this.owner = owner;
    }

    public String getGroupId() { return groupId; }
    public String getGroupName() { return groupName; }
    public String getDescription() { return description; }
    public String getOwner() { return owner; }

    /** Members other than the owner. */
    public synchronized List<String> getMembers() {
        return new ArrayList<>(members);
    }

    synchronized void addMember(String user) {
        if (user != null && !user.equals(owner) && !members.contains(user)) {
            members.add(user);
        }
    }

    synchronized boolean has(String user) {
        return user != null && (user.equals(owner) || members.contains(user));
    }

    @Override
    public String toString() {
        return groupName;
    }
}
