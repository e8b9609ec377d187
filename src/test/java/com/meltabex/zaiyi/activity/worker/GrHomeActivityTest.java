/*
 * Covers the worker home and its Mine page. The tests check loading of the user and config, the ad
 * pop-up and the web page it opens, the version update download handed to the installer, the
 * server-driven menu, and the share dialog with no WeChat app present. Each test signs in a fresh
 * worker and settles the home before acting.
 */
package com.meltabex.zaiyi.activity.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;
import com.meltabex.zaiyi.MyApplication;
import com.meltabex.zaiyi.activity.ActionAlertActivity;
import com.meltabex.zaiyi.activity.ConsultationWebViewActivity;
import com.meltabex.zaiyi.activity.MessageActivity;

import cn.bingoogolapple.bgabanner.BGABanner;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GrHomeActivityTest extends AppTest {

    /** The worker home loads the config and the user, its home and orders tabs open, the ad pop-up opens its page. */
    @Test
    public void homeLoadsConfigAndShowsTheAd() {
        signIn("13910100001", "27");
        GrHomeActivity home = start(GrHomeActivity.class, new Intent());
        settle(2000);
        // The first screen the home starts is the ad pop-up. After that the signed-in user is held
        // by MyApplication.
        assertEquals(ActionAlertActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        assertEquals("13910100001", MyApplication.getUserInfo().getMobile());
        assertTrue(home.bottomTabBar.homeListFragment.isVisible());
        home.findViewById(R.id.ll_gz_home_order).performClick();
        settle(1500);
        // The orders tab shows a grabbed count of 0 for this new worker.
        assertTrue(texts(home.getWindow().getDecorView()).contains("已抢单(0)"));

        ActionAlertActivity ad = start(ActionAlertActivity.class, new Intent());
        settle(500);
        BGABanner banner = ad.findViewById(R.id.banner);
        // Clicking the banner's first item opens the web view on the insurance detail page.
        banner.getItemView(0).performClick();
        Intent page = nextStarted(ad);
        assertEquals(ConsultationWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("web_url").endsWith("/h5/pages/insurance-detail.html"));
    }

    /** The server offers a newer version; the user agrees and the file is downloaded and handed to the installer. */
    @Test
    public void newVersionIsDownloaded() throws Exception {
        signIn("13910100002", "27");
        GrHomeActivity home = start(GrHomeActivity.class, new Intent());
        settle(1500);
        Dialog update = null;
        // Scans the shown dialogs and keeps the last one still showing that has the confirm
        // button. If none matches, update stays null.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.tv_earnest_yes) != null) update = d;
        assertTrue(texts(update.getWindow().getDecorView()).toString().contains("优化接单流程"));
        update.findViewById(R.id.tv_earnest_yes).performClick();
        settle(2500);
        Intent install = nextStarted(home);
        while (install != null && !Intent.ACTION_VIEW.equals(install.getAction())) install = nextStarted(home);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The downloaded file sits at the root of external storage and must not be empty.
        File apk = new File(android.os.Environment.getExternalStorageDirectory(), "zaiyi-8.apk");
        assertTrue(apk.length() > 0);
    }

    /** The Mine page shows the user, the server's menu with its badges, and opens an item. */
    @Test
    public void minePageShowsTheServersMenu() {
        signIn("13910100003", "27");
        GrHomeActivity home = start(GrHomeActivity.class, new Intent());
        settle(1500);
        home.findViewById(R.id.ll_gz_home_my).performClick();
        settle(1500);
        View mine = home.bottomTabBar.mineFragment.getView();
        // The number is masked, with the middle four digits as stars, for example 139****0003 for
        // this user.
        assertTrue(texts(mine).toString(), texts(mine).contains("师傅：139****0003"));
        assertTrue(texts(mine).containsAll(java.util.Arrays.asList("实名认证", "待认证", "我的工种", "设置")));
        clickItem(mine, "消息通知");
        Intent next = nextStarted(home);
        while (next != null && !next.getComponent().getClassName().equals(MessageActivity.class.getName())) next = nextStarted(home);
        assertTrue(next != null);
    }

    /** Sharing the app from the Mine page; with no WeChat app here the share ends there. */
    @Test
    public void shareTheApp() {
        signIn("13910100004", "27");
        GrHomeActivity home = start(GrHomeActivity.class, new Intent());
        settle(1500);
        home.findViewById(R.id.ll_gz_home_my).performClick();
        settle(1500);
        clickItem(home.bottomTabBar.mineFragment.getView(), "分享好友");
        Dialog share = latestDialog();
        assertTrue(share.isShowing());
        // The WeChat friend target ends at the install toast.
        share.findViewById(R.id.share_wxfriend).performClick();
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }
}
