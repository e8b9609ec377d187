/*
 * Checks the employer home screen on start and on its find-worker tab. The first test lets the
 * start-up requests finish and reads their results from the app's global holders. The second
 * drains every intent queued at start-up, so later nextStarted calls see only what the tab's
 * dialog buttons launch.
 */
package com.meltabex.zaiyi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;
import com.meltabex.zaiyi.MyApplication;
import com.meltabex.zaiyi.activity.worker.IdentityAuthenticationActivity;
import com.meltabex.zaiyi.util.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GzHomeActivityTest extends AppTest {

    /** The employer home loads the config (with the day's ad pop-up) and the user. */
    @Test
    public void homeLoadsConfigAndUser() {
        signIn("13910200001", "26");
        GzHomeActivity home = start(GzHomeActivity.class, new Intent());
        settle(2000);
        // The advertisement pop-up from the loaded config opens as its own activity, and it is the
        // first intent the home screen starts.
        assertEquals(ActionAlertActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        assertEquals("工人意外险上线", AppConfig.getGlobalConfigInfo().data.advertisement.popup.get(0).title);
        assertEquals("13910200001", MyApplication.getUserInfo().getMobile());
    }

    /** The 找人 tab asks an employer without verification to verify; "不去了" stays, "去认证" opens the verification. */
    @Test
    public void findWorkerTabAsksForVerification() {
        signIn("13910200002", "26");
        GzHomeActivity home = start(GzHomeActivity.class, new Intent());
        settle(1500);
        while (nextStarted(home) != null) ;
        home.findViewById(R.id.ll_gz_home_zr).performClick();
        settle(1500);
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("您还未认证,快去认证吧!"));
        click(latestDialog().getWindow().getDecorView(), "不去了");
        assertNull(nextStarted(home));

        // The tab is tapped a second time because 不去了 dismissed the first dialog without opening
        // anything.
        home.findViewById(R.id.ll_gz_home_zr).performClick();
        settle(1500);
        click(latestDialog().getWindow().getDecorView(), "去认证");
        assertEquals(IdentityAuthenticationActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }
}
