package com.alrorex.parent.bean.communication;

import java.util.List;

/**
 * One chat message from the server's history.
 */
public class ChattingRecordBean {
    private String msg_id;
    private String from;
    private String to;
    private long timestamp;
    private PayloadBean payload;

    public String getMsg_id() {
        return msg_id;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public PayloadBean getPayload() {
        return payload;
    }

    public static class PayloadBean {
        private List<BodiesBean> bodies;
        private ExtBean ext;

        public List<BodiesBean> getBodies() {
            return bodies;
        }

        public ExtBean getExt() {
            return ext;
        }

        public static class BodiesBean {
            private String type;
            private String msg;
            private String url;
            private String secret;
            private int length;
            private long file_length;
            private SizeBean size;

            public String getType() {
                return type;
            }

            public String getMsg() {
                return msg;
            }

            public String getUrl() {
                return url;
            }

            public String getSecret() {
                return secret;
            }

            public int getLength() {
                return length;
            }

            public long getFile_length() {
                return file_length;
            }

            public SizeBean getSize() {
                return size;
            }

            public static class SizeBean {
                private int width;
                private int height;

                public int getWidth() {
                    return width;
                }

                public int getHeight() {
                    return height;
                }
            }
        }

        public static class ExtBean {
            private String senderAvatar;
            private String senderName;
            private String roleName;
            private String language;
            private String ObservationType;
            private String ObservationText;
            private String picture1;
            private String picture2;
            private String picture3;
            private String picture4;

            public String getSenderAvatar() {
                return senderAvatar;
            }

            public String getSenderName() {
                return senderName;
            }

            public String getRoleName() {
                return roleName;
            }

            public String getLanguage() {
                return language;
            }

            public String getObservationType() {
                return ObservationType;
            }

            public String getObservationText() {
                return ObservationText;
            }

            public String getPicture1() {
                return picture1;
            }

            public String getPicture2() {
                return picture2;
            }

            public String getPicture3() {
                return picture3;
            }

            public String getPicture4() {
                return picture4;
            }
        }
    }
}
