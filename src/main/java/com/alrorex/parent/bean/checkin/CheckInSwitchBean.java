/*
 * Holds the check-in feature switches for an agency: two feature-enabled flags, a flag for a
 * changed health form and the form expiry time, plus a broadcast action name. It only stores
 * values; nothing here parses the time or keeps the flags consistent with each other.
 */
package com.alrorex.parent.bean.checkin;

public class CheckInSwitchBean {
    /**
     * Action string for an intent broadcast; receivers must register for this exact value.
     */
    public static final String CHECK_IN_OPEN_BROADCAST="checkInOpenBroadcast";//开启关闭健康调查功能，广播action

    private boolean agencyOpenCheck;//是否开启是实物报告功能
    private boolean agencyOpenHealthCheck;//是否开启健康调查功能
    private boolean healthCheckFormExpire;//健康调查表单是否改变
    /**
     * Kept as a raw string with no format checked or converted here.
     */
    private String formExpireTime;//表单过期时间


    public String getFormExpireTime() {
        return formExpireTime;
    }

    public void setFormExpireTime(String formExpireTime) {
        this.formExpireTime = formExpireTime;
    }

    /**
     * @return 是否开启健康调查功能
     */
    public boolean isAgencyOpenHealthCheck() {
        return agencyOpenHealthCheck;
    }

    /**
     * @param agencyOpenHealthCheck 是否开启健康调查功能
     */
    public void setAgencyOpenHealthCheck(boolean agencyOpenHealthCheck) {
        this.agencyOpenHealthCheck = agencyOpenHealthCheck;
    }

    /**
     * @return 是否开启是实物报告功能
     */
    public boolean isAgencyOpenCheck() {
        return agencyOpenCheck;
    }

    /**
     * @param agencyOpenCheck 是否开启是实物报告功能
     */
    public void setAgencyOpenCheck(boolean agencyOpenCheck) {
        this.agencyOpenCheck = agencyOpenCheck;
    }

    /**
     * @return 健康调查表单是否改变
     */
    public boolean isHealthCheckFormExpire() {
        return healthCheckFormExpire;
    }

    /**
     * @param healthCheckFormExpire 健康调查表单是否改变
     */
    public void setHealthCheckFormExpire(boolean healthCheckFormExpire) {
        this.healthCheckFormExpire = healthCheckFormExpire;
    }
}
