/*
 * Turns a Uri into a local file path, either directly from a file Uri or by asking the content
 * resolver for the media DATA column.
 */
package com.meltabex.zaiyi.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class UriUtil {

    /** file:// 的路径，其他为 null */
    public static String getFilePath(Uri uri) {
        return "file".equals(uri.getScheme()) ? uri.getPath() : null;
    }

    /** 从媒体库查出的文件路径，查不到为 null */
    public static String getRealPath(Context context, Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor and skips a null one; a missing column or a failing
        // query is logged and ends in null.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (Exception e) {
            LogUtils.error("UriUtil", e.toString());
        }
        return null;
    }
}
