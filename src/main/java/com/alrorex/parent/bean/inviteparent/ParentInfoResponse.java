package com.alrorex.parent.bean.inviteparent;

import java.util.List;

/**
 * The signed-in parent, the other parents of the children, and the children.
 */
public class ParentInfoResponse {
    private String id;
    private String displayName;
    private String avatarMediaUrl;
    private String phoneNumber;
    private String relationship;
    private boolean isPrimary;
    private boolean hasPassword;
    private List<OtherParentBean> otherParent;

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAvatarMediaUrl() {
        return avatarMediaUrl;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getRelationship() {
        return relationship;
    }

    public boolean isIsPrimary() {
        return isPrimary;
    }

    public boolean isHasPassword() {
        return hasPassword;
    }

    public List<OtherParentBean> getOtherParent() {
        return otherParent;
    }

    public static class OtherParentBean {
        private String id;
        private String displayName;
        private String avatarMediaUrl;
        private String relationship;

        public String getId() {
            return id;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getAvatarMediaUrl() {
            return avatarMediaUrl;
        }

        public String getRelationship() {
            return relationship;
        }
    }
}
