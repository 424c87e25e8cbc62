/*
 * Moves a list of in-kind revision entries between Android components by flattening them into a
 * Parcel. The outer type only hands its list to writeTypedList and rebuilds it with
 * createTypedArrayList, so each entry's own writeToParcel and Parcel constructor define the byte
 * layout. The nested entry type also has display helpers that fall back from the domain
 * abbreviation to the domain name, and a field-by-field copy. Writes and reads must stay in the
 * same order. The two in-memory flags, isHistory and isExpand, are copied by clone but are not
 * carried through a Parcel.
 */
package com.alrorex.parent.bean.inKindNew;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alrorex.parent.support.interfaces.Clone;

import java.util.ArrayList;

/**
 * Holds the entry list; its only constructor takes a Parcel, so outside this file the list is
 * otherwise changed only through setReports.
 */
public class InKindsRevisesBean implements Parcelable {

    /**
     * Null until set or read; writeTypedList records a null list as such, and createTypedArrayList
     * then returns null, so a null list survives the round trip as null rather than as an empty
     * list.
     */
    private ArrayList<ReportsBean> reports;

    protected InKindsRevisesBean(Parcel in) {
        // Rebuilds each element with the entry CREATOR, in the same order writeToParcel wrote
        // them.
        reports = in.createTypedArrayList(ReportsBean.CREATOR);
    }

    public static final Creator<InKindsRevisesBean> CREATOR = new Creator<InKindsRevisesBean>() {
        @Override
        public InKindsRevisesBean createFromParcel(Parcel in) {
            return new InKindsRevisesBean(in);
        }

        @Override
        public InKindsRevisesBean[] newArray(int size) {
            return new InKindsRevisesBean[size];
        }
    };

    public ArrayList<ReportsBean> getReports() {
        return reports;
    }

    public void setReports(ArrayList<ReportsBean> reports) {
        this.reports = reports;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each element is written by its own writeToParcel, so a change to the ReportsBean field
        // order changes this stream too.
        dest.writeTypedList(reports);
    }

    /**
     * One activity entry with its domain, source and approval details, carried through a Parcel
     * and copyable through clone.
     */
    public static class ReportsBean implements Parcelable,Clone<ReportsBean> {

        private String id;
        private int activityNumber;
        private String activityDescription;
        private int activityValue;
        private String activityDate;
        private String domainAbbreviation;
        private String domainName;
        private String parentComment;
        private boolean customized;
        private String approveUserId;
        private String approveUserName;// 审批人姓名
        private String approveStatus;// 审批状态
        private String approveComment; //修改意见
        private String activityTypeId;//训练类型
        private String type; //类型
        private String unit; //单位
        private String sourceName; //资料
        private boolean showDomain;//是否显示domain
        private boolean showSource;//是否显示source
        private String selectChildId;//选择孩子的id
        private String minDate;//选择孩子的最小时间
        private String schoolYearId;//学年ID
        /**
         * Starts false and is never written to the Parcel, so an entry rebuilt from a Parcel
         * always reads false here; clone does copy it.
         */
        private boolean isHistory=false;
        /**
         * Like isHistory, held only in memory: it is not parcelled and reads false after a Parcel
         * round trip, but clone copies it.
         */
        private boolean isExpand;

        public String getActivityTypeId() {
            return activityTypeId;
        }

        public void setActivityTypeId(String activityTypeId) {
            this.activityTypeId = activityTypeId;
        }

        public boolean isHistory() {
            return isHistory;
        }

