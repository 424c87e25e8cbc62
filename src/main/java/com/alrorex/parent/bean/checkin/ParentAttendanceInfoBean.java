package com.alrorex.parent.bean.checkin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * What a scanned check-in QR code gives: the center, the time, the parent's children and their filled forms.
 */
public class ParentAttendanceInfoBean implements Parcelable {
    private String centerName;
    private String currentTime;
    private List<ChildListBean> childList;
    private List<FormsRecordBean> formsRecord;

    public ParentAttendanceInfoBean() {
    }

    public String getCenterName() {
        return centerName;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public List<ChildListBean> getChildList() {
        return childList;
    }

    public List<FormsRecordBean> getFormsRecord() {
        return formsRecord;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.centerName);
        dest.writeString(this.currentTime);
        dest.writeTypedList(this.childList);
        dest.writeTypedList(this.formsRecord);
    }

    protected ParentAttendanceInfoBean(Parcel in) {
        this.centerName = in.readString();
        this.currentTime = in.readString();
        this.childList = in.createTypedArrayList(ChildListBean.CREATOR);
        this.formsRecord = in.createTypedArrayList(FormsRecordBean.CREATOR);
    }

    public static final Creator<ParentAttendanceInfoBean> CREATOR = new Creator<ParentAttendanceInfoBean>() {
        @Override
        public ParentAttendanceInfoBean createFromParcel(Parcel source) {
            return new ParentAttendanceInfoBean(source);
        }

        @Override
        public ParentAttendanceInfoBean[] newArray(int size) {
            return new ParentAttendanceInfoBean[size];
        }
    };

    public static class ChildListBean implements Parcelable {
        private String id;
        private String name;
        private String avatar;
        private String className;
        private String schoolName;
        private String currentType;
        private boolean agencyOpenCheck;
        private boolean agencyOpenHealthCheck;
        private boolean childQuarantineStatus;
        private boolean showSleepAndEating;
        private boolean select;

        public ChildListBean() {
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getCurrentType() {
            return currentType;
        }

        public boolean isAgencyOpenCheck() {
            return agencyOpenCheck;
        }

        public boolean isAgencyOpenHealthCheck() {
            return agencyOpenHealthCheck;
        }

        public boolean isChildQuarantineStatus() {
            return childQuarantineStatus;
        }

        public boolean isShowSleepAndEating() {
            return showSleepAndEating;
        }

        public void setShowSleepAndEating(boolean showSleepAndEating) {
            this.showSleepAndEating = showSleepAndEating;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.avatar);
            dest.writeString(this.className);
            dest.writeString(this.schoolName);
            dest.writeString(this.currentType);
            dest.writeByte(this.agencyOpenCheck ? (byte) 1 : (byte) 0);
            dest.writeByte(this.agencyOpenHealthCheck ? (byte) 1 : (byte) 0);
            dest.writeByte(this.childQuarantineStatus ? (byte) 1 : (byte) 0);
            dest.writeByte(this.showSleepAndEating ? (byte) 1 : (byte) 0);
            dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        }

        protected ChildListBean(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.avatar = in.readString();
            this.className = in.readString();
            this.schoolName = in.readString();
            this.currentType = in.readString();
            this.agencyOpenCheck = in.readByte() != 0;
            this.agencyOpenHealthCheck = in.readByte() != 0;
            this.childQuarantineStatus = in.readByte() != 0;
            this.showSleepAndEating = in.readByte() != 0;
            this.select = in.readByte() != 0;
        }

        public static final Creator<ChildListBean> CREATOR = new Creator<ChildListBean>() {
            @Override
            public ChildListBean createFromParcel(Parcel source) {
                return new ChildListBean(source);
            }

            @Override
            public ChildListBean[] newArray(int size) {
                return new ChildListBean[size];
            }
        };
    }

    public static class FormsRecordBean implements Parcelable {
        private String childId;
        private String childName;
        private String formsResponseRecordId;
        private String relation;
        private String submitTime;
        private String currentType;
        private boolean agencyOpenCheck;
        private boolean agencyOpenHealthCheck;

        public FormsRecordBean() {
        }

        public String getChildId() {
            return childId;
        }

        public String getChildName() {
            return childName;
        }

        public String getFormsResponseRecordId() {
            return formsResponseRecordId;
        }

        public String getRelation() {
            return relation;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public void setCurrentType(String currentType) {
            this.currentType = currentType;
        }

        public void setAgencyOpenCheck(boolean agencyOpenCheck) {
            this.agencyOpenCheck = agencyOpenCheck;
        }

        public boolean isAgencyOpenHealthCheck() {
            return agencyOpenHealthCheck;
        }

        public void setAgencyOpenHealthCheck(boolean agencyOpenHealthCheck) {
            this.agencyOpenHealthCheck = agencyOpenHealthCheck;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.childId);
            dest.writeString(this.childName);
            dest.writeString(this.formsResponseRecordId);
            dest.writeString(this.relation);
            dest.writeString(this.submitTime);
            dest.writeString(this.currentType);
            dest.writeByte(this.agencyOpenCheck ? (byte) 1 : (byte) 0);
            dest.writeByte(this.agencyOpenHealthCheck ? (byte) 1 : (byte) 0);
        }

        protected FormsRecordBean(Parcel in) {
            this.childId = in.readString();
            this.childName = in.readString();
            this.formsResponseRecordId = in.readString();
            this.relation = in.readString();
            this.submitTime = in.readString();
            this.currentType = in.readString();
            this.agencyOpenCheck = in.readByte() != 0;
            this.agencyOpenHealthCheck = in.readByte() != 0;
        }

        public static final Creator<FormsRecordBean> CREATOR = new Creator<FormsRecordBean>() {
            @Override
            public FormsRecordBean createFromParcel(Parcel source) {
                return new FormsRecordBean(source);
            }

            @Override
            public FormsRecordBean[] newArray(int size) {
                return new FormsRecordBean[size];
            }
        };
    }
}
