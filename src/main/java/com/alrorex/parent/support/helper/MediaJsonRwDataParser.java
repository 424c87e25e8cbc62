/*
 * Reads media fields from upload reply JSON and shortens full media URLs to the part starting at
 * "upload". The single-field getters return null when the object is null, the key is absent or the
 * read throws. getMediaIdAndUrl returns empty strings in those same cases, so callers must check
 * for null or empty depending on which method they use.
 */
package com.alrorex.parent.support.helper;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;


public class MediaJsonRwDataParser {
    private static final String TAG = "TAG";

    /**
     * Returns media_path exactly as stored, without the trimming that changeFullToRelativeUrl
     * does.
     */
    public static String getRelativeMediaUrl(JSONObject resposeJS) {
        String meidiaUri = null;

        if (resposeJS != null) {
            if (resposeJS.has("media_path")) {
                try {
                    meidiaUri = resposeJS.getString("media_path");
                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }
        }
        return meidiaUri;
    }

    /**
     * Returns the whole public_url; pass it to changeFullToRelativeUrl to get the shorter form.
     */
    public static String getFullMediaUrl(JSONObject resposeJS) {
        String meidiaUri = null;

        if (resposeJS != null) {
            if (resposeJS.has("public_url")) {
                try {
                    meidiaUri = resposeJS.getString("public_url");
                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }
        }
        return meidiaUri;
    }

    public static String getMediaId(JSONObject resposeJS) {
        String mediaId = null;

        if (resposeJS != null) {
            if (resposeJS.has("id")) {
                try {
                    mediaId = resposeJS.getString("id");
                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }
        }
        return mediaId;
    }

    /**
     * Returns five values in this order: id, public_url, snapshot_url, local_id, fileKey. The
     * first four log an error when absent; fileKey stays "" with no log.
     * FileUploadApiHelper.postPicMedialiuxing reads only index 1.
     */
    public static String[] getMediaIdAndUrl(JSONObject resposeJS) {
        String meidiaId = "";
        String meidiaUri = "";
        String meidiaSuri = "";
        String meidiaLocalId = "";
        String checkInFileKey = "";

        if (resposeJS != null) {
            if (resposeJS.has("id")) {
                try {
                    meidiaId = resposeJS.getString("id");
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e(TAG, "解析媒体的ID错误，错误信息为：" + e.getMessage());
                }
            } else {
                Log.e(TAG, "解析媒体的ID不存在");
            }

            if (resposeJS.has("public_url")) {
                try {
                    meidiaUri = resposeJS.getString("public_url");
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e(TAG, "解析媒体的public_url错误，错误信息为：" + e.getMessage());
                }
            } else {
                Log.e(TAG, "解析媒体的public_url不存在");
            }

            if (resposeJS.has("snapshot_url")) {
                try {
                    meidiaSuri = resposeJS.getString("snapshot_url");
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e(TAG, "解析媒体的snapshot_url错误，错误信息为：" + e.getMessage());
                }
            } else {
                Log.e(TAG, "解析媒体的snapshot_url不存在");
            }

            if (resposeJS.has("local_id")) {
                try {
                    meidiaLocalId = resposeJS.getString("local_id");
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e(TAG, "解析媒体的local_id错误，错误信息为：" + e.getMessage());
                }
            } else {
                Log.e(TAG, "解析媒体的local_id不存在");
            }

            if (resposeJS.has("fileKey")) {
                try {
                    checkInFileKey = resposeJS.getString("fileKey");
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e(TAG, "解析 fileKey 错误，错误信息为：" + e.getMessage());
                }
            }
        }
        return new String[]{meidiaId, meidiaUri, meidiaSuri, meidiaLocalId, checkInFileKey};
    }

    /**
     * Removes everything before the first "upload" in url. "/files/upload/a.jpg" becomes
     * "upload/a.jpg", and "/uploads/upload/a.jpg" becomes "uploads/upload/a.jpg", because indexOf
     * finds the earlier match. A url without "upload" is returned unchanged, and null stays null.
     */
    public static String changeFullToRelativeUrl(String url) {
        if (url != null) {
            int start = url.indexOf("upload");
            String result = start >= 0 ? url.substring(start, url.length()) : url;
            url = result;
        }
        return url;
    }
}