        public void setHistory(boolean history) {
            isHistory = history;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public String getSelectChildId() {
            return selectChildId;
        }

        public void setSelectChildId(String selectChildId) {
            this.selectChildId = selectChildId;
        }

        public String getMinDate() {
            return minDate;
        }

        public void setMinDate(String minDate) {
            this.minDate = minDate;
        }

        public String getSchoolYearId() {
            return schoolYearId;
        }

        public void setSchoolYearId(String schoolYearId) {
            this.schoolYearId = schoolYearId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getSourceName() {
            return sourceName;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public boolean isShowDomain() {
            return showDomain;
        }

        public void setShowDomain(boolean showDomain) {
            this.showDomain = showDomain;
        }

        public boolean isShowSource() {
            return showSource;
        }

        public void setShowSource(boolean showSource) {
            this.showSource = showSource;
        }

        /**
         * Used by clone; every field starts null, 0 or false.
         */
        public ReportsBean(){}

        /**
         * Reads 22 values in exactly the order writeToParcel writes them; a read added, removed or
         * moved on only one side shifts every later value. Each boolean comes back from one byte,
         * and any non-zero byte means true.
         */
        protected ReportsBean(Parcel in) {
            id = in.readString();
            activityNumber = in.readInt();
            activityDescription = in.readString();
            activityValue = in.readInt();
            activityDate = in.readString();
            domainAbbreviation = in.readString();
            domainName = in.readString();
            parentComment = in.readString();
            customized = in.readByte() != 0;
            approveUserId = in.readString();
            approveUserName = in.readString();
            approveStatus = in.readString();
            approveComment = in.readString();
            activityTypeId = in.readString();
            type = in.readString();
            unit = in.readString();
            sourceName = in.readString();
            showDomain = in.readByte() != 0;
            showSource = in.readByte() != 0;
            selectChildId = in.readString();
            minDate = in.readString();
            schoolYearId = in.readString();
        }

        /**
         * Looked up by the Parcel framework and by the outer createTypedArrayList to rebuild
         * entries.
         */
        public static final Creator<ReportsBean> CREATOR = new Creator<ReportsBean>() {
            @Override
            public ReportsBean createFromParcel(Parcel in) {
                return new ReportsBean(in);
            }

            @Override
            public ReportsBean[] newArray(int size) {
                return new ReportsBean[size];
            }
        };

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getActivityNumber() {
            return activityNumber;
        }

        public void setActivityNumber(int activityNumber) {
            this.activityNumber = activityNumber;
        }

        public String getActivityDescription() {
            return activityDescription;
        }

        public void setActivityDescription(String activityDescription) {
            this.activityDescription = activityDescription;
        }

        public int getActivityValue() {
            return activityValue;
        }

        public void setActivityValue(int activityValue) {
            this.activityValue = activityValue;
        }

        public String getActivityDate() {
            return activityDate;
        }

        public void setActivityDate(String activityDate) {
            this.activityDate = activityDate;
        }

        /**
         * TextUtils.isEmpty treats null and "" alike, so either one yields domainName instead;
         * abbreviation "" with name "Literacy" returns "Literacy", and if both are empty the
         * result is domainName as it stands, possibly null.
         */
        public String getDomainAbbreviation() {
            return TextUtils.isEmpty(domainAbbreviation)? domainName:domainAbbreviation;
        }

        /**
         * Three cases: with no abbreviation it returns domainName unchanged; with an abbreviation
         * and an empty name it returns the abbreviation alone; with both it joins them with a
         * colon, so "LLD" and "Language" give "LLD:Language".
         */
        public String getDomainAbbreviationAndName() {
            return TextUtils.isEmpty(domainAbbreviation)? domainName:TextUtils.isEmpty(domainName)?domainAbbreviation:domainAbbreviation+":"+domainName;
        }

        /**
         * Stores the raw value; the fallback to domainName happens only in the getters.
         */
        public void setDomainAbbreviation(String domainAbbreviation) {
            this.domainAbbreviation = domainAbbreviation;
        }

        public String getDomainName() {
            return domainName;
        }

        public void setDomainName(String domainName) {
            this.domainName = domainName;
        }

        public String getParentComment() {
            return parentComment;
        }

        public void setParentComment(String parentComment) {
            this.parentComment = parentComment;
        }

        public boolean isCustomized() {
            return customized;
        }

        public void setCustomized(boolean customized) {
            this.customized = customized;
        }

        public String getApproveUserId() {
            return approveUserId;
        }

        public void setApproveUserId(String approveUserId) {
            this.approveUserId = approveUserId;
        }

        public String getApproveUserName() {
            return approveUserName;
        }

        public void setApproveUserName(String approveUserName) {
            this.approveUserName = approveUserName;
        }

        public String getApproveStatus() {
            return approveStatus;
        }

        public void setApproveStatus(String approveStatus) {
            this.approveStatus = approveStatus;
        }

        public String getApproveComment() {
            return approveComment;
        }

        public void setApproveComment(String approveComment) {
            this.approveComment = approveComment;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order is shared with the Parcel constructor; isHistory and isExpand are not
            // written.
            dest.writeString(id);
            dest.writeInt(activityNumber);
            dest.writeString(activityDescription);
            dest.writeInt(activityValue);
            dest.writeString(activityDate);
            dest.writeString(domainAbbreviation);
            dest.writeString(domainName);
            dest.writeString(parentComment);
            // Each boolean is stored as one byte, 1 or 0, to match the != 0 checks on read.
            dest.writeByte((byte) (customized ? 1 : 0));
            dest.writeString(approveUserId);
            dest.writeString(approveUserName);
            dest.writeString(approveStatus);
            dest.writeString(approveComment);
            dest.writeString(activityTypeId);
            dest.writeString(type);
            dest.writeString(unit);
            dest.writeString(sourceName);
            dest.writeByte((byte) (showDomain ? 1 : 0));
            dest.writeByte((byte) (showSource ? 1 : 0));
            dest.writeString(selectChildId);
            dest.writeString(minDate);
            dest.writeString(schoolYearId);
        }

        @Override
        public ReportsBean clone() {
            ReportsBean reportsBean=new ReportsBean();
            reportsBean.setApproveComment(this.approveComment);
            reportsBean.setActivityDescription(this.activityDescription);
            reportsBean.setHistory(this.isHistory);
            reportsBean.setCustomized(this.customized);
            reportsBean.setExpand(this.isExpand);
            reportsBean.setSchoolYearId(this.schoolYearId);
            reportsBean.setSelectChildId(this.selectChildId);
            reportsBean.setMinDate(this.minDate);
            reportsBean.setActivityDate(this.activityDate);
            reportsBean.setActivityNumber(this.activityNumber);
            reportsBean.setActivityTypeId(this.activityTypeId);
            reportsBean.setActivityValue(this.activityValue);
            reportsBean.setApproveStatus(this.approveStatus);
            reportsBean.setApproveUserId(this.approveUserId);
            reportsBean.setApproveUserName(this.approveUserName);
            // Copies the raw field rather than getDomainAbbreviation(), so an empty abbreviation
            // stays empty in the copy and the name fallback still happens on read.
            reportsBean.setDomainAbbreviation(this.domainAbbreviation);
            reportsBean.setDomainName(this.domainName);
            reportsBean.setId(this.id);
            reportsBean.setParentComment(this.parentComment);
            reportsBean.setShowDomain(this.showDomain);
            reportsBean.setShowSource(this.showSource);
            reportsBean.setSourceName(this.sourceName);
            reportsBean.setType(this.type);
            reportsBean.setUnit(this.unit);
            return reportsBean;
        }
    }
}
