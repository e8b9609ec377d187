/*
 * Checks switching roles in both directions through the identity value stored in the YzStateCode
 * preferences, where 27 means worker and 26 means employer. From the worker home's Mine page, the
 * switch dialog's employer choice must store 26, start the employer home and finish the worker
 * one. Starting the employer home with a showWindow extra then shows a dialog asking whether to
 * switch to worker. Its right button must store 27 and start the order detail with that extra as
 * orderId, followed by the worker home.
 */
package com.meltabex.zaiyi.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;
import com.meltabex.zaiyi.activity.GzHomeActivity;
import com.meltabex.zaiyi.activity.worker.HomeOrderDetailActivity;
import com.meltabex.zaiyi.activity.worker.GrHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class IdChangeDialogTest extends AppTest {

    /**
     * Gives an empty string when no identity has been stored yet.
     */
    private static String identity() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("YzStateCode", Context.MODE_PRIVATE)
                .getString("identity", "");
    }

    // The worker switches to employer from the Mine page; the employer home's push dialog switches back.
    @Test
    public void switchesRoleBothWays() {
        signIn("13910090021", "27");
        GrHomeActivity worker = start(GrHomeActivity.class, new Intent());
        settle(1500);
        worker.findViewById(R.id.ll_gz_home_my).performClick();
        settle(1500);
        worker.findViewById(R.id.ll_switch_id).performClick();
        Dialog choice = latestDialog();
        choice.findViewById(R.id.ll_shenfen_guzhu).performClick();
        assertEquals("26", identity());
        assertEquals(GzHomeActivity.class.getName(), nextStarted(worker).getComponent().getClassName());
        assertTrue(worker.isFinishing());

        GzHomeActivity employer = start(GzHomeActivity.class, new Intent().putExtra("showWindow", "7001"));
        // The dialog is picked by its text from every dialog shown, not taken as the latest. get()
        // throws if none matches.
        Dialog ask = ShadowDialog.getShownDialogs().stream()
                .filter(d -> texts(d.getWindow().getDecorView()).contains("是否切换成工人身份")).findFirst().get();
        ask.findViewById(R.id.right).performClick();
        assertEquals("27", identity());
        Intent detail = nextStarted(employer);
        assertEquals(HomeOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("7001", detail.getStringExtra("orderId"));
        // The detail screen must be started before the worker home.
        assertEquals(GrHomeActivity.class.getName(), nextStarted(employer).getComponent().getClassName());
    }
}
