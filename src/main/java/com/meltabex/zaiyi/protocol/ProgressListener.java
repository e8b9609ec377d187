/*
 * Progress callback: index tells the items apart, and done marks the final report.
 */
package com.meltabex.zaiyi.protocol;

/**
 * 上传、下载进度回调
 */
public interface ProgressListener {
    void onProgress(int index, long current, long total, boolean done);
}
