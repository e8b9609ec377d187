/*
 * OkHttp callback that streams a downloaded body into fileDir/fileName. It reports progress
 * through the listener, tagged with position, and signals the outcome by sending empty messages to
 * the handler. It runs on an OkHttp worker thread, so listener calls happen off the main thread,
 * while handler messages reach the handler's own thread.
 */
package com.meltabex.zaiyi.protocol;

import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 把下载内容写入 fileDir/fileName 并报告进度，完成发 101，失败发 -1
 */
public class DownloadCallback implements Callback {
    private final int position;
    private final String fileDir;
    private final String fileName;
    private final ProgressListener listener;
    private final Handler handler;

    public DownloadCallback(int position, String fileDir, String fileName, ProgressListener listener, Handler handler) {
        this.position = position;
        this.fileDir = fileDir;
        this.fileName = fileName;
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        handler.sendEmptyMessage(-1);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // A non-2xx status closes the body and reports failure before any directory or file is
        // touched.
        if (!response.isSuccessful()) {
            response.body().close();
            handler.sendEmptyMessage(-1);
            return;
        }
        File dir = new File(fileDir);
        if (!dir.exists()) {
            // Missing parent directories are created so the FileOutputStream below can open the
            // file.
            dir.mkdirs();
        }
        // OkHttp gives -1 when the length is unknown, and that value is passed on as total
        // unchanged.
        long total = response.body().contentLength();
        long current = 0;
        byte[] buf = new byte[8192];
        try (InputStream in = response.body().byteStream();
             FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            int len;
            // Each read takes up to 8192 bytes; for example, a 20000-byte body yields progress
            // calls at 8192, 16384 and 20000, all with done set to false.
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                current += len;
                listener.onProgress(position, current, total, false);
            }
            out.flush();
            // One final call with done set to true follows the loop, even if the last chunk
            // already reached total.
            listener.onProgress(position, current, total, true);
            handler.sendEmptyMessage(101);
        } catch (IOException e) {
            handler.sendEmptyMessage(-1);
        }
    }
}
