/*
 * Uploads local photos and videos to the media endpoints and reads media ids and URLs from the
 * JSON replies. There are three upload paths: a blocking Retrofit call that can attach handwriting
 * strokes, a RequestParams post through SyncHttpUtil, and an enqueued Retrofit call per MediaBean.
 * postPicMedia runs that last path over a list and gathers the replies into one callback. After an
 * upload whose reply gives a public URL, the first two paths copy the local file into the activity
 * image cache, named after that URL. Every path checks first that the source file exists; if it
 * doesn't, it only shows a toast and calls no listener.
 */
package com.alrorex.parent.support.helper;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alrorex.parent.R;
import com.alrorex.parent.api.ReportApi;
import com.alrorex.parent.api.body.UpReportBody;
import com.alrorex.parent.bean.NotePicBean;
import com.alrorex.parent.bean.UpLoadFileResult;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.global.GlobalConstant;
import com.alrorex.parent.http.RetrofitBase2;
import com.alrorex.parent.http.RetrofitHttp;
import com.alrorex.parent.http.interfaces.NetRequestListener;
import com.alrorex.parent.support.libs.http.FilterTokenHttpResponseHandler;
import com.alrorex.parent.support.libs.http.RequestParams;
import com.alrorex.parent.support.libs.http.TextHttpResponseHandler;
import com.alrorex.parent.support.utility.FileUtility;
import com.alrorex.parent.support.utility.GsonParseUtil;
import com.alrorex.parent.support.utility.PropertyUtil;
import com.alrorex.parent.support.utility.http.SyncHttpUtil;
import com.alrorex.parent.support.utility.http.UrlUtil;
import com.alrorex.publicmodel.bean.PaintLocationBean;
import com.alrorex.publicmodel.utils.LogUtils;
import com.linj.camera.view.MediaBean;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;


/**
 * Process-wide singleton. Each postPicMedia batch counts its replies in its own list.
 */
public class FileUploadApiHelper {
    private static final FileUploadApiHelper ourInstance = new FileUploadApiHelper();
    private static final String TAG = "FileUploadApiHelper";
    /**
     * Cleared when postPicMedia starts. Each batch counts its replies in its own list.
     */
    private List<String> resultStrs = new ArrayList<>();

    public static FileUploadApiHelper getInstance() {
        return ourInstance;
    }

    /**
     * Private, so getInstance is the only way to reach the single instance, which is created when
     * the class loads.
     */
    private FileUploadApiHelper() {

    }

