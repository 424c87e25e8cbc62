package com.alrorex.parent.bean.notifymessage;

import java.util.List;

/**
 * Notification message types with their unread counts.
 */
public class MessageTypeBean {
    private List<MessageTypesBean> messageTypes;

    public List<MessageTypesBean> getMessageTypes() {
        return messageTypes;
    }

    public static class MessageTypesBean {
        private String type;
        private String name;
        private String description;
        private String imgUrl;
        private String lastSendAtLocal;
        private String unreadCount;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLastSendAtLocal() {
            return lastSendAtLocal;
        }

        public String getUnreadCount() {
            return unreadCount;
        }
    }
}
