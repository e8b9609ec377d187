/*
 * Camera and crop helpers built on a fixed directory under external storage. takePhoto creates
 * that directory and has the camera write to the given file. cropPhoto asks the system crop
 * activity for a square crop saved there as crop.jpg. Results come back through the Activity's
 * onActivityResult, with the caller's request code for the photo and code 3 for the crop.
 */
package com.meltabex.zaiyi.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 头像拍照和裁剪：拍照写入 photo.jpg，裁剪结果写入 crop.jpg（请求码 3）
 */
public class PhotoUtil {

    public static String getPhotoDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/YiZhuang/Photo";
    }

    public static void createDirs() {
        new File(getPhotoDir()).mkdirs();
    }

    public static File newPhotoFile() {
        // Always the same name, so each new photo overwrites the last one.
        return new File(getPhotoDir(), "photo.jpg");
    }

    public static Uri createPhotoUri(Activity activity, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(activity, AppUtils.fileProviderAuthority, file);
        }
        return Uri.fromFile(file);
    }

    public static void takePhoto(Activity activity, File file, int requestCode) {
        createDirs();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Lets the camera app write to the content URI it is given.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, createPhotoUri(activity, file));
        activity.startActivityForResult(intent, requestCode);
    }

    public static void cropPhoto(Activity activity, Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX and aspectY of 1 ask for a square crop.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(getPhotoDir(), "crop.jpg")));
        intent.putExtra("outputFormat", "JPEG");
        activity.startActivityForResult(intent, 3);
    }
}
