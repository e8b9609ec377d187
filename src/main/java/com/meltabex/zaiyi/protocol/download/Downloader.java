/*
 * Downloads one file over HttpURLConnection into a local path on a background thread, then opens
 * the system installer for it. download() first runs init() on the calling thread to read the
 * content length and pre-size the file, then starts MyThread. MyThread streams the body from
 * offset 0 and adds each chunk to compeleteSize. The volatile state is shared between the caller's
 * pause() and continuedown() and the download thread, which polls it after every chunk. A
 * registered DownloadListener gets status labels from getDownStatus() and byte and percent
 * progress from the download thread.
 */
package com.meltabex.zaiyi.protocol.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.meltabex.zaiyi.util.ToastUtils;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public class Downloader {
    private DownloadInfo info;
    /**
     * Written by pause() and continuedown() on the caller's thread and read by the download
     * thread, hence volatile. It starts at IDNL, whose label is "下载".
     */
    public volatile int state = IDNL;
    public static final int INIT = 1;
    public static final int DOWNLOADING = 2;
    public static final int PAUSE = 3;
    public static final int DOWNLOADED = 4;
    public static final int IDNL = 5;

    // urlstr下载地址，localfile下载的文件路径
    private String urlstr;
    private String localfile;
    private Context context;
    /**
     * Content length reported by the server, which getContentLength gives as -1 when the header is
     * absent; the percent then shows as 0%.
     */
    public int fileSize = 0;// 文件大小
    private DownloadListener downloadListener = null;
    // 已完成下载大小
    public int compeleteSize = 0;

    /**
     * context is kept for FileProvider and startActivity when installing.
     */
    public Downloader(Context context, String urlstr, String localfile, int threadcount) {
        this.context = context;
        this.urlstr = urlstr;
        this.localfile = localfile;
    }

    public boolean isdownloading() {
        return state == DOWNLOADING;
    }

    public boolean isdownloadcomplete() {
        return state == DOWNLOADED;
    }

    public boolean isdownloadpause() {
        return state == PAUSE;
    }

    // 初始化下载信息
    public DownloadInfo initDownloadInfos() {
        // init() blocks on a network connection on the calling thread. The third argument is size
        // - 1, for example 999 for a 1000-byte file.
        int size = init();
        DownloadInfo downloadInfo = new DownloadInfo(0, 0, size - 1, 0, size, urlstr);
        return downloadInfo;
    }

    // 初始化
    private int init() {
        // Opens a GET connection only to read the content length, creates the file if absent, and
        // sets its length when the size is known. Because the return sits in finally, any
        // exception is swallowed and the current fileSize is returned.
        HttpURLConnection conn = null;
        RandomAccessFile accessFile = null;
        try {
            conn = (HttpURLConnection) new URL(this.urlstr).openConnection();
            conn.setConnectTimeout(5 * 1000);
            conn.setRequestMethod("GET");
            // 获取文件大小
            this.fileSize = conn.getContentLength();

            // 在本地创建文件
            File file = new File(this.localfile);
            if (!file.exists())
                file.createNewFile();
            // "rwd" mode writes content changes to storage synchronously.
            accessFile = new RandomAccessFile(file, "rwd");
            if (this.fileSize > 0) {
                accessFile.setLength(this.fileSize);
            }
            accessFile.close();
            conn.disconnect();

        } catch (Exception e) {
            e.printStackTrace();
            try {
                if (accessFile != null)
                    accessFile.close();
            } catch (Exception ignored) {
            }
            if (conn != null)
                conn.disconnect();
        } finally {
            return this.fileSize;
        }
    }

    // 开始下载文件
    public void download() {
        // Reports INIT before the blocking init() call and DOWNLOADING just before the thread
        // starts; priority 7 is above the default of 5.
        state = INIT;
        if (downloadListener != null)
            downloadListener.onDownloadStatus(getDownStatus());
        info = initDownloadInfos();
        if (info != null) {
            state = DOWNLOADING;
            if (downloadListener != null)
                downloadListener.onDownloadStatus(getDownStatus());
            MyThread thread = null;
            thread = new MyThread(info.getUrl());
            thread.setPriority(7);// 设置优先级
            thread.start();// 下载文件
        }
    }

    // 获取info
    public DownloadInfo getDownloadInfo() {
        return info;
    }

    // 暂停下载
    public void pause() {
        // Only changes state. The download thread sees it after its current chunk and then idles
        // until continuedown().
        state = PAUSE;
    }

    // 暂停后继续下载
    public void continuedown() {
        state = DOWNLOADING;
    }

    // 注册下载监听器
    public void register(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    /**
     * Clears the listener whichever instance is passed.
     */
    public void unregister(DownloadListener downloadListener) {
        this.downloadListener = null;
    }

    /***
     * 用来初始化线程中下载任务，并开始任务
     */
    public class MyThread extends Thread {
        private String urlstr;// 下载的URL

        public MyThread(String urlstr) {
            this.urlstr = urlstr;
        }

        /**
         * 下载操作
         */
        @Override
        public void run() {
            // Opens a second connection of its own and writes the body from byte 0 of the local
            // file.
            HttpURLConnection conn = null;
            RandomAccessFile randOut = null;
            InputStream inStream = null;
            try {
                conn = (HttpURLConnection) new URL(this.urlstr).openConnection();
                conn.setConnectTimeout(5 * 1000);
                conn.setRequestMethod("GET");
                randOut = new RandomAccessFile(localfile, "rwd");
                randOut.seek(0);
                // 获取输入流，并创建缓冲区
                inStream = conn.getInputStream();
                // Reads in 4 KB chunks and adds each chunk's count to compeleteSize after writing
                // it.
                byte[] buffer = new byte[1024 * 4];
                int offset = 0;
                // 将网络流写入文件
                while ((offset = inStream.read(buffer)) != -1) {
                    randOut.write(buffer, 0, offset);
                    compeleteSize += offset;
                    // While paused, it reports the status and waits 500 ms on this thread's own
                    // monitor, rechecking state each time. Nothing calls notify, so a resume takes
                    // effect within about 500 ms.
                    while (state == PAUSE) {
                        if (downloadListener != null)
                            downloadListener.onDownloadStatus(getDownStatus());
                        synchronized (this) {
                            wait(500);// 暂停500毫秒
                        }
                    }
                    if (downloadListener != null) {
                        // Example: 2048 of 8192 bytes gives 25, sent as "25%"; with a size of zero
                        // or below it sends "0%".
                        int baifen = fileSize > 0 ? (int) (compeleteSize * 100f / fileSize) : 0;
                        downloadListener.onDownloadSize(compeleteSize, baifen + "%");
                        downloadListener.onDownloadStatus(getDownStatus());
                    }
                }
                // Reached only when the stream ends without an exception. Any exception instead
                // shows the "地址有误" toast and leaves state at DOWNLOADING.
                state = DOWNLOADED;
                if (downloadListener != null)
                    downloadListener.onDownloadStatus(getDownStatus());
                installApplication(localfile);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("地址有误");
            } finally {
                // Closes the stream, the file and the connection whether or not the download
                // succeeded.
                try {
                    if (inStream != null)
                        inStream.close();
                    if (randOut != null)
                        randOut.close();
                    if (conn != null)
                        conn.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 安装App
     */
    private void installApplication(String path) {
        // Returns without doing anything for a null or empty path.
        if (path == null || "".equals(path))
            return;
        File file = new File(path);
        try {
            // chmod 604 gives the owner read-write access and others read access to the downloaded
            // file.
            String[] command = {"chmod", "604", file.getPath()};
            Runtime runtime = Runtime.getRuntime();
            runtime.exec(command);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri contentUri = FileProvider.getUriForFile(context, "com.meltabex.zaiyi.fileproviders", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获得的文件总的下载状态
     */
    public String getDownStatus() {
        // Maps state to the label shown for it; an unknown state gives an empty string.
        String statusName = "";
        switch (state) {
            case INIT:
                statusName = "初始化";
                break;
            case DOWNLOADING:
                statusName = "正在下载";
                break;
            case PAUSE:
                statusName = "继续下载";
                break;
            case DOWNLOADED:
                statusName = "安装";
                break;
            case IDNL:
                statusName = "下载";
                break;
            default:
                break;
        }
        return statusName;
    }
}
