/*
 * Wraps Glide image loads into ImageViews, with each variant choosing its own placeholder, error
 * image, centre crop or cache signature. Every load method returns without loading when the
 * context or target view is null, or when the context is an Activity that is finishing or
 * destroyed. Two further methods clear Glide caches, each on the thread Glide requires for that
 * cache.
 */
package com.meltabex.zaiyi.util;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.StringSignature;
import com.hdzs.workzp.R;

public class ImageLoader {

    /**
     * Shared default drawables used by loadImage, loadImageWithError and loadHeadImage; they are
     * static and non-final, so changing them affects every later load.
     */
    static int errorImageRes = R.mipmap.icon_error_image;
    static int loadingImageRes = R.mipmap.icon_loading_holder;

    public static void loadImage(Context context, Object image, ImageView targetView) {
        //防止加载图片时崩溃  java.lang.IllegalArgumentException: You cannot start a load for a destroyed activity
        if (context == null || targetView == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        // asBitmap decodes to a static bitmap, so an animated GIF shows only a single frame.
        Glide.with(context).load(image).asBitmap()
                .error(errorImageRes)
                .placeholder(loadingImageRes).into(targetView);
    }

    public static void loadImageUrl(Context context, String image, ImageView targetView) {
        //防止加载图片时崩溃  java.lang.IllegalArgumentException: You cannot start a load for a destroyed activity
        if (context == null || targetView == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        // One holder drawable serves as both placeholder and error, and the image is cropped to
        // fill the view.
        Glide.with(context).load(image)
                .error(R.mipmap.icon_loading_holder_1).centerCrop()
                .placeholder(R.mipmap.icon_loading_holder_1).into(targetView);
    }

    public static void loadImageWithPlaceholder(Context context, String image, ImageView targetView, @DrawableRes int id) {
        if (context == null || targetView == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        // The caller's drawable is both placeholder and error, with centre crop.
        Glide.with(context).load(image)
                .error(id).centerCrop()
                .placeholder(id).into(targetView);
    }

    public static void loadImageWithPlaceholderRes(Context context, String image, ImageView targetView, @DrawableRes int id) {
        if (context == null || targetView == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        // The caller's drawable is used only on failure; while loading, a fixed holder drawable is
        // shown.
        Glide.with(context).load(image)
                .error(id).centerCrop()
                .placeholder(R.mipmap.icon_loading_holder_1).into(targetView);
    }

    public static void loadImageWithError(Context context, String image, ImageView targetView) {
        if (context == null || targetView == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        // No placeholder is set; only a failed load shows the shared error drawable.
        Glide.with(context).load(image).error(errorImageRes).into(targetView);
    }


    public static void loadImageWithRes(Context context, Object image, ImageView targetView, @DrawableRes int id, @DrawableRes int errorRes) {
        if (context == null || targetView == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        // The caller picks both the placeholder and the error drawable; the image is decoded as a
        // bitmap, as in loadImage.
        Glide.with(context).load(image).asBitmap()
                .error(errorRes).placeholder(id)
                .into(targetView);
    }

    public static void loadImageRounded(Context context, Object image, ImageView targetView, @DrawableRes int id, @DrawableRes int errorRes, String signature) {
        if (context == null || targetView == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        // The signature string becomes part of the cache key, so passing a new value for the same
        // source forces a fresh load instead of reusing a cached bitmap.
        Glide.with(context).load(image).asBitmap()
                .signature(new StringSignature(signature))
                .error(errorRes).placeholder(id).into(targetView);
    }

    public static void loadHeadImage(Context context, String image, ImageView targetView, int type) {
        if (context == null || targetView == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        // Type 1 uses the circular default head for both placeholder and error; any other type
        // uses the shared loading drawable.
        int resId = ImageLoader.loadingImageRes;
        if (type == 1) {
            resId = R.mipmap.ic_default_head_circle;
        }
        Glide.with(context).load(image).asBitmap()
                .error(resId)
                .placeholder(resId).into(targetView);
    }

    public static void preloadImage(final Context context) {
        try {
            // Clears Glide's disk cache, which must run off the main thread: on the main thread
            // the work moves to a new thread, and elsewhere it runs inline. Failures are only
            // printed.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(context).clearDiskCache();
                    }
                }).start();

            } else {
                Glide.get(context).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void clearImageCache(Context context) {
        try {
            // Memory clearing must happen on the main thread, so calls from other threads do
            // nothing.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(context).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
