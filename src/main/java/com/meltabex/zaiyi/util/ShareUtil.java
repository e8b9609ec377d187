/*
 * Shares a web page to one social platform through the UMeng share SDK. shareWithImage picks the
 * platform from a PLATFORM_ constant, stops with a toast if the needed app is missing, fills
 * defaults for a blank url, turns escaped line breaks into real ones, attaches a thumbnail and
 * fires the share with the shared listener. The last activity passed in is kept statically so the
 * listener can show its cancel toast.
 */
package com.meltabex.zaiyi.util;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.hdzs.workzp.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 第三方平台分享
 */

public class ShareUtil {

    // 展示什么样的分享控件
    public static final int PLATFORM_QQ = 0x01;    // qq
    public static final int PLATFORM_QZONE = 0x02; // qq空间
    public static final int PLATFORM_WEIXIN = 0x03; // 微信
    public static final int PLATFORM_WEIXIN_CIRCLE = 0x04; // 微信朋友圈


    /**
     * Thumbnail used whenever imageUrl is null or empty, including after a blank url clears it.
     */
    private static final int DEFAULT_IMAGE_RES = R.mipmap.app_logo;
    private static final String DEFAULT_PAGE_URL = "http://app.sharehost.example/v4/page/share";
    private static final String DEFAULT_TITLE = "雇佣工人只上我可直聘";
    private static final String DEFAULT_CONTENT = "招聘   求职   找活干";
    private static final String DEFAULT_SUMMARY = "“我可直聘”让装修更容易；";
    private static final String DEFAULT_SLOGAN = "最专业的装修找工人平台。";

    /**
     * Overwritten on each share call; the cancel toast uses it, so it refers to whichever activity
     * shared last.
     */
    private static Activity currentActivity;


    /**
     * One listener instance serves every share; errors are only logged and a cancel shows a toast.
     */
    private static UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            switch (platform) {
                case WEIXIN_CIRCLE:
                    break;
                case WEIXIN:
                    break;
                case QZONE:
                    break;
                case QQ:
                    break;
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (t != null) {
                LogUtils.log(" 分享失败：" + t.toString());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(currentActivity, " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    public static void share(Activity activity, int shareIconsVisibility, String url, String title, String summary) {
        shareWithImage(activity, shareIconsVisibility, url, title, summary, null);
    }

    /**
     * @param activity             分享界面
     * @param shareIconsVisibility 分享平台类型
     * @param url                  跳转在线url
     * @param title                标题
     * @param summary              摘要
     * @param imageUrl             缩略图url
     */
    public static void shareWithImage(Activity activity, int shareIconsVisibility, String url, String title, String summary, String imageUrl) {
        LogUtils.log("shareInfo:" + "pageUrl=" + url + "  title=" + title + "  content=" + summary + "  imageUrl=" + imageUrl);
        currentActivity = activity;
        UMShareAPI mShareAPI = UMShareAPI.get(currentActivity);
        ShareAction shareAction = new ShareAction(activity);
        // Each case sets the target and returns early with a toast when its app is missing; the
        // Qzone case tests whether SHARE_MEDIA.QQ is installed rather than Qzone itself.
        switch (shareIconsVisibility) {
            case PLATFORM_QQ:
                shareAction.setPlatform(SHARE_MEDIA.QQ);
                if (!mShareAPI.isInstall(activity, shareAction.getPlatform())) {
                    ToastUtils.showShort("请先安装QQ");
                    return;
                }
                break;
            case PLATFORM_QZONE:
                shareAction.setPlatform(SHARE_MEDIA.QZONE);
                if (!mShareAPI.isInstall(activity, SHARE_MEDIA.QQ)) {
                    ToastUtils.showShort("请先安装QQ");
                    return;
                }
                break;
            case PLATFORM_WEIXIN:
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                if (!mShareAPI.isInstall(activity, shareAction.getPlatform())) {
                    ToastUtils.showShort("请先安装微信");
                    return;
                }
                break;
            case PLATFORM_WEIXIN_CIRCLE:
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                if (!mShareAPI.isInstall(activity, shareAction.getPlatform())) {
                    ToastUtils.showShort("请先安装微信");
                    return;
                }
                break;
        }

        // A blank url replaces the whole payload, not just the link: the given title and summary
        // are dropped and imageUrl is cleared so the logo is used.
        if (CommonUtils.isBlank(url)) {
            url = DEFAULT_PAGE_URL;
            title = DEFAULT_TITLE;
            summary = DEFAULT_CONTENT;
            imageUrl = null;
        }

        // Turns escaped line breaks, written as a backslash followed by r or n, into real
        // newlines. The backslash-r-backslash-n pair is replaced first; replacing the lone
        // backslash-n first would leave text like a\r\nb with a literal backslash-r before its
        // newline.
        if (title.contains("\\r\\n")) {
            title = title.replace("\\r\\n", "\n");
        }
        if (title.contains("\\n")) {
            title = title.replace("\\n", "\n");
        }
        if (summary.contains("\\r\\n")) {
            summary = summary.replace("\\r\\n", "\n");
        }
        if (summary.contains("\\n")) {
            summary = summary.replace("\\n", "\n");
        }

        // 配置分享内容
        UMWeb videoContent = new UMWeb(url);
        videoContent.setTitle(title);
        videoContent.setDescription(summary);

        UMImage image = null;
        // TextUtils.isEmpty treats null and "" alike, so either picks the logo resource.
        if (!TextUtils.isEmpty(imageUrl)) {
            image = new UMImage(activity, imageUrl);
        } else {
            image = new UMImage(activity, DEFAULT_IMAGE_RES);
        }

        Log.d("debug-ShareUtil", "分享信息：" + videoContent);
        videoContent.setThumb(image);
        // The outcome is reported through shareListener, not returned here.
        shareAction.setCallback(shareListener).withMedia(videoContent).share();
    }

}
