/*
 * Downloads PDFs and message attachments over HTTP into a local cache directory, then opens them
 * in an external viewer or passes the local path to a callback. Each entry method cleans up the
 * URL, builds a cache path, and either reuses an existing file or starts an AsyncTask (DownPdf or
 * DownAttachments). The task streams the response to disk while updating a shared progress dialog.
 * On success the file's size is recorded in PDFLoadingDBDao, and downLoadPdf and downLoadParameter
 * later use that record to decide whether a cached file is complete. getInstance keeps one static
 * helper, cancelling the previous helper's tasks before replacing it.
 */
package com.alrorex.parent.ui.more;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.notifymessage.MessageMediaBean;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.global.GlobalConstant;
import com.alrorex.parent.support.WebViewActivity;
import com.alrorex.parent.support.communication.hyphnate.Constant;
import com.alrorex.parent.support.database.PDFLoadingDBDao;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.utility.PropertyUtil;
import com.alrorex.parent.ui.widget.CustomProgressDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 下载 pdf 及附件并打开
 */
public class DownloadPdfHelperNotify {
    /**
     * The single helper returned by getInstance; it is replaced with a fresh instance on every
     * call.
     */
    private static DownloadPdfHelperNotify downloadPdfHelper;
    /**
     * The DownPdf task started last by this helper; downTaskCancel cancels it if it is still
     * running.
     */
    private DownPdf downTask;
    /**
     * Progress dialog shared by both task types; each onPreExecute assigns a new one, and later
     * progress and result callbacks use whichever dialog was assigned last.
     */
    private CustomProgressDialog pd;
    /**
     * Receives the local path of a finished or cached file that is not opened as a PDF;
     * openAttachment results never reach it.
     */
    private LoadCallback callback;
    /**
     * Set by each entry method before a task starts, because the tasks read it on the main thread
     * for the dialog, strings and result handling.
     */
    private Activity activity;
    private final static String TAG = "TAG";
    /**
     * The attachment task started last by this helper; downTaskCancel cancels it as well.
     */
    private DownAttachments mDownAttachments;

    /**
     * Private so that callers obtain instances only through getInstance, which cancels the
     * previous helper's work.
     */
    private DownloadPdfHelperNotify(LoadCallback callback) {
        this.callback = callback;
    }

    /**
     * 下载之前需要调用的方法
     *
     * @param url pdf的网址
     */
    // STEP #1: CALL THIS METHOD TO BEGIN INITIAL PDF DOWNLOAD PROCESS
    public void downLoadPdf(Activity activity, String url) {

        // Must be assigned before the task is started, since onPreExecute builds the dialog from
        // this activity.
        this.activity = activity;
        Log.d(TAG, "下载地址为：" + url);
        // Outer spaces are trimmed and inner spaces encoded, e.g. "a b.pdf" becomes "a%20b.pdf";
        // getPdfNameForURL decodes %20 again so the cached name keeps the space.
        url = url.trim();
        url = url.replaceAll(" ", "%20");
        Log.d(TAG, "转换后的下载地址为：" + url);

        String filename = getPdfNameForURL(url);
        // The size stored after a successful download; a value of 0 is treated below as having no
        // usable record.
        int size = PDFLoadingDBDao.getPdfSizeForName(filename);
        // STEP #2: CHECK VALIDITY OF EXISTING DOWNLOADED COMPLETED PDF FILE
        File f = new File(filename);
        // A new download is needed when there is no recorded size, no file, or a length that
        // differs from the record, e.g. a record of 2048 bytes against a 1500-byte file left by an
        // interrupted download.
        if (size == 0 || !f.exists() || (f.length() != size)) {
            // STEP #3:  DELETE FILE (IF PARTIALLY DOWNLOADED ALREADY)
            if (f.exists()) {
                // The database record is removed only when the stale file was actually deleted.
                if (f.delete()) {
                    // DELETE THE RECORD FROM DATABASE PDF LIST
                    PDFLoadingDBDao.deleteOnePdf(filename);
                }
            }

            // Both branches start the same task with a null filename, so DownPdf derives the path
            // from the URL; only the isCn branch runs on the thread-pool executor, while the other
            // uses the default execute.
            if (PropertyUtil.isCn()) {
                // STEP #4: START NEW DOWNLOAD INSTANCE OF PDF
                downTask = new DownPdf(null);
                downTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
            } else {
                downTask = new DownPdf(null);
                downTask.execute(url);
            }
        } else {
            // A complete cached file is reused: names containing ".pdf" go to the viewer, and any
            // other file goes straight to the callback.
            if (filename.toLowerCase().contains(".pdf")) {
                openPDFfile(activity, filename);
            } else {
                callback.onSuccess(filename);
            }
        }
    }

