package com.alrorex.parent.bean.event;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reply to an RSVP or event QR sign-in.
 */
public class RsvpResultBean implements Parcelable {
    private boolean success;
    private boolean haveSignatures;
    private String message;
    private String check;
    private String imgUrl;
    private EventUserEntityBean eventUserEntity;
    private RemindBean remind;

    public RsvpResultBean() {
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isHaveSignatures() {
        return haveSignatures;
    }

    public String getMessage() {
        return message;
    }

    public String getCheck() {
        return check;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public EventUserEntityBean getEventUserEntity() {
        return eventUserEntity;
    }

    public RemindBean getRemind() {
        return remind;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeByte(this.haveSignatures ? (byte) 1 : (byte) 0);
        dest.writeString(this.message);
        dest.writeString(this.check);
        dest.writeString(this.imgUrl);
        dest.writeParcelable(this.eventUserEntity, flags);
        dest.writeParcelable(this.remind, flags);
    }

    protected RsvpResultBean(Parcel in) {
        this.success = in.readByte() != 0;
        this.haveSignatures = in.readByte() != 0;
        this.message = in.readString();
        this.check = in.readString();
        this.imgUrl = in.readString();
        this.eventUserEntity = in.readParcelable(EventUserEntityBean.class.getClassLoader());
        this.remind = in.readParcelable(RemindBean.class.getClassLoader());
    }

    public static final Creator<RsvpResultBean> CREATOR = new Creator<RsvpResultBean>() {
        @Override
        public RsvpResultBean createFromParcel(Parcel source) {
            return new RsvpResultBean(source);
        }

        @Override
        public RsvpResultBean[] newArray(int size) {
            return new RsvpResultBean[size];
        }
    };

    public static class EventUserEntityBean implements Parcelable {
        private String eventId;

        public EventUserEntityBean() {
        }

        public String getEventId() {
            return eventId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.eventId);
        }

        protected EventUserEntityBean(Parcel in) {
            this.eventId = in.readString();
        }

        public static final Creator<EventUserEntityBean> CREATOR = new Creator<EventUserEntityBean>() {
            @Override
            public EventUserEntityBean createFromParcel(Parcel source) {
                return new EventUserEntityBean(source);
            }

            @Override
            public EventUserEntityBean[] newArray(int size) {
                return new EventUserEntityBean[size];
            }
        };
    }

    public static class RemindBean implements Parcelable {
        private int index;
        private String title;
        private String text;
        private String coverUrl;
        private String state;
        private String click;

        public RemindBean() {
        }

        public int getIndex() {
            return index;
        }

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getState() {
            return state;
        }

        public String getClick() {
            return click;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.index);
            dest.writeString(this.title);
            dest.writeString(this.text);
            dest.writeString(this.coverUrl);
            dest.writeString(this.state);
            dest.writeString(this.click);
        }

        protected RemindBean(Parcel in) {
            this.index = in.readInt();
            this.title = in.readString();
            this.text = in.readString();
            this.coverUrl = in.readString();
            this.state = in.readString();
            this.click = in.readString();
        }

        public static final Creator<RemindBean> CREATOR = new Creator<RemindBean>() {
            @Override
            public RemindBean createFromParcel(Parcel source) {
                return new RemindBean(source);
            }

            @Override
            public RemindBean[] newArray(int size) {
                return new RemindBean[size];
            }
        };
    }
}
