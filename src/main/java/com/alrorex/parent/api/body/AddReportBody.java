/*
 * Carries the values of a report as plain strings and booleans and lets them move between Android
 * components as a Parcelable. writeToParcel flattens every field into a Parcel in one fixed order,
 * and the protected Parcel constructor, reached through CREATOR, reads them back in exactly that
 * order. The two lists must stay in step, because a Parcel carries no field names, only a sequence
 * of values. Booleans travel as single bytes, and the String fields may be null. Between those two
 * steps the getters and setters only read or replace one field each, with no checks or
 * conversions.
 */
package com.alrorex.parent.api.body;

import android.os.Parcel;
import android.os.Parcelable;

public class AddReportBody implements Parcelable {
    private String creatorType;
    private String isShareToEducator;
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
    private boolean isCopyToActivity;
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

    /**
     * Rebuilds an instance by reading values in the same sequence writeToParcel wrote them;
     * reading any item out of place shifts every later one, so a string would land in the wrong
     * field or a byte would be read where a string was written.
     */
    protected AddReportBody(Parcel in) {
        creatorType = in.readString();
        isShareToEducator = in.readString();
        Children = in.readString();
        annexMedias = in.readString();
        // Any nonzero byte counts as true; writeToParcel only ever writes 1 or 0, so clearAnnex
        // set to true goes out as 1 and comes back as 1 != 0, which is true.
        clearAnnex = in.readByte() != 0;
        copyId = in.readString();
        copyToActivity = in.readByte() != 0;
        createTime = in.readString();
        currentTime = in.readString();
        domains = in.readString();
        favorite = in.readByte() != 0;
        from = in.readString();
        fromCopyId = in.readString();
        // isCopyToActivity is a separate field from copyToActivity, read from its own slot, so the
        // two can hold different values.
        isCopyToActivity = in.readByte() != 0;
        // Likewise is_favorite is independent of favorite and has its own byte in the parcel.
        is_favorite = in.readByte() != 0;
        lessonId = in.readString();
        local_id = in.readString();
        log = in.readString();
        medias = in.readString();
        oldNoteId = in.readString();
        payload = in.readString();
        privateMedias = in.readString();
        props = in.readString();
        tags = in.readString();
        title = in.readString();
        to = in.readString();
        type = in.readString();
        updateTime = in.readString();
        user_id = in.readString();
        videoLocalId = in.readString();
        videoProps = in.readString();
    }

    /**
     * Android's Parcelable mechanism finds this static field by name when rebuilding objects;
     * createFromParcel hands the parcel straight to the protected constructor, which is the only
     * constructor this class declares.
     */
    public static final Creator<AddReportBody> CREATOR = new Creator<AddReportBody>() {
        @Override
        public AddReportBody createFromParcel(Parcel in) {
            return new AddReportBody(in);
        }

        @Override
        public AddReportBody[] newArray(int size) {
            // Returns an array of the given length filled with nulls; a negative size throws
            // NegativeArraySizeException.
            return new AddReportBody[size];
        }
    };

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
     * Assigns to the capitalised field Children without this., which works because the parameter
     * name differs from the field only in case.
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
     * Reads copyToActivity; the similarly named isIsCopyToActivity below reads the other field,
     * isCopyToActivity.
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
     * Reads is_favorite, which is set only through setIs_favorite and not through setFavorite.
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

    /**
     * Returns 0 to report that the flattened form holds no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(creatorType);
        dest.writeString(isShareToEducator);
        dest.writeString(Children);
        dest.writeString(annexMedias);
        // Each boolean becomes one byte, 1 for true and 0 for false, in the same slot the
        // constructor reads it from.
        dest.writeByte((byte) (clearAnnex ? 1 : 0));
        dest.writeString(copyId);
        dest.writeByte((byte) (copyToActivity ? 1 : 0));
        dest.writeString(createTime);
        dest.writeString(currentTime);
        dest.writeString(domains);
        dest.writeByte((byte) (favorite ? 1 : 0));
        dest.writeString(from);
        dest.writeString(fromCopyId);
        dest.writeByte((byte) (isCopyToActivity ? 1 : 0));
        dest.writeByte((byte) (is_favorite ? 1 : 0));
        dest.writeString(lessonId);
        dest.writeString(local_id);
        dest.writeString(log);
        dest.writeString(medias);
        dest.writeString(oldNoteId);
        dest.writeString(payload);
        dest.writeString(privateMedias);
        dest.writeString(props);
        dest.writeString(tags);
        dest.writeString(title);
        dest.writeString(to);
        dest.writeString(type);
        dest.writeString(updateTime);
        dest.writeString(user_id);
        dest.writeString(videoLocalId);
        dest.writeString(videoProps);
    }
}
