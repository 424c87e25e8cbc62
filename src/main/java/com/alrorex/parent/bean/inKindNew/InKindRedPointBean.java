package com.alrorex.parent.bean.inKindNew;

import java.util.List;

/**
 * Whether in-kind has news, whether it is shown at all, and each child's setting.
 */
public class InKindRedPointBean {
    private boolean hasPoint;
    private boolean inkindDisplayStatus;
    private List<EnrollmentsBean> enrollments;

    public boolean isHasPoint() {
        return hasPoint;
    }

    public boolean isInkindDisplayStatus() {
        return inkindDisplayStatus;
    }

    public List<EnrollmentsBean> getEnrollments() {
        return enrollments;
    }

    public static class EnrollmentsBean {
        private String enrollmentId;
        private boolean settingStatus;

        public String getEnrollmentId() {
            return enrollmentId;
        }

        public boolean isSettingStatus() {
            return settingStatus;
        }
    }
}
