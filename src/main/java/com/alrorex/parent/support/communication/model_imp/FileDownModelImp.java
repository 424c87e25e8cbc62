/*
 * Downloads a file's bytes over HTTP through CommunicationTask.downVoice and writes them into the
 * directory named by GlobalConstant.ACTIVITY_IMAGECACHE_PATH. The one-argument download takes the
 * file name from the last separator in the URL and delegates to the two-argument form. The
 * response handler accepts any content type and copies the whole byte array to disk. It reports
 * onDownLoadSuccess with the given name when the write completes, and onDownLoadFail when the
 * request fails or the write returns false.
 */
package com.alrorex.parent.support.communication.model_imp;

import android.util.Log;

import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.global.GlobalConstant;
import com.alrorex.parent.support.communication.model.DownLoadFileListener;
import com.alrorex.parent.support.communication.model.FileDownModel;
import com.alrorex.parent.support.libs.http.BinaryHttpResponseHandler;
import com.alrorex.parent.support.utility.http.CommunicationTask;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.Header;

public class FileDownModelImp implements FileDownModel {
    String TAG = "TAG";

    @Override
    public void downLoadFile(String fileUrl, DownLoadFileListener listener) {
        downLoadFile(fileUrl, getFileName(fileUrl), listener);
    }

    @Override
    public void downLoadFile(String fileUrl, final String savePath, final DownLoadFileListener listener) {

        // A single ".*" pattern lets the binary handler accept a response of any content type.
        String[] allowedTypes = new String[]{".*"};
        CommunicationTask.downVoice(GlobalApplication.getInstance(), fileUrl, new BinaryHttpResponseHandler(allowedTypes) {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
                Log.d(TAG, "server contacted and has file");
                // savePath is only a file name, which the write joins under the cache directory;
                // the listener then receives this same name, not the full path.
                boolean writeResponseBodyToDisk = writeResponseBodyToDisk(binaryData, savePath);
                if (writeResponseBodyToDisk) {
                    listener.onDownLoadSuccess(savePath);
                } else {
                    listener.onDownLoadFail();
                }
                Log.d(TAG, "file download was a success? " + writeResponseBodyToDisk);

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
                listener.onDownLoadFail();
            }


        });
    }

    /**
     * 从url获取文件名
     *
     * @param path 文件url
     * @return 文件名
     */
    public static String getFileName(String path) {
        String substring = null;
        try {
            substring = path.substring(path.lastIndexOf(File.separator) + 1, path.length());//包含文件后缀名
        } catch (StringIndexOutOfBoundsException e) {
            e.printStackTrace();
            substring = "";
        }
        return substring;


    }

    /**
     * Copies the in-memory body to the target file in 1024-byte chunks and returns true once the
     * stream is flushed. Any IOException from opening, writing or closing yields false.
     */
    private boolean writeResponseBodyToDisk(byte[] body, String name) {
        try {
            // The cache directory must already exist, because FileOutputStream cannot create it
            // and its failure turns into a false result.
            File futureStudioIconFile = new File(GlobalConstant.ACTIVITY_IMAGECACHE_PATH + File.separator + name);
            Log.e("TAG", "picture download path:" + futureStudioIconFile.getPath());
            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[1024];

                long fileSize = body.length;
                long fileSizeDownloaded = 0;

                inputStream = new ByteArrayInputStream(body);
                outputStream = new FileOutputStream(futureStudioIconFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    // This counter and fileSize only feed the progress log line. For a 2500-byte
                    // body the log reads 1024, 2048 and then 2500 of 2500.
                    fileSizeDownloaded += read;

                    Log.d(TAG, "file download: " + fileSizeDownloaded + " of " + fileSize);
                }

                outputStream.flush();

                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            // Reached when closing a stream throws in the finally block, which overrides an
            // earlier return true from the inner block.
            return false;
        }
    }
}
