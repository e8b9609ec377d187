/*
 * Compresses one image per startCompress call. The path is resolved to a file, decoded by
 * ImageMediaUtils, and written as a JPEG into FileUtil.CACHE_DIR on a new background thread; the
 * result is then posted back to the main thread. A single shared instance holds the listener set
 * by withListener, so callers set the listener before each start. onCompressStart runs on the
 * calling thread and onCompressEnd on the main thread.
 */
package com.meltabex.zaiyi.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 图片压缩：在后台线程按 AppConfig 的尺寸上限缩小并存为 JPEG（FileUtil.CACHE_DIR），结果在主线程回调
 */
public class LGImgCompressor {
    private static LGImgCompressor instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CompressListener listener;

    private LGImgCompressor(Context context) {
        // Keeps only the application context so the static instance does not hold on to an
        // Activity.
        this.context = context.getApplicationContext();
    }

    public static LGImgCompressor getInstance(Context context) {
        if (instance == null) {
            instance = new LGImgCompressor(context);
        }
        return instance;
    }

    public LGImgCompressor withListener(CompressListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * @param path 文件路径，或 file://、content:// 形式的 Uri
     */
    public void startCompress(final String path) {
        // The listener is read once here, so a later withListener call cannot redirect the result
        // of a compression that is already running.
        final CompressListener l = listener;
        l.onCompressStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final CompressResult result = new CompressResult();
                result.outPath = compressFile(path);
                // Status follows the output path: 0 when a file was written, 1 when the path is
                // null.
                result.status = result.outPath == null ? 1 : 0;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        l.onCompressEnd(result);
                    }
                });
            }
        }).start();
    }

    private String compressFile(String path) {
        Uri uri = Uri.parse(path);
        String file = path;
        if ("file".equals(uri.getScheme())) {
            file = uri.getPath();
        } else if ("content".equals(uri.getScheme())) {
            file = UriUtil.getRealPath(context, uri);
        }
        Bitmap bitmap = file == null ? null : ImageMediaUtils.decodeSampledBitmap(file);
        if (bitmap == null) {
            return null;
        }
        File dir = new File(FileUtil.CACHE_DIR);
        dir.mkdirs();
        // Named by the current time in milliseconds, so each call writes a new file in the cache
        // directory.
        File out = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // JPEG quality 80 on a scale of 0 to 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            return out.getAbsolutePath();
        } catch (Exception e) {
            LogUtils.error("LGImgCompressor", e.toString());
            return null;
        }
    }

    /**
     * 压缩开始和结束的回调
     */
    public interface CompressListener {
        default void onCompressStart() {
        }

        void onCompressEnd(CompressResult result);
    }

    public static class CompressResult {
        /** 0 成功，1 失败 */
        int status;
        String outPath;

        public int getStatus() {
            return status;
        }

        public String getOutPath() {
            return outPath;
        }

        public String getPath() {
            return outPath;
        }
    }
}
