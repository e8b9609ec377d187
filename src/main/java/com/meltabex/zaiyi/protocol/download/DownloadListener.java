/*
 * Receives download progress as a byte count plus percent text, and status labels.
 */
package com.meltabex.zaiyi.protocol.download;

public interface DownloadListener {
	public void onDownloadSize(int size,String baifen);
	public void onDownloadStatus(String statusName);
}