    /**
     * 下载之前需要调用的方法
     *
     * @param url pdf的网址
     */
    // STEP #1: CALL THIS METHOD TO BEGIN INITIAL PDF DOWNLOAD PROCESS
    public void downLoadNamePdf(Activity activity, String url, String name) {

        this.activity = activity;
        Log.d(TAG, "下载地址为：" + url);
        url = url.trim();
        url = url.replaceAll(" ", "%20");
        Log.d(TAG, "转换后的下载地址为：" + url);

        // The cache name is the caller's name plus the URL's extension, e.g. name "Report" with
        // ".../x.pdf" gives "Report.pdf" in the PDF cache.
        String filename = getPdfName(url, name);

        // CHECK VALIDITY OF EXISTING DOWNLOADED COMPLETED PDF FILE
        File f = new File(filename);
        // Unlike downLoadPdf, any existing file is reused without checking its length against a
        // PDFLoadingDBDao record.
        if (!f.exists()) {
            // START NEW DOWNLOAD INSTANCE OF PDF
            downTask = new DownPdf(filename);
            downTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
        } else {
            if (filename.toLowerCase().contains(".pdf")) {
                openPDFfile(activity, filename);
            } else {
                callback.onSuccess(filename);
            }
        }
    }

    /**
     * 下载之前需要调用的方法
     *
     * @param url pdf的网址
     */
    // STEP #1: CALL THIS METHOD TO BEGIN INITIAL PDF DOWNLOAD PROCESS
    public void downLoadNameSinglePdf(Activity activity, String url, String name) {

        this.activity = activity;
        Log.d(TAG, "下载地址为：" + url);
        url = url.trim();
        url = url.replaceAll(" ", "%20");
        Log.d(TAG, "转换后的下载地址为：" + url);
        //取得URL末4位之前的6位字符
        String lastUrl = url.substring(url.length() - 10, url.length() - 4);
        String nameLastUrl = name + lastUrl;
        // Slashes are removed so the composed name cannot add directory levels to the cache path.
        nameLastUrl = nameLastUrl.trim().replaceAll("/", "");
        String filename = getPdfName(url, nameLastUrl);

        // CHECK VALIDITY OF EXISTING DOWNLOADED COMPLETED PDF FILE
        File f = new File(filename);
        if (!f.exists()) {
            // START NEW DOWNLOAD INSTANCE OF PDF
            downTask = new DownPdf(filename);
            downTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
        } else {
            if (filename.toLowerCase().contains(".pdf")) {
                openPDFfile(activity, filename);
            } else {
                callback.onSuccess(filename);
            }
        }
    }

    /**
     * 下载之前需要调用的方法
     *
     * @param url annexBean pdf的网址
     */
   
