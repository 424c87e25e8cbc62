/*
 * Video entry model filled from YouTube Data API search results or from JSON text, and written
 * back to JSON text. getVideoBeanForSearch and getVideoBeanForJson fill one bean each,
 * getVideoBeans parses a JSON array of entries, and getSongInfoString with getSongInfoForBean
 * build a matching array string by hand. The title, channel-title and description getters return
 * "" for null and turn "&#59" into a double quote. Because the JSON writer uses those getters, a
 * round trip stores the converted text.
 */
package com.alrorex.parent.bean;

import android.text.TextUtils;
import android.util.Log;

import com.google.api.client.util.DateTime;
import com.google.api.services.youtube.model.SearchResult;
import com.google.gson.Gson;
import com.alrorex.parent.support.utility.GsonParseUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoBean {
    private static final String TAG = "TAG";
    private String channelTitle;//Video channel
    private String title;//video name
    private String videoId;
    private DateTime publishedAt;
    private String url;
    private String description;
    private String extEmbedCode;

    public String getExtEmbedCode() {
        return extEmbedCode;
    }

    public void setExtEmbedCode(String extEmbedCode) {
        this.extEmbedCode = extEmbedCode;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    /**
     * Set and read only through its accessors; getSongInfoForBean always writes "duration" as an
     * empty string.
     */
    private String videoDuration;
    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getChannelTitle() {
        // Returns "" for null and turns "&#59" sequences into double quotes before display.
        return channelTitle == null ? "" : channelTitle.replaceAll("&#59", "\"");
    }

    public void setChannelTitle(String channelTitle) {
        this.channelTitle = channelTitle;
    }

    public String getDescription() {
        // Returns "" for null. Otherwise every "&#59" becomes a double quote.
        return description == null ? "" :description == null ? "" :description.replaceAll("&#59", "\"");
    }

    public void setDescription(String descripition) {
        this.description = descripition;
    }

    public DateTime getPublishedAt() {
        return publishedAt;
    }

    public void setPublishedAt(DateTime publishedAt) {
        this.publishedAt = publishedAt;
    }

    public String getUrl() {
        return url;
    }
    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        // Same rule as the channel title: "" for null, and every "&#59" becomes a double quote.
        return title == null ? "" : title.replaceAll("&#59", "\"");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Keeps input order with one bean per result; an empty list gives an empty list.
     */
    public static List<VideoBean> getVideoBeansForSearchResult(List<SearchResult> list) {
        List<VideoBean> videos = new ArrayList<>();
        for (SearchResult result : list) {
            videos.add(getVideoBeanForSearch(result));
        }
        return videos;
    }

    /**
     * The thumbnail URL is taken from the default-size thumbnail of the snippet.
     */
    public static VideoBean getVideoBeanForSearch(SearchResult result) {
        VideoBean bean = new VideoBean();
        bean.setTitle(result.getSnippet().getTitle());
        bean.setChannelTitle(result.getSnippet().getChannelTitle());
        bean.setVideoId(result.getId().getVideoId());
        bean.setUrl(result.getSnippet().getThumbnails().getDefault().getUrl());
        bean.setPublishedAt(result.getSnippet().getPublishedAt());
        bean.setDescription(result.getSnippet().getDescription());
        return bean;
    }


    /**
     * channelTitle, thumbnails.default.url and title are required and throw JSONException when
     * missing. description, the video id and extEmbedCode are read with opt methods, which give ""
     * when absent.
     */
    public static VideoBean getVideoBeanForJson(String json) throws JSONException {
        JSONObject parent = new JSONObject(json);
        VideoBean bean = new VideoBean();
        JSONObject snippet = parent.getJSONObject("snippet");
        bean.setChannelTitle(snippet.getString("channelTitle"));
        bean.setDescription(snippet.optString("description"));
        try {
            // A missing or unparsable publishedAt leaves the date null instead of failing the
            // whole entry; a stored "null" string ends up here too.
            bean.setPublishedAt(new DateTime(snippet.getString("publishedAt")));
        } catch (Exception e) {
            bean.setPublishedAt(null);
        }
        // The video id comes from snippet.resourceId when present, otherwise from the top-level id
        // object; with neither, it stays null.
        if(snippet.has("resourceId")){
            bean.setVideoId(snippet.optJSONObject("resourceId").optString("videoId"));
        }else if(parent.optJSONObject("id")!=null){
            bean.setVideoId(parent.optJSONObject("id").optString("videoId"));
        }
        String url = snippet.getJSONObject("thumbnails").getJSONObject("default").getString("url");
        bean.setUrl(url);
        try {
            // The title is URL-decoded as UTF-8, so "a+b%22" becomes a b followed by a double
            // quote.
            bean.setTitle(URLDecoder.decode(snippet.getString("title"), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        bean.setExtEmbedCode(parent.optString("extEmbedCode"));
        return bean;
    }

    /**
     * Returns an empty list for null or empty input. A JSON error stops at the failing element but
     * keeps the beans parsed before it.
     */
    public static List<VideoBean> getVideoBeans(String songInfo) {
        List<VideoBean> videos = new ArrayList<>();
        if (!TextUtils.isEmpty(songInfo)) {
            try {
                JSONArray archive = new JSONArray(songInfo);
                for (int i = 0; i < archive.length(); i++) {
                    videos.add(getVideoBeanForJson(archive.getString(i)));
                }
            } catch (JSONException e) {
                Log.e(TAG, "JSON 解析出错原因为：" + e.getMessage());
                e.printStackTrace();
            }
        }
        return videos;
    }

    /**
     * Example: two beans give "[" + ",A" + ",B" + "]" = "[,A,B]", and removing the first comma
     * leaves "[A,B]"; an empty list gives "[]".
     */
    public static String getSongInfoString(List<VideoBean> list) {
        String result = "[";
        for (VideoBean bean : list) {
            result += "," + getSongInfoForBean(bean);
        }
        result += "]";
        return result.replaceFirst(",", "");
    }

    /**
     * Writes the shape getVideoBeanForJson reads: extEmbedCode, id.videoId, and a snippet with
     * thumbnails.default.url, title, publishedAt, description, channelTitle and
     * resourceId.videoId. Quotes in the title and channel title are escaped by hand, while
     * extEmbedCode and description also pass through Gson. A null publishedAt is written as
     * "null", which the reader turns back into null.
     */
    public static String getSongInfoForBean(VideoBean bean) {
        Gson gson = GsonParseUtil.getGson();
        String result = "";
        result += "{\"extEmbedCode\":" + gson.toJson(bean.getExtEmbedCode()) + ",\"id\":{\"videoId\":\"" + bean.getVideoId() +
                "\"},\"snippet\":{\"thumbnails\":{\"default\":{\"url\":\"" + bean.getUrl() + "\"}},\"title\":\"" + bean.getTitle().replaceAll("\"","\\\\\"") +
                "\",\"publishedAt\":\"" + bean.getPublishedAt() + "\",\"duration\":\"\",\"description\":"+
                gson.toJson(bean.getDescription().replaceAll("\"","\\\\\"")) + ",\"channelTitle\":\""
                + bean.getChannelTitle().replaceAll("\"","\\\\\"")+ "\",\"resourceId\":{\"videoId\":\"" + bean.getVideoId() + "\"}}}";
        return result;
    }
}
