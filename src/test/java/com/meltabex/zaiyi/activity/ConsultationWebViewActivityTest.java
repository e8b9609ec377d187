/*
 * Opens a server page in the consultation web view and checks the loaded URL. It then fires the
 * page-finished callback by hand and checks the share title and URL stored in ShareInfo's static
 * fields.
 */
package com.meltabex.zaiyi.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;
import com.meltabex.zaiyi.util.ShareInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ConsultationWebViewActivityTest extends AppTest {

    /** An ad link opens in the app's web view; when the page has loaded the app asks the server for its share details. */
    @Test
    public void linkOpensAndGetsItsShareDetails() {
        signIn("13910400001", "27");
        String url = System.getProperty("app.server") + "h5/pages/guide.html";
        ConsultationWebViewActivity page = start(ConsultationWebViewActivity.class, new Intent().putExtra("web_url", url));
        WebView web = page.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(url, shadow.getLastLoadedUrl());
        // Robolectric's WebView loads nothing, so the test triggers the client's finish callback
        // itself.
        shadow.getWebViewClient().onPageFinished(web, url);
        settle(1500);
        assertEquals("新手指南", ShareInfo.shareTitle);
        assertEquals(url, ShareInfo.shareUrl);
    }
}
