/*
 * Holds summary totals for in-kind activities, with a school year id and its display value; there
 * is nothing beyond getters and setters, and unlike the sibling beans it is not Parcelable.
 */
package com.alrorex.parent.bean.inKindNew;

public class InKindsStatsBean {
    private int totalActivities;
    /**
     * The only fractional total; the activity, history, revise and minute counts are ints.
     */
    private double totalValue;
    private int totalHistory;
    private int totalRevise;
    private int totalMinutes;
    /**
     * Stored as given; nothing in this class uses it to change what getTotalValue returns.
     */
    private boolean showValue;
    private String schoolYearId;
    private String schoolYearValue;

    public int getTotalActivities() {
        return totalActivities;
    }

    public void setTotalActivities(int totalActivities) {
        this.totalActivities = totalActivities;
    }

    public double getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(double totalValue) {
        this.totalValue = totalValue;
    }

    public int getTotalHistory() {
        return totalHistory;
    }

    public void setTotalHistory(int totalHistory) {
        this.totalHistory = totalHistory;
    }

    public boolean isShowValue() {
        return showValue;
    }

    public void setShowValue(boolean showValue) {
        this.showValue = showValue;
    }

    public int getTotalMinutes() {
        return totalMinutes;
    }

    public void setTotalMinutes(int totalMinutes) {
        this.totalMinutes = totalMinutes;
    }

    public int getTotalRevise() {
        return totalRevise;
    }

    public void setTotalRevise(int totalRevise) {
        this.totalRevise = totalRevise;
    }

    public String getSchoolYearId() {
        return schoolYearId;
    }

    public void setSchoolYearId(String schoolYearId) {
        this.schoolYearId = schoolYearId;
    }

    public String getSchoolYearValue() {
        return schoolYearValue;
    }

    public void setSchoolYearValue(String schoolYearValue) {
        this.schoolYearValue = schoolYearValue;
    }
}
