/* Stand-in for the Hyphenate chat SDK's EMVideoMessageBody: a video file, its thumbnail and length in seconds. */
package com.hyphenate.chat;

public class EMVideoMessageBody extends EMFileMessageBody {
    private final int duration;
    private String localThumb, thumbnailUrl;

    public EMVideoMessageBody(String videoPath, String thumbPath, int duration) {
        super(videoPath);
        localThumb = thumbPath;
        this.duration = duration;
    }

    public int getDuration() { return duration; }
    public String getLocalThumb() { return localThumb; }
    public void setLocalThumb(String localThumb) { this.localThumb = localThumb; }
    public String getThumbnailUrl() { return thumbnailUrl; }
    public void setThumbnailUrl(String thumbnailUrl) { this.thumbnailUrl = thumbnailUrl; }

    @Override
    EMMessage.Type type() {
        return EMMessage.Type.VIDEO;
    }
}
