/*
 * Lets a user get an image from the camera or the gallery, then hands it to the system crop
 * activity. showSelectDialog shows a bottom sheet whose two options dismiss it and start either
 * the camera (request code 1) or the gallery picker (request code 2). cropImage and cropImageFree
 * start cropping with request code 0. Target locations are kept in static fields that each new
 * call overwrites, so the camera and crop files can be found after the result returns; all files
 * go under PIC_DIR, named with FILE_PREFIX plus a 14-digit timestamp.
 */
package com.meltabex.zaiyi.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 图片选择器
 */
public class PhotoPicker {

    /**
     * Set by takePhoto to the file URI the camera app is told to write the photo to.
     */
    public static Uri cameraUri;// 相机拍照位置
    public static String cameraPath;
    /**
     * cropPath, cropUri and cropFile are set together by createCropUri and describe the same
     * target file.
     */
    public static String cropPath;
    public static Uri cropUri;// 裁剪后位置
    public static File cropFile;// 裁剪后文件
    public static Bitmap bitmap;
    public static final String FILE_PREFIX = "YiZhuang";
    /**
     * Resolved once, when the class loads, from the external storage root.
     */
    public static final String PIC_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/YiZhuang/Pics";
    /**
     * Used only for the square avatar crop, as both outputX and outputY, in pixels.
     */
    private static final int OUTPUT_SIZE = 200;//  裁剪后图片大小

    /**
     * 方法形容：展示图片选择器
     */
    public static void showSelectDialog(final BaseActivity activity) {

        // Creates the picture directory and any missing parents up front, so a later camera or
        // crop write has a place to go.
        File picFile = new File(PIC_DIR);
        if (!picFile.exists()) {
            picFile.mkdirs();
        }
        final Dialog dialog = new Dialog(activity, R.style.ActionSheetDialogStyle);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_select_photo, null);
        // A minimum width far wider than any screen makes the content fill the dialog window's
        // full width.
        view.setMinimumWidth(10000);
        ImageView selectClose = view.findViewById(R.id.select_close);
        TextView takePhotoView = view.findViewById(R.id.takephoto);
        TextView photoZoomView = view.findViewById(R.id.photozoom);
        selectClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Each option dismisses the dialog first, then starts the other activity; its result comes
        // back through the activity's onActivityResult.
        takePhotoView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                takePhoto(activity);
            }
        });
        photoZoomView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                pickFromGallery(activity);
            }
        });
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = -1000; // 新位置Y坐标

        // Bottom gravity anchors the sheet to the lower edge; onWindowAttributesChanged pushes the
        // edited params to the window.
        lp.gravity = Gravity.BOTTOM;
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        dialog.show();

    }

    /**
     * 方法形容：选择图片
     */
    private static void pickFromGallery(BaseActivity activity) {

        // Below API 19 it asks any app offering image content; from 19 on it picks straight from
        // the media store's external images. Both paths use request code 2.
        if (Build.VERSION.SDK_INT < 19) {
            Intent intent = new Intent();
            // 设置文件类型
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            activity.startActivityForResult(Intent.createChooser(intent, "选择图片"), 2);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            activity.startActivityForResult(Intent.createChooser(intent, "选择图片"), 2);
        }

    }

    /**
     * 方法形容：拍照
     */
    private static void takePhoto(BaseActivity activity) {
        // path stays empty when external storage is not mounted, and the blank check below turns
        // that into a toast and an early return.
        String path = "";
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            path = PIC_DIR;
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }

        }
        if (CommonUtils.isBlank(path)) {
            Toast.makeText(activity, "无法保存照片，请检查SD卡是否挂载", Toast.LENGTH_SHORT).show();
            return;
        }
        // Second-resolution timestamp, so two shots taken in the same second get the same file
        // name.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String time = sdf.format(new Date());
        String filename = FILE_PREFIX + time + ".jpg";

        // Passed to the camera as EXTRA_OUTPUT, so the full-size photo is written to this file
        // instead of returned as a thumbnail; cameraPath names the same file as a plain path.
        cameraUri = Uri.fromFile(new File(path, filename));
        cameraPath = path + "/" + filename;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        activity.startActivityForResult(intent, 1);

    }

    /**
     * Builds the crop output file under PIC_DIR and records it in the crop fields; when storage is
     * not mounted it shows a toast and returns null, leaving the old crop fields untouched.
     */
    private static Uri createCropUri(Uri uri, BaseActivity activity) {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File  file = new File(PIC_DIR);
            if (!file.exists()) {
                file.mkdirs();
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            String time = sdf.format(new Date());
            // The source's file path is tried first through getFilePath, then getRealPath, so the
            // crop keeps the source's extension when one is found; a blank extension falls back to
            // jpg.
            String originalPath = UriUtil.getFilePath(uri);
            if (CommonUtils.isBlank(originalPath)) {
                originalPath = UriUtil.getRealPath(activity, uri);
            }
            String suffix = FileUtil.getExtension(originalPath);
            if (CommonUtils.isBlank(suffix)) {
                suffix = "jpg";
            }
            String filename = FILE_PREFIX + time + "." + suffix;
            cropPath = PIC_DIR + "/" + filename;
            cropFile = new File(cropPath);
            cropUri = Uri.fromFile(cropFile);
            return cropUri;
        } else {
            Toast.makeText(activity, "无法保存上传的头像，请检查SD卡是否挂载", Toast.LENGTH_SHORT).show();
            return null;
        }
    }

    /**
     * 方法形容：裁剪图片
     *
     * @param isHede   是否裁剪成正方形 头像用
     */
    public static void cropImage(Uri uri, BaseActivity activity, boolean isHede) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // With a null uri no output location is set and createCropUri is not called, so the crop
        // fields keep their previous values.
        if (uri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, createCropUri(uri,
                    activity));
        }
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 158);
        intent.putExtra("aspectY", 100);
        // outputX outputY 是裁剪图片宽高
        if (isHede) {
            // 裁剪成头像并防拉伸
            intent.putExtra("aspectX", 1);
            // Intent extras are keyed, so these puts replace the 158:100 ratio with 1:1 and fix
            // the output at 200 by 200 pixels.
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", OUTPUT_SIZE);
            intent.putExtra("outputY", OUTPUT_SIZE);

        }
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        activity.startActivityForResult(intent, 0);

    }

    /**
     * 方法形容：不限比例裁剪图片
     */
    public static void cropImageFree(Uri uri, BaseActivity activity) {
        // Same crop request as cropImage but without aspect or output size extras, so the
        // selection is free; unlike cropImage it always calls createCropUri.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");

        intent.putExtra(MediaStore.EXTRA_OUTPUT, createCropUri(uri, activity));
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        activity.startActivityForResult(intent, 0);

    }

}
