/*
 * Builds a ShareDialog for the given activity, fills in its title, share link, text and image,
 * sets which share icons appear from shareIconsVisibility, and shows it.
 */
package com.meltabex.zaiyi.util;

import android.app.Activity;

import com.meltabex.zaiyi.dialog.ShareDialog;

/**
 * 通用分享dialog
 */
public class ShareDialogUtil {

    public static void showShareDialog(Activity context, int shareIconsVisibility, String shareUrl, String title, String summary, String imageUrl) {
        ShareDialog dialog = new ShareDialog(context);
        dialog.setDialogTitle("分享到");
        dialog.setShareInfo(shareUrl, title, summary, imageUrl);
        dialog.setShareIconsVisibility(shareIconsVisibility);
        dialog.show();
    }

}
