/*
 * Parcelable that holds a child id, alias, report name and report id for one entry in a report
 * listing. The four strings pass through a Parcel in the fixed order childId, alias, reportName,
 * reportId.
 */
package com.alrorex.parent.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportListBean implements Parcelable{
    private String childId;
    private String alias;
    private String reportName;
    private String reportId;
    /**
     * No-argument constructor for building the bean through its setters.
     */
    public ReportListBean() {

    }
    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order must match the Parcel constructor below; changing one side alone swaps
     * field values on the way back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.childId);
        dest.writeString(this.alias);
        dest.writeString(this.reportName);
        dest.writeString(this.reportId);
    }

    /**
     * Reads the four strings back in the order writeToParcel wrote them; a null string comes back
     * as null.
     */
    protected ReportListBean(Parcel in) {
        this.childId = in.readString();
        this.alias = in.readString();
        this.reportName = in.readString();
        this.reportId = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<ReportListBean> CREATOR = new Parcelable.Creator<ReportListBean>() {
        @Override
        public ReportListBean createFromParcel(Parcel source) {
            return new ReportListBean(source);
        }

        @Override
        public ReportListBean[] newArray(int size) {
            return new ReportListBean[size];
        }
    };
}
