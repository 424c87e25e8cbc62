/*
 * Holds an event notification payload (two lists of ListBean entries, an attendance type code and
 * an avatar string) and carries it between Android components as a Parcelable. getAttendanceText
 * turns the attendance code into a localized string resource. It uses the given Activity's
 * resources, or the application context when none is given. The nested ListBean is parcelled
 * inside the outer bean through writeTypedList and createTypedArrayList. For that reason the read
 * order in each Parcel constructor must stay in step with its writeToParcel.
 */
package com.alrorex.parent.bean.event;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.alrorex.parent.R;
import com.alrorex.parent.global.GlobalApplication;

import java.util.List;

public class EventNotifyBean implements Parcelable {

    /**
     * Attendance codes compared against attendanceType in getAttendanceText. The comparison
     * ignores case, so a stored value such as "check_in" still selects the check-in label.
     */
    public static final String CHECK_IN = "CHECK_IN";
    public static final String CHECK_OUT = "CHECK_OUT";
    public static final String VACATION = "VACATION";
    public static final String QUARANTINE = "QUARANTINE";
    public static final String OTHER = "OTHER";
    public static final String DISTANCE_LEANING = "DISTANCE_LEANING";
    /**
     * Unlike the codes above, this string is not one of the values getAttendanceText checks.
     */
    public static final String CHECK_IN_UPLOAD_REALLY_AVATAR_BROADCAST = "checkInUploadReallyAvatarBroadcast";

    /**
     * list and invitations hold the same ListBean type and are parcelled as two separate typed
     * lists, list first.
     */
    private List<ListBean> list;

    private List<ListBean> invitations;

    /**
     * Matched against the six code constants above by getAttendanceText.
     */
    private String attendanceType;

    private String parentAttendanceAvatar;

    public String getParentAttendanceAvatar() {
        return parentAttendanceAvatar;
    }

    public void setParentAttendanceAvatar(String parentAttendanceAvatar) {
        this.parentAttendanceAvatar = parentAttendanceAvatar;
    }

    public String getAttendanceType() {
        return attendanceType;
    }

    /**
     * Returns the localized label for attendanceType, or an empty string when the code matches
     * none of the six constants, since attendanceTypeText then keeps its initial value. A null
     * activity falls back to the application context from GlobalApplication, so the method can be
     * called where no screen is at hand. Both branches map each code to the same resource id.
     */
    public String getAttendanceText(Activity activity){
        String attendanceTypeText = "";
        if(activity == null){
            Context context = GlobalApplication.getInstance().getApplicationContext();
            // Checks run in declaration order and stop at the first match; OTHER maps to the
            // check_in_other resource.
            if (this.attendanceType.equalsIgnoreCase(EventNotifyBean.CHECK_IN)) {
                attendanceTypeText = context.getResources().getString(R.string.check_in);
            } else if (this.attendanceType.equalsIgnoreCase(EventNotifyBean.CHECK_OUT)) {
                attendanceTypeText = context.getResources().getString(R.string.check_out);
            } else if (this.attendanceType.equalsIgnoreCase(EventNotifyBean.VACATION)) {
                attendanceTypeText = context.getResources().getString(R.string.vacation);
            } else if (this.attendanceType.equalsIgnoreCase(EventNotifyBean.QUARANTINE)) {
                attendanceTypeText = context.getResources().getString(R.string.quarantine);
            } else if (this.attendanceType.equalsIgnoreCase(EventNotifyBean.OTHER)) {
                attendanceTypeText = context.getResources().getString(R.string.check_in_other);
            } else if (this.attendanceType.equalsIgnoreCase(EventNotifyBean.DISTANCE_LEANING)) {
                attendanceTypeText = context.getResources().getString(R.string.distance_leaning);
            }
        }else{
            // Same mapping as the branch above, resolved through the given Activity instead of the
            // application context.
            if (this.attendanceType.equalsIgnoreCase(EventNotifyBean.CHECK_IN)) {
                attendanceTypeText = activity.getResources().getString(R.string.check_in);
            } else if (this.attendanceType.equalsIgnoreCase(EventNotifyBean.CHECK_OUT)) {
                attendanceTypeText = activity.getResources().getString(R.string.check_out);
            } else if (this.attendanceType.equalsIgnoreCase(EventNotifyBean.VACATION)) {
                attendanceTypeText = activity.getResources().getString(R.string.vacation);
            } else if (this.attendanceType.equalsIgnoreCase(EventNotifyBean.QUARANTINE)) {
                attendanceTypeText = activity.getResources().getString(R.string.quarantine);
            } else if (this.attendanceType.equalsIgnoreCase(EventNotifyBean.OTHER)) {
                attendanceTypeText = activity.getResources().getString(R.string.check_in_other);
            } else if (this.attendanceType.equalsIgnoreCase(EventNotifyBean.DISTANCE_LEANING)) {
                attendanceTypeText = activity.getResources().getString(R.string.distance_leaning);
            }
        }

        return attendanceTypeText;
    }

