package com.alrorex.parent.bean.login;

import java.util.List;

/**
 * The children a parent is reminded about.
 */
public class ParentReminderResponseBean {
    private List<EnrollmentsBean> enrollments;

    public List<EnrollmentsBean> getEnrollments() {
        return enrollments;
    }

    public static class EnrollmentsBean {
        private String enrollmentName;
        private String headImage;

        public String getEnrollmentName() {
            return enrollmentName;
        }

        public String getHeadImage() {
            return headImage;
        }
    }
}