    /**
     * Uses call.execute(), so the upload blocks the calling thread and must not run on the Android
     * main thread, where network calls throw. A 200 reply caches the file and passes the raw
     * Response to listener.onRequestSuc. Any other status calls onRequestFail only when an error
     * body exists. An IOException, including one thrown while reading that body, reports code 0
     * and an empty message.
     */
    public void postPicMedialiuxing(final NotePicBean picBean, final ChatActivityInterface listener) {

        File file = new File(picBean.local_path);

        // File.length() returns 0 for a file that does not exist, so this log can run before the
        // existence check.
        Log.d("TAG", "上传文件大小：" + (int) file.length() / 1024 + "KB");

        if (!file.exists()) {
            ToastShowHelper.showToast(R.string.file_not_found, true, true);
            return;
        }

        ReportApi reportApi = RetrofitBase2.setHeadersWithJavaBaseUrl().create(ReportApi.class);

            RequestBody requestFile = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
            MultipartBody.Part upFile = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

            MultipartBody.Part upFileSnap = null;
            // transcode starts as "1" and becomes "0" only when a snapshot path is set, which also
            // adds the videoSnapshot part. The file type sent by this method is always "jpg".
            RequestBody transcode = RequestBody.create(MediaType.parse("multipart/form-data"), "1");
            RequestBody requestBodyFileType = RequestBody.create(MediaType.parse("multipart/form-data"), "jpg");
            if (!TextUtils.isEmpty(picBean.getSnapshot_url())) {
                File fileJul = new File(picBean.getSnapshot_url());
                RequestBody requestFileJul = RequestBody.create(MediaType.parse("application/otcet-stream"), fileJul);
                upFileSnap = MultipartBody.Part.createFormData("videoSnapshot", fileJul.getName(), requestFileJul);
                transcode = RequestBody.create(MediaType.parse("multipart/form-data"), "0");
                Log.i("tag", "缩略图大小: " + fileJul.length());
            }


            Map<Integer, List<PaintLocationBean>> paintLocationBeans = picBean.getPaintLocationMap();

            try {

                Call<String> call;

                // A non-empty stroke map switches the request to uploadSignture and adds the
                // strokes, as serialized by getStringHandWriting, as an extra part. Otherwise the
                // plain upload is sent with the same other parts.
                if (paintLocationBeans.size() > 0) {
                    String handwritingDate = getStringHandWriting(paintLocationBeans);
                    RequestBody requestBodyHandWriting = RequestBody.create(MediaType.parse("multipart/form-data"), handwritingDate);
                    call = reportApi.uploadSignture(UrlUtil.getPostMediaUrl(picBean.isPrivateFile()), requestBodyFileType, transcode, requestBodyHandWriting, upFile, upFileSnap);
                } else {
                    call = reportApi.upload(UrlUtil.getPostMediaUrl(picBean.isPrivateFile()), requestBodyFileType, transcode, upFile, upFileSnap);
                }

                Response<String> response = call.execute();

                if (response.code() == 200) {

                    // If the body is not valid JSON, this array keeps its empty strings and the
                    // cache copy below is skipped.
                    String resultStrs[] = {"", "", "", ""};

                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());

                        // The parser returns five values; only index 1, the public_url, is used
                        // here.
                        resultStrs = MediaJsonRwDataParser.getMediaIdAndUrl(jsonObject);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // An empty URL makes savePicToCacheFile do nothing, so a reply without
                    // public_url caches nothing.
                    savePicToCacheFile(picBean.local_path, resultStrs[1]);

                    if (listener != null) {
                        listener.onRequestSuc(200, response);
                    }

                } else {

                    if (response.errorBody() != null) {
                        System.out.println(response.errorBody().toString());
                    }

                    if (listener != null && response.errorBody() != null) {
                        // errorBody().string() can throw IOException; that lands in the catch
                        // below and reports code 0.
                        listener.onRequestFail(response.code(), response.errorBody().string());
                    }

                }


            } catch (IOException e) {

                e.printStackTrace();

                if (listener != null) {
                    listener.onRequestFail(0, "");
                }

            }


    }

    /**
     * Serializes points as "x,y,timestamp". Points in one stroke are joined by "|", and each
     * stroke's last point ends with "&". Keys are read from 1 to size in order, and the final
     * trailing "&" is cut off. Example, with points printing as 1,2,10 and 3,4,11 under key 1 and
     * 5,6,12 under key 2: the builder holds "1,2,10|3,4,11&5,6,12&", which is returned as
     * "1,2,10|3,4,11&5,6,12".
     */
    private String getStringHandWriting(Map<Integer, List<PaintLocationBean>> paintLocationBeans) {
        StringBuilder handwritingDate = new StringBuilder();

        // Keys must run from 1 to n. With keys {0, 1}, the loop reads key 1 and the absent key 2,
        // so the stroke under key 0 is dropped; null or empty lists add nothing.
        for (int i = 1; i <= paintLocationBeans.size(); i++) {

            List<PaintLocationBean> paintLocationBeans1 = paintLocationBeans.get(i);

            StringBuilder tempHandWriting = new StringBuilder();

            if (paintLocationBeans1 != null && paintLocationBeans1.size() > 0) {

                for (int j = 0; j < paintLocationBeans1.size(); j++) {

                    PaintLocationBean paintLocationBean = paintLocationBeans1.get(j);

                    String paintWhat;
                    if (j == paintLocationBeans1.size() - 1) {
                        paintWhat = "&";
                    } else {
                        paintWhat = "|";
                    }

                    tempHandWriting.append(paintLocationBean.getX()).append(",").append(paintLocationBean.getY()).append(",").append(paintLocationBean.getTimestamp()).append(paintWhat);

                }

            }

            handwritingDate.append(tempHandWriting);

        }

        // Any non-empty result ends with "&", because every non-empty stroke ends that way, so
        // removing the last character removes only that separator.
        if (handwritingDate.length() > 0) {
            return handwritingDate.toString().substring(0, handwritingDate.toString().length() - 1);
        } else {
            return "";
        }
    }

    /**
     * Posts the file with type "jpg" to the non-private media URL. On success it reads the reply
     * with this class's four-value getMediaIdAndUrl, caches the file under its public_url and
     * forwards the raw status, headers and text to listener. On failure the handler's own
     * onFailure runs before the listener is told. An exception from params.put is only printed;
     * the remaining put is skipped and the post is still sent.
     */
    public void postPicMediahaoran(Context context, final NotePicBean picBean, final TextHttpResponseHandler listener) {
        File file = new File(picBean.local_path);

        Log.d("TAG", "上传文件大小：" + (int) file.length() / 1024 + "KB");

        if (!file.exists()) {
            ToastShowHelper.showToast(R.string.file_not_found, true, true);
            return;
        }

        RequestParams params = new RequestParams();
        try {

            params.put("file", file);
            params.put("type", "jpg");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }


        SyncHttpUtil
                .post(context, UrlUtil.getPostMediaUrl(false), params,
                        new FilterTokenHttpResponseHandler() {

                            @Override
                            public void onSuccess(int statusCode, Header[] headers,
                                                  String responseBytes) {

                                String resultStrs[] = {"", "", "", ""};
                                try {
                                    JSONObject jsonObject = new JSONObject(responseBytes);
                                    resultStrs = FileUploadApiHelper.getMediaIdAndUrl(jsonObject);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }


                                // After a JSON parse failure, resultStrs keeps its empty strings
                                // and the cache copy is skipped.
                                if (resultStrs != null) {
                                    savePicToCacheFile(picBean.local_path, resultStrs[1]);
                                }

                                if (listener != null) {
                                    listener.onSuccess(statusCode, headers, responseBytes);
                                }

                            }

                            @Override
                            public void onFailure(int statusCode, Header[] headers,
                                                  String responseBytes, Throwable error) {
                                super.onFailure(statusCode, headers, responseBytes, error);

                                if (listener != null) {
                                    listener.onFailure(statusCode, headers, responseBytes, error);
                                }

                            }

                        });
    }

    /**
     * Uploads one MediaBean asynchronously to "medias/fileUpload". A successful response is
     * reported to the listener as 202 with null args. An error status or a network failure is
     * reported through onRequestFail.
     */
    public void postPicMediahongxiao(final MediaBean picBean, final NetRequestListener listener) {

        ReportApi reportApi = new RetrofitHttp().initHttpJava(ReportApi.class);

        File file = new File(picBean.getFilePathCon());

        Log.d("TAG", "上传文件大小：" + (int) file.length() / 1024 + "KB");

        // Returning here calls no listener method. In a postPicMedia batch this bean is therefore
        // never counted, and the batch callback cannot fire.
        if (!file.exists()) {
            ToastShowHelper.showToast(R.string.file_not_found, true, true);
            return;
        }

        RequestBody requestFile = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        MultipartBody.Part upFile = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        MultipartBody.Part upFileSnap = null;
        String requestBodyFileType_String = "jpg";
        //是否进行转码
        RequestBody transcode = RequestBody.create(MediaType.parse("multipart/form-data"), "1");

        // Types "iamge" and "picture" send "jpg"; every other type sends "mp4". getType() must not
        // be null, because equals is called on it.
        if (picBean.getType().equals("iamge") || picBean.getType().equals("picture")) {
            requestBodyFileType_String = "jpg";
        } else {
            requestBodyFileType_String = "mp4";
        }

        RequestBody requestBodyFileType = RequestBody.create(MediaType.parse("multipart/form-data"), requestBodyFileType_String);

        // A thumbnail path adds the videoSnapshot part and sets transcode to "0".
        if (!TextUtils.isEmpty(picBean.getThumbnailPathCon())) {
            File fileJul = new File(picBean.getThumbnailPathCon());
            RequestBody requestFileJul = RequestBody.create(MediaType.parse("application/otcet-stream"), fileJul);
            upFileSnap = MultipartBody.Part.createFormData("videoSnapshot", fileJul.getName(), requestFileJul);
            transcode = RequestBody.create(MediaType.parse("multipart/form-data"), "0");
            Log.i("tag", "缩略图大小: " + fileJul.length());
        }


        RequestBody fileType;
        if (picBean.getType().equals("picture") || picBean.getType().equals("iamge")) {
            fileType = RequestBody.create(MediaType.parse("text/plain"), "jpg");
        } else {
            fileType = RequestBody.create(MediaType.parse("text/plain"), "mp4");
        }
        // uploadId is the bare file name, without its directory.
        RequestBody uploadId = RequestBody.create(MediaType.parse("text/plain"), file.getName());
        RequestBody desc = null;

        Call<String> call = reportApi.upload("medias/fileUpload", requestFile, transcode, upFile, upFileSnap, fileType, desc, uploadId);
        // enqueue returns at once. Retrofit on Android delivers these callbacks on the main
        // thread, and listener is called without a null check, so it must not be null.
        call.enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                LogUtils.printPrivate(response.toString(), PropertyUtil.isApkInDebug(GlobalApplication.getInstance().getApplicationContext()));
                // isSuccessful is true for every 2xx status. The listener always gets 202 and the
                // raw Response with null args, so callers must read the id from the body
                // themselves, as postPicMedia does.
                if (response.isSuccessful()) {
                    listener.onRequestSuc(202, response, null);
                } else {
                    listener.onRequestFail(response.code(), response.message());
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LogUtils.print(t.toString());
                // Network and conversion failures report code 0, with the throwable's text as the
                // message.
                listener.onRequestFail(0, t.toString());
            }
        });


    }

    /**
     * Starts one async upload per bean. The outer listener is meant to fire once, when the number
     * of collected replies equals the number of beans. Replies are collected in a list for this
     * call only, and an empty list starts no uploads, so the listener never fires.
     */
    public void postPicMedia(List<MediaBean> picBeans, final NetRequestListener listener) {

        resultStrs.clear();
        // Replies are appended in the order they arrive, not in bean order, so array positions do
        // not map to picBeans indexes.
        final List<String> batchResults = new ArrayList<>();

        NetRequestListener netRequestListener = new NetRequestListener() {
            @Override
            public void onRequestSuc(int code, Response response, String[] args) {

                // If the body fails to parse, "" is put in the slot, so the success still counts
                // toward the total.
                String id = "";
                try {
                    UpLoadFileResult upLoadFileResult = GsonParseUtil.parseBeanFromJson(response.body().toString(), UpLoadFileResult.class);
                    id = upLoadFileResult.getId();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                batchResults.add(id);

                // The reply that arrives last decides the outcome. Example with three beans:
                // replies "a", a failure and "c" reach size 3 on "c", so listener.onRequestSuc
                // gets {"a", null, "c"}. If the failure arrives last, listener.onRequestFail gets
                // that failure's code and message and the ids are dropped.
                if (batchResults.size() == picBeans.size()) {
                    String tempStr = "请求成功。";
                    ToastShowHelper.showToast(tempStr, true, true);

                    listener.onRequestSuc(202, response, batchResults.toArray(new String[0]));
                }

            }

            @Override
            public void onRequestFail(int code, String responseString) {
                // A failure fills its slot with null so the count still moves toward
                // picBeans.size().
                batchResults.add(null);
                if (batchResults.size() == picBeans.size()) {
                    listener.onRequestFail(code, responseString);
                }
            }

        };

        for (int i = 0; i < picBeans.size(); i++) {
            postPicMediahongxiao(picBeans.get(i), netRequestListener);
        }

    }

    public void submitPortfolio(UpReportBody upReportBody, String mediaArray) {

    }

    /**
     * Copies the local file into ACTIVITY_IMAGECACHE_PATH under the name HashCodeFileNameGenerator
     * gives url, which is the decimal hashCode of the URL string. The copy then sits under the
     * name that naming scheme uses for that server URL. A null or empty url copies nothing;
     * filePath is used only for logging.
     */
    private void savePicToCacheFile(String local_path, String url) {

        String filePath = "";
        Log.d("TAG", "要缓存的url为：" + url);
        if (!TextUtils.isEmpty(url)) {
            HashCodeFileNameGenerator hashCodeFileNameGenerator = new HashCodeFileNameGenerator();
            String pinName = hashCodeFileNameGenerator.generate(url);
            String targetFicPath = GlobalConstant.ACTIVITY_IMAGECACHE_PATH + pinName;
            filePath = targetFicPath;

            if (!TextUtils.isEmpty(url)) {
                Log.d("TAG", "图片缓存地址：" + filePath);
                FileUtility.copyFile(local_path, targetFicPath);
            }
        }
    }

    /**
     * Returns a four-element array: id, public_url, snapshot_url and local_id, in that order. A
     * missing key or a failing read leaves "" and logs an error, and a null object gives four
     * empty strings. Unlike MediaJsonRwDataParser.getMediaIdAndUrl it has no fifth fileKey
     * element; postPicMediahaoran uses this version.
     */
    public static String[] getMediaIdAndUrl(JSONObject resposeJS) {
        String meidiaId = "";
        String meidiaUri = "";
        String meidiaSuri = "";
        String meidiaLocalId = "";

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
        }
        return new String[]{meidiaId, meidiaUri, meidiaSuri, meidiaLocalId};
    }
}
