package com.alrorex.parent.bean.inKindNew;

import java.util.List;

/**
 * The parent's children who take part in in-kind reporting.
 */
public class InKindChildrenBean {
    private List<ChildrenBean> children;

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public static class ChildrenBean {
        private String id;
        private String name;
        private String avatar;
        private String centerId;
        private String centerName;
        private String groupId;
        private String groupName;
        private String schoolName;
        private String schoolYearId;
        private String startDate;
        private boolean hasRevises;
        private boolean select;
        private boolean historyRedPoint;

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

        public void setCenterId(String centerId) {
            this.centerId = centerId;
        }

        public String getCenterName() {
            return centerName;
        }

        public void setCenterName(String centerName) {
            this.centerName = centerName;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getSchoolYearId() {
            return schoolYearId;
        }

        public String getStartDate() {
            return startDate;
        }

        public boolean isHasRevises() {
            return hasRevises;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setHistoryRedPoint(boolean historyRedPoint) {
            this.historyRedPoint = historyRedPoint;
        }
    }
}