    public void downLoadParameter(Activity activity, String url, MessageMediaBean annexBean) {

        this.activity = activity;
        Log.d(TAG, "下载地址为：" + url);
        url = url.trim();
        url = url.replaceAll(" ", "%20");
        Log.d(TAG, "转换后的下载地址为：" + url);
        // Apostrophes are stripped from the attachment's real name; getAttachmentName returns ""
        // if the resulting path would fall outside the cache directory.
        String filename = getAttachmentName(url, annexBean.getFileName().replace("'", ""));
        int size = PDFLoadingDBDao.getPdfSizeForName(filename);
        // STEP #2: CHECK VALIDITY OF EXISTING DOWNLOADED COMPLETED PDF FILE
        File file = new File(filename);
        if (size == 0 || !file.exists() || (file.length() != size)) {
            // STEP #3:  DELETE FILE (IF PARTIALLY DOWNLOADED ALREADY)
            if (file.exists()) {
                if (file.delete()) {
                    // DELETE THE RECORD FROM DATABASE PDF LIST
                    PDFLoadingDBDao.deleteOnePdf(filename);
                }
            }
            // STEP #4: START NEW DOWNLOAD INSTANCE OF PDF
            mDownAttachments = new DownAttachments(annexBean);
            // DownAttachments recomputes the same path from the URL and the bean in the
            // background, so only the URL is passed.
            mDownAttachments.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
        } else {
            // A cached attachment of one of the listed document types is opened through
            // openAttachment with its mapped MIME type; other types fall through to the default
            // branch.
            switch (annexBean.getFileType()) {
                case "pdf":
                    openAttachment(activity, filename, annexBean);
                    break;
                case "doc":
                    openAttachment(activity, filename, annexBean);
                    break;
                case "docx":
                    openAttachment(activity, filename, annexBean);
                    break;
                case "ppt":
                    openAttachment(activity, filename, annexBean);
                    break;
                case "pptx":
                    openAttachment(activity, filename, annexBean);
                    break;
                case "xls":
                    openAttachment(activity, filename, annexBean);
                    break;
                case "xlsx":
                    openAttachment(activity, filename, annexBean);
                    break;
                default:
                    // For unlisted types a toast is shown and the file is displayed in
                    // WebViewActivity from the bean's relative path instead of the local copy.
                    ToastShowHelper.showToast(R.string.no_app_to_view, true, false);
                    Intent webIntent = new Intent(activity, WebViewActivity.class);
                    webIntent.putExtra("url", annexBean.getRelativePath());
                    webIntent.putExtra("name", annexBean.getFileName());
                    webIntent.putExtra("type", annexBean.getFileType());
                    activity.startActivity(webIntent);
                    break;
            }
        }


    }

    /**
     * Each call cancels both tasks of the previous helper and returns a new helper bound to the
     * new callback; a task that is cancelled this way reports through onCancelled rather than
     * onPostExecute.
     */
    public static DownloadPdfHelperNotify getInstance(LoadCallback callback) {
        if (downloadPdfHelper != null) {
            downloadPdfHelper.downTaskCancel();
        }
        downloadPdfHelper = new DownloadPdfHelperNotify(callback);
        return downloadPdfHelper;
    }

    public String getPdfNameForURL(String url) {

        url = url.replaceAll("%20", " ");
        String filename = url.substring(url.lastIndexOf("/") + 1);
        String pdfsPath;
        if (filename.toLowerCase().contains(".pdf")) {
            pdfsPath = GlobalConstant.PDF_CACHE_PATH;
        } else {
            pdfsPath = GlobalConstant.VIDEO_CACHE_PATH;
        }
        File dir = new File(pdfsPath);
        //if dir not exist
        if (!dir.exists()) {
            // mkdir creates only the final directory level, and its result is not checked.
            dir.mkdir();
        }
        Log.d(TAG, "拼接的文件名为：" + pdfsPath + filename);
        return pdfsPath + filename;
    }

