package com.alrorex.parent.support.helper;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.alrorex.parent.bean.moment.ImageBucket;
import com.alrorex.parent.bean.moment.ImageItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's photos and videos from the media store and groups them into albums (folders),
 * newest first. The first album holds everything.
 */
public class AlbumHelper {
    public static final String MEDIA_TYPE_IMAGE = ImageItem.TYPE_IMAGE;
    public static final String MEDIA_TYPE_VIDEO = "video";
    private static final String ALL_BUCKET = "All";
    private static AlbumHelper instance;
    private Context context;
    private List<ImageBucket> buckets;

    private AlbumHelper() {
    }

    public static synchronized AlbumHelper getHelper() {
        if (instance == null) {
            instance = new AlbumHelper();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The albums; read again from the media store when refresh is set or nothing was read yet. */
    public synchronized List<ImageBucket> getImageVideoBucketList(boolean refresh) {
        if (buckets != null && !refresh) {
            return buckets;
        }
        List<Object[]> rows = new ArrayList<>();
        query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MEDIA_TYPE_IMAGE, rows);
        query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MEDIA_TYPE_VIDEO, rows);
        Collections.sort(rows, (a, b) -> Long.compare((Long) b[0], (Long) a[0]));
        Map<String, ImageBucket> byName = new LinkedHashMap<>();
        ImageBucket all = newBucket(ALL_BUCKET);
        for (Object[] row : rows) {
            ImageItem item = (ImageItem) row[1];
            String name = row[2] == null ? "" : (String) row[2];
            ImageBucket bucket = byName.get(name);
            if (bucket == null) {
                bucket = newBucket(name);
                byName.put(name, bucket);
            }
            bucket.imageList.add(item);
            all.imageList.add(item);
        }
        buckets = new ArrayList<>();
        buckets.add(all);
        buckets.addAll(byName.values());
        return buckets;
    }

    private static ImageBucket newBucket(String name) {
        ImageBucket bucket = new ImageBucket();
        bucket.bucketName = name;
        bucket.imageList = new ArrayList<>();
        return bucket;
    }

    /** Adds {date added, item, album name} for each row; video length goes to mediaTime in seconds. */
    private void query(Uri uri, String type, List<Object[]> rows) {
        boolean video = MEDIA_TYPE_VIDEO.equals(type);
        String[] columns = video
                ? new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DATE_ADDED, MediaStore.Video.Media.DURATION}
                : new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DATE_ADDED};
        Cursor cursor = context.getContentResolver().query(uri, columns, null, null, null);
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                item.imageId = cursor.getString(0);
                item.imagePath = cursor.getString(1);
                item.thumbnailPath = item.imagePath;
                item.mediaSize = cursor.getString(3);
                item.mediaType = type;
                if (video) {
                    item.mediaTime = String.valueOf(cursor.getLong(5) / 1000);
                }
                rows.add(new Object[]{cursor.getLong(4), item, cursor.getString(2)});
            }
        } finally {
            cursor.close();
        }
    }
}
