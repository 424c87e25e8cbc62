/*
 * Keeps an in-memory index of the device's images and videos, read from MediaStore and grouped
 * into lists keyed by folder name, behind a single shared instance. Creating the instance starts a
 * background AsyncTask that clears and rebuilds the index, then reports through AlbumCallBack.
 * Callers then read the live folder map, or copies of single folders, and patch it one file at a
 * time through the add and delete methods. The index methods are synchronized on the instance, so
 * those calls wait while a scan is running.
 */
package com.alrorex.parent.support.helper.album;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.alrorex.parent.bean.moment.LocalFileBean;
import com.alrorex.parent.global.GlobalConstant;
import com.alrorex.parent.service.SDCardListener;
import com.alrorex.parent.support.utility.ImageUtility;
import com.alrorex.publicmodel.utils.LogUtils;
import com.alrorex.publicmodel.utils.SharedPreferencesUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 相册助手类
 *
 */
public class AlbumHelper2 {
    static final String TAG = "scanMedia";
    /**
     * Replaced on each getInstance call that sees the new-media flag, and by setAlbumHelper;
     * setting null forces a fresh instance and rescan on the next getInstance.
     */
    private static AlbumHelper2 albumHelper;

    /**
     * Set true in the constructor and back to false in InitTask.onPostExecute on the main thread.
     */
    public boolean isRunning = false;

