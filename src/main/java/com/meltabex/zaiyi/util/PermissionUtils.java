/*
 * Lists the two external-storage permissions to request; a new array is returned on each call.
 */
package com.meltabex.zaiyi.util;

import android.Manifest;

public class PermissionUtils {

    /** 分享图片需要的存储权限 */
    public static String[] getPermissions() {
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    }
}
