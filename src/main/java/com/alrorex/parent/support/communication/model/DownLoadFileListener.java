package com.alrorex.parent.support.communication.model;

/**
 * Result of a file download: the saved path, or failure.
 */
public interface DownLoadFileListener {

    void onDownLoadSuccess(String savePath);

    void onDownLoadFail();
}
