/*
 * Plain data holder for a reminder view: a remind flag, an avatar URL, a title, content, button
 * text and two duration strings. It has only field accessors, with no validation or defaults, so
 * every string stays null until it is set and remind starts false.
 */
package com.alrorex.parent.bean;

public class ViewRemindBean {
    private boolean remind;
    private String avatarUrl;
    private String remindTitle;
    private String remindContent;
    private String remindBtnText;
    /**
     * Both duration values are kept as strings; nothing here parses them or links one to the
     * other.
     */
    private String duration;
    private String durationLocation;

    public boolean isRemind() {
        return remind;
    }

    public void setRemind(boolean remind) {
        this.remind = remind;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getRemindTitle() {
        return remindTitle;
    }

    public void setRemindTitle(String remindTitle) {
        this.remindTitle = remindTitle;
    }

    public String getRemindContent() {
        return remindContent;
    }

    public void setRemindContent(String remindContent) {
        this.remindContent = remindContent;
    }

    public String getRemindBtnText() {
        return remindBtnText;
    }

    public void setRemindBtnText(String remindBtnText) {
        this.remindBtnText = remindBtnText;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDurationLocation() {
        return durationLocation;
    }

    public void setDurationLocation(String durationLocation) {
        this.durationLocation = durationLocation;
    }
}
