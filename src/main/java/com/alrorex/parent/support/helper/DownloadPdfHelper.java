/*
 * Opens a note attachment from a local cache, downloading it first when the cached copy is missing
 * or incomplete. downLoadParameter compares the cached file's length with the size recorded in
 * PDFLoadingDBDao. On a match it opens the file through an external viewer intent. Otherwise it
 * deletes the stale file and starts a DownAttachments task, which streams the HTTP response into
 * the cache, records the size and opens the result. The task reads mActivity and mProgressDialog
 * from the enclosing helper. getInstance cancels the previous helper's task before replacing the
 * static instance.
 */
package com.alrorex.parent.support.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.NoteAnnexBean;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.global.GlobalConstant;
import com.alrorex.parent.support.WebViewActivity;
import com.alrorex.parent.support.communication.hyphnate.Constant;
import com.alrorex.parent.support.database.PDFLoadingDBDao;
import com.alrorex.parent.ui.widget.CustomProgressDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class DownloadPdfHelper {

    private static final String TAG = "TAG";
    /**
     * Replaced on every getInstance call; the helper held here before the call has its running
     * download cancelled first.
     */
    private static DownloadPdfHelper mDownloadPdfHelper;
    private LoadCallback callback;
    /**
     * Most recent task started by downLoadParameter; downTaskCancel acts only on this one.
     */
    private DownAttachments mDownAttachments;
    /**
     * Set on each downLoadParameter call before any task starts; the task uses it for the dialog,
     * the strings and the still-on-screen check before opening.
     */
    private Activity mActivity;
    /**
     * Created in onPreExecute, relabelled on each progress update and dismissed in onPostExecute.
     */
    private CustomProgressDialog mProgressDialog;

    /**
     * PDF下载完成的回调接口
     */
    public interface LoadCallback {
        public abstract void onSuccess(String url);
    }

    private DownloadPdfHelper(LoadCallback callback) {
        this.callback = callback;
    }

    /**
     * Opens the cached copy when it is complete, otherwise downloads it; urlDownload and
     * annexBean.getFileName() must be non-null because trim and replace are called on them.
     */
    public void downLoadParameter(Activity activity, String urlDownload, NoteAnnexBean annexBean) {
        mActivity = activity;
        //判断当前的本地文件是否完整
        Log.d(TAG, "下载地址为："+urlDownload);
        // Spaces must be encoded for the URL to be valid, e.g. "a b.pdf" becomes "a%20b.pdf";
        // getAttachmentName turns them back into spaces.
        urlDownload = urlDownload.trim().replaceAll(" ","%20");
        Log.d(TAG, "转换后的下载地址为："+urlDownload);

        // The local name comes from the annex's file name with apostrophes removed; the URL only
        // chooses the cache folder. The result is "" when the name would resolve outside that
        // folder.
        String newFilename = getAttachmentName(urlDownload,annexBean.getFileName().replace("'",""));
        int pdfsize = PDFLoadingDBDao.getPdfSizeForName(newFilename);
        File file = new File(newFilename);
        // A recorded size of 0 means nothing is recorded, so the file is downloaded. Example:
        // recorded 2048 with a 1500-byte file on disk fails the length test, so the file is
        // deleted and fetched again.
        if (pdfsize != 0 && file.exists() && file.length() == pdfsize) {
            // Matching is case-sensitive, so "PDF" takes the default branch, which shows a toast
            // and opens the public URL in WebViewActivity instead of a local file.
            switch (annexBean.getFileType()){
                case "pdf":
                    openAttachment(activity,newFilename,annexBean);
                    break;
                case "doc":
                    openAttachment(activity,newFilename,annexBean);
                    break;
                case "docx":
                    openAttachment(activity,newFilename,annexBean);
                    break;
                case "ppt":
                    openAttachment(activity,newFilename,annexBean);
                    break;
                case "pptx":
                    openAttachment(activity,newFilename,annexBean);
                    break;
                case "xls":
                    openAttachment(activity,newFilename,annexBean);
                    break;
                case "xlsx":
                    openAttachment(activity,newFilename,annexBean);
                    break;
                default:
                    ToastShowHelper.showToast(R.string.no_app_to_view, true, false);
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("url", annexBean.getPublic_url());
                    intent.putExtra("name", annexBean.getFileName());
                    intent.putExtra("type", annexBean.getFileType());
                    activity.startActivity(intent);
                    break;
            }
        } else {
            //当前PDF并没有下载过或者下载后文件没有下载成功，那么删除下本地文件，要求重新下载
            if (file.exists() && file.delete()) {
                PDFLoadingDBDao.deleteOnePdf(newFilename);
            }

            // A new task is created on each call, because an AsyncTask instance can be executed
            // only once.
            mDownAttachments = new DownAttachments(annexBean);
            mDownAttachments.execute(urlDownload);
        }

    }

    /**
     * 获取新的实例，并处理上一个实例的下载任务
     *
     * @param callBack PDF下载完之后的回调
     * @return 新的实例
     */
    public static DownloadPdfHelper getInstance(LoadCallback callBack) {
        // cancel(true) interrupts the old task; its onCancelled then deletes the partially written
        // file.
        if (mDownloadPdfHelper != null) {
            mDownloadPdfHelper.downTaskCancel();
        }
        mDownloadPdfHelper = new DownloadPdfHelper(callBack);
        return mDownloadPdfHelper;
    }

    /**
     * 通过url地址解析，返回PDF文件名
     *
     * @param url
     * @return
     */
    private String getPdfNameForURL(String url) {
        /*下载地址中空格转换成了%20,这里需要把它转换回去*/
        url = url.replaceAll("%20", " ");
        /*文件名*/
        String name = url.substring(url.lastIndexOf("/") + 1);
        // Builds cache folder plus the URL's last segment, e.g. ".../x%20y.pdf" gives
        // PDF_CACHE_PATH + "x y.pdf"; the PDF folder is chosen only when that segment contains
        // ".pdf".
        String filePath=null;
        if(name.toLowerCase().contains(".pdf")){
            filePath= GlobalConstant.PDF_CACHE_PATH;
        }else{
            filePath= GlobalConstant.VIDEO_CACHE_PATH;
        }
        File mMyDir=new File(filePath);
        if(!mMyDir.exists()){
            // mkdir creates one level only, so the parent of the cache folder must already exist.
            mMyDir.mkdir();
        }
        /*拼接文件名*/
        name = filePath + name;
        Log.d(TAG, "拼接的文件名为：" + name);
        return name;
    }

    private String getAttachmentName(String url, String realName) {
        String attachmentName="";
        if(!TextUtils.isEmpty(url) || !TextUtils.isEmpty(realName)){
            /*下载地址中空格转换成了%20,这里需要把它转换回去*/
            url = url.replaceAll("%20", " ");

            /* 文件名 */
            String name = url.substring(url.lastIndexOf("/") + 1);
            String filePath = null;
            // The whole URL is tested case-insensitively, so ".pdf" anywhere in it, such as in a
            // query string, selects the PDF folder.
            if (url.toLowerCase().contains(".pdf")) {
                filePath = GlobalConstant.PDF_CACHE_PATH;
            } else {
                filePath = GlobalConstant.VIDEO_CACHE_PATH;
            }
            File mMyDir = new File(filePath);
            if (!mMyDir.exists()) {
                mMyDir.mkdir();
            }

            // A name such as "../x" resolves outside the folder, so the check fails and the method
            // returns "".
            String candidate = filePath + realName;
            if (isInsideFolder(filePath, candidate)) {
                attachmentName = candidate;
            }

        }

        return attachmentName;
    }

    /**
     * Returns true when fullPath, after canonical resolution of ".." and symlinks, lies under the
     * base folder. When filePath ends with a separator, the base is filePath itself; otherwise it
     * is filePath's parent. Example: "/c/pdf" + "x.pdf" gives "/c/pdfx.pdf", which is checked
     * against "/c/".
     */
    private static boolean isInsideFolder(String filePath, String fullPath) {
        File base = filePath.endsWith(File.separator) ? new File(filePath) : new File(filePath).getAbsoluteFile().getParentFile();
        if (base == null) {
            // getParentFile returns null for a root path, so the current directory is used as the
            // base instead.
            base = new File(".");
        }
        try {
            String basePath = base.getCanonicalPath();
            // The trailing separator stops "/c/pdf2/x" from matching the base "/c/pdf".
            if (!basePath.endsWith(File.separator)) {
                basePath = basePath + File.separator;
            }
            return new File(fullPath).getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            // An unresolvable path counts as outside, so the caller gets "".
            return false;
        }
    }

    /**
     * 拿到PDF文件后，打开
     *
     * @param mContext 打开PDF的activity
     * @param fileName Pdf文件名
     */
    private void openPDFfile(Activity mContext, String fileName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setAction(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            /*把文件路径换成Uri封装格式*/
            Uri uri = Uri.fromFile(new File(fileName));
            // The MIME type is fixed to PDF here, unlike openAttachment, which looks it up by
            // extension.
            intent.setDataAndType(uri, "application/pdf");
            /*跳出目前应用，打开一个可以处理PDF的应用*/
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastShowHelper.showToast("No Application Available to View PDF", true, false);
        }
    }

    private void openAttachment(Activity mContext, String fileName, NoteAnnexBean annexBean) {
        Constant.getInstance();
        // Maps the annex's extension, e.g. "docx", to the MIME type that selects which external
        // app may handle the intent.
        String fileType = Constant.getFileMime().get(annexBean.getFileType());
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setAction(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            /*把文件路径换成Uri封装格式*/
            Uri uri = Uri.fromFile(new File(fileName));
            Log.i(TAG,fileName +"------------------------------");

            intent.setDataAndType(uri, fileType);
            /*跳出目前应用，打开一个可以处理该类型文件的应用，没有则用WebView打开*/
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app handles the type, so the file is shown from its public URL in
            // WebViewActivity instead of from the local copy.
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("url", annexBean.getPublic_url());
            intent.putExtra("name", annexBean.getFileName());
            intent.putExtra("type", annexBean.getFileType());
            mContext.startActivity(intent);
        }
    }


    /**
     * Takes the download URL and reports progress as a percentage from 0 to 100. The result is 0
     * when the loop finishes and -1 on any exception or when a complete file is already present.
     */
    class DownAttachments extends AsyncTask<String, Integer, Integer> {
        private NoteAnnexBean mAnnexBean;

        public DownAttachments(NoteAnnexBean annexBean) {
            mAnnexBean = annexBean;
        }

        /**
         * Stays null if the connection fails before the name is computed; set to "" when the name
         * fails the folder check.
         */
        String newFilename;
        String loadText;
        /**
         * -1 when the server sends no length; later checks then skip the length comparison.
         */
        int contentLength;

        @Override
        protected void onPreExecute() {
            mProgressDialog = new CustomProgressDialog(mActivity);
            loadText = mActivity.getString(R.string.progressdialog_pdfloading);
            String start = mActivity.getString(R.string.progressDialog_pdfLoadStart);

            // Cancelling the dialog cancels the task with interruption, so onCancelled runs
            // instead of onPostExecute and the partial file is removed.
            mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    cancel(true);
                }
            });
            mProgressDialog.setAttr(start);
            mProgressDialog.show();
        }

        @Override
        protected Integer doInBackground(String... params) {
            String downUrl = params[0];
            Log.d(TAG, "传入的参数为：" + downUrl);
            HttpURLConnection conn = null;
            InputStream inputStream = null;
            OutputStream os = null;
            try {

                URL url = new URL(downUrl);
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                // Requesting an uncompressed body keeps the byte count written equal to
                // getContentLength, which the length checks depend on.
                conn.setRequestProperty("Accept-Encoding", "identity");
                inputStream = conn.getInputStream();
                contentLength = conn.getContentLength();
                Log.d(TAG, "要下载的pdf大小为" + contentLength);

                newFilename=getAttachmentName(downUrl,mAnnexBean.getFileName().replace("'",""));
                File file = new File(newFilename);
                Log.d(TAG, "file.length()=" + file.length() + ",contentLength=" + contentLength);

                //文件已存在
                if(file.exists() && file.length() != contentLength) {
                    file.delete();
                }else if(file.exists() && file.length()==contentLength){
                    return -1;
                }

                int readedSize = 0;
                byte[] buf = new byte[1024];
                int len = 0;
                // An empty newFilename makes this constructor throw, which the IOException branch
                // turns into -1.
                os = new FileOutputStream(newFilename);

                // isCancelled is checked before each 1 KB read, so a cancel stops writing within
                // one chunk.
                while (!isCancelled() && (len = inputStream.read(buf)) != -1) {
                    os.write(buf, 0, len);
                    readedSize += len;
                    // The 100L makes the product a long so it cannot overflow; e.g. 512000 of
                    // 1024000 bytes gives 50. An unknown length always reports 0.
                    int pro = contentLength > 0 ? (int) (readedSize * 100L / contentLength) : 0;
                    publishProgress(pro);//更新ProgessDialog，最大100

                    Log.d(TAG, "完成" + pro + "%");
                }
                os.close();
                inputStream.close();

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
            } finally {
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException ignored) {
                    }
                }
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                    }
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }
            // A task cancelled mid-loop also reaches this line, but AsyncTask then calls
            // onCancelled rather than onPostExecute.
            return 0;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            // For example, a progress value of 42 appends "42%" to the loading text.
            String tempLoadText = loadText + values[0] + "%";
            mProgressDialog.setAttr(tempLoadText);
        }

        @Override
        protected void onPostExecute(Integer result) {
            mProgressDialog.dismiss();
            // null means the task failed before it built the file name, so only the failure toast
            // is shown.
            if (newFilename != null) {
                /*拿到返回的PDF所存的文件名,如果正确打开*/
                if (TextUtils.isEmpty(newFilename)) {
                    Log.i(TAG, "获取文件失败...：" + newFilename.toString());
                    ToastShowHelper.showToast(R.string.down_file_failed, true, false);
                } else {
                    if (result == -1) {
                        ToastShowHelper.showToast(R.string.down_file_failed, true, false);
                    } else {
                        File file = new File(newFilename);
                        // A length different from the server's means a truncated download, so the
                        // file is deleted rather than recorded.
                        if (contentLength > 0 && file.exists() && file.length() != contentLength) {
                            ToastShowHelper.showToast(R.string.down_file_exists, true, false);
                            file.delete();
                        } else {
                            /*记录已下载的文件，并跳转*/
                            try {
                                // With an unknown server length, the file's own size is stored, so
                                // the next downLoadParameter length check matches.
                                PDFLoadingDBDao.insterOnePdf(newFilename, contentLength > 0 ? contentLength : (int) file.length());

                                /**
                                 * 判断当前页面是否还是初始化这个helper的页面
                                 */
                                if (GlobalApplication.getInstance().getCurrentActivity().equals(mActivity)) {
                                    openAttachment(mActivity,newFilename,mAnnexBean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e(TAG, "打开pdf文件失败：" + e.getMessage());
                            }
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
            Log.d(TAG, "downPdf cancel" + result);
            // null when cancelled before the file name was computed, so there is no file to
            // delete.
            if (newFilename == null) {
                return;
            }
            File file = new File(newFilename);
            if (file.exists()) {
                file.delete();
                Log.d(TAG, "downPdf delete");
            }
        }
    }

    /**
     * A task that is already cancelled is skipped, and cancelling a task that has already finished
     * has no effect.
     */
    public void downTaskCancel() {
        if (mDownAttachments != null && !mDownAttachments.isCancelled()) {
            mDownAttachments.cancel(true);

        }
    }
}
