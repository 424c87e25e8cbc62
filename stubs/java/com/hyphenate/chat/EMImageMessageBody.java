/* Stand-in for the Hyphenate chat SDK's EMImageMessageBody: an image file with its thumbnail and size. */
package com.hyphenate.chat;

import android.graphics.BitmapFactory;

import java.io.File;

public class EMImageMessageBody extends EMFileMessageBody {
    protected int width, height;
    private String thumbnailUrl, thumbnailLocalPath;
    private boolean sendOriginalImage;

    public EMImageMessageBody(File imageFile) {
        this(imageFile.getAbsolutePath(), imageFile.getAbsolutePath());
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        width = Math.max(options.outWidth, 0);
        height = Math.max(options.outHeight, 0);
    }

    protected EMImageMessageBody(String localPath, String thumbnailPath) {
        super(localPath);
        thumbnailLocalPath = thumbnailPath;
    }

    public String getThumbnailUrl() { return thumbnailUrl; }
    public void setThumbnailUrl(String thumbnailUrl) { this.thumbnailUrl = thumbnailUrl; }
    public String thumbnailLocalPath() { return thumbnailLocalPath; }
    public void setThumbnailLocalPath(String path) { thumbnailLocalPath = path; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public boolean isSendOriginalImage() { return sendOriginalImage; }
    public void setSendOriginalImage(boolean sendOriginalImage) { this.sendOriginalImage = sendOriginalImage; }

    @Override
    EMMessage.Type type() {
        return EMMessage.Type.IMAGE;
    }
}
