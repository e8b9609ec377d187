/*
 * Captures a photo with the system camera into a temporary JPEG and delivers the file path to a
 * listener. launchCamera creates the file and starts the camera. The host activity must then pass
 * its result to handleCaptureResult, or to handleCaptureResultWithFile, which sets the file
 * itself. An AsyncTask then bakes the EXIF rotation into the pixels and recompresses the image off
 * the main thread. After that, it calls the listener on the main thread. photoUri, photoFile and
 * listener are the state that carries across these calls.
 */
package com.meltabex.zaiyi.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImagePicker {

    /**
     * The request code used for the camera launch. Both result handlers compare against it.
     */
    public static int REQUEST_IMAGE_CAPTURE = 213;
    public Activity activity;
    public boolean autoRotate;
    public static final int JPEG_QUALITY = 25;
    private Uri photoUri;
    private OnImageReadyListener listener;
    private File photoFile;

    public interface OnImageReadyListener {
        void onImageReady(String path);
    }

    public ImagePicker(Activity activity, boolean autoRotate) {
        this.activity = activity;
        this.autoRotate = autoRotate;
    }

    public ImagePicker(Activity activity, boolean autoRotate, OnImageReadyListener listener) {
        this.activity = activity;
        this.autoRotate = autoRotate;
        this.listener = listener;
    }

    public void launchCamera(OnImageReadyListener listener) {

        this.listener = listener;

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // This checks that some app can handle ACTION_IMAGE_CAPTURE, and it shows a toast when
        // none can.
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            photoFile = createImageFile();
            if (photoFile != null) {
                // The camera writes into this file URI. The same URI is kept so that the result
                // handler can process that exact file.
                photoUri = Uri.fromFile(photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                activity.startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
            } else {
                Toast.makeText(activity, "获取不到拍摄照片", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(activity, "无法找到相机", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Create a temp file for saving the captured image
     */
    private File createImageFile(){
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "yz" + timeStamp;
        File image = null;
        try {
            File file = new File(PhotoPicker.PIC_DIR);
            if (!file.exists()) {
                file.mkdirs();
            }
            // createTempFile adds a unique part between the "yz"-plus-timestamp prefix and ".jpg",
            // so two captures in the same second still get different files.
            image = File.createTempFile(imageFileName, ".jpg", file);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    /**
     * Sets photoFile from the caller before processing, because the background task reports
     * photoFile's path rather than the URI's.
     */
    public void handleCaptureResultWithFile(int requestCode, int resultCode, Uri photoUri, File file){
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_IMAGE_CAPTURE) {
            ImageProcessTask task = new ImageProcessTask();
            this.photoFile = file;
            task.execute(photoUri);
        }
    }

    public void handleCaptureResult(int requestCode, int resultCode) {
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_IMAGE_CAPTURE) {
            new ImageProcessTask().execute(photoUri);
        }
    }

    /**
     * doInBackground runs the rotation on a worker thread. onPostExecute then calls the listener
     * on the main thread.
     */
    class ImageProcessTask extends AsyncTask<Uri, Void, String>{


        @Override
        protected String doInBackground(Uri... params) {
            return rotateImage(params);

        }

        @Override
        protected void onPostExecute(String imagePath) {
            deliverResult(imagePath);
        }

        protected String rotateImage(Uri... params){
            Uri uri = params[0];
            fixImageOrientation(activity, uri);
            // The path returned comes from photoFile, so the URI that was processed and photoFile
            // have to name the same file.
            return photoFile.getAbsolutePath();
        }

        protected void deliverResult(String imagePath){
            super.onPostExecute(imagePath);
            if(listener!=null){
                listener.onImageReady(imagePath);
            }
        }
    }

    public void fixImageOrientation(Context context, Uri uri){
        try {
            ExifInterface ei = new ExifInterface(uri.getPath());
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
            int rotate = 0;

            // Only orientations 3, 6 and 8 get a rotation. Any other value keeps rotate at 0, but
            // the image is still decoded and recompressed.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
            }

            // The whole image is decoded, rotated through the matrix, and written back over the
            // same URI as JPEG at quality 25. Every captured photo is shrunk this way.
            InputStream in = context.getContentResolver().openInputStream(uri);
            Matrix matrix = new Matrix();
            matrix.postRotate(rotate);
            Bitmap originalBitmap = BitmapFactory.decodeStream(in);
            in.close();
            Bitmap rotatedBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
            OutputStream out = context.getContentResolver().openOutputStream(uri);
            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            out.close();
            // The orientation tag is reset to normal after the pixels are rotated, so viewers do
            // not turn the image a second time.
            ei.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_NORMAL));
            ei.saveAttributes();
        }catch (IOException e){
            e.printStackTrace();
        }
    }


    /**
     * Reads the first column of the given URI as a document id and keeps only the part after the
     * last ":", so "image:42" becomes "42". It then looks up that _ID in the external images table
     * and returns its DATA column.
     */
    public String getImagePath(Uri uri) {
        Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null);
        cursor.moveToFirst();

        String document_id = cursor.getString(0);
        document_id = document_id.substring(document_id.lastIndexOf(":") + 1);
        cursor.close();

        cursor = activity.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, MediaStore.Images.Media._ID + " = ? ", new String[]{document_id}, null);
        cursor.moveToFirst();
        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
        cursor.close();

        return path;
    }
}
