/*
 * Tests the wallet figures and the hand-off to withdrawal. A balance of 150.00 and a deposit of
 * 50.00 are set on the stored user, and the screen shows each with 元 and their sum of 200.00. That
 * sum is the balance extra passed to the withdrawal screen.
 */
package com.meltabex.zaiyi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The wallet shows the balance, the deposit and the total, and hands the total to the withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class MyWalletActivityTest extends AppTest {

    @Test
    public void walletShowsFiguresAndOpensWithdrawal() {
        JsonObject user = signIn("13915400001", "27");
        user.addProperty("yue", "150.00");
        user.addProperty("baozhengjin", "50.00");
        // Written before the wallet starts, so the flag is already in place when the screen loads.
        RuntimeEnvironment.getApplication().getSharedPreferences("YzStateCode", Context.MODE_PRIVATE).edit()
                .putInt("is_employer", 1).commit();
        MyWalletActivity wallet = start(MyWalletActivity.class, new Intent());
        settle(1500);

        String shown = texts(wallet.getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains("150.00元") && shown.contains("50.00元") && shown.contains("200.00"));
        wallet.findViewById(R.id.rl_qianbao_tx).performClick();
        Intent next = nextStarted(wallet);
        assertEquals(WithdrawalsActivity.class.getName(), next.getComponent().getClassName());
        // The withdrawal receives the 200.00 total, not the 150.00 balance on its own.
        assertEquals("200.00", next.getStringExtra("balance"));
    }
}
