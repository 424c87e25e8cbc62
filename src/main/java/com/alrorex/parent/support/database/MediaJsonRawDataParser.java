/*
 * Reads media fields from a server JSON object and converts full media URLs to their relative
 * "upload" form. Each getter checks has() before getString(), prints any JSONException, and
 * returns a default rather than throwing. The single-field getters default to null, while
 * getMediaIdAndUrl defaults each slot to an empty string.
 */
package com.alrorex.parent.support.database;

import android.util.Log;

import com.alrorex.parent.support.utility.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaJsonRawDataParser {
    /**
     * 获取媒体文件的相对地址
     * 如果存在media_path则返回media_path，否则返回null
     */
    public static String getRelativeMediaUrl(JSONObject resposeJS) {
        // Null stays the result when the JSON is null, lacks media_path, or getString fails.
        String meidiaUri = null;
        if (resposeJS!=null) {
            if (resposeJS.has("media_path")){
                try{
                    meidiaUri = resposeJS.getString("media_path");
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        }
        return meidiaUri;
    }

    /**
     * 获取媒体文件的全路径
     * 如果存在public_url则返回，不添加前缀
     */
    public static String getFullMediaUrl(JSONObject resposeJS) {
        // Returns public_url as stored, with no prefix added. It is null under the same conditions
        // as getRelativeMediaUrl.
        String meidiaUri = null;
        if (resposeJS!=null){
            if (resposeJS.has("public_url")){
                try{
                    meidiaUri = resposeJS.getString("public_url");
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        }
        return meidiaUri;
    }

    /**
     * 获取媒体文件的ID
     */
    public static String getMediaId(JSONObject resposeJS) {
        // On Android, getString turns a non-string value into text, so a numeric id 42 comes back
        // as "42".
        String mediaId = null;
        if (resposeJS!=null){
            if (resposeJS.has("id")){
                try{
                    mediaId = resposeJS.getString("id");
                }catch (JSONException  e){
                    e.printStackTrace();
                }
            }
        }
        return mediaId;
    }

    /**
     * @Description 获取媒体文件的id，全路径，缩略图全路径，本地id
     */
    public static String[] getMediaIdAndUrl(JSONObject resposeJS) {
        // Empty strings, not null, are the defaults here. A null object yields four empty strings,
        // and each missing key is logged and leaves its slot empty.
        String meidiaId = "";
        String meidiaUri = "";
        String meidiaSuri = "";
        String meidiaLocalId = "";
        if (resposeJS!=null){
            if (resposeJS.has("id")){
                try{
                    meidiaId = resposeJS.getString("id");
                }catch (JSONException e){
                    e.printStackTrace();
                    Log.e("TAG", "解析媒体的ID错误，错误信息为：" + e.getMessage());
                }
            }else {
                Log.e("TAG", "解析媒体的ID不存在");
            }
            if (resposeJS.has("public_url")){
                try{
                    meidiaUri = resposeJS.getString("public_url");
                }catch (JSONException e){
                    e.printStackTrace();
                    Log.e("TAG", "解析媒体的public_url错误，错误信息为：" + e.getMessage());
                }
            }else {
                Log.e("TAG", "解析媒体的public_url不存在");
            }
            if (resposeJS.has("snapshot_url")){
                try{
                    meidiaSuri = resposeJS.getString("snapshot_url");
                }catch (JSONException e){
                    e.printStackTrace();
                    Log.e("TAG", "解析媒体的snapshot_url错误，错误信息为：" + e.getMessage());
                }
            }else {
                Log.e("TAG", "解析媒体的snapshot_url不存在");
            }
            if (resposeJS.has("local_id")){
                try{
                    meidiaLocalId = resposeJS.getString("local_id");
                }catch (JSONException e){
                    e.printStackTrace();
                    Log.e("TAG", "解析媒体的local_id错误，错误信息为：" + e.getMessage());
                }
            }else {
                Log.e("TAG", "解析媒体的local_id不存在");
            }
        }
        // The order is fixed and callers index by position: 0 is id, 1 is public_url, 2 is
        // snapshot_url, 3 is local_id.
        return new String[]{meidiaId,meidiaUri,meidiaSuri,meidiaLocalId};
    }

    /**
     * 将全路径的地址变成相对地址，以upload开头
     */
    public static String changeFullToRelativeUrl(String url){
        // Cuts at the first "upload" found. For example, "/static/upload/a.jpg" becomes
        // "upload/a.jpg". A null URL, or one without "upload", is returned unchanged.
        if (url!=null && url.contains("upload")){
            int index = url.indexOf("upload");
            String result =url.substring(index,url.length());
            LogUtil.d(result);
            return result;
        }
        return url;
    }
}
