/*
 * Stand-in for the Hyphenate chat SDK's EMFileMessageBody: a body backed by a file. Sending it
 * through the local EMChatManager sets the remote URL to the file's own URI.
 */
package com.hyphenate.chat;

import java.io.File;

public abstract class EMFileMessageBody extends EMMessageBody {
    public enum EMDownloadStatus {DOWNLOADING, SUCCESSED, FAILED, PENDING}

    private String fileName, localUrl, remoteUrl, secret = "";
    private long fileLength;
    private EMDownloadStatus downloadStatus = EMDownloadStatus.PENDING;

    protected EMFileMessageBody(String localPath) {
        localUrl = localPath;
        if (localPath != null) {
            File file = new File(localPath);
            fileName = file.getName();
            fileLength = file.length();
            if (file.exists()) {
                downloadStatus = EMDownloadStatus.SUCCESSED;
            }
        }
    }

    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public String getLocalUrl() { return localUrl; }
    public void setLocalUrl(String localUrl) { this.localUrl = localUrl; }
    public String getRemoteUrl() { return remoteUrl; }
    public void setRemoteUrl(String remoteUrl) { this.remoteUrl = remoteUrl; }
    public String getSecret() { return secret; }
    public void setSecret(String secret) { this.secret = secret; }
    public void setSecretKey(String secret) { this.secret = secret; }
    public long getFileSize() { return fileLength; }
    public void setFileLength(long fileLength) { this.fileLength = fileLength; }
    public EMDownloadStatus downloadStatus() { return downloadStatus; }
    public void setDownloadStatus(EMDownloadStatus status) { downloadStatus = status; }

    @Override
    public String toString() {
        return type().name().toLowerCase() + ":\"" + fileName + "\",localurl:" + localUrl + ",remoteurl:" + remoteUrl;
    }
}
