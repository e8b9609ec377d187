package com.meltabex.zaiyi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;
import com.meltabex.zaiyi.activity.worker.GrHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The first start asks for consent, then the permissions, then shows the guide. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenActivityTest extends AppTest {

    @Test
    public void firstStartAgreesAndReachesTheGuide() {
        AppOpenActivity open = start(AppOpenActivity.class, new Intent());
        Dialog protocol = latestDialog();
        assertTrue(protocol.isShowing());
        assertTrue(texts(protocol.getWindow().getDecorView()).toString().contains("《用户协议》"));

        allowPermissions();
        protocol.findViewById(R.id.ensureId).performClick();
        settle(3500);

        assertEquals(BootPageActivity.class.getName(), nextStarted(open).getComponent().getClassName());
    }

    // A later start goes straight to the home of the role saved before.
    @Test
    public void laterStartOpensTheSavedRolesHome() {
        signIn("13910090071", "26");
        AppOpenActivity open = start(AppOpenActivity.class, new Intent());
        settle(3500);

        assertEquals(GzHomeActivity.class.getName(), nextStarted(open).getComponent().getClassName());
    }

    // Leaving the splash before it moves on and coming back keeps it running, and it still opens the home once.
    @Test
    public void leavingAndComingBackDuringTheSplashStillOpensTheHome() {
        signIn("13910090072", "27");
        ActivityController<AppOpenActivity> controller = Robolectric.buildActivity(AppOpenActivity.class, new Intent()).setup();
        settle(1000);
        controller.pause().stop().restart().resume();
        assertFalse(controller.get().isFinishing());
        settle(3000);

        assertEquals(GrHomeActivity.class.getName(), nextStarted(controller.get()).getComponent().getClassName());
        assertNull(nextStarted(controller.get()));
    }
}