    /**
     * The folder depends on ".pdf" appearing anywhere in the URL, not only in its extension.
     */
    public String getPdfName(String urlStr, final String name) {
        String pdfsPath;
        if (urlStr.toLowerCase().contains(".pdf")) {
            pdfsPath = GlobalConstant.PDF_CACHE_PATH;
        } else {
            pdfsPath = GlobalConstant.VIDEO_CACHE_PATH;
        }
        File dir = new File(pdfsPath);
        //if dir not exist
        if (!dir.exists()) {
            dir.mkdir();
        }
        // The extension is everything from the last '.' of the whole URL, so a query string after
        // it is kept, and a URL with no '.' makes substring throw.
        String str = urlStr.substring(urlStr.lastIndexOf("."));
        String filename = name.concat(str);
        Log.d(TAG, "拼接的文件名为：" + pdfsPath + filename);
        return pdfsPath + filename;
    }

    /**
     * 获取缓存文件名
     *
     * @param urlStr       地址Url
     * @param fileRealName 真实文件名
     * @return 缓存文件名
     */
    private String getAttachmentName(String urlStr, String fileRealName) {
        // The empty name is returned early only when both the URL and the real name are empty.
        String filename = "";
        if (TextUtils.isEmpty(urlStr) && TextUtils.isEmpty(fileRealName)) {
            return filename;
        }
        String directoryPath;
        urlStr = urlStr.replaceAll("%20", " ");
        String filenameTemp = urlStr.substring(urlStr.lastIndexOf("/") + 1);
        if (urlStr.toLowerCase().contains(".pdf")) {
            directoryPath = GlobalConstant.PDF_CACHE_PATH;//文件存储路径
        } else {
            directoryPath = GlobalConstant.VIDEO_CACHE_PATH;//文件存储路径
        }
        File dir = new File(directoryPath);
        //if dir not exist
        if (!dir.exists()) {
            dir.mkdir();
        }
        // The cached file is named after the attachment's real name, not after the URL's last
        // segment.
        filename = directoryPath + fileRealName;
        try {
            // Canonical paths resolve ".." and links, so a name such as "../x.pdf" that escapes
            // the cache directory yields ""; an IOException during resolution also yields "".
            String basePath = dir.getCanonicalPath() + File.separator;
            if (!new File(filename).getCanonicalPath().startsWith(basePath)) {
                return "";
            }
        } catch (IOException e) {
            return "";
        }
        return filename;
    }


    /**
     * 下载 pdf 的异步任务
     */
    class DownPdf extends AsyncTask<String, Integer, Integer> {

        /**
         * The path chosen by the caller; null or empty means the path is derived from the URL in
         * doInBackground.
         */
        String filename;
        /**
         * The path actually written, set in doInBackground and read afterwards by onPostExecute
         * and onCancelled.
         */
        String newFilename;
        /**
         * The value of Content-Length, which HttpURLConnection reports as -1 when the server does
         * not send it.
         */
        int contentLength;
        String loadText;


        public DownPdf(String filename) {
            this.filename = filename;
        }

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before the download and replaces the shared dialog with a
            // new one for this task.
            pd = new CustomProgressDialog(activity);
            loadText = activity.getString(R.string.progressdialog_pdfloading);
            String attr = activity.getString(R.string.progressDialog_pdfLoadStart);

