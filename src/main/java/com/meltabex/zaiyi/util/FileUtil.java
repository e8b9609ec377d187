/*
 * File paths and helpers: fixed cache and image folders on external storage, app-private files,
 * file names, extensions and deletion.
 */
package com.meltabex.zaiyi.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtil {

    /** 压缩后的图片等临时文件 */
    public static final String CACHE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/YiZhuang/cache";
    /** 保存的图片 */
    public static final String IMAGE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/YiZhuang/image";

    public static File getFile(Context context, String name) {
        // Lives in app-private internal storage.
        return new File(context.getFilesDir(), name);
    }

    public static String getHeadImagePath(String userId) {
        return IMAGE_DIR + "/head_" + userId + ".jpg";
    }

    /** 上传时用的文件名 */
    public static String getFileName(File file) {
        return file.getName();
    }

    /** 扩展名，不含点；没有时为空串 */
    public static String getExtension(String path) {
        // Examples: "/a/b.jpg" gives "jpg", "/a.b/c" gives "" because the dot is in a folder name,
        // "name" gives "", and "a." gives "".
        if (path == null || path.lastIndexOf('.') < path.lastIndexOf('/') + 1) {
            return "";
        }
        return path.substring(path.lastIndexOf('.') + 1);
    }

    public static void deleteFile(String path) {
        new File(path).delete();
    }

    /** 删除目录下的文件，目录本身保留 */
    public static void clearDirectory(String dir) {
        File[] files = new File(dir).listFiles();
        // listFiles returns null when the path is missing or is not a directory.
        if (files == null) {
            return;
        }
        for (File file : files) {
            // File.delete does not recurse, so subdirectories are removed only when empty, and
            // failures are ignored.
            file.delete();
        }
    }
}
