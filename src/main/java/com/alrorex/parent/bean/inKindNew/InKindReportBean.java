package com.alrorex.parent.bean.inKindNew;

import java.util.List;

/**
 * A page of a child's in-kind reports with the totals.
 */
public class InKindReportBean {
    private List<InkindsBean> inkinds;
    private List<EnrollmentsBean> enrollments;
    private int unresovledCount;
    private int activityCount;
    private String value;

    public List<InkindsBean> getInkinds() {
        return inkinds;
    }

    public List<EnrollmentsBean> getEnrollments() {
        return enrollments;
    }

    public int getUnresovledCount() {
        return unresovledCount;
    }

    public int getActivityCount() {
        return activityCount;
    }

    public String getValue() {
        return value;
    }

    public static class EnrollmentsBean {
        private String enrollmentId;
        private String enrollmentName;
        private String headImage;
        private boolean hasInkindRejected;

        public String getEnrollmentId() {
            return enrollmentId;
        }

        public boolean isHasInkindRejected() {
            return hasInkindRejected;
        }
    }
}
