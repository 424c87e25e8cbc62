package com.alrorex.parent.support.communication.model;

/**
 * Downloads a file to the default folder or to a given path.
 */
public interface FileDownModel {

    void downLoadFile(String fileUrl, DownLoadFileListener listener);

    void downLoadFile(String fileUrl, String savePath, DownLoadFileListener listener);
}