    /**
     * InitImages reads these columns by position (0, 1 and 2), so their order must stay as listed.
     */
    private static final String[] STORE_IMAGES = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.ORIENTATION
    }; // 查询图片需要的数据列
    /**
     * Read by position in getThumbnail and also reused for the video-thumbnail query in
     * getVideoThumbnail.
     */
    private static final String[] THUMBNAIL_STORE_IMAGE = {
            MediaStore.Images.Thumbnails._ID,
            MediaStore.Images.Thumbnails.DATA
    };// 缩略图查询需要的数据列

    private Context activity;

    /**
     * Static copy of the "cameraReceiverStatue" preference, refreshed on every getInstance call.
     */
    private static boolean haveNewMedia = false;

    private AlbumCallBack albumCallBack;

    /**
     * Rebuilt from the map keys and re-sorted on every sortFolder call, so entries added elsewhere
     * do not last.
     */
    private List<String> folderNames = new ArrayList<>();

    /**
     * Watches GlobalConstant.SAVEPIC_PATH and is started once per instance in the constructor.
     */
    private SDCardListener listener = new SDCardListener(GlobalConstant.SAVEPIC_PATH);

    private AlbumHelper2(Context activity) {
        this.activity = activity.getApplicationContext();
        listener.startWatching();
        // isRunning is false on every new instance, so each construction starts a scan.
        if (isRunning == false || haveNewMedia) {
            Log.d(TAG, "isRunning=true");
            isRunning = true;
            new InitTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[]{});
            // Clearing the flag lets later getInstance calls reuse this instance instead of
            // rescanning.
            SharedPreferencesUtils.putBoolean(activity, "cameraReceiverStatue", false);
        }
    }

    public static void setAlbumHelper(AlbumHelper2 albumHelper) {
        AlbumHelper2.albumHelper = albumHelper;
    }

    /**
     * @param content
     *            需要由外界传入全局content
     * @return 单例类对象
     */
    public static AlbumHelper2 getInstance(Context content) {
        // A true flag forces a new instance, and so a full rescan, even when one exists. Otherwise
        // only the stored context is swapped for the new application context.
        haveNewMedia = SharedPreferencesUtils.getBoolean(content,"cameraReceiverStatue",false);
        if (albumHelper == null || haveNewMedia) {
            albumHelper = new AlbumHelper2(content);
        } else {
            albumHelper.activity = content.getApplicationContext();
        }
        return albumHelper;
    }

    /**
     * 所有图片的路径和对应的缩略图
     */
    final List<LocalFileBean> paths = new ArrayList<LocalFileBean>();

    /**
     * 文件夹对应的所有文件
     */
    final Map<String, List<LocalFileBean>> folders = new HashMap<>();

    /**
     * Holds the video list set aside by getFolderMapNoVideo, so getFolderMap can put it back under
     * "Video".
     */
    private List<LocalFileBean> videoList = new ArrayList<>();

    /**
     * The name is joined to SAVEPIC_PATH. Names ending in ".mp4" are ignored here, and the image
     * goes to the front of "Camera".
     */
    public synchronized void addImageFile(String fileName) {
        if (!TextUtils.isEmpty(fileName)){
            String filePath = GlobalConstant.SAVEPIC_PATH + fileName;
            if (!fileName.endsWith(".mp4")) {
                LocalFileBean bean = new LocalFileBean();
                bean.setFilePath(filePath);
                // The new file goes to the front so the newest comes first; a "Camera" folder is
                // made if the last scan found none.
                if (getFolderMap().containsKey("Camera")) {
                    getFolderMap().get("Camera").add(0, bean);
                } else {
                    List<LocalFileBean> localFileBeans = new ArrayList<>();
                    localFileBeans.add(bean);
                    getFolderMap().put("Camera", localFileBeans);
                }
            }
        }
    }

    /**
     * Unlike addImageFile and deleteFile, the argument is used as the full path with no
     * SAVEPIC_PATH prefix.
     */
    public synchronized void addVideoPile(String fileName) {
        if (!TextUtils.isEmpty(fileName)){
            String filePath = fileName;
            LocalFileBean bean = new LocalFileBean();
            bean.setFilePath(filePath);
            bean.setType("video");
            ImageUtility.setVideoThum(bean, filePath);
            if (getFolderMap().containsKey("Video")) {
                getFolderMap().get("Video").add(0, bean);
            } else {
                List<LocalFileBean> localFileBeans = new ArrayList<>();
                localFileBeans.add(bean);
                getFolderMap().put("Video", localFileBeans);
            }
        }
    }

    /**
     * Only the first entry whose path equals SAVEPIC_PATH + fileName is removed, and the search
     * stops there.
     */
    public synchronized void deleteFile(String fileName) {
        if (!TextUtils.isEmpty(fileName)){
            String filePath = GlobalConstant.SAVEPIC_PATH + fileName;
            List<LocalFileBean> tmp;
            // The folder is chosen by extension; with no such folder tmp is null and there is
            // nothing to remove.
            if (filePath.endsWith(".mp4")) {
                tmp = getFolderMap().get("Video");
            } else {
                tmp = getFolderMap().get("Camera");
            }
            for (int i = 0; tmp != null && i < tmp.size(); i++) {
                if (filePath.equals(tmp.get(i).getFilePath())) {
                    tmp.remove(i);
                    return;
                }
            }
        }
    }

    /**
     * @param folderName
     *            文件夹名
     * @return 该文件夹内文件的副本，不存在时为空列表
     */
    public synchronized ArrayList<LocalFileBean> getFolderList(String folderName) {
        // The returned list is a copy, so changing it leaves the index untouched; an unknown
        // folder gives an empty list.
        ArrayList<LocalFileBean> tmpList = new ArrayList<LocalFileBean>();
        if (folders.containsKey(folderName)) {
            tmpList.addAll(folders.get(folderName));
        }
        return tmpList;
    }

    /**
     * Returns the live map, not a copy. If the last scan found no video, the list set aside by
     * getFolderMapNoVideo (empty at first) is put back under "Video".
     */
    public synchronized Map<String, List<LocalFileBean>> getFolderMap() {
        if (!folders.containsKey("Video")) {
            folders.put("Video", videoList);
            folderNames.add("Video");
        }
        sortFolder();
        return folders;
    }

    /**
     * The video list is copied into videoList before removal, so a later getFolderMap restores it.
     */
    public synchronized Map<String, List<LocalFileBean>> getFolderMapNoVideo() {
        if (folders.containsKey("Video")) {
            videoList = new ArrayList<LocalFileBean>(folders.remove("Video"));
            folderNames.remove("Video");
        }
        sortFolder();
        return folders;
    }

    /**
     * Orders folderNames by file count, largest first; for example Camera 12, Video 3, Download 3
     * gives Camera first. The two folders of 3 keep the HashMap's iteration order, because
     * Collections.sort is stable.
     */
    private void sortFolder() {
        Iterator<Map.Entry<String, List<LocalFileBean>>> iter = folders.entrySet().iterator();
        folderNames.clear();
        while (iter.hasNext()) {
            Map.Entry<String, List<LocalFileBean>> entry = iter.next();
            String key = entry.getKey();
            folderNames.add(key);
        }
        Collections.sort(folderNames, new Comparator<String>() {
            public int compare(String folderName1, String folderName2) {
                Integer num1 = getFolder(folderName1).size();
                Integer num2 = getFolder(folderName2).size();
                return (num2.compareTo(num1));//降序排序
            }
        });
    }

    /**
     * 得到图片集
     */
    public synchronized void initFile() {
        // Both collections are emptied before the scan, so entries added by addImageFile or
        // addVideoPile before this point are lost.
        paths.clear();
        folders.clear();
        InitImages();
        InitVideos();
    }

    private void InitImages() {
        ContentResolver contentResolver = activity.getContentResolver();

        // Newest-first order here makes each folder list newest-first, since rows are appended in
        // cursor order.
        Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, STORE_IMAGES, null, null, MediaStore.Images.Media.DATE_TAKEN+" DESC");

        if (cursor != null) {
            while (cursor.moveToNext()) {
                int id = cursor.getInt(0);
                String path = cursor.getString(1);
                if (TextUtils.isEmpty(path)) {
                    continue;
                }
                File file = new File(path);
                // Rows whose file is missing or empty on disk are skipped.
                if (!file.exists() || file.length() <= 0) {
                    continue;
                }

                LocalFileBean localFile = new LocalFileBean();

                // Runs one extra thumbnail query per image; the bean's thumbnail path stays unset
                // and the URI is null when there is none.
                String thumbUri = getThumbnail(id, localFile);
                //original uri
                String uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(Integer.toString(id)).build().toString();

                if (TextUtils.isEmpty(uri)) {
                    continue;
                }

                try {
                    // Only the parent directory's name is the key, so /a/Camera and /b/Camera
                    // merge into one "Camera" list.
                    String folder = file.getParentFile().getName();

                    localFile.setOriginalUri(uri);
                    localFile.setThumbnailUri(thumbUri);
                    localFile.setFilePath(path);
                    localFile.setType("");

                    int degree = cursor.getInt(2);
                    // MediaStore gives 0, 90, 180 or 270, which is kept as it is.
                    localFile.setOrientation(degree);
                    paths.add(localFile);

                    // 文件夹的逻辑
                    if (folders.containsKey(folder)) {
                        List<LocalFileBean> files = folders.get(folder);
                        files.add(localFile);
                    } else {
                        //新建文件夹
                        List<LocalFileBean> files = new ArrayList<>();
                        files.add(localFile);
                        folders.put(folder, files);
                    }

                } catch (Exception e) {
                    // Any exception in this block drops just the current row, and the loop goes
                    // on.
                    LogUtils.print("获取文件名错误" + e.getMessage());
                }
            }

            cursor.close();
        }
    }

    private void InitVideos(){
        ContentResolver contentResolver = activity.getContentResolver();

        // A null projection fetches all columns, which getColumnIndexOrThrow then looks up by
        // name.
        Cursor cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Images.Media.DATE_TAKEN+" DESC");

        if (cursor != null) {
            Log.d(TAG, "video number:" +cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
                if (TextUtils.isEmpty(path)) {
                    continue;
                }
                File file = new File(path);
                int duration  = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                // The size stays a long for the limit check, so a file above 2 GiB can't wrap.
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                // The limit is worked out before the existence check, but it only decides whether
                // a surviving entry is added.
                boolean isLimit = videoLimit(duration, size, path);
                if (!file.exists()) {
                    continue;
                }

                LocalFileBean localFile = new LocalFileBean();

                String thumbUri = getVideoThumbnail(id, localFile);
                //original uri
                String uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(Integer.toString(id)).build().toString();

                if (TextUtils.isEmpty(uri)) {
                    continue;
                }

                file.getParentFile().getName();
                // 文件夹的逻辑
                String videoFolder = "Video";

                ImageUtility.setVideoThum(localFile, path);
                // Videos with no thumbnail path after setVideoThum are left out entirely.
                if (TextUtils.isEmpty(localFile.getThumbnailPath())) {
                    continue;
                }
                localFile.setOriginalUri(uri);
                localFile.setThumbnailUri(thumbUri);
                localFile.setFilePath(path);
                // Stored entries passed videoLimit, so their size is at most 734003200, below
                // Integer.MAX_VALUE, and the int cast keeps the value.
                localFile.setSize((int) size);
                localFile.setType("video");
                // The "Video" key is created even when the first video fails the limit, so the
                // list can exist but be empty.
                if (folders.containsKey(videoFolder)) {
                    List<LocalFileBean> files = folders.get(videoFolder);
                    if (isLimit) {
                        files.add(localFile);
                    }
                } else {
                    //新建文件夹
                    List<LocalFileBean> files = new ArrayList<>();
                    if (isLimit) {
                        files.add(localFile);
                    }
                    folders.put(videoFolder, files);
                }
            }
            cursor.close();
        }
    }

    /**
     * Returns true only for a duration of at most 600000 ms, a size of at most 734003200 bytes and
     * a path ending in ".mp4". A 300000 ms, 50,000,000-byte "clip.mp4" passes, but "clip.MP4"
     * fails because endsWith is case-sensitive.
     */
    private boolean videoLimit(int duration, long size, String path) {
        if (duration > 600000 || size > 734003200 || !path.endsWith(".mp4")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 获得缩略图
     */
    private String getThumbnail(int id, LocalFileBean localFile){
        ContentResolver cr = activity.getContentResolver();

        // Uses the first thumbnail row for the image id; the cursor is closed on both branches.
        Cursor cursor = cr.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, THUMBNAIL_STORE_IMAGE, MediaStore.Images.Thumbnails.IMAGE_ID +" = ?", new String[]{id+""}, null);

        String thumbUri = null;

        if (cursor != null && cursor.getCount() > 0 ) {
            cursor.moveToFirst();

            int thumId = cursor.getInt(0);

            String path =  cursor.getString(1);
            localFile.setThumbnailPath(path);

            thumbUri = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI.buildUpon().appendPath(Integer.toString(thumId)).build().toString();

            cursor.close();
        } else {
            if (cursor != null) {
                cursor.close();
            }
        }

        // Null when MediaStore has no thumbnail row for this image.
        return thumbUri;
    }

    private String getVideoThumbnail(int id, LocalFileBean localFile){
        ContentResolver cr = activity.getContentResolver();

        // Same lookup as getThumbnail, keyed by VIDEO_ID against the video thumbnails table.
        Cursor cursor = cr.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, THUMBNAIL_STORE_IMAGE, MediaStore.Video.Thumbnails.VIDEO_ID +" = ?", new String[]{id+""}, null);

        String thumbUri = null;

        if (cursor != null && cursor.getCount() > 0 ) {
            cursor.moveToFirst();

            int thumId = cursor.getInt(0);

            String path =  cursor.getString(1);
            Log.d(TAG, "视频缩略图地址为：" + path);
            localFile.setThumbnailPath(path);

            thumbUri = MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI.buildUpon().appendPath(Integer.toString(thumId)).build().toString();

            cursor.close();
        } else {
            if (cursor != null) {
                cursor.close();
            }
            Log.d(TAG, "视频小缩略图uri不存在");
        }

        return thumbUri;
    }

    //initialize finish callback
    public interface AlbumCallBack {
        /**
         * Called from onPostExecute, where isRunning has just been set to false, so the argument
         * is always false.
         */
        void initFinish(boolean isRunning);
    }

    /**
     * Returns the live list, or null for an unknown folder; the sortFolder comparator relies on
     * this for each map key.
     */
    public synchronized List<LocalFileBean> getFolder(String folder) {
        return folders.get(folder);
    }

    private class InitTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            // Runs on the thread pool and takes this instance's lock for the whole scan.
            initFile();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            Log.d(TAG, "isRunning=false");
            // Cleared only after the scan, on the main thread, before the callback runs.
            isRunning = false;
            if (albumCallBack != null) {
                albumCallBack.initFinish(isRunning);
            }
        }
    }

    public boolean getIsRuning() {
        return isRunning;
    }

    /**
     * A callback set after the task finishes is not called for that scan.
     */
    public void setCallback(AlbumCallBack back) {
        albumCallBack = back;
    }
}
