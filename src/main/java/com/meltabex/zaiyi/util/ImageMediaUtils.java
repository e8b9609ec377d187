/*
 * Runs MediaStore image queries and builds small bitmaps from images on external storage. The
 * query methods return open cursors sorted newest first by date added, which the caller must
 * close; queryBuckets groups rows per folder, while the other two list images with PROJECTION.
 * getThumbnail asks the system thumbnail store first and, when that yields nothing, looks up the
 * file path and scales a downsampled decode to a fixed square.
 */
package com.meltabex.zaiyi.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

public class ImageMediaUtils {

    /**
     * Placed first in the bucket projection so that, with the GROUP BY in queryBuckets, column 0
     * holds the number of images in each folder.
     */
    public static final String COUNT_COLUMN = "count(0)";
    public static final Uri IMAGE_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    public static final String ORDER_BY_DATE = MediaStore.Images.Media.DATE_ADDED + " desc";
    /**
     * Column set for the per-image queries; the _ID it returns is what getThumbnail takes as
     * imageId.
     */
    public static final String[] PROJECTION = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.MINI_THUMB_MAGIC,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.BUCKET_ID
    };

    /**
     * 返回图片目录集合
     *
     * @param context context
     * @return cursor
     */
    public static Cursor queryBuckets(Context context) {
        // 借助查询条件拼出 group by，按目录分组
        return context.getContentResolver().query(IMAGE_URI,
                new String[]{
                        COUNT_COLUMN,
                        MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                        MediaStore.Images.Media.BUCKET_ID},
                "1=1) group by (" + MediaStore.Images.Media.BUCKET_ID, null, ORDER_BY_DATE);
    }

    /**
     * 返回指定bucket下所有图片
     *
     * @param context  context
     * @param imageUri image uri
     * @param bucketId bucket id
     * @return cursor
     */
    public static Cursor queryImagesByBucket(Context context, Uri imageUri, String bucketId) {
        String whereClause = null;
        String[] bindArgs = null;
        // A null or empty bucketId leaves the selection and its arguments null, so every image is
        // returned, the same as queryImages.
        if (!TextUtils.isEmpty(bucketId)) {
            whereClause = MediaStore.Images.Media.BUCKET_ID + " = ?";
            bindArgs = new String[]{bucketId};
        }
        return context.getContentResolver().query(imageUri, PROJECTION, whereClause, bindArgs, ORDER_BY_DATE);
    }

    /**
     * 返回所有图片
     *
     * @param context  context
     * @param imageUri image uri
     * @return cursor
     */
    public static Cursor queryImages(Context context, Uri imageUri) {
        return context.getContentResolver().query(imageUri, PROJECTION, null, null, ORDER_BY_DATE);
    }

    public static Bitmap getThumbnail(ContentResolver contentResolver, long imageId) {
        Bitmap bitmap = MediaStore.Images.Thumbnails.getThumbnail(contentResolver, imageId,
                MediaStore.Images.Thumbnails.MICRO_KIND, null);
        // Fallback when the system has no micro thumbnail: read the file path for this _ID and
        // decode the file directly.
        if (bitmap == null) {
            String[] projection = new String[]{MediaStore.Images.Media.DATA};
            String[] args = new String[]{String.valueOf(imageId)};
            Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection, "_id=?", args, null);
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                bitmap = decodeThumbnail(path);
            }
            // Closed whether or not a row was found.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return bitmap;
    }

    private static Bitmap decodeThumbnail(String path) {
        String lowPath = path.toLowerCase();
        Bitmap result;
        // Only these five extensions are decoded, matched case-insensitively through the
        // lowercased path; any other file yields null.
        if (!lowPath.endsWith(".jpg") && !lowPath.endsWith(".png")
                && !lowPath.endsWith(".gif") && !lowPath.endsWith(".jpeg")
                && !lowPath.endsWith(".bmp")) {
            return null;
        }
        final int THUMBNAIL_SIZE = 90;
        Bitmap source = decodeSampledBitmap(path);
        if (source != null) {
            // Scaled to exactly 90 by 90 pixels without keeping the aspect ratio, so non-square
            // images are stretched.
            result = Bitmap.createScaledBitmap(source,
                    THUMBNAIL_SIZE,
                    THUMBNAIL_SIZE, false);
        } else {
            result = null;
        }
        return result;
    }



    public static Bitmap decodeSampledBitmap(String path) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int inSampleSize=0;
        //如果本身比上限小，不压缩
        while (options.outHeight >> inSampleSize > AppConfig.maxHeight || options.outWidth >> inSampleSize > AppConfig.maxWidth){
            inSampleSize++;
        }
        // Turns the shift count into a power-of-two sample size, 1 << 2 = 4 in that example, while
        // a count of 0 gives 1, a full-size decode.
        options.inSampleSize = 1 << inSampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
