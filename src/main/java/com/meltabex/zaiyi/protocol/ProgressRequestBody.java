/*
 * Upload request body that streams a file to OkHttp and reports progress after each chunk.
 * contentLength is the file size at the time of the call, and writeTo compares the bytes written
 * against it to set done.
 */
package com.meltabex.zaiyi.protocol;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * 上传文件的请求体，写出时报告进度（listener 可为 null）
 */
public class ProgressRequestBody extends RequestBody {
    private final int index;
    private final MediaType contentType;
    private final File file;
    private final ProgressListener listener;

    public ProgressRequestBody(int index, MediaType contentType, File file, ProgressListener listener) {
        this.index = index;
        this.contentType = contentType;
        this.file = file;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = contentLength();
        long written = 0;
        try (Source source = Okio.source(file)) {
            long read;
            // Reads up to 8192 bytes straight into the sink's buffer and flushes, so each progress
            // report follows bytes handed to the connection; with a 20000-byte file, done is true
            // only on the third report.
            while ((read = source.read(sink.buffer(), 8192)) != -1) {
                written += read;
                sink.flush();
                if (listener != null) {
                    listener.onProgress(index, written, total, written == total);
                }
            }
        }
    }
}
