/*
 * Carries, across a Parcel, the list of children with each child's form fill status, the agency
 * feature flags that apply to that child and the ids of the form and of the response record. The
 * outer bean writes the list with writeTypedList and rebuilds it through the nested class's
 * CREATOR, whose constructor reads fields in exactly the order writeToParcel writes them.
 */
package com.alrorex.parent.bean.checkin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ChildrenFormsFillInfoBean implements Parcelable {
    private List<ChildrenFillInfoListBean> childrenFillInfoList;


    public List<ChildrenFillInfoListBean> getChildrenFillInfoList() {
        // A null list is reported as a new empty list that is not stored, so items added to the
        // returned list are lost while the field is null.
        return childrenFillInfoList == null ? new ArrayList<>() : childrenFillInfoList;
    }

    public void setChildrenFillInfoList(List<ChildrenFillInfoListBean> childrenFillInfoList) {
        this.childrenFillInfoList = childrenFillInfoList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a -1 length marker and comes back as null from
        // createTypedArrayList, so null survives the round trip.
        dest.writeTypedList(this.childrenFillInfoList);
    }

    protected ChildrenFormsFillInfoBean(Parcel in) {
        // Each element is rebuilt with the nested class's CREATOR, so that class must stay
        // Parcelable with a matching reader.
        this.childrenFillInfoList = in.createTypedArrayList(ChildrenFillInfoListBean.CREATOR);
    }

    /**
     * Android looks up this static field by the name CREATOR to recreate the bean from a Parcel.
     */
    public static final Parcelable.Creator<ChildrenFormsFillInfoBean> CREATOR = new Parcelable.Creator<ChildrenFormsFillInfoBean>() {
        @Override
        public ChildrenFormsFillInfoBean createFromParcel(Parcel source) {
            return new ChildrenFormsFillInfoBean(source);
        }

        @Override
        public ChildrenFormsFillInfoBean[] newArray(int size) {
            return new ChildrenFormsFillInfoBean[size];
        }
    };

    /**
     * One child's row: identity and display data, that child's copies of the agency feature flags,
     * and the form fill state.
     */
    public static class ChildrenFillInfoListBean implements Parcelable {
        private String id;//学生id
        private String name;//姓名
        private String avatar;//头像
        private String className;//班级名称
        private String schoolName;//学校名称
        /**
         * Per-child copies of the agency switches, so two children can show different features.
         */
        private boolean agencyOpenHealthCheck;
        private boolean agencyOpenCheck;
        private boolean formsFillStatus;//表单是否填写完成 true填写完成 false未填写
        private String formsResponseRecordId;
        private String formId;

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

        public boolean isAgencyOpenHealthCheck() {
            return agencyOpenHealthCheck;
        }

        public void setAgencyOpenHealthCheck(boolean agencyOpenHealthCheck) {
            this.agencyOpenHealthCheck = agencyOpenHealthCheck;
        }

        public boolean isAgencyOpenCheck() {
            return agencyOpenCheck;
        }

        public void setAgencyOpenCheck(boolean agencyOpenCheck) {
            this.agencyOpenCheck = agencyOpenCheck;
        }

        public boolean isFormsFillStatus() {
            return formsFillStatus;
        }

        public void setFormsFillStatus(boolean formsFillStatus) {
            this.formsFillStatus = formsFillStatus;
        }

        public String getFormsResponseRecordId() {
            return formsResponseRecordId;
        }

        public void setFormsResponseRecordId(String formsResponseRecordId) {
            this.formsResponseRecordId = formsResponseRecordId;
        }

        public String getFormId() {
            return formId;
        }

        public void setFormId(String formId) {
            this.formId = formId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order is the wire format: strings, then three flag bytes, then the two ids;
            // the reader must mirror it field for field, or every later field is shifted.
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.avatar);
            dest.writeString(this.className);
            dest.writeString(this.schoolName);
            // Each boolean takes one byte, 1 for true and 0 for false; the reader treats any
            // nonzero byte as true.
            dest.writeByte(this.agencyOpenHealthCheck ? (byte) 1 : (byte) 0);
            dest.writeByte(this.agencyOpenCheck ? (byte) 1 : (byte) 0);
            dest.writeByte(this.formsFillStatus ? (byte) 1 : (byte) 0);
            dest.writeString(this.formsResponseRecordId);
            dest.writeString(this.formId);
        }

        /**
         * Reads in the same order as writeToParcel; adding a field means inserting it at the same
         * position on both sides.
         */
        protected ChildrenFillInfoListBean(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.avatar = in.readString();
            this.className = in.readString();
            this.schoolName = in.readString();
            this.agencyOpenHealthCheck = in.readByte() != 0;
            this.agencyOpenCheck = in.readByte() != 0;
            this.formsFillStatus = in.readByte() != 0;
            this.formsResponseRecordId = in.readString();
            this.formId = in.readString();
        }

        /**
         * Used by the outer bean's createTypedArrayList to rebuild each row.
         */
        public static final Parcelable.Creator<ChildrenFillInfoListBean> CREATOR = new Parcelable.Creator<ChildrenFillInfoListBean>() {
            @Override
            public ChildrenFillInfoListBean createFromParcel(Parcel source) {
                return new ChildrenFillInfoListBean(source);
            }

            @Override
            public ChildrenFillInfoListBean[] newArray(int size) {
                return new ChildrenFillInfoListBean[size];
            }
        };
    }
}
