package com.alrorex.parent.bean;

import java.util.List;

/**
 * Translation request: target language, feature and the texts.
 */
public class TranslateBody {
    private String lang;
    private String feature;
    private List<TranslateMessageInfoBean> translateMessageInfo;

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public void setTranslateMessageInfo(List<TranslateMessageInfoBean> translateMessageInfo) {
        this.translateMessageInfo = translateMessageInfo;
    }

    public static class TranslateMessageInfoBean {
        private String message;
        private String enrollmentId;
        private String messageGroupId;
        private String messageId;

        public TranslateMessageInfoBean() {
        }

        public TranslateMessageInfoBean(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setEnrollmentId(String enrollmentId) {
            this.enrollmentId = enrollmentId;
        }

        public void setMessageGroupId(String messageGroupId) {
            this.messageGroupId = messageGroupId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }
    }
}
