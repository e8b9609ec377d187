/*
 * Checks which page AboutActivity shows for each way in. The login screen's agreement link must
 * lead to a URL under the test server's host. The type extras 3 and 4 must give inline HTML, and
 * type 5 must give a URL.
 */
package com.meltabex.zaiyi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest extends AppTest {

    /**
     * Starts AboutActivity with the intent, waits 1.5 s, and returns its web view so that the
     * Robolectric shadow can report what was loaded.
     */
    private static WebView page(Intent intent) {
        AboutActivity about = start(AboutActivity.class, intent);
        settle(1500);
        return about.findViewById(R.id.wv_webview_info);
    }

    // The agreement (from the register tab), the deposit rules, the contract and the privacy policy.
    @Test
    public void showsTheAgreementAndRulePages() {
        allowPermissions();
        LoginActivity login = start(LoginActivity.class, new Intent());
        login.findViewById(R.id.tv_register_yhxy).performClick();
        // The host is the address startServer put in the app.server property, so the expected URLs
        // follow the server's port.
        String host = System.getProperty("app.server");
        assertEquals(host + "h5/special/employer/use-index.html",
                shadowOf(page(nextStarted(login))).getLastLoadedUrl());

        // Deposit rules and contract are checked by text in the HTML handed to
        // loadDataWithBaseURL, not by URL.
        String deposit = shadowOf(page(new Intent().putExtra("type", 3))).getLastLoadDataWithBaseURL().data;
        assertTrue(deposit, deposit.contains("保证金说明") && deposit.contains("全额退回"));
        String contract = shadowOf(page(new Intent().putExtra("type", 4))).getLastLoadDataWithBaseURL().data;
        assertTrue(contract, contract.contains("包工协议"));
        assertEquals(host + "h5/special/public/privacy-policy.html",
                shadowOf(page(new Intent().putExtra("type", 5))).getLastLoadedUrl());
    }
}
