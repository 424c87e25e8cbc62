/*
 * Holds the values for updating a report: the same string and boolean fields as AddReportBody,
 * plus an id. It has only getters and setters, which read or replace one field each without
 * checks. It declares no constructor, so the implicit no-argument one leaves every String field
 * null and every boolean false until a setter is called. It does not implement Parcelable, so
 * unlike AddReportBody it has no Parcel form of its own.
 */
package com.alrorex.parent.api.body;

public class UpReportBody {
    /**
     * The one field AddReportBody lacks; every other field here matches one there in name and
     * type, so values can be carried across one getter and setter pair at a time.
     */
    private String id;
    private String creatorType;
    private String isShareToEducator;
    /**
     * Capitalised, unlike the other fields; it is reached through getChildren and setChildren.
     */
    private String Children;
    private String annexMedias;
    private boolean clearAnnex;
    private String copyId;
    private boolean copyToActivity;

    private String createTime;

    private String currentTime;
    private String domains;
    private boolean favorite;
    private String from;
    private String fromCopyId;

    /**
     * Kept apart from copyToActivity; each has its own getter and setter, and setting one leaves
     * the other unchanged.
     */
    private boolean isCopyToActivity;
    /**
     * Kept apart from favorite in the same way, with its own getter and setter.
     */
    private boolean is_favorite;
    private String lessonId;
    private String local_id;
    private String log;
    private String medias;
    private String oldNoteId;
    private String payload;

    private String privateMedias;
    private String props;
    private String tags;
    private String title;
    private String to;
    private String type;
    private String updateTime;
    private String user_id;
    private String videoLocalId;
    private String videoProps;

    public String getCreatorType() {
        return creatorType;
    }

    public void setCreatorType(String creatorType) {
        this.creatorType = creatorType;
    }

    public String getIsShareToEducator() {
        return isShareToEducator;
    }

    public void setIsShareToEducator(String isShareToEducator) {
        this.isShareToEducator = isShareToEducator;
    }

    public String getChildren() {
        return Children;
    }

    /**
     * Assigns to the field Children without this., which works because the parameter name differs
     * from the field only in case.
     */
    public void setChildren(String children) {
        Children = children;
    }

    public String getAnnexMedias() {
        return annexMedias;
    }

    public void setAnnexMedias(String annexMedias) {
        this.annexMedias = annexMedias;
    }

    public boolean isClearAnnex() {
        return clearAnnex;
    }

    public void setClearAnnex(boolean clearAnnex) {
        this.clearAnnex = clearAnnex;
    }

    public String getCopyId() {
        return copyId;
    }

    public void setCopyId(String copyId) {
        this.copyId = copyId;
    }

    /**
     * Reads copyToActivity; isIsCopyToActivity further down reads the separate isCopyToActivity
     * field.
     */
    public boolean isCopyToActivity() {
        return copyToActivity;
    }

    public void setCopyToActivity(boolean copyToActivity) {
        this.copyToActivity = copyToActivity;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public String getDomains() {
        return domains;
    }

    public void setDomains(String domains) {
        this.domains = domains;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getFromCopyId() {
        return fromCopyId;
    }

    public void setFromCopyId(String fromCopyId) {
        this.fromCopyId = fromCopyId;
    }

    /**
     * Returns null until setId is called, because no constructor sets it.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Reads isCopyToActivity, not copyToActivity, so its result can differ from isCopyToActivity()
     * above.
     */
    public boolean isIsCopyToActivity() {
        return isCopyToActivity;
    }

    public void setIsCopyToActivity(boolean isCopyToActivity) {
        this.isCopyToActivity = isCopyToActivity;
    }

    /**
     * Reads is_favorite, which only setIs_favorite changes; setFavorite writes the separate
     * favorite field.
     */
    public boolean isIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(boolean is_favorite) {
        this.is_favorite = is_favorite;
    }

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getLocal_id() {
        return local_id;
    }

    public void setLocal_id(String local_id) {
        this.local_id = local_id;
    }

    public String getLog() {
        return log;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public String getMedias() {
        return medias;
    }

    public void setMedias(String medias) {
        this.medias = medias;
    }

    public String getOldNoteId() {
        return oldNoteId;
    }

    public void setOldNoteId(String oldNoteId) {
        this.oldNoteId = oldNoteId;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public String getPrivateMedias() {
        return privateMedias;
    }

    public void setPrivateMedias(String privateMedias) {
        this.privateMedias = privateMedias;
    }

    public String getProps() {
        return props;
    }

    public void setProps(String props) {
        this.props = props;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getVideoLocalId() {
        return videoLocalId;
    }

    public void setVideoLocalId(String videoLocalId) {
        this.videoLocalId = videoLocalId;
    }

    public String getVideoProps() {
        return videoProps;
    }

    public void setVideoProps(String videoProps) {
        this.videoProps = videoProps;
    }
}
