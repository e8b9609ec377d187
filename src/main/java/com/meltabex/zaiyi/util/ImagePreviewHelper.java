/*
 * Opens ImagePagerActivity to show the given image URLs full screen, starting at the given
 * position.
 */
package com.meltabex.zaiyi.util;

import android.content.Context;
import android.content.Intent;

import com.meltabex.zaiyi.activity.ImagePagerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图预览
 */
public class ImagePreviewHelper {

    public static void show(Context context, int position, List<String> urls) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        // The extra must be an ArrayList, so any List passed in is copied into one first.
        intent.putStringArrayListExtra(ImagePagerActivity.EXTRA_URLS, new ArrayList<>(urls));
        intent.putExtra(ImagePagerActivity.EXTRA_POSITION, position);
        context.startActivity(intent);
    }
}