            // Dismissing the dialog by cancel cancels the task with interruption; the read loop
            // also stops at its next isCancelled check.
            pd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    cancel(true);
                }
            });
            pd.setAttr(attr);
            pd.show();
        }

        @Override
        protected Integer doInBackground(String... urlStr) {
            String login = urlStr[0];
            if (!PropertyUtil.isCn() && !login.contains("https://www.")) {
                login = login.replaceFirst("https://", "https://www.");
            }
            Log.d(TAG, "传入的参数为：" + login);
            try {
                URL url = new URL(login);
                HttpURLConnection con = (HttpURLConnection) url
                        .openConnection();
                con.setRequestMethod("GET");
                // Requesting identity encoding keeps the body uncompressed, so Content-Length can
                // be compared with the number of bytes written to the file.
                con.setRequestProperty("Accept-Encoding", "identity");
                InputStream is = con.getInputStream();

               /* 获得要下载的pdf的大小 */
                contentLength = con.getContentLength();
                Log.d(TAG, "要下载的pdf大小为" + contentLength);

                // Both branches choose the same path: the caller's filename if given, otherwise
                // one derived from the possibly rewritten URL.
                if (PropertyUtil.isCn()) {
                    if (TextUtils.isEmpty(filename)) {
                        newFilename = getPdfNameForURL(login);
                    } else {
                        newFilename = filename;
                    }
                } else {
                    newFilename = TextUtils.isEmpty(filename) ? getPdfNameForURL(login) : filename;
                }

                File file = new File(newFilename);
                Log.d(TAG, "file.length()=" + file.length() + ",contentLength=" + contentLength);

                // A file whose length matches returns -1 without writing, and onPostExecute
                // reports -1 as a failure; with an unknown length (-1), any existing file is
                // deleted and downloaded again.
                if (file.exists() && (file.length() != contentLength)) {
                    file.delete();
                } else if (file.exists() && (file.length() == contentLength)) {
                    is.close();
                    con.disconnect();
                    return -1;
                }

                // The body is copied in chunks of at most 1024 bytes, with progress published
                // after each chunk.
                byte[] buf = new byte[1024];
                OutputStream os = null;
                try {
                    os = new FileOutputStream(newFilename);
                    int len;

                    int pro = 0;
                    // Cancellation is checked before every read, so a cancel stops the copy after
                    // the current chunk and onCancelled deletes the partial file.
                    while (!isCancelled() && (len = is.read(buf)) != -1) {
                        os.write(buf, 0, len);
                        pro = pro + len;

                        if (contentLength > 0) {
                            // The long multiplication avoids int overflow, e.g. 30,000,000 of
                            // 40,000,000 bytes gives 75; as an int product, 30,000,000 × 100 would
                            // exceed the int range.
                            int rate = (int) (pro * 100L / contentLength);
                            publishProgress(rate);
                            Log.d(TAG, "完成" + rate + "%");
                        }
                    }
                } finally {
                    // The streams and the connection are closed on both normal completion and an
                    // exception, before the outer catch handles it.
                    if (os != null) {
                        os.close();
                    }
                    is.close();
                    con.disconnect();
                }
                Log.d(TAG, "文件下载完成");
            } catch (MalformedURLException e) {
                e.printStackTrace();
                Log.e(TAG, "打开pdf连接失败：" + e.getMessage());
                return -1;
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(TAG, "打开输入流失败" + e.getMessage());
                return -1;
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "文件下载异常，错误信息为：" + e.getMessage());
                return -1;
            }

            return 0;
        }


        @Override
        protected void onProgressUpdate(Integer... values) {

            // Builds the dialog text from the loading prefix and the percentage, e.g. the prefix
            // followed by "42%".
            String result = loadText + values[0] + "%";
            pd.setAttr(result);
        }

        @Override
        protected void onPostExecute(Integer result) {

            // The dialog is dismissed first so that every outcome below leaves it closed.
            pd.dismiss();

            // newFilename is still empty when the connection failed before a path was chosen.
            if (TextUtils.isEmpty(newFilename)) {
                ToastShowHelper.showToast(activity.getString(R.string.down_file_null), true, false);
            } else if (result == -1) {
                ToastShowHelper.showToast("download failed... integer == -1", true, false);
            } else {
                File f = new File(newFilename);
                // The length is verified only when the server reported one; with an unknown
                // length, the file's actual size is recorded instead.
                if (f.exists() && contentLength >= 0 && (f.length() != contentLength)) {
                    ToastShowHelper.showToast("download failed... file.exists()", true, false);
                    f.delete();
                } else {
                    try {
                        // PERSIST THE RECORD IN DATABASE TABLE FOR KEEPING
                        // TRACK OF SUCCESSFULL PDF DOWNLOADS
                        PDFLoadingDBDao.insterOnePdf(newFilename, contentLength >= 0 ? contentLength : (int) f.length());
                        // The file is opened only if the starting activity is still the current
                        // one; otherwise it is recorded but not shown, and any exception here is
                        // only logged.
                        if (GlobalApplication.getInstance().getmCurrentActivity().equals(activity)) {
                            if (newFilename.toLowerCase().contains(".pdf")) {
                                openPDFfile(activity, newFilename);
                            } else {
                                callback.onSuccess(newFilename);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(TAG, "打开pdf文件失败：" + e.getMessage());
                    }
                }
            }
        }

        @Override
        protected void onCancelled(Integer result) {
            // A download cancelled before a path was chosen has no file to delete.
            super.onCancelled(result);
            if (newFilename == null) {
                return;
            }
            File f = new File(newFilename);
            Log.d(TAG, "downPdf cancel" + result);
            if (f.exists()) {
                f.delete();
                Log.d(TAG, "downPdf delete");
            }
        }
    }

    /**
     * 后台下载附件的异步任务
     */
    public class DownAttachments extends AsyncTask<String, Integer, Integer> {

        String newFilename;
        int contentLength;
        String loadText;
        /**
         * Supplies the real file name used for the cache path and the file type used for the MIME
         * lookup and the web fallback.
         */
        private MessageMediaBean mAnnexBean;

        public DownAttachments(MessageMediaBean annexBean) {
            mAnnexBean = annexBean;

        }

        @Override
        protected void onPreExecute() {
            pd = new CustomProgressDialog(activity);
            loadText = activity.getString(R.string.progressdialog_pdfloading);
            String attr = activity.getString(R.string.progressDialog_pdfLoadStart);

            pd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    cancel(true);
                }
            });
            pd.setAttr(attr);
            pd.show();
        }

        @Override
        protected Integer doInBackground(String... urlStr) {
            String login = urlStr[0];
            Log.d(TAG, "传入的参数为：" + login);
            try {
                URL url = new URL(login);
                HttpURLConnection con = (HttpURLConnection) url
                        .openConnection();
                con.setRequestMethod("GET");
                con.setRequestProperty("Accept-Encoding", "identity");
                InputStream is = con.getInputStream();

               /* 获得要下载的pdf的大小 */
                contentLength = con.getContentLength();
                Log.d(TAG, "要下载的pdf大小为" + contentLength);

                // A name that getAttachmentName rejects becomes "", so opening the output stream
                // fails, the task returns -1, and onPostExecute shows the down_file_null toast.
                newFilename = getAttachmentName(login, mAnnexBean.getFileName().replace("'", ""));

                File file = new File(newFilename);
                Log.d(TAG, "file.length()=" + file.length() + ",contentLength=" + contentLength);

                // Same reuse rule as in DownPdf: a matching existing file returns -1, and an
                // unknown length causes the file to be deleted and downloaded again.
                if (file.exists() && (file.length() != contentLength)) {
                    file.delete();
                } else if (file.exists() && (file.length() == contentLength)) {
                    is.close();
                    con.disconnect();
                    return -1;
                }

                byte[] buf = new byte[1024];
                OutputStream os = null;
                try {
                    os = new FileOutputStream(newFilename);
                    int len;

                    int pro = 0;
                    while (!isCancelled() && (len = is.read(buf)) != -1) {
                        os.write(buf, 0, len);
                        pro = pro + len;

                        if (contentLength > 0) {
                            // Long arithmetic keeps the percentage correct for files larger than
                            // about 21 MB.
                            int rate = (int) (pro * 100L / contentLength);
                            publishProgress(rate);
                            Log.d(TAG, "完成" + rate + "%");
                        }
                    }
                } finally {
                    if (os != null) {
                        os.close();
                    }
                    is.close();
                    con.disconnect();
                }
                Log.d(TAG, "文件下载完成");
            } catch (MalformedURLException e) {
                e.printStackTrace();
                Log.e(TAG, "打开pdf连接失败：" + e.getMessage());
                return -1;
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(TAG, "打开输入流失败" + e.getMessage());
                return -1;
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "文件下载异常，错误信息为：" + e.getMessage());
                return -1;
            }
            return 0;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {

            String result = loadText + values[0] + "%";
            pd.setAttr(result);
        }

        @Override
        protected void onPostExecute(Integer result) {

            pd.dismiss();

            // newFilename is null when the connection failed before the path was computed, which
            // is reported as a plain download failure.
            if (newFilename != null) {
                if (TextUtils.isEmpty(newFilename)) {
                    Log.i(TAG, "获取文件失败...：" + newFilename.toString());
                    ToastShowHelper.showToast(activity.getString(R.string.down_file_null), true, false);
                } else if (result == -1) {
                    ToastShowHelper.showToast(R.string.down_file_failed, true, false);
                } else {
                    File f = new File(newFilename);
                    // A length mismatch against a known Content-Length means the copy was
                    // incomplete, so the file is deleted rather than recorded.
                    if (f.exists() && contentLength >= 0 && (f.length() != contentLength)) {
                        ToastShowHelper.showToast(R.string.down_file_exists, true, false);
                        f.delete();
                    } else {
                        try {
                            // PERSIST THE RECORD IN DATABASE TABLE FOR KEEPING
                            // TRACK OF SUCCESSFULL PDF DOWNLOADS
                            PDFLoadingDBDao.insterOnePdf(newFilename, contentLength >= 0 ? contentLength : (int) f.length());
                            // As in DownPdf, the attachment is opened only if the starting
                            // activity is still the current one, using the bean for its MIME type
                            // and fallback.
                            if (GlobalApplication.getInstance().getmCurrentActivity().equals(activity)) {
                                openAttachment(activity, newFilename, mAnnexBean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e(TAG, "打开pdf文件失败：" + e.getMessage());
                        }
                    }
                }
            } else {
                ToastShowHelper.showToast(R.string.down_file_failed, true, false);
            }
        }

        @Override
        protected void onCancelled(Integer result) {
            super.onCancelled(result);
            // Without a computed path there is no partial file to remove.
            if (newFilename == null) {
                return;
            }
            File f = new File(newFilename);
            Log.d(TAG, "downPdf cancel" + result);
            if (f.exists()) {
                f.delete();
                Log.d(TAG, "downPdf delete");
            }
        }
    }

    /**
     * 回调接口
     */
    public interface LoadCallback {
        /**
         * Receives the absolute local path of the downloaded or cached file.
         */
        void onSuccess(String filePath);
    }


    /**
     * Opens the file through a file Uri with the PDF MIME type; if no app can handle it, only a
     * toast is shown.
     */
    private void openPDFfile(Activity activity, String filename) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromFile(new File(filename));
        intent.setDataAndType(uri, "application/pdf");

        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastShowHelper.showToast("No Application Available to View PDF", true, false);
        }
    }

    private void openAttachment(Activity activity, String filename, MessageMediaBean annexBean) {
        Constant.getInstance();
        // The MIME type is looked up from the bean's file-type key, such as "docx".
        String type = Constant.getFileMime().get(annexBean.getFileType());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromFile(new File(filename));
        Log.i(TAG, filename + "------------------------------");
        intent.setDataAndType(uri, type);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // If no installed app accepts the file, the attachment is shown in WebViewActivity
            // from its relative path instead of the local copy.
            Intent webIntent = new Intent(activity, WebViewActivity.class);
            webIntent.putExtra("url", annexBean.getRelativePath());
            webIntent.putExtra("name", annexBean.getFileName());
            webIntent.putExtra("type", annexBean.getFileType());
            activity.startActivity(webIntent);
        }
    }

    /**
     * 取消 pdf 下载任务
     */
    public void downTaskCancel() {
        // cancel(true) also interrupts a running download; a task that has already finished is not
        // affected by the call.
        if (downTask != null && !downTask.isCancelled()) {
            downTask.cancel(true);
        }
        if (mDownAttachments != null && !mDownAttachments.isCancelled()) {
            mDownAttachments.cancel(true);
        }
    }
}
