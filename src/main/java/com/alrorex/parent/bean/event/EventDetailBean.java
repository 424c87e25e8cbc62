package com.alrorex.parent.bean.event;

import com.alrorex.parent.ui.adapter.event.EventsDetailImageAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One event with its media, attachments, vote and what changed in its last update.
 */
public class EventDetailBean {
    private String id;
    private String name;
    private String location;
    private String payload;
    private String link;
    private String statue;
    private String fromAtLocal;
    private String toAtLocal;
    private String fromAtCheck;
    private String updateTime;
    private String feedBack;
    private boolean poll;
    private boolean pushQRCode;
    private boolean collectSignatures;
    private List<VoteBean> vote;
    private List<MediasBean> medias;
    private List<AnnexMediasBean> annexMedias;
    private UpdateParameterBean updateParameter;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }

    public String getPayload() {
        return payload;
    }

    public String getLink() {
        return link;
    }

    public String getStatue() {
        return statue;
    }

    public String getFromAtLocal() {
        return fromAtLocal;
    }

    public String getToAtLocal() {
        return toAtLocal;
    }

    public String getFromAtCheck() {
        return fromAtCheck;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getFeedBack() {
        return feedBack;
    }

    public boolean isPoll() {
        return poll;
    }

    public boolean isPushQRCode() {
        return pushQRCode;
    }

    public boolean isCollectSignatures() {
        return collectSignatures;
    }

    public List<VoteBean> getVote() {
        return vote;
    }

    public List<MediasBean> getMedias() {
        return medias;
    }

    public List<AnnexMediasBean> getAnnexMedias() {
        return annexMedias;
    }

    public UpdateParameterBean getUpdateParameter() {
        return updateParameter;
    }

    public static class VoteBean {
        private String name;
        private int value;

        public String getName() {
            return name;
        }

        public int getValue() {
            return value;
        }
    }

    public static class MediasBean implements MultiItemEntity {
        private String id;
        private String public_url;
        private String fileType;

        public String getId() {
            return id;
        }

        public String getPublic_url() {
            return public_url;
        }

        public String getFileType() {
            return fileType;
        }

        /**
         * Event medias are pictures (files come as annexMedias), so each shows as an image cell.
         */
        @Override
        public int getItemType() {
            return EventsDetailImageAdapter.IMG;
        }
    }

    public static class AnnexMediasBean {
        private String fileName;
        private String fileType;
        private String public_url;
        private int size;
        private String snapshot_url;

        public String getFileName() {
            return fileName;
        }

        public String getFileType() {
            return fileType;
        }

        public String getPublic_url() {
            return public_url;
        }

        public int getSize() {
            return size;
        }

        public String getSnapshot_url() {
            return snapshot_url;
        }
    }

    public static class UpdateParameterBean {
        private boolean name;
        private boolean from;
        private boolean to;
        private boolean location;
        private boolean payload;

        public boolean isName() {
            return name;
        }

        public boolean isFrom() {
            return from;
        }

        public boolean isTo() {
            return to;
        }

        public boolean isLocation() {
            return location;
        }

        public boolean isPayload() {
            return payload;
        }
    }
}
