/*
 * Holds the total file size and source URL of a download.
 */
package com.meltabex.zaiyi.protocol.download;

/**
 * 下载信息
 */
public class DownloadInfo {
    private final int fileSize;
    private final String url;

    public DownloadInfo(int threadId, int startPos, int endPos, int completeSize, int fileSize, String url) {
        this.fileSize = fileSize;
        this.url = url;
    }

    public int getFileSize() {
        return fileSize;
    }

    public String getUrl() {
        return url;
    }
}
