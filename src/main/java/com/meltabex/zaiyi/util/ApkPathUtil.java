/*
 * Fixes where the update package is stored on external storage and launches the system installer
 * for that file.
 */
package com.meltabex.zaiyi.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 新版本安装包的下载位置和安装
 */
public class ApkPathUtil {

    public static String getDownloadDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/YiZhuang/download";
    }

    public static void installApk(Context context) {
        // The installer always opens yz.apk in the download dir, so the download must have been
        // saved under that name.
        File file = new File(getDownloadDir(), "yz.apk");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets a non-Activity context start the installer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From Android N, file URIs in intents throw FileUriExposedException, so a FileProvider
        // content URI with a read grant is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(FileProvider.getUriForFile(context, AppUtils.fileProviderAuthority, file), "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }
}
