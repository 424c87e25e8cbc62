// Stand-in for the com.linj camera module's MediaBean: one captured or picked media file (type
// "picture", "video", "audio", ...), its thumbnail and its play length in seconds.
package com.linj.camera.view;

import android.media.MediaMetadataRetriever;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public class MediaBean implements Parcelable {
    public String type;
    public String filePath;
    public String thumbnailPath;
    public int length;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    /** The file path as a plain file-system path (a file:// prefix removed). */
    public String getFilePathCon() {
        return plainPath(filePath);
    }

    public String getThumbnailPathCon() {
        return plainPath(thumbnailPath);
    }

    private static String plainPath(String path) {
        return path != null && path.startsWith("file://") ? path.substring(7) : path;
    }

    /** Seconds of audio or video; read from the file the first time when not set. */
    public int getLength() {
        String path = getFilePathCon();
        if (length == 0 && path != null && new File(path).exists()) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (ms != null) length = (int) Math.round(Long.parseLong(ms) / 1000.0);
            } catch (RuntimeException ignored) {
                // not a media file
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }
        return length;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(filePath);
        dest.writeString(thumbnailPath);
        dest.writeInt(length);
    }

    public static final Creator<MediaBean> CREATOR = new Creator<MediaBean>() {
        @Override
        public MediaBean createFromParcel(Parcel in) {
            MediaBean bean = new MediaBean();
            bean.type = in.readString();
            bean.filePath = in.readString();
            bean.thumbnailPath = in.readString();
            bean.length = in.readInt();
            return bean;
        }

        @Override
        public MediaBean[] newArray(int size) {
            return new MediaBean[size];
        }
    };
}
