package com.alrorex.parent.bean.notifymessage;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the parent's notification messages.
 */
public class UserMessageBean {
    private ArrayList<UserMessagesBean> userMessages;

    public ArrayList<UserMessagesBean> getUserMessages() {
        return userMessages;
    }

    public static class UserMessagesBean {
        private String id;
        private String subject;
        private String summary;
        private String content;
        private String contentType;
        private List<MessageMediaBean> messageMedia;
        private boolean isRead;
        private String strReceiveAtLocal;
        private String subjectTranslated;
        private String summaryTranslated;

        public String getId() {
            return id;
        }

        public String getSubject() {
            return subject;
        }

        public String getSummary() {
            return summary;
        }

        public String getContent() {
            return content;
        }

        public String getContentType() {
            return contentType;
        }

        public List<MessageMediaBean> getMessageMedia() {
            return messageMedia;
        }

        public boolean isIsRead() {
            return isRead;
        }

        public void setIsRead(boolean isRead) {
            this.isRead = isRead;
        }

        public String getStrReceiveAtLocal() {
            return strReceiveAtLocal;
        }

        public String getSubjectTranslated() {
            return subjectTranslated;
        }

        public void setSubjectTranslated(String subjectTranslated) {
            this.subjectTranslated = subjectTranslated;
        }

        public String getSummaryTranslated() {
            return summaryTranslated;
        }

        public void setSummaryTranslated(String summaryTranslated) {
            this.summaryTranslated = summaryTranslated;
        }
    }
}