    public void setAttendanceType(String attendanceType) {
        this.attendanceType = attendanceType;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by this bean and by the
     * next writeToParcel.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<ListBean> getInvitations() {
        return invitations;
    }

    public void setInvitations(List<ListBean> invitations) {
        this.invitations = invitations;
    }

    /**
     * Reads in exactly the order writeToParcel writes: list, invitations, attendanceType,
     * parentAttendanceAvatar. Reordering either side would shift every later value. It is the only
     * constructor declared.
     */
    protected EventNotifyBean(Parcel in) {
        list = in.createTypedArrayList(ListBean.CREATOR);
        invitations = in.createTypedArrayList(ListBean.CREATOR);
        attendanceType = in.readString();
        parentAttendanceAvatar = in.readString();
    }

    /**
     * newArray only allocates a null-filled array of the requested size; createFromParcel
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<EventNotifyBean> CREATOR = new Creator<EventNotifyBean>() {
        @Override
        public EventNotifyBean createFromParcel(Parcel in) {
            return new EventNotifyBean(in);
        }

        @Override
        public EventNotifyBean[] newArray(int size) {
            return new EventNotifyBean[size];
        }
    };

    /**
     * 0 means the parcelled contents include no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeTypedList records a null list as a marker that createTypedArrayList reads back as
        // null, so null lists survive the round trip.
        parcel.writeTypedList(list);
        parcel.writeTypedList(invitations);
        parcel.writeString(attendanceType);
        parcel.writeString(parentAttendanceAvatar);
    }

    /**
     * One entry of list or invitations: identifiers, display strings, a link and a signature flag,
     * parcelled field by field.
     */
    public static class ListBean implements Parcelable {

        private String id;
        private String coverUrl;
        private String name;
        private String teacherName;
        private String state;
        private String text;
        private String iosText;
        private String link;
        private boolean collectSignatures;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public boolean isCollectSignatures() {
            return collectSignatures;
        }

        public void setCollectSignatures(boolean collectSignatures) {
            this.collectSignatures = collectSignatures;
        }

        public String getIosText() {
            return iosText;
        }

        public void setIosText(String iosText) {
            this.iosText = iosText;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        /**
         * Reads the eight strings in the same order writeToParcel writes them: id, coverUrl, name,
         * teacherName, state, text, iosText, link.
         */
        protected ListBean(Parcel in) {
            id = in.readString();
            coverUrl = in.readString();
            name = in.readString();
            teacherName = in.readString();
            state = in.readString();
            text = in.readString();
            iosText = in.readString();
            link = in.readString();
            collectSignatures = in.readByte() != 0;
        }

        /**
         * Lets EventNotifyBean rebuild list and invitations through
         * createTypedArrayList(ListBean.CREATOR).
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(id);
            parcel.writeString(coverUrl);
            parcel.writeString(name);
            parcel.writeString(teacherName);
            parcel.writeString(state);
            parcel.writeString(text);
            parcel.writeString(iosText);
            parcel.writeString(link);
            parcel.writeInt((byte) (collectSignatures ? 1 : 0));
        }
    }

    /**
     * Declared in this order, so ordinal() yields Canceled 0, Invites 1, Update 2; renaming a
     * constant changes the string its name() and valueOf() use.
     */
    public enum STATE{
        Canceled,
        Invites,
        Update;
    }
}
