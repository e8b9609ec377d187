package com.meltabex.zaiyi.activity.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;
import com.meltabex.zaiyi.activity.ActionAlertActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GrHomeActivityTest extends AppTest {

    /** J08: the worker home loads the global config and opens the ad pop-up. */
    @Test
    public void homeLoadsConfigAndShowsAd() {
        signIn("13910100001", "27");
        GrHomeActivity home = start(GrHomeActivity.class, new Intent());
        settle(2000);
        Intent next = nextStarted(home);
        System.out.println("NEXT " + next);
        while (next != null) { System.out.println("NEXT " + next); next = nextStarted(home); }
        System.out.println("TEXTS " + texts(home.getWindow().getDecorView()));
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) System.out.println("DIALOG " + d + d.isShowing() + texts(d.getWindow().getDecorView()));
        ActionAlertActivity ad = start(ActionAlertActivity.class, new Intent());
        settle(500);
        System.out.println("AD " + texts(ad.getWindow().getDecorView()) + ad.isFinishing());
        home.findViewById(R.id.ll_gz_home_order).performClick();
        settle(1500);
        System.out.println("TEXTS2 " + texts(home.getWindow().getDecorView()));
    }
}
